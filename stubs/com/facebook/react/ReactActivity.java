// Stand-in for React Native's ReactActivity: React Native cannot run on the JVM.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
  private ReactActivityDelegate mDelegate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The delegate is created here in onCreate; React Native's ReactActivity creates it in its
    // constructor.
    mDelegate = createReactActivityDelegate();
    mDelegate.onCreate(savedInstanceState);
  }

  /**
   * Abstract here; React Native's returns null unless overridden.
   */
  protected abstract String getMainComponentName();

  /**
   * Abstract here; React Native's builds a plain ReactActivityDelegate by default.
   */
  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override
  public void onBackPressed() {
    if (!mDelegate.onBackPressed()) {
      invokeDefaultOnBackPressed();
    }
  }

  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
