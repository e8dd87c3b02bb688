// Stand-in for Expo's Promise: the JS promise an async function settles.
package expo.modules.kotlin

fun interface Promise {
  /**
   * Only resolve here; Expo's Promise also has reject.
   */
  fun resolve(value: Any?)
}
