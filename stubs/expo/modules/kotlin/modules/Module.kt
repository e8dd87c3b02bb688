// Stand-in for Expo's Module: Expo creates the module, hands it the app context and calls its
// functions by the names its definition gives.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  /**
   * Settable from outside here; Expo sets appContext itself and modules only read it.
   */
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData
}
