/*
 * Robolectric tests of WXPayEntryActivity: they build the intent WeChat sends after a payment and
 * check which result it puts on the shared bus. Each delivery opens its own attempt, puts that
 * attempt's token or a foreign one in the response's extData, creates the activity and expects it
 * finished whatever the callback held. ERR_OK maps to returned, user cancel to cancelled and other
 * errors to a WECHAT_CALLBACK_ERROR failure. No saved app id, a foreign token or an intent not
 * from WeChat completes nothing.
 */
package com.fentatra.mobile.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelpay.PayResp
import expo.modules.psychaskpayments.PaymentResult
import expo.modules.psychaskpayments.PaymentStart
import expo.modules.psychaskpayments.WeChatAppIdStore
import expo.modules.psychaskpayments.WeChatPaymentResultBus
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
  private val app = RuntimeEnvironment.getApplication()

  /** The intent WeChat sends after a payment: this test plays WeChat, the one payer there is. */
  private fun weChatCallback(errCode: Int, extData: String): Intent {
    val content = "weixin://sendresp"
    val sdkVersion = 0x27000d00
    val extras = Bundle()
    PayResp().also {
      it.errCode = errCode
      it.extData = extData
    }.toBundle(extras)
    return Intent(app, WXPayEntryActivity::class.java)
      .putExtras(extras)
      .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
      .putExtra("_mmessage_appPackage", "com.tencent.mm")
      .putExtra("_mmessage_content", content)
      .putExtra("_mmessage_sdkVersion", sdkVersion)
      .putExtra("_mmessage_checksum", b.a(content, sdkVersion, "com.tencent.mm"))
  }

  /** Delivers the callback for the attempt it begins, or for [token] when one is given. */
  private fun deliver(errCode: Int, token: String? = null): List<PaymentResult> {
    val results = mutableListOf<PaymentResult>()
    // The cast fails the test if another attempt is still pending on the shared bus.
    val start = WeChatPaymentResultBus.shared.begin { results += it } as PaymentStart.Started
    try {
      val activity = Robolectric.buildActivity(
        WXPayEntryActivity::class.java, weChatCallback(errCode, token ?: start.token.value)
      ).create().get()
      assertTrue(activity.isFinishing)
      // The list is copied before the finally runs, so the TEST_END completion that frees the bus
      // never appears in the result.
      return results.toList()
    } finally {
      WeChatPaymentResultBus.shared.complete(start.token, PaymentResult.failed("TEST_END"))
    }
  }

  @Test
  fun payCallbackCompletesTheAttemptAndFinishes() {
    WeChatAppIdStore.save(app, "wx1234")
    assertEquals(listOf(PaymentResult.returned()), deliver(ErrCode.ERR_OK))
    assertEquals(listOf(PaymentResult.cancelled()), deliver(ErrCode.ERR_USER_CANCEL))
    assertEquals(listOf(PaymentResult.failed("WECHAT_CALLBACK_ERROR")), deliver(ErrCode.ERR_COMM))
  }

  @Test
  fun callbackWithoutAppIdForeignTokenOrNotFromWeChatCompletesNothingButFinishes() {
    assertEquals(emptyList<PaymentResult>(), deliver(ErrCode.ERR_OK))
    WeChatAppIdStore.save(app, "wx1234")
    assertEquals(emptyList<PaymentResult>(), deliver(ErrCode.ERR_OK, UUID.randomUUID().toString()))
    val notWeChat = Intent(app, WXPayEntryActivity::class.java)
    assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, notWeChat).create().get().isFinishing)
  }
}
