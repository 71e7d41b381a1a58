/*
 * Container for two nested modules that cannot be instantiated: BindsModule declares
 * BlogsViewModel as a ViewModel, and KeyModule returns true on every call.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import androidx.lifecycle.ViewModel;

public final class BlogsViewModel_HiltModules {
    private BlogsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(BlogsViewModel vm);

        private BindsModule() {
        }
    }

    public final static class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
