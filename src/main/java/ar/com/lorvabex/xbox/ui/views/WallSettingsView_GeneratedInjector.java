/*
 * Declares one method that takes a WallSettingsView for member injection.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface WallSettingsView_GeneratedInjector {
  void injectWallSettingsView(WallSettingsView wallSettingsView);
}
