/*
 * Wires dependency injection into a BaseFragment subclass. An attach through either onAttach
 * overload builds a FragmentComponentManager context wrapper once and then runs inject. inject
 * hands this, cast to ImageViewerFragment, to ImageViewerFragment_GeneratedInjector, and the
 * injected flag stops it from doing so a second time. getContext and the layout inflater both
 * expose the wrapped context instead of the raw one.
 */
package ar.com.lorvabex.xbox.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageViewerFragment extends BaseFragment {
  /**
   * Built on first initialization and cached afterwards; it stays null until an attach or a
   * getContext call with a host context builds it.
   */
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
    // A second attach is only accepted when the cached wrapper resolves to the same activity; a
    // different activity throws IllegalStateException.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used directly because this class's getContext calls back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag defaults to false, so before any initialization a missing host context yields null;
    // only when the flag was read as true does a detached fragment still get the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Marked first so repeated onAttach calls cannot inject twice.
      injected = true;
      ((ImageViewerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectImageViewerFragment((ImageViewerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper around itself gives inflated views a context tied to
    // this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
