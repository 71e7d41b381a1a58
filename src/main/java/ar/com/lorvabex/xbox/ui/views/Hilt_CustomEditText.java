/*
 * Package-private abstract AppCompatAutoCompleteTextView base that injects a CustomEditText during
 * construction. It has three constructors, each calling inject after super; inject lazily gets a
 * ViewComponentManager, casts its component to CustomEditText_GeneratedInjector and passes this
 * view in. The injected flag limits this to one injection per instance.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CustomEditText extends AppCompatAutoCompleteTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector runs, so a re-entrant inject call does nothing.
   */
  private boolean injected = false;

  public Hilt_CustomEditText(Context context) {
    super(context);
    inject();
  }

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  /**
   * Built on first use and reused on every later call.
   */
  public final ViewComponentManager componentManager_2() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Overridable factory, called at most once per instance.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  /**
   * Both casts throw ClassCastException if the component or this object is not of the expected
   * type.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CustomEditText_GeneratedInjector) generatedComponent()).injectCustomEditText((CustomEditText) UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CustomEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }
}
