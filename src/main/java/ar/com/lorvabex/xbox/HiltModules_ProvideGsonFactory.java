/*
 * Dagger Factory for Gson. get and provideGson ask HiltModules.INSTANCE.provideGson on each call
 * and throw NullPointerException if it returns null. create always hands out the one instance held
 * in the nested holder class, which is created the first time the holder is used.
 */
package ar.com.lorvabex.xbox;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltModules_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static HiltModules_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(HiltModules.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    private static final HiltModules_ProvideGsonFactory INSTANCE = new HiltModules_ProvideGsonFactory();

    private InstanceHolder() {
    }

    public static HiltModules_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
