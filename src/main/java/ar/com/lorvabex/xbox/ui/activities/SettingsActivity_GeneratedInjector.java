/*
 * Hilt_SettingsActivity casts its component to this to inject SettingsActivity.
 */
package ar.com.lorvabex.xbox.ui.activities;

public interface SettingsActivity_GeneratedInjector {

  void injectSettingsActivity(SettingsActivity activity);
}
