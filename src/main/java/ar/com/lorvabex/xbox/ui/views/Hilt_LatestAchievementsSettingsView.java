/*
 * Injects the dependencies of LatestAchievementsSettingsView, a LinearLayout, while it is being
 * constructed. Every constructor runs the matching LinearLayout constructor, then inject().
 * inject() resolves the component through a ViewComponentManager that is created on first access,
 * casts it to LatestAchievementsSettingsView_GeneratedInjector and supplies this object as a
 * LatestAchievementsSettingsView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LatestAchievementsSettingsView extends LinearLayout implements
    GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() needs it; then it holds one manager for the rest of this
   * view's life.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_LatestAchievementsSettingsView(Context context) {
    super(context);
    // super() has completed at this point, so the view is fully set up as a LinearLayout before
    // injection begins.
    inject();
  }

  public Hilt_LatestAchievementsSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_LatestAchievementsSettingsView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_LatestAchievementsSettingsView(Context context, AttributeSet attrs, int defStylesAttr,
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The guard flag is set before the injector call, so any repeat call returns without work.
      // The cast to LatestAchievementsSettingsView holds only when the concrete object is that
      // class.
      injected = true;
      ((LatestAchievementsSettingsView_GeneratedInjector) generatedComponent())
          .injectLatestAchievementsSettingsView(
              UnsafeCasts.<LatestAchievementsSettingsView>unsafeCast(this));
    }
  }
}
