// Stand-in for Expo's ApplicationLifecycleDispatcher: it hands the application's lifecycle on to
// the listeners registered with it.
package expo.modules

import android.app.Application
import android.content.res.Configuration

interface ApplicationLifecycleListener {
  fun onCreate(application: Application) {}

  fun onConfigurationChanged(newConfig: Configuration) {}
}

object ApplicationLifecycleDispatcher {
  /**
   * A public global list here, so tests must remove what they add; Expo's dispatcher gathers its
   * listeners from the autolinked packages instead.
   */
  val listeners = mutableListOf<ApplicationLifecycleListener>()

  fun onApplicationCreate(application: Application) = listeners.forEach { it.onCreate(application) }

  fun onConfigurationChanged(application: Application, newConfig: Configuration) =
    listeners.forEach { it.onConfigurationChanged(newConfig) }
}
