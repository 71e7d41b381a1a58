/*
 * Groups two holders for the messages view model: BindsModule declares a method from
 * MessagesViewModel to the androidx ViewModel type, and KeyModule returns a constant true.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import androidx.lifecycle.ViewModel;

public final class MessagesViewModel_HiltModules {
  private MessagesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MessagesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
