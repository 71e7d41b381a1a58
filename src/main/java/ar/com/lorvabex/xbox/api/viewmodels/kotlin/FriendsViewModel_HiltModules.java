/*
 * Holds two nested modules that cannot be instantiated: BindsModule declares FriendsViewModel as a
 * ViewModel, and KeyModule returns the constant true.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import androidx.lifecycle.ViewModel;

public final class FriendsViewModel_HiltModules {
    private FriendsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(FriendsViewModel vm);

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
