/*
 * Receives WeChat SDK callback intents and hands them to an IWXAPI built from the stored app id.
 * The activity finishes as soon as a request or response arrives, or when the intent cannot be
 * handled. For a pay response whose extData parses as an attempt token, the mapped result
 * completes the shared payment bus.
 */
package com.fentatra.mobile.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import expo.modules.psychaskpayments.PaymentAttemptToken
import expo.modules.psychaskpayments.WeChatAppIdStore
import expo.modules.psychaskpayments.WeChatPaymentResultBus
import expo.modules.psychaskpayments.mapWeChatResponse

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
  /**
   * Created for the first intent that gets past the app id check, then reused for later intents to
   * this instance.
   */
  private var api: IWXAPI? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    handleWeChatIntent(intent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Keeps getIntent in step with the latest callback.
    setIntent(intent)
    handleWeChatIntent(intent)
  }

  override fun onReq(request: BaseReq) {
    finish()
  }

  override fun onResp(response: BaseResp) {
    if (response.type == ConstantsAPI.COMMAND_PAY_BY_WX && response is PayResp) {
      val token = PaymentAttemptToken.parse(response.extData)
      // Responses without a valid token are dropped. The bus also ignores a token that does not
      // match its pending attempt, which leaves that attempt to its timeout.
      if (token != null) {
        WeChatPaymentResultBus.shared.complete(token, mapWeChatResponse(response.errCode))
      }
    }
    finish()
  }

  private fun handleWeChatIntent(callbackIntent: Intent?) {
    val appId = WeChatAppIdStore.read(this)
    if (appId == null || callbackIntent == null) {
      finish()
      return
    }

    val iwxApi = api ?: WXAPIFactory.createWXAPI(this, appId, true).also { api = it }
    val handled = try {
      iwxApi.handleIntent(callbackIntent, this)
    } catch (e: RuntimeException) {
      false
    }
    // A RuntimeException from the SDK counts as unhandled, so the activity still closes.
    if (!handled) finish()
  }
}
