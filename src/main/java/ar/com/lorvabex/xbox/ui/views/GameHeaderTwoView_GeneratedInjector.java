/*
 * Declares the method a component uses to inject a GameHeaderTwoView.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface GameHeaderTwoView_GeneratedInjector {
  void injectGameHeaderTwoView(GameHeaderTwoView gameHeaderTwoView);
}
