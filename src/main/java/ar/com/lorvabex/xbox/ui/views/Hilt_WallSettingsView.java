/*
 * LinearLayout base that feeds WallSettingsView its dependencies during construction. Each
 * constructor hands its arguments to the matching LinearLayout constructor and then calls
 * inject(). inject() fetches the component through a ViewComponentManager that is created on
 * demand, casts it to WallSettingsView_GeneratedInjector and passes this view in as a
 * WallSettingsView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WallSettingsView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first builds it; it holds the same manager after that.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_WallSettingsView(Context context) {
    super(context);
    // inject() can be overridden, and whichever version the subclass provides runs from this
    // constructor.
    inject();
  }

  public Hilt_WallSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_WallSettingsView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_WallSettingsView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // Invoked only by componentManager(), once per instance, so an override controls the one
    // manager the view uses.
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
      // The flag is set first, so repeat calls, including any made during injection, return at
      // once. The component must implement WallSettingsView_GeneratedInjector, or the cast throws.
      injected = true;
      ((WallSettingsView_GeneratedInjector) generatedComponent())
          .injectWallSettingsView(UnsafeCasts.<WallSettingsView>unsafeCast(this));
    }
  }
}
