/*
 * Abstract ConstraintLayout base that injects a GameHeaderOneView while it is being constructed.
 * Every constructor calls inject right after super; inject obtains the component through a lazily
 * created ViewComponentManager, casts it to GameHeaderOneView_GeneratedInjector and passes this
 * view to it, which leads to the members injector filling preferencesHelper. The injected flag
 * makes later calls do nothing, and subclass field initializers run after this and can overwrite
 * injected values.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GameHeaderOneView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so a nested call to inject during injection returns at once.
   */
  private boolean injected = false;

  public Hilt_GameHeaderOneView(Context context) {
    super(context);
    inject();
  }

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  /**
   * Creates the manager on the first call and returns that same instance on every later call.
   */
  public final ViewComponentManager componentManager_2() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Subclasses may override this factory; componentManager_2 calls it once per instance.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  /**
   * The component must implement GameHeaderOneView_GeneratedInjector and this object must be a
   * GameHeaderOneView, or a cast throws ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((GameHeaderOneView_GeneratedInjector) generatedComponent()).injectGameHeaderOneView((GameHeaderOneView) UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_GameHeaderOneView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_GameHeaderOneView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public Hilt_GameHeaderOneView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
