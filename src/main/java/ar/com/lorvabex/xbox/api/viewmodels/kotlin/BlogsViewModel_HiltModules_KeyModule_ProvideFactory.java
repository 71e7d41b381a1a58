/*
 * Dagger factory for a Boolean that forwards to KeyModule.provide, so get always returns true.
 * create hands out one shared instance. That instance is built when InstanceHolder is first
 * initialized, and the JVM initializes a class only once.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

public final class BlogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive result of provide.
        return provide();
    }

    public static BlogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return BlogsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BlogsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        private static final BlogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlogsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
