/*
 * Fills the utilities field of a GameHeaderTwoView. The untyped injectMembers casts and forwards
 * to the typed overload, which asks the provider for a Utilities value on each call and passes it
 * to the static setter.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.Utilities;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameHeaderTwoView_MembersInjector implements MembersInjector {
  private final Provider utilitiesProvider;

  public GameHeaderTwoView_MembersInjector(Provider utilitiesProvider) {
    this.utilitiesProvider = utilitiesProvider;
  }

  public static MembersInjector create(Provider utilitiesProvider) {
    return new GameHeaderTwoView_MembersInjector(utilitiesProvider);
  }

  /**
   * A non-GameHeaderTwoView argument fails here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((GameHeaderTwoView) instance);
  }

  public void injectMembers(GameHeaderTwoView instance) {
    injectUtilities(instance, (Utilities) utilitiesProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package.
   */
  public static void injectUtilities(GameHeaderTwoView instance, Utilities utilities) {
    instance.utilities = utilities;
  }
}
