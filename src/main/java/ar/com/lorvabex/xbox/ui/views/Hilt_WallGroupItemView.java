/*
 * Abstract FrameLayout that injects WallGroupItemView's dependencies as part of its construction.
 * Every constructor chains to the matching FrameLayout constructor and then calls inject().
 * inject() gets the component from a lazily created ViewComponentManager, casts it to
 * WallGroupItemView_GeneratedInjector and supplies this object as a WallGroupItemView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WallGroupItemView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(), then reused for every component request.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_WallGroupItemView(Context context) {
    super(context);
    // super() completes first, so the FrameLayout is fully built before its dependencies are
    // injected.
    inject();
  }

  public Hilt_WallGroupItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_WallGroupItemView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_WallGroupItemView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // Lazy: the first caller, which is inject() during construction, triggers
    // createComponentManager(), and later callers get the cached manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so the injection body runs once per object. The
      // casts throw if the component or this object has the wrong runtime type.
      injected = true;
      ((WallGroupItemView_GeneratedInjector) generatedComponent())
          .injectWallGroupItemView(UnsafeCasts.<WallGroupItemView>unsafeCast(this));
    }
  }
}
