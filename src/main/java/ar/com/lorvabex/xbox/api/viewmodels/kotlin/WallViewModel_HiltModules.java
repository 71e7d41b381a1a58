/*
 * Groups two holders for the wall view model: BindsModule declares a method from WallViewModel to
 * the androidx ViewModel type, and KeyModule returns a constant true.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import androidx.lifecycle.ViewModel;

public final class WallViewModel_HiltModules {
  private WallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
