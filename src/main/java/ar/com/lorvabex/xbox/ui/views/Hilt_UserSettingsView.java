/*
 * LinearLayout base that injects UserSettingsView's dependencies at construction time. Each of the
 * four constructors delegates to the matching LinearLayout constructor and then calls inject().
 * inject() resolves the component through a ViewComponentManager created on first use, casts it to
 * UserSettingsView_GeneratedInjector and hands this view over, typed as UserSettingsView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserSettingsView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until generatedComponent() asks componentManager() for it, then holds one manager.
   */
  private ViewComponentManager componentManager;

  /**
   * Records whether injection has already happened. It is set once and never cleared.
   */
  private boolean injected = false;

  public Hilt_UserSettingsView(Context context) {
    super(context);
    inject();
  }

  public Hilt_UserSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_UserSettingsView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_UserSettingsView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // The null check makes creation happen once, so the manager and its component stay stable
    // across calls.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Marking the view as injected before the call means a reentrant or later inject() skips the
      // work. The UserSettingsView cast holds only when the runtime class matches.
      injected = true;
      ((UserSettingsView_GeneratedInjector) generatedComponent())
          .injectUserSettingsView(UnsafeCasts.<UserSettingsView>unsafeCast(this));
    }
  }
}
