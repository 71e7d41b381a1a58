/*
 * Dagger factory that supplies a PreferencesHelper built from a Context and a Gson instance, each
 * fetched from its own provider when get() runs.
 */
package ar.com.lorvabex.xbox.helper;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider gsonProvider;

  public PreferencesHelper_Factory(Provider contextProvider, Provider gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Builds a new PreferencesHelper on every call; a provider returning the wrong type fails here
    // with ClassCastException, not at construction.
    return newInstance((Context) contextProvider.get(), (Gson) gsonProvider.get());
  }

  public static PreferencesHelper_Factory create(Provider contextProvider,
      Provider gsonProvider) {
    return new PreferencesHelper_Factory(contextProvider, gsonProvider);
  }

  public static PreferencesHelper newInstance(Context context, Gson gson) {
    return new PreferencesHelper(context, gson);
  }
}
