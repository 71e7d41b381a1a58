package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import x8.j_2;

import z8.e_2;

/**
 * Fields are injected only after super() returns. Code run during the ConstraintLayout constructor
 * therefore sees them unset.
 */
public abstract class Hilt_GameHeaderOneView extends ConstraintLayout implements z8.c_2 {
  private j_2 componentManager;

  private boolean injected = false;

  public Hilt_GameHeaderOneView(Context context) {
    super(context);
    inject();
  }

  public z8.b_2 componentManager() {
    return componentManager_2();
  }

  /**
   * The manager is built on first use and reused afterwards. Subclasses can change it by
   * overriding createComponentManager.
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
      // The flag is set before injecting, so later calls are no-ops, even if this one throws. The
      // cast below requires a GameHeaderOneView.
      injected = true;
      ((GameHeaderOneView_GeneratedInjector) generatedComponent()).injectGameHeaderOneView((GameHeaderOneView) e_2.a(this));
    }
  }

  public Hilt_GameHeaderOneView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_GameHeaderOneView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  /**
   * The four-argument View constructor exists only from API 21.
   */
  public Hilt_GameHeaderOneView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
