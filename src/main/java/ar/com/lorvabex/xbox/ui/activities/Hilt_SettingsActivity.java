/*
 * Injects SettingsActivity's fields once its Context is available, relying on the superclass chain
 * from BaseFragmentActivity to supply the component.
 */
package ar.com.lorvabex.xbox.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity extends BaseFragmentActivity {
  private boolean injected = false;

  public Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first so repeat calls stop here; the cast of this to
      // GeneratedComponentManagerHolder throws ClassCastException unless a superclass implements
      // it.
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
