package ar.com.lorvabex.xbox.helper;

import android.content.Context;

public final class PreferencesHelper_Factory implements A8.b_2 {
  private final l9.a_2 contextProvider;

  private final l9.a_2 gsonProvider;

  /**
   * Both parameters have the same type, so passing them in swapped order compiles and fails only
   * at the casts in get().
   */
  public PreferencesHelper_Factory(l9.a_2 contextProvider, l9.a_2 gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call reads both providers and returns a new PreferencesHelper.
   */
  @Override
  public PreferencesHelper get() {
    return newInstance((Context) contextProvider.get(), (d8.d_2) gsonProvider.get());
  }

  public static PreferencesHelper_Factory create(l9.a_2 contextProvider,
      l9.a_2 gsonProvider) {
    return new PreferencesHelper_Factory(contextProvider, gsonProvider);
  }

  public static PreferencesHelper newInstance(Context context, d8.d_2 gson) {
    return new PreferencesHelper(context, gson);
  }
}
