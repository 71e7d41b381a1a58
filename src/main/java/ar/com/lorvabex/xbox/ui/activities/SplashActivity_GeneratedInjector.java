/*
 * Hilt_SplashActivity casts its component to this to inject SplashActivity.
 */
package ar.com.lorvabex.xbox.ui.activities;

public interface SplashActivity_GeneratedInjector {

  void injectSplashActivity(SplashActivity activity);
}
