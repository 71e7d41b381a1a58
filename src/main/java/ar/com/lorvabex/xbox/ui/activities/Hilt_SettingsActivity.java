package ar.com.lorvabex.xbox.ui.activities;

import android.content.Context;

import d.b_2;

/**
 * Has no component manager of its own; the component is obtained in inject.
 */
public abstract class Hilt_SettingsActivity extends BaseFragmentActivity {
  private boolean injected = false;

  public Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes injection run once even if the context callback fires again.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((z8.c_2) z8.e_2.a(this)).generatedComponent())
          .injectSettingsActivity((SettingsActivity) z8.e_2.a(this));
    }
  }
}
