/*
 * Dagger factory for a Boolean that relays KeyModule.provide, so get always yields true. create
 * returns one shared instance. The holder class creates INSTANCE only when create first touches
 * it, and JVM class initialization keeps concurrent first calls to a single instance.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive from provide into a Boolean on each call.
        return provide();
    }

    public static AuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return AuthViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AuthViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        private static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
