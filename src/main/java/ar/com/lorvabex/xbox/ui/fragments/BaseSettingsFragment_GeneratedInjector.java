/*
 * Declares the hook a component uses to inject a BaseSettingsFragment's fields.
 */
package ar.com.lorvabex.xbox.ui.fragments;

public interface BaseSettingsFragment_GeneratedInjector {
  void injectBaseSettingsFragment(BaseSettingsFragment baseSettingsFragment);
}
