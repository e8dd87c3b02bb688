/*
 * Tracks at most one pending payment attempt under this object's lock. begin registers a fresh
 * UUID token and arms a timeout, which defaults to 300000 ms, or five minutes. complete can be
 * called by the WeChat callback or by the timeout. It clears the matching attempt while holding
 * the lock, then runs the completion outside it, so each attempt finishes once.
 */
package expo.modules.psychaskpayments

import com.tencent.mm.opensdk.modelbase.BaseResp
import java.util.UUID

class PaymentResultBus(
  private val timeoutMillis: Long = 5 * 60 * 1000L,
  private val timeoutScheduler: TimeoutScheduler = MainThreadTimeoutScheduler(),
) {
  private var pending: Pending? = null

  fun begin(completion: PaymentCompletion): PaymentStart {
    val token = PaymentAttemptToken(UUID.randomUUID().toString())

    val attempt = Pending(token, completion)
    val registered = synchronized(this) {
      if (pending != null) {
        false
      } else {
        pending = attempt
        true
      }
    }
    // A second begin while an attempt is pending fails its own completion at once and leaves the
    // pending attempt untouched.
    if (!registered) {
      completion.complete(PaymentResult.failed("PAYMENT_IN_PROGRESS"))
      return PaymentStart.InProgress
    }

    val timeout = timeoutScheduler.schedule(timeoutMillis) {
      complete(token, PaymentResult.failed("PAYMENT_TIMEOUT"))
    }

    // The attempt may have completed between the two locks; in that case the timer is cancelled
    // instead of stored.
    synchronized(this) {
      if (pending === attempt) {
        attempt.timeout = timeout
      } else {
        timeout.cancel()
      }
    }
    return PaymentStart.Started(token)
  }

  fun complete(token: PaymentAttemptToken, result: PaymentResult): Boolean {
    val current = synchronized(this) {
      val value = pending ?: return false
      if (value.token != token) return false
      pending = null
      value
    }
    current.timeout?.cancel()
    current.completion.complete(result)
    return true
  }

  private data class Pending(
    val token: PaymentAttemptToken,
    val completion: PaymentCompletion,
    var timeout: Cancellable? = null,
  )
}

fun mapWeChatResponse(errCode: Int): PaymentResult =
  when (errCode) {
    BaseResp.ErrCode.ERR_OK -> PaymentResult.returned()
    BaseResp.ErrCode.ERR_USER_CANCEL -> PaymentResult.cancelled()
    else -> PaymentResult.failed("WECHAT_CALLBACK_ERROR")
  }
