package ar.com.lorvabex.xbox.ui.views;

/**
 * Contract that Hilt_LatestAchievementsSettingsView casts its component to when it injects a
 * LatestAchievementsSettingsView.
 */
public interface LatestAchievementsSettingsView_GeneratedInjector {
  void injectLatestAchievementsSettingsView(
      LatestAchievementsSettingsView latestAchievementsSettingsView);
}
