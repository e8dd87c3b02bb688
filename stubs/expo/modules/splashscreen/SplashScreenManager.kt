// Stand-in for Expo's SplashScreenManager: nothing is drawn on the JVM, so there is no splash
// screen to register.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  /**
   * Empty body: the activity is untouched, while Expo's installs the splash screen on it.
   */
  fun registerOnActivity(activity: Activity) {}
}
