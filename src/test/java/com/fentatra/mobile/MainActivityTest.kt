/*
 * Robolectric tests of the app shell: launching, configuration forwarding and back-press handling.
 * The launch test starts whatever activity the manifest names as launcher, then checks that it is
 * MainActivity and that the application's ReactHost was asked to show "main". The second test
 * checks that the application hands a configuration change to Expo's lifecycle listeners. The
 * third checks that back press finishes the activity, or on R moves a root task back instead.
 */
package com.fentatra.mobile

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ApplicationLifecycleListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val app = RuntimeEnvironment.getApplication()

  /** Starts the manifest's launcher activity as Android does; the README's start command. */
  @Test
  fun launcherStartsInsideMainApplicationAndShowsMain() {
    // The !! turns a manifest without a launcher activity into a test failure.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
    val activity = Robolectric.buildActivity(activityClass, launch).setup().get()

    assertTrue(activity is MainActivity)
    // ReleaseLevel starts at STABLE, so this fails only if startup sets another level.
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    // shownComponent is set when the activity's delegate shows its component during create, so
    // this proves the launch reached the React host.
    assertEquals("main", (app as MainApplication).reactHost.shownComponent)
  }

  @Test
  fun configurationChangeReachesExpo() {
    val seen = mutableListOf<Configuration>()
    val listener = object : ApplicationLifecycleListener {
      override fun onConfigurationChanged(newConfig: Configuration) {
        seen += newConfig
      }
    }
    // listeners is one global list, so the finally removes this listener to keep it out of other
    // tests.
    ApplicationLifecycleDispatcher.listeners += listener
    try {
      val newConfig = Configuration(app.resources.configuration)
      app.onConfigurationChanged(newConfig)
      assertEquals(listOf(newConfig), seen)
    } finally {
      ApplicationLifecycleDispatcher.listeners -= listener
    }
  }

  @Test
  fun backPressFinishesFromSAndMovesRootTaskBackOnR() {
    val onS = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    onS.onBackPressed()
    assertTrue(onS.isFinishing)

    val sdk = Build.VERSION.SDK_INT
    // SDK_INT is overwritten by reflection and put back in finally, because later tests in the
    // same JVM would otherwise see the changed value.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    try {
      val root = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      root.onBackPressed()
      assertTrue(shadowOf(root).isTaskMovedToBack)
      assertFalse(root.isFinishing)

      val nonRoot = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      // Marking the activity as not the task root makes it finish even on R.
      shadowOf(nonRoot).setIsTaskRoot(false)
      nonRoot.onBackPressed()
      assertTrue(nonRoot.isFinishing)
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }
  }
}
