/*
 * Starts a WeChat Pay request from JavaScript and settles the JS promise with its outcome. It
 * saves the app id for the callback activity, registers with the WeChat API and opens an attempt
 * on the shared result bus whose completion resolves the promise. When sending fails, it completes
 * that attempt itself.
 */
package expo.modules.psychaskpayments

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class PsychaskPaymentsModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("PsychaskPayments")

    /**
     * The request carries PayReq's fields under their PayReq names. The promise always resolves,
     * with PaymentResult.toMap.
     */
    AsyncFunction("payWithWeChat") { request: Map<String, String>, promise: Promise ->
      val context = checkNotNull(appContext.reactContext)
      // A missing appId goes on as an empty string rather than failing here.
      val appId = request["appId"].orEmpty()
      // WXPayEntryActivity reads the id back to decode WeChat's callback.
      WeChatAppIdStore.save(context, appId)
      val api = WXAPIFactory.createWXAPI(context, appId, true)
      api.registerApp(appId)
      val start = WeChatPaymentResultBus.shared.begin { result -> promise.resolve(result.toMap()) }
      // On InProgress the completion has already received PAYMENT_IN_PROGRESS.
      if (start is PaymentStart.Started) {
        val payReq = PayReq().apply {
          this.appId = appId
          partnerId = request["partnerId"]
          prepayId = request["prepayId"]
          nonceStr = request["nonceStr"]
          timeStamp = request["timeStamp"]
          packageValue = request["packageValue"]
          sign = request["sign"]
          // The token comes back with WeChat's response, and only a callback carrying it completes
          // this attempt.
          extData = start.token.value
        }
        // Without a WeChat that takes the request, nothing would answer before the timeout.
        if (!api.sendReq(payReq)) {
          WeChatPaymentResultBus.shared.complete(start.token, PaymentResult.failed("WECHAT_SEND_FAILED"))
        }
      }
    }
  }
}
