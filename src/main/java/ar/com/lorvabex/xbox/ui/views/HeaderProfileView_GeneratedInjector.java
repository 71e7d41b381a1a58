/*
 * Declares the method a component uses to inject a HeaderProfileView.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface HeaderProfileView_GeneratedInjector {
  void injectHeaderProfileView(HeaderProfileView headerProfileView);
}
