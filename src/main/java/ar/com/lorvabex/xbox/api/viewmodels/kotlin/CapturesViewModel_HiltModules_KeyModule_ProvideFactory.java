/*
 * Dagger factory for a Boolean that delegates to KeyModule.provide, so get yields true on every
 * call. create always returns the same instance. That instance is created when InstanceHolder is
 * first initialized, and JVM class initialization runs only once even under concurrent first
 * calls.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

public final class CapturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Wraps the primitive from provide in a Boolean.
        return provide();
    }

    public static CapturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CapturesViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CapturesViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        private static final CapturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapturesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
