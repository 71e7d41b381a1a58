/*
 * Groups two holders for the user achievements view model: BindsModule declares a method from
 * UserAchievementsViewModel to the androidx ViewModel type, and KeyModule returns a constant true.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import androidx.lifecycle.ViewModel;

public final class UserAchievementsViewModel_HiltModules {
  private UserAchievementsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserAchievementsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
