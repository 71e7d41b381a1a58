/*
 * Groups two nested modules whose private constructors prevent instances: BindsModule declares
 * GamesViewModel as a ViewModel, and KeyModule yields a constant true.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import androidx.lifecycle.ViewModel;

public final class GamesViewModel_HiltModules {
    private GamesViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(GamesViewModel vm);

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
