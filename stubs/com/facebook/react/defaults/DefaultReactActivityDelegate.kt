// Stand-in for React Native's DefaultReactActivityDelegate: React Native cannot run on the JVM.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

/**
 * fabricEnabled is only stored; React Native's delegate uses it to choose the new renderer.
 */
open class DefaultReactActivityDelegate(
  activity: ReactActivity,
  mainComponentName: String,
  val fabricEnabled: Boolean,
) : ReactActivityDelegate(activity, mainComponentName)
