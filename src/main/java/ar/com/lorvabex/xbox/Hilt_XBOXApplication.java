/*
 * Application base class that owns the app-wide Dagger component. Its ApplicationComponentManager
 * holds a supplier that builds DaggerXBOXApplication_HiltComponents_SingletonC, and
 * generatedComponent and componentManager both route through that one final field. onCreate
 * injects XBOXApplication's fields before the base onCreate, so they are ready for everything that
 * runs after it.
 */
package ar.com.lorvabex.xbox;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XBOXApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds the component when the manager asks for it, and passes this application
   * into ApplicationContextModule as the application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerXBOXApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_XBOXApplication.this))
            .build();
      }
    });

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag is set before injecting: later calls return early, and a failed injection is not
    // tried again.
    if (injected) {
      return;
    }
    injected = true;
    ((XBOXApplication_GeneratedInjector) generatedComponent()).injectXBOXApplication(((XBOXApplication) UnsafeCasts.unsafeCast(this)));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  public final ApplicationComponentManager componentManagerInstance() {
    return componentManager;
  }
}
