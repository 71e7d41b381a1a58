/*
 * Dagger factory for DBHelper that stores providers for a Context, a PreferencesHelper and a
 * FilesHelper. Each get call resolves them in that order and builds a fresh DBHelper through
 * newInstance. The static create method wraps the providers in a factory, while newInstance
 * constructs the helper from values the caller already holds.
 */
package ar.com.lorvabex.xbox.utilities;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;

public final class DBHelper_Factory implements Factory<DBHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  public DBHelper_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
  }

  @Override
  public DBHelper get() {
    // The factory holds no instance itself, so any reuse comes from the providers that were passed
    // in.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), filesHelperProvider.get());
  }

  public static DBHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider) {
    return new DBHelper_Factory(contextProvider, preferencesHelperProvider, filesHelperProvider);
  }

  public static DBHelper newInstance(Context context, PreferencesHelper preferencesHelper,
      FilesHelper filesHelper) {
    return new DBHelper(context, preferencesHelper, filesHelper);
  }
}
