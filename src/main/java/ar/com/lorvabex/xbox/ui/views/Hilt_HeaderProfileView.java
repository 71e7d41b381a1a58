/*
 * Abstract LinearLayout base that injects dependencies into HeaderProfileView as soon as it is
 * built. Every constructor first passes its arguments to LinearLayout and then calls inject().
 * inject() gets the component from a lazily created ViewComponentManager, casts it to
 * HeaderProfileView_GeneratedInjector and passes itself in as a HeaderProfileView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HeaderProfileView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; after that it holds the same manager for the life of
   * the view.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_HeaderProfileView(Context context) {
    super(context);
    inject();
  }

  public Hilt_HeaderProfileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_HeaderProfileView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_HeaderProfileView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // Lazy creation means the first generatedComponent() call, made from inject() inside a
    // constructor, is the one that builds the manager through the overridable
    // createComponentManager().
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call does nothing, even one made
      // during injection. The cast below only succeeds when this object really is a
      // HeaderProfileView.
      injected = true;
      ((HeaderProfileView_GeneratedInjector) generatedComponent())
          .injectHeaderProfileView(UnsafeCasts.<HeaderProfileView>unsafeCast(this));
    }
  }
}
