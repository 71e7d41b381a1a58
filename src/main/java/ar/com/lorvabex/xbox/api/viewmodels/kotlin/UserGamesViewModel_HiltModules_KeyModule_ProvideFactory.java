/*
 * Exposes the user games KeyModule constant true as a Factory of Boolean. The nested holder keeps
 * one shared factory instance, which the JVM creates on first use.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

public final class UserGamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserGamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same INSTANCE, because the JVM initializes InstanceHolder only once.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return UserGamesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final UserGamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserGamesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UserGamesViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
