/*
 * Declares the hook a component uses to inject a CapturesFragment's fields.
 */
package ar.com.lorvabex.xbox.ui.fragments;

public interface CapturesFragment_GeneratedInjector {
  void injectCapturesFragment(CapturesFragment capturesFragment);
}
