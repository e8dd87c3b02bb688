/*
 * Sets up the app process. The React host is built lazily from the autolinked package list.
 * onCreate sets the release level, loads React Native and tells the Expo lifecycle dispatcher that
 * the app was created. Configuration changes are forwarded to the same dispatcher.
 */
package com.fentatra.mobile

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

class MainApplication : Application(), ReactApplication {

  /**
   * Built on first access rather than when the application object is constructed.
   */
  override val reactHost: ReactHost by lazy {
    ExpoReactHostFactory.getDefaultReactHost(
      context = applicationContext,
      packageList =
        PackageList(this)
          .packages
          .apply {
            // Packages that cannot be autolinked yet can be added manually here.
          },
    )
  }

  override fun onCreate() {
    super.onCreate()
    // If valueOf throws, the catch falls back to ReleaseLevel.STABLE, so both paths give the same
    // level.
    DefaultNewArchitectureEntryPoint.releaseLevel =
      try {
      ReleaseLevel.valueOf("stable".uppercase())
    } catch (e: IllegalArgumentException) {
      ReleaseLevel.STABLE
    }
    loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }
}
