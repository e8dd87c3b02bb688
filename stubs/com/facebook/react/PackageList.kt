// Stand-in for React Native's generated PackageList: no package is autolinked on the JVM.
package com.facebook.react

import android.app.Application

class PackageList(val application: Application) {
  val packages: ArrayList<ReactPackage> = ArrayList()
}
