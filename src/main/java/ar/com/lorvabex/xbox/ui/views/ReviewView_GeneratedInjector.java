/*
 * Declares a single method that receives a ReviewView for member injection.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface ReviewView_GeneratedInjector {
  void injectReviewView(ReviewView reviewView);
}
