/*
 * Declares the method a component uses to inject a GameHeaderView.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface GameHeaderView_GeneratedInjector {
  void injectGameHeaderView(GameHeaderView gameHeaderView);
}
