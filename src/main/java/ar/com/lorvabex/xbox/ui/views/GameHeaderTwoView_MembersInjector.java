package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.Utilities;

import p8.a_2;

/**
 * Writes utilities straight into the view, so that field must stay non-private and in this
 * package.
 */
public final class GameHeaderTwoView_MembersInjector implements a_2 {
  private final l9.a_2 utilitiesProvider;

  public GameHeaderTwoView_MembersInjector(l9.a_2 utilitiesProvider) {
    this.utilitiesProvider = utilitiesProvider;
  }

  public static a_2 create(l9.a_2 utilitiesProvider) {
    return new GameHeaderTwoView_MembersInjector(utilitiesProvider);
  }

  public void injectMembers(Object instance) {
    // Passing anything but a GameHeaderTwoView throws ClassCastException here.
    injectMembers((GameHeaderTwoView) instance);
  }

  public void injectMembers(GameHeaderTwoView instance) {
    // The provider is queried on each call.
    injectUtilities(instance, (Utilities) utilitiesProvider.get());
  }

  public static void injectUtilities(GameHeaderTwoView instance, Utilities utilities) {
    instance.utilities = utilities;
  }
}
