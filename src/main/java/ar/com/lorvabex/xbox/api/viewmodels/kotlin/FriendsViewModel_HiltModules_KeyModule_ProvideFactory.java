/*
 * Dagger factory for a Boolean that forwards to KeyModule.provide, so get always gives true.
 * create returns one shared instance. That instance is built when InstanceHolder is first
 * initialized, and the JVM performs that initialization once, so every create call returns the
 * same object.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

public final class FriendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes provide's primitive result into a Boolean.
        return provide();
    }

    public static FriendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return FriendsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FriendsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        private static final FriendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
