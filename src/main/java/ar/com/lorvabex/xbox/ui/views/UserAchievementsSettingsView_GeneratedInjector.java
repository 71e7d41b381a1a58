/*
 * Declares one method that takes a UserAchievementsSettingsView for member injection.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface UserAchievementsSettingsView_GeneratedInjector {
  void injectUserAchievementsSettingsView(UserAchievementsSettingsView userAchievementsSettingsView);
}
