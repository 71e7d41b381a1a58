/*
 * Performs dependency injection for UserAchievementsSettingsView, a LinearLayout, during
 * construction. Each constructor calls the matching LinearLayout constructor and then inject().
 * inject() obtains the component from a ViewComponentManager that componentManager() creates on
 * first access, casts it to UserAchievementsSettingsView_GeneratedInjector and passes this view in
 * as a UserAchievementsSettingsView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserAchievementsSettingsView extends LinearLayout implements
    GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() runs for the first time, and shared by all later component
   * lookups.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_UserAchievementsSettingsView(Context context) {
    super(context);
    // The LinearLayout superclass is already constructed here, so the view exists in full before
    // its dependencies arrive.
    inject();
  }

  public Hilt_UserAchievementsSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_UserAchievementsSettingsView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_UserAchievementsSettingsView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // Only the first call creates the manager; later calls return the stored one.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag flips before the injector call, so the view is injected exactly once even if
      // inject() is called again. Both casts rely on the runtime types: the component must
      // implement the injector interface, and this object must be a UserAchievementsSettingsView.
      injected = true;
      ((UserAchievementsSettingsView_GeneratedInjector) generatedComponent())
          .injectUserAchievementsSettingsView(
              UnsafeCasts.<UserAchievementsSettingsView>unsafeCast(this));
    }
  }
}
