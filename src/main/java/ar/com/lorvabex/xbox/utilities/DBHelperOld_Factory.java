/*
 * Dagger factory that builds DBHelperOld from three providers it keeps for its whole lifetime. get
 * resolves the context, preferences and files providers in that order and hands the values to
 * newInstance, so every call yields a new DBHelperOld. create is the static way to wrap the
 * providers, and newInstance skips providers and takes the values directly.
 */
package ar.com.lorvabex.xbox.utilities;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;

public final class DBHelperOld_Factory implements Factory<DBHelperOld> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  public DBHelperOld_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
  }

  @Override
  public DBHelperOld get() {
    // Nothing is cached here, so whether the three values are shared between calls depends on each
    // provider.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), filesHelperProvider.get());
  }

  public static DBHelperOld_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider) {
    return new DBHelperOld_Factory(contextProvider, preferencesHelperProvider, filesHelperProvider);
  }

  public static DBHelperOld newInstance(Context context, PreferencesHelper preferencesHelper,
      FilesHelper filesHelper) {
    return new DBHelperOld(context, preferencesHelper, filesHelper);
  }
}
