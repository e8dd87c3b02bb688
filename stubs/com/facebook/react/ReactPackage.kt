// Stand-in for React Native's ReactPackage: React Native cannot run on the JVM.
package com.facebook.react

/**
 * Empty here; React Native's declares native-module and view-manager factory methods.
 */
interface ReactPackage
