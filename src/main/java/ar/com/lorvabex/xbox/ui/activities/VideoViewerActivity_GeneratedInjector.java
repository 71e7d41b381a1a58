/*
 * Hilt_VideoViewerActivity casts its component to this to inject VideoViewerActivity.
 */
package ar.com.lorvabex.xbox.ui.activities;

public interface VideoViewerActivity_GeneratedInjector {

  void injectVideoViewerActivity(VideoViewerActivity activity);
}
