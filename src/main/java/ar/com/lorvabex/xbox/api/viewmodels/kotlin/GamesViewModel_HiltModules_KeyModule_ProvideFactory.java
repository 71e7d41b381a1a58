/*
 * Dagger factory for a Boolean that relays KeyModule.provide, so get always returns true. create
 * gives out one shared instance. That instance is made when InstanceHolder is first initialized,
 * and JVM class initialization guarantees this happens once.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

public final class GamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive from provide on each call.
        return provide();
    }

    public static GamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return GamesViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return GamesViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        private static final GamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
