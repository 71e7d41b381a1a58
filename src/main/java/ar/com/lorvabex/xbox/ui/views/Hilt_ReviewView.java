/*
 * FrameLayout base that injects ReviewView's dependencies right after the layout is constructed.
 * All four constructors pass their arguments to the matching FrameLayout constructor and then call
 * inject(). inject() asks a lazily created ViewComponentManager for the component, casts it to
 * ReviewView_GeneratedInjector and provides this object typed as ReviewView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReviewView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Filled the first time componentManager() runs and returned unchanged on every later call.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_ReviewView(Context context) {
    super(context);
    // Injection runs after super() returns, so FrameLayout setup has already finished.
    inject();
  }

  public Hilt_ReviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ReviewView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_ReviewView(Context context, AttributeSet attrs, int defStylesAttr, int defStylesRes) {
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
    // Lazy creation defers building the manager until the first component request, which comes
    // from inject().
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so repeat or reentrant calls are no-ops. The ReviewView cast
      // succeeds only when the concrete object is a ReviewView.
      injected = true;
      ((ReviewView_GeneratedInjector) generatedComponent())
          .injectReviewView(UnsafeCasts.<ReviewView>unsafeCast(this));
    }
  }
}
