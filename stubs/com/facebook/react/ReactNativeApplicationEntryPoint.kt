// Stand-in for React Native's ReactNativeApplicationEntryPoint: there is no native library to
// load on the JVM, so loading only turns the new architecture on.
package com.facebook.react

import android.content.Context
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

object ReactNativeApplicationEntryPoint {
  /**
   * The context is ignored; React Native's entry point initializes SoLoader with it.
   */
  fun loadReactNative(context: Context) {
    DefaultNewArchitectureEntryPoint.fabricEnabled = true
  }
}
