/*
 * Declares the hook a component uses to inject a ConfigurationWidgetFragment's fields.
 */
package ar.com.lorvabex.xbox.ui.fragments;

public interface ConfigurationWidgetFragment_GeneratedInjector {
  void injectConfigurationWidgetFragment(ConfigurationWidgetFragment configurationWidgetFragment);
}
