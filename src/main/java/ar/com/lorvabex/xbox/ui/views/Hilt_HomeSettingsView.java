/*
 * Gives HomeSettingsView, a LinearLayout, its injected dependencies during construction. All four
 * constructors call the LinearLayout constructor that matches their arguments and then inject().
 * inject() asks the lazily built ViewComponentManager for the component, treats it as a
 * HomeSettingsView_GeneratedInjector and hands this view over once.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeSettingsView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Filled on first use by componentManager() and reused by every later generatedComponent() call.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_HomeSettingsView(Context context) {
    super(context);
    // inject() is public and not final, so if a subclass overrides it, these constructor calls run
    // the override.
    inject();
  }

  public Hilt_HomeSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_HomeSettingsView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_HomeSettingsView(Context context, AttributeSet attrs, int defStylesAttr,
      int defStylesRes) {
    super(context, attrs, defStylesAttr, defStylesRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @NonNull
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first turns repeat calls into no-ops, so each instance is injected at
      // most once. It also relies on the component implementing
      // HomeSettingsView_GeneratedInjector; if it does not, the cast throws ClassCastException.
      injected = true;
      ((HomeSettingsView_GeneratedInjector) generatedComponent())
          .injectHomeSettingsView(UnsafeCasts.<HomeSettingsView>unsafeCast(this));
    }
  }
}
