package ar.com.lorvabex.xbox.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.d_2;
import androidx.lifecycle.Y;

import x8.h_2;

import z8.b_2;
import z8.c_2;

/**
 * Injects SplashActivity once a context exists; the component manager is built on first use.
 */
public abstract class Hilt_SplashActivity extends d_2 implements c_2 {
  private volatile x8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  public Hilt_SplashActivity() {
    _initHiltInternal();
  }

  @Override
  public b_2 componentManager() {
    return componentManager_2();
  }

  public final x8.a_2 componentManager_2() {
    // Double-checked locking: volatile lets later calls skip the lock, and the inner check keeps
    // two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_SplashActivity(int contentId) {
    super(contentId);
    _initHiltInternal();
  }

  /**
   * Injection waits for the context callback because the constructor runs before the activity has
   * a context.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a b_2 the holder stays null, which onDestroy checks for.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager_2().b();

      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public x8.a_2 createComponentManager() {
    return new x8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public Y.c_2 getDefaultViewModelProviderFactory() {
    return w8.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps a repeated callback from injecting twice.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent())
          .injectSplashActivity((SplashActivity) z8.e_2.a(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
