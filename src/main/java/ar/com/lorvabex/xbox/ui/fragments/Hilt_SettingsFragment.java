package ar.com.lorvabex.xbox.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import t8.a_2;

import x8.g_2;

import z8.c_2;
import z8.d_2;
import z8.e_2;

/**
 * Same attach and injection flow as the other fragments, but built on BaseSettingsFragment instead
 * of BaseFragment.
 */
public abstract class Hilt_SettingsFragment extends BaseSettingsFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d_2.d(componentContext == null
            || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      // Read only once, together with the wrapper, using the context present at first attach.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null while detached unless disableGetContextFix is set, in which case the kept wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Flag flips first, so injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectSettingsFragment((SettingsFragment) e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }
}
