package ar.com.lorvabex.xbox.helper;

import android.content.Context;

public final class ImagesHelper_Factory implements A8.b_2 {
  private final l9.a_2 contextProvider;

  public ImagesHelper_Factory(l9.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the provider on every call and builds a new ImagesHelper. Nothing is cached here.
   */
  @Override
  public ImagesHelper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ImagesHelper_Factory create(l9.a_2 contextProvider) {
    return new ImagesHelper_Factory(contextProvider);
  }

  public static ImagesHelper newInstance(Context context) {
    return new ImagesHelper(context);
  }
}
