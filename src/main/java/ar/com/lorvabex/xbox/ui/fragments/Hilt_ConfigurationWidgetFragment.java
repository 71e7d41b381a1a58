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
 * Both onAttach overloads run the same setup; the flags below limit it to one pass per instance,
 * whichever overload runs or how often.
 */
public abstract class Hilt_ConfigurationWidgetFragment extends BaseFragment {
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
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached the base context is null, and null is returned unless disableGetContextFix
    // was set at first initialization.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Set before the injector call, so a second onAttach overload never injects again.
    if (!injected) {
      injected = true;
      ((ConfigurationWidgetFragment_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectConfigurationWidgetFragment((ConfigurationWidgetFragment) e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }
}
