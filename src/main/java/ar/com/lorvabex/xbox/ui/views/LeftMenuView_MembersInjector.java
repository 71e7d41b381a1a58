/*
 * Fills a LeftMenuView's preferencesHelper and serverParameters fields from two Dagger providers.
 * An instance is built by create or the constructor and keeps both providers. injectMembers pulls
 * one value from each provider and passes it to the matching static setter. Those setters can also
 * be called on their own with objects already in hand.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeftMenuView_MembersInjector implements MembersInjector<LeftMenuView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  public LeftMenuView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ServerParameters> serverParametersProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.serverParametersProvider = serverParametersProvider;
  }

  public static MembersInjector<LeftMenuView> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ServerParameters> serverParametersProvider) {
    return new LeftMenuView_MembersInjector(preferencesHelperProvider, serverParametersProvider);
  }

  @Override
  public void injectMembers(LeftMenuView instance) {
    // Providers are read on every call, so whether two views get the same object depends on how
    // each binding is scoped.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectServerParameters(instance, serverParametersProvider.get());
  }

  public static void injectPreferencesHelper(LeftMenuView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectServerParameters(LeftMenuView instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }
}
