/*
 * Dagger factory for Utilities: create() wraps a Context provider, and each get() reads that
 * provider, casts the value to Context and constructs a new Utilities through newInstance.
 */
package ar.com.lorvabex.xbox.helper;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class Utilities_Factory implements Factory {
  private final Provider contextProvider;

  public Utilities_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Utilities get() {
    return newInstance((Context) contextProvider.get());
  }

  public static Utilities_Factory create(Provider contextProvider) {
    return new Utilities_Factory(contextProvider);
  }

  public static Utilities newInstance(Context context) {
    return new Utilities(context);
  }
}
