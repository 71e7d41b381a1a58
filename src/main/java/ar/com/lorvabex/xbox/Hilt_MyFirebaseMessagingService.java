package ar.com.lorvabex.xbox;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements z8.c_2 {
  private volatile x8.i_2 componentManager;

  private final Object componentManagerLock = new Object();

  public z8.b_2 componentManager() {
    return componentManagerInstance();
  }

  public x8.i_2 createComponentManager() {
    return new x8.i_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  /**
   * Double-checked lazy creation. The volatile field lets later calls skip the lock once the
   * manager exists.
   */
  public final x8.i_2 componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Unlike the receivers, this flag is set before injecting, so an injection that throws is not
   * retried.
   */
  private boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectMyFirebaseMessagingService(((MyFirebaseMessagingService) z8.e_2.a(this)));
    }
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate() runs.
    inject();
    super.onCreate();
  }
}
