package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import androidx.lifecycle.V_2;

public final class BlogsViewModel_HiltModules {
    /**
     * Private constructor: this is only a holder for the nested modules.
     */
    private BlogsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract V_2 binds(BlogsViewModel vm);

        private BindsModule() {
        }
    }

    public final static class KeyModule {
        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
