package ar.com.lorvabex.xbox.helper;

import android.content.Context;

public final class Utilities_Factory implements A8.b_2 {
  private final l9.a_2 contextProvider;

  public Utilities_Factory(l9.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the context provider and builds a new Utilities on every call. No instance is kept.
   */
  @Override
  public Utilities get() {
    return newInstance((Context) contextProvider.get());
  }

  public static Utilities_Factory create(l9.a_2 contextProvider) {
    return new Utilities_Factory(contextProvider);
  }

  public static Utilities newInstance(Context context) {
    return new Utilities(context);
  }
}
