@file:JvmName("PaymentResultBusKt")

package expo.modules.psychaskpayments

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * Success and user cancel map directly; any other code becomes WECHAT_CALLBACK_ERROR.
 */
fun mapWeChatResponse(errCode: Int): PaymentResult =
  when (errCode) {
    BaseResp.ErrCode.ERR_OK -> PaymentResult.returned()
    BaseResp.ErrCode.ERR_USER_CANCEL -> PaymentResult.cancelled()
    else -> PaymentResult.failed("WECHAT_CALLBACK_ERROR")
  }
