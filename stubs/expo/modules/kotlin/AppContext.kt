// Stand-in for Expo's AppContext: it holds the context Expo hands to its modules.
package expo.modules.kotlin

import android.content.Context

/**
 * Holds the context directly; Expo's AppContext keeps it weakly.
 */
class AppContext(val reactContext: Context?)
