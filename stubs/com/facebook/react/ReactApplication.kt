// Stand-in for React Native's ReactApplication: React Native cannot run on the JVM.
package com.facebook.react

interface ReactApplication {
  /**
   * Only reactHost here; React Native's interface also declares reactNativeHost.
   */
  val reactHost: ReactHost
}
