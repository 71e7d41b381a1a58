package ar.com.lorvabex.xbox;

import android.app.Application;

public abstract class Hilt_XBOXApplication extends Application implements z8.c_2 {
  private boolean injected = false;

  /**
   * This callback builds the singleton component with this application as its context. It runs
   * only when the holder calls get().
   */
  private final x8.d_2 componentManager = new x8.d_2(new x8.f_2() {
      @Override
      public Object get() {
        return DaggerXBOXApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new y8.a_2(Hilt_XBOXApplication.this))
            .build();
      }
    });

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate() runs.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (injected) {
      return;
    }
    // Flagged before injecting, so repeated calls inject at most once, even after a failed first
    // attempt.
    injected = true;
    ((XBOXApplication_GeneratedInjector) generatedComponent()).injectXBOXApplication(((XBOXApplication) z8.e_2.a(this)));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public z8.b_2 componentManager() {
    return componentManagerInstance();
  }

  public final x8.d_2 componentManagerInstance() {
    return componentManager;
  }
}
