/*
 * Declares the method a component uses to inject a GameHeaderOneView.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface GameHeaderOneView_GeneratedInjector {
  void injectGameHeaderOneView(GameHeaderOneView gameHeaderOneView);
}
