/*
 * Holder for two nested modules that cannot be instantiated: BindsModule declares AuthViewModel as
 * a ViewModel, and KeyModule supplies a constant true.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import androidx.lifecycle.ViewModel;

public final class AuthViewModel_HiltModules {
    private AuthViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(AuthViewModel vm);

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
