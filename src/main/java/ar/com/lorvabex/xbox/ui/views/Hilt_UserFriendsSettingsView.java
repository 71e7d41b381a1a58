package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import x8.ComponentManager;

import z8.GeneratedComponent;
import z8.UnsafeCasts;

/**
 * Each constructor injects straight after super(), so the subclass constructor body sees injected
 * fields. Explicit subclass initializers run after this and would overwrite those values.
 */
public abstract class Hilt_UserFriendsSettingsView extends LinearLayout implements GeneratedComponent {
  private ComponentManager componentManager;

  private boolean injected = false;

  public Hilt_UserFriendsSettingsView(Context context) {
    super(context);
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
  public ComponentManager createComponentManager() {
    // First called during construction, so an override must not depend on subclass fields.
    return new ComponentManager(this, false);
  }

  @NonNull
  public final ComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Raised before the call, so repeat calls skip injection, even after a failure.
      injected = true;
      ((UserFriendsSettingsView_GeneratedInjector) generatedComponent())
          .injectUserFriendsSettingsView(UnsafeCasts.<UserFriendsSettingsView>unsafeCast(this));
    }
  }
}
