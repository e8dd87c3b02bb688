// Stand-in for Expo's ExpoReactHostFactory: React Native cannot run on the JVM.
package expo.modules

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object ExpoReactHostFactory {
  /**
   * Builds a bare ReactHost from its arguments; Expo's factory builds a full host that loads the
   * JS bundle.
   */
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
    ReactHost(context, packageList)
}
