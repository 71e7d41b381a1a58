/*
 * Declares the one method through which a CaptureView gets its fields injected.
 */
package ar.com.lorvabex.xbox.ui.views;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface CaptureView_GeneratedInjector {
  void injectCaptureView(CaptureView captureView);
}
