/*
 * Abstract LinearLayout base that injects a GamesSettingsView during construction. Each
 * constructor calls inject after super; inject lazily obtains a ViewComponentManager, casts its
 * component to GamesSettingsView_GeneratedInjector and passes this view in, so preferencesHelper
 * is filled. The injected flag limits injection to once per instance, and subclass field
 * initializers run afterward and can overwrite injected values.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GamesSettingsView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector runs, so a nested call to inject returns at once.
   */
  private boolean injected = false;

  public Hilt_GamesSettingsView(Context context) {
    super(context);
    inject();
  }

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  /**
   * Builds the manager on the first call and returns the cached instance afterward.
   */
  public final ViewComponentManager componentManager_2() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Subclasses may override this factory; it is called at most once per instance.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  /**
   * ClassCastException results if the component lacks the GamesSettingsView injector or this
   * object is not a GamesSettingsView.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((GamesSettingsView_GeneratedInjector) generatedComponent()).injectGamesSettingsView((GamesSettingsView) UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_GamesSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_GamesSettingsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public Hilt_GamesSettingsView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
