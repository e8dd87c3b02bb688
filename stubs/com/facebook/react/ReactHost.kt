// Stand-in for React Native's ReactHost: no JavaScript runs on the JVM, so showing a component
// only records its name.
package com.facebook.react

import android.app.Activity
import android.content.Context

/**
 * A class here; React Native's ReactHost is an interface without show or shownComponent.
 */
class ReactHost(val context: Context, val packages: List<ReactPackage>) {
  var shownComponent: String? = null
    private set

  fun show(activity: Activity, componentName: String?) {
    shownComponent = componentName
  }
}
