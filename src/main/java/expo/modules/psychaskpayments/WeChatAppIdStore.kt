/*
 * Persists the WeChat app id in private shared preferences, and WXPayEntryActivity reads it to
 * build its API. save uses apply, which writes asynchronously. read trims the value and returns
 * null for a missing or blank entry.
 */
package expo.modules.psychaskpayments

import android.content.Context

object WeChatAppIdStore {
  private const val PREFERENCES = "psychask_wechat_registration"
  private const val APP_ID = "app_id"

  fun save(context: Context, appId: String) {
    context
      .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
      .edit()
      .putString(APP_ID, appId)
      .apply()
  }

  fun read(context: Context): String? =
    context
      .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
      .getString(APP_ID, null)
      ?.trim()
      ?.takeIf { it.isNotEmpty() }
}
