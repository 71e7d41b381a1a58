/*
 * Contract that Hilt_HomeSettingsView casts its component to in order to inject a
 * HomeSettingsView.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface HomeSettingsView_GeneratedInjector {
  void injectHomeSettingsView(HomeSettingsView homeSettingsView);
}
