package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import x8.ComponentManager;

import z8.GeneratedComponent;
import z8.UnsafeCasts;

/**
 * Injection runs inside each constructor, right after super(), before the subclass body. A
 * subclass field with an explicit initializer is assigned later and would replace the injected
 * value.
 */
public abstract class Hilt_HomeSettingsView extends LinearLayout implements GeneratedComponent {
  private ComponentManager componentManager;

  private boolean injected = false;

  public Hilt_HomeSettingsView(Context context) {
    super(context);
    inject();
  }

  public Hilt_HomeSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_HomeSettingsView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_HomeSettingsView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // Runs during construction, through inject(), so an override cannot rely on subclass state
    // yet.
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
      // Flag is set first, so repeat or re-entrant calls skip injection, even after a failure.
      injected = true;
      ((HomeSettingsView_GeneratedInjector) generatedComponent())
          .injectHomeSettingsView(UnsafeCasts.<HomeSettingsView>unsafeCast(this));
    }
  }
}
