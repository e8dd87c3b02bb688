/*
 * Schedules actions on the main looper with postDelayed. The returned Cancellable removes that
 * exact Runnable, so cancelling after it has run does nothing.
 */
package expo.modules.psychaskpayments

import android.os.Handler
import android.os.Looper

class MainThreadTimeoutScheduler : TimeoutScheduler {
  private val handler = Handler(Looper.getMainLooper())

  override fun schedule(delayMillis: Long, action: () -> Unit): Cancellable {
    val runnable = Runnable { action() }
    handler.postDelayed(runnable, delayMillis)
    return object : Cancellable {
      override fun cancel() {
        handler.removeCallbacks(runnable)
      }
    }
  }
}
