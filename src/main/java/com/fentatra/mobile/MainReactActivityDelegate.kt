/*
 * Passes its arguments unchanged to DefaultReactActivityDelegate; MainActivity creates it inside
 * the Expo delegate wrapper.
 */
package com.fentatra.mobile

import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainReactActivityDelegate(
  activity: MainActivity,
  mainComponentName: String,
  fabricEnabled: Boolean,
) : DefaultReactActivityDelegate(activity, mainComponentName, fabricEnabled)
