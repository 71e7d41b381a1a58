/*
 * Abstract LinearLayout base that wires InboxItemView's dependencies during construction. Each
 * constructor chains to the matching LinearLayout constructor and then triggers inject(). inject()
 * fetches the component through componentManager(), casts it to InboxItemView_GeneratedInjector
 * and passes itself in, typed as InboxItemView.
 */
package ar.com.lorvabex.xbox.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InboxItemView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Created lazily; generatedComponent() always goes through componentManager(), so the field is
   * never read while it is still null.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_InboxItemView(Context context) {
    super(context);
    inject();
  }

  public Hilt_InboxItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_InboxItemView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    inject();
  }

  public Hilt_InboxItemView(Context context, AttributeSet attrs, int defStylesAttr,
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
    // componentManager() calls this once and caches the result. A subclass override would change
    // which manager that is.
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
      // Because the flag flips before the call, a second inject(), including one made from inside
      // the injection, skips the work. Injection happens once per view object.
      injected = true;
      ((InboxItemView_GeneratedInjector) generatedComponent())
          .injectInboxItemView(UnsafeCasts.<InboxItemView>unsafeCast(this));
    }
  }
}
