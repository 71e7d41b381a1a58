/*
 * Abstract LinearLayout that gets UserFriendsSettingsView its dependencies while it is
 * constructed. Every constructor runs the LinearLayout constructor that matches its arguments,
 * then inject(). inject() pulls the component from a lazily built ViewComponentManager, casts it
 * to UserFriendsSettingsView_GeneratedInjector and injects this object as a
 * UserFriendsSettingsView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserFriendsSettingsView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on demand by componentManager() and kept for the view's lifetime.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_UserFriendsSettingsView(Context context) {
    super(context);
    // Because inject() is not final, a subclass override would run here, before the subclass's own
    // constructor body.
    inject();
  }

  public Hilt_UserFriendsSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_UserFriendsSettingsView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_UserFriendsSettingsView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // Called once per instance from componentManager(). A subclass can override it to supply a
    // different manager.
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
      // The flag is set first, so only the first call reaches the component. The casts assume that
      // the component implements UserFriendsSettingsView_GeneratedInjector and that the object is
      // a UserFriendsSettingsView; otherwise they throw.
      injected = true;
      ((UserFriendsSettingsView_GeneratedInjector) generatedComponent())
          .injectUserFriendsSettingsView(UnsafeCasts.<UserFriendsSettingsView>unsafeCast(this));
    }
  }
}
