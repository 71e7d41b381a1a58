/*
 * Declares the method a component uses to inject a GameItemView.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface GameItemView_GeneratedInjector {
  void injectGameItemView(GameItemView gameItemView);
}
