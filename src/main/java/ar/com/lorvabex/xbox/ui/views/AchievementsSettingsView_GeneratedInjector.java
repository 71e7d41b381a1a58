/*
 * Declares the one method through which an AchievementsSettingsView gets its fields injected.
 */
package ar.com.lorvabex.xbox.ui.views;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface AchievementsSettingsView_GeneratedInjector {
  void injectAchievementsSettingsView(AchievementsSettingsView achievementsSettingsView);
}
