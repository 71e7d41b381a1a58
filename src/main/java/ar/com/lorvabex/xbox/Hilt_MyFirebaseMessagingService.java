/*
 * Base class for MyFirebaseMessagingService that creates a ServiceComponentManager for this
 * service on first use and injects the service's fields in onCreate. generatedComponent and
 * componentManager both go through componentManagerInstance, so they share one manager. Injection
 * must happen before any injected field is read, which is why onCreate calls inject before the
 * base onCreate.
 */
package ar.com.lorvabex.xbox;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  /**
   * Double-checked locking on the volatile field makes every caller see the same manager, created
   * once through the overridable createComponentManager.
   */
  public final ServiceComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  public void inject() {
    // Unlike the receivers, the flag is plain and set before injecting, so a second call returns
    // at once even if the first injection threw.
    if (!injected) {
      injected = true;
      ((MyFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectMyFirebaseMessagingService(((MyFirebaseMessagingService) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injects first so that fields are already set when the base onCreate and later callbacks run.
    inject();
    super.onCreate();
  }
}
