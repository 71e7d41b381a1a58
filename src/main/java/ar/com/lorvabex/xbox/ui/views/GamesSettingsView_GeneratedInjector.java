/*
 * Declares the method a component uses to inject a GamesSettingsView.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface GamesSettingsView_GeneratedInjector {
  void injectGamesSettingsView(GamesSettingsView gamesSettingsView);
}
