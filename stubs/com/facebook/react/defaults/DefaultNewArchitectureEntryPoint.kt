// Stand-in for React Native's DefaultNewArchitectureEntryPoint: React Native cannot run on the JVM.
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

/**
 * No load method here; in React Native, load() is what sets fabricEnabled.
 */
object DefaultNewArchitectureEntryPoint {
  var releaseLevel: ReleaseLevel = ReleaseLevel.STABLE

  var fabricEnabled: Boolean = false
    internal set
}
