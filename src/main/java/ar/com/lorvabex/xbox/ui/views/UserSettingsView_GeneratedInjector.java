/*
 * Declares one method that receives a UserSettingsView for member injection.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface UserSettingsView_GeneratedInjector {
  void injectUserSettingsView(UserSettingsView userSettingsView);
}
