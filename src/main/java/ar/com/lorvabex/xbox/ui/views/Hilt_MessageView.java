/*
 * Abstract ConstraintLayout that performs field injection for MessageView during construction.
 * Every constructor first builds the ConstraintLayout with its arguments and then calls inject().
 * inject() takes the component from a lazily created ViewComponentManager, treats it as
 * MessageView_GeneratedInjector and passes this object along as a MessageView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call, which happens inside the constructor's inject().
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_MessageView(Context context) {
    super(context);
    // inject() is overridable, so a subclass's version is what runs from here.
    inject();
  }

  public Hilt_MessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_MessageView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_MessageView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // Build-once caching: a second call returns the stored manager instead of creating another
    // one.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag guards against a second injection. Because it is set before the call, reentrant
      // calls also do nothing. unsafeCast only yields a usable MessageView if the runtime class is
      // one.
      injected = true;
      ((MessageView_GeneratedInjector) generatedComponent())
          .injectMessageView(UnsafeCasts.<MessageView>unsafeCast(this));
    }
  }
}
