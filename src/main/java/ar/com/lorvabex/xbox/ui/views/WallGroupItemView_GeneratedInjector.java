/*
 * Declares a single method that takes a WallGroupItemView for member injection.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface WallGroupItemView_GeneratedInjector {
  void injectWallGroupItemView(WallGroupItemView wallGroupItemView);
}
