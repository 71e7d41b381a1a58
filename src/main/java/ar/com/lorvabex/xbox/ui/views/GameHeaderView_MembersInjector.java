/*
 * Fills both the preferencesHelper and utilities fields of a GameHeaderView, each from its own
 * provider. The untyped injectMembers casts and forwards to the typed overload, which calls the
 * two static setters in a fixed order; each setter writes one field directly.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The two providers are kept separately and queried independently, so each injection gets whatever
 * each provider returns at that moment.
 */
public final class GameHeaderView_MembersInjector implements MembersInjector {
  private final Provider preferencesHelperProvider;

  private final Provider utilitiesProvider;

  public GameHeaderView_MembersInjector(Provider preferencesHelperProvider,
      Provider utilitiesProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public static MembersInjector create(Provider preferencesHelperProvider,
      Provider utilitiesProvider) {
    return new GameHeaderView_MembersInjector(preferencesHelperProvider, utilitiesProvider);
  }

  /**
   * An argument that is not a GameHeaderView throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((GameHeaderView) instance);
  }

  /**
   * preferencesHelper is set before utilities; each call to this method queries both providers
   * once.
   */
  public void injectMembers(GameHeaderView instance) {
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
    injectUtilities(instance, (Utilities) utilitiesProvider.get());
  }

  /**
   * These setters assign without checks, so a null from a provider is stored as is.
   */
  public static void injectPreferencesHelper(GameHeaderView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectUtilities(GameHeaderView instance, Utilities utilities) {
    instance.utilities = utilities;
  }
}
