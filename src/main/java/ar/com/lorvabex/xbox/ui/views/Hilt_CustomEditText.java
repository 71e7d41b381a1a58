package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import x8.j_2;

import z8.b_2;
import z8.c_2;
import z8.e_2;

/**
 * This class is package-private, and its constructors mirror AppCompatAutoCompleteTextView's
 * three. Fields are injected only after super() returns.
 */
abstract class Hilt_CustomEditText extends AppCompatAutoCompleteTextView implements c_2 {
  private j_2 componentManager;

  private boolean injected = false;

  public Hilt_CustomEditText(Context context) {
    super(context);
    inject();
  }

  public b_2 componentManager() {
    return componentManager_2();
  }

  /**
   * The manager is built on first use and cached for later calls.
   */
  public final j_2 componentManager_2() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public j_2 createComponentManager() {
    return new j_2(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so repeat calls do nothing, even after a throw. The cast below
      // requires a CustomEditText.
      injected = true;
      ((CustomEditText_GeneratedInjector) generatedComponent()).injectCustomEditText((CustomEditText) e_2.a(this));
    }
  }

  public Hilt_CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CustomEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }
}
