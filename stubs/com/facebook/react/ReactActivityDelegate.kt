// Stand-in for React Native's ReactActivityDelegate: React Native cannot run on the JVM.
package com.facebook.react

import android.os.Bundle

open class ReactActivityDelegate(
  val activity: ReactActivity,
  val mainComponentName: String?,
) {
  /**
   * Only records the name on the application's ReactHost; React Native's loads the app into a root
   * view on the activity.
   */
  open fun onCreate(savedInstanceState: Bundle?) {
    (activity.application as ReactApplication).reactHost.show(activity, mainComponentName)
  }

  /** No JavaScript runs here to handle the press. */
  open fun onBackPressed(): Boolean = false
}
