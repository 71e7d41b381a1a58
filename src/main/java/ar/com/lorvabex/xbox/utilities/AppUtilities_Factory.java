/*
 * Dagger factory for AppUtilities: get resolves the Context provider on each call and passes the
 * value to newInstance, so every call builds a new AppUtilities; create wraps a provider in a
 * factory, and newInstance constructs one directly from a given Context.
 */
package ar.com.lorvabex.xbox.utilities;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AppUtilities_Factory implements Factory<AppUtilities> {
  private final Provider<Context> contextProvider;

  public AppUtilities_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtilities get() {
    return newInstance(contextProvider.get());
  }

  public static AppUtilities_Factory create(Provider<Context> contextProvider) {
    return new AppUtilities_Factory(contextProvider);
  }

  public static AppUtilities newInstance(Context context) {
    return new AppUtilities(context);
  }
}
