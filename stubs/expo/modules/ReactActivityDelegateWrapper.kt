// Stand-in for Expo's ReactActivityDelegateWrapper: it forwards to the delegate it wraps.
package expo.modules

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class ReactActivityDelegateWrapper(
  activity: ReactActivity,
  val isNewArchitectureEnabled: Boolean,
  val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, null) {
  /**
   * Forwards only; Expo's wrapper also calls Expo modules' activity lifecycle listeners around the
   * delegate.
   */
  override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)

  override fun onBackPressed(): Boolean = delegate.onBackPressed()
}
