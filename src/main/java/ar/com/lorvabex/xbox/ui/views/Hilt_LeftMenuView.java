/*
 * ConstraintLayout base that injects LeftMenuView's dependencies as soon as it is constructed.
 * Each of the four constructors defers to the matching ConstraintLayout constructor and then calls
 * inject(). inject() casts the component, obtained lazily via componentManager(), to
 * LeftMenuView_GeneratedInjector and passes itself in as a LeftMenuView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LeftMenuView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Cached by componentManager() on its first call, so every later call returns the same manager
   * and component.
   */
  private ViewComponentManager componentManager;

  /**
   * Turns true in the first inject() call and never goes back to false, which limits injection to
   * one run.
   */
  private boolean injected = false;

  public Hilt_LeftMenuView(Context context) {
    super(context);
    inject();
  }

  public Hilt_LeftMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_LeftMenuView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_LeftMenuView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // The first call here comes from the constructor's inject(), which makes the manager through
    // the overridable createComponentManager().
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so the call cannot repeat even if it is
      // reentered during injection. The component must implement LeftMenuView_GeneratedInjector,
      // or the cast throws.
      injected = true;
      ((LeftMenuView_GeneratedInjector) generatedComponent())
          .injectLeftMenuView(UnsafeCasts.<LeftMenuView>unsafeCast(this));
    }
  }
}
