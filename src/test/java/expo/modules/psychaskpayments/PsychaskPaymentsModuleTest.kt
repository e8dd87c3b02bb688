/*
 * Calls payWithWeChat through the module definition, as Expo would, and checks what the promise
 * gets. When the request cannot be sent, the promise gets a WECHAT_SEND_FAILED failure and the app
 * id stays saved. When the shared bus already has a pending attempt, it gets PAYMENT_IN_PROGRESS.
 */
package expo.modules.psychaskpayments

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PsychaskPaymentsModuleTest {
  private val app = RuntimeEnvironment.getApplication()

  private val request = mapOf(
    "appId" to "wx1234",
    "partnerId" to "1900000109",
    "prepayId" to "wx2014102720093955",
    "nonceStr" to "5K8264ILTKCH16CQ",
    "timeStamp" to "1412000000",
    "packageValue" to "Sign=WXPay",
    "sign" to "C380BEC2BFD727A4",
  )

  /** Calls payWithWeChat by name, as JS does through Expo. */
  private fun payWithWeChat(): Any? {
    var resolved: Any? = null
    val module = PsychaskPaymentsModule().apply { appContext = AppContext(app) }
    // The request goes in a one-element list, as JS passes its arguments; resolved is read right
    // after the call because both paths tested settle the promise before it returns.
    module.definition().asyncFunctions.getValue("payWithWeChat")(listOf(request), Promise { resolved = it })
    return resolved
  }

  @Test
  fun paymentStoresAppIdAndResolvesUnpaidWithoutWeChat() {
    assertEquals(mapOf("kind" to "failed", "code" to "WECHAT_SEND_FAILED"), payWithWeChat())
    assertEquals("wx1234", WeChatAppIdStore.read(app))
  }

  @Test
  fun paymentWhileAnotherIsPendingResolvesInProgress() {
    val pending = WeChatPaymentResultBus.shared.begin {} as PaymentStart.Started
    try {
      assertEquals(mapOf("kind" to "failed", "code" to "PAYMENT_IN_PROGRESS"), payWithWeChat())
    } finally {
      WeChatPaymentResultBus.shared.complete(pending.token, PaymentResult.cancelled())
    }
  }
}
