/*
 * Declares a single method that takes a UserFriendsSettingsView for member injection.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface UserFriendsSettingsView_GeneratedInjector {
  void injectUserFriendsSettingsView(UserFriendsSettingsView userFriendsSettingsView);
}
