/*
 * Dagger factory for ImagesHelper: get() fetches a Context from the stored provider, casts it and
 * hands it to newInstance, which constructs a new helper on every call.
 */
package ar.com.lorvabex.xbox.helper;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImagesHelper_Factory implements Factory {
  private final Provider contextProvider;

  public ImagesHelper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagesHelper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ImagesHelper_Factory create(Provider contextProvider) {
    return new ImagesHelper_Factory(contextProvider);
  }

  public static ImagesHelper newInstance(Context context) {
    return new ImagesHelper(context);
  }
}
