/*
 * Declares the hook through which a component injects a BaseFragment's fields.
 */
package ar.com.lorvabex.xbox.ui.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
