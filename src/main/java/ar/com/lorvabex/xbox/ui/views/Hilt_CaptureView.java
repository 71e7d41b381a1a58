/*
 * Abstract FrameLayout base that injects a CaptureView while it is constructed. Every constructor
 * calls inject after super; inject gets the component from a lazily built ViewComponentManager,
 * casts it to CaptureView_GeneratedInjector and passes this view to it. The injected flag keeps
 * injection to one pass per instance, and subclass field initializers run only after it.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CaptureView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set to true before injecting, so a nested call to inject during injection is ignored.
   */
  private boolean injected = false;

  public Hilt_CaptureView(Context context) {
    super(context);
    inject();
  }

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  /**
   * The manager is built on the first call and the same instance is returned afterward.
   */
  public final ViewComponentManager componentManager_2() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Overridable factory, reached at most once per instance through componentManager_2.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  /**
   * Either cast throws ClassCastException if the component lacks the CaptureView injector or this
   * object is not a CaptureView.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CaptureView_GeneratedInjector) generatedComponent()).injectCaptureView((CaptureView) UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_CaptureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CaptureView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public Hilt_CaptureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
