/*
 * Declares the single call that Hilt_ImageViewerFragment.inject makes on its component.
 */
package ar.com.lorvabex.xbox.ui.fragments;

public interface ImageViewerFragment_GeneratedInjector {
  void injectImageViewerFragment(ImageViewerFragment imageViewerFragment);
}
