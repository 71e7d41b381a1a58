/*
 * Declares one method that receives a LeftMenuView for member injection.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface LeftMenuView_GeneratedInjector {
  void injectLeftMenuView(LeftMenuView leftMenuView);
}
