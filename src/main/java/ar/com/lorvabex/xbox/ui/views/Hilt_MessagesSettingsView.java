/*
 * LinearLayout base that supplies MessagesSettingsView with its dependencies as soon as it exists.
 * Each constructor hands its arguments to the matching LinearLayout constructor and then calls
 * inject(). inject() gets the component through a ViewComponentManager built on demand, casts it
 * to MessagesSettingsView_GeneratedInjector and injects itself as a MessagesSettingsView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessagesSettingsView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Created by componentManager() on first need and kept afterwards; generatedComponent() reads it
   * only through that method.
   */
  private ViewComponentManager componentManager;

  /**
   * One-way flag. After the first inject() it stays true, so later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_MessagesSettingsView(Context context) {
    super(context);
    inject();
  }

  public Hilt_MessagesSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_MessagesSettingsView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_MessagesSettingsView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // Only componentManager() calls this, once per instance. Overriding it changes which manager
    // the view uses.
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
      // The flag is set before injecting, so injection runs once even if inject() is reached again
      // during it. A component that lacks MessagesSettingsView_GeneratedInjector makes the cast
      // throw ClassCastException.
      injected = true;
      ((MessagesSettingsView_GeneratedInjector) generatedComponent())
          .injectMessagesSettingsView(UnsafeCasts.<MessagesSettingsView>unsafeCast(this));
    }
  }
}
