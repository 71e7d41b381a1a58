/*
 * Dagger Factory that supplies the GsonConverterFactory by asking
 * HiltModules.INSTANCE.provideConverterFactory on every call to get or provideConverterFactory. A
 * null result from the module makes checkNotNullFromProvides throw NullPointerException.
 */
package ar.com.lorvabex.xbox;

import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltModules_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory();
  }

  public static HiltModules_ProvideConverterFactoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static GsonConverterFactory provideConverterFactory() {
    return Preconditions.checkNotNullFromProvides(HiltModules.INSTANCE.provideConverterFactory());
  }

  // Holder class: the JVM creates the single shared factory instance thread-safely, the first time
  // create calls getInstance.
  public static final class InstanceHolder {
    private static final HiltModules_ProvideConverterFactoryFactory INSTANCE = new HiltModules_ProvideConverterFactoryFactory();

    private InstanceHolder() {
    }

    public static HiltModules_ProvideConverterFactoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
