/*
 * Wires dependency injection into a BaseFragment subclass. Either onAttach overload builds a
 * wrapped component context once and then calls inject. inject casts this to a component holder
 * and passes it to ConfigurationWidgetFragment_GeneratedInjector at most once, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out contexts wrapped through
 * FragmentComponentManager, so code using them sees this fragment's component.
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

public abstract class Hilt_ConfigurationWidgetFragment extends BaseFragment {
  /**
   * Created lazily on first initialization and then reused for the instance's lifetime; null means
   * no attach or getContext has built it yet.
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
    // Throws when an earlier attach wrapped a context whose activity differs from this one;
    // re-attaching to the same activity passes, and initialization below is then a no-op.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() rather than this.getContext(), because the override calls this
      // method and would recurse while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super's context is null and the flag still holds its default false, so null
    // is returned; if the flag was read as true, a detached fragment keeps returning the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call, including the other onAttach
      // overload, skips injection.
      injected = true;
      ((ConfigurationWidgetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfigurationWidgetFragment((ConfigurationWidgetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
