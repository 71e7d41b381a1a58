/*
 * Declares the single call that Hilt_SettingsFragment.inject makes on its component.
 */
package ar.com.lorvabex.xbox.ui.fragments;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
