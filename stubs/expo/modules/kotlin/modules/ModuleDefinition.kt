// Stand-in for Expo's module definition DSL: it keeps the module's name and its async functions,
// which JS calls by name with a list of arguments and a promise.
package expo.modules.kotlin.modules

import expo.modules.kotlin.Promise

class ModuleDefinitionData {
  var name: String? = null
    private set
  val asyncFunctions = mutableMapOf<String, (List<Any?>, Promise) -> Unit>()

  fun Name(name: String) {
    this.name = name
  }

  @Suppress("UNCHECKED_CAST")
  fun <P0> AsyncFunction(name: String, body: (P0, Promise) -> Unit) {
    // Only args[0] is used, with an unchecked cast; Expo checks the argument count and converts
    // each argument to its declared type, rejecting the promise on a mismatch.
    asyncFunctions[name] = { args, promise -> body(args[0] as P0, promise) }
  }
}

fun Module.ModuleDefinition(block: ModuleDefinitionData.() -> Unit) = ModuleDefinitionData().apply(block)
