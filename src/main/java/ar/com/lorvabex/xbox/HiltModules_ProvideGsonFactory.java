package ar.com.lorvabex.xbox;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltModules_ProvideGsonFactory implements A8.b_2<d8.d_2> {
  @Override
  public d8.d_2 get() {
    return provideGson();
  }

  public static HiltModules_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static d8.d_2 provideGson() {
    return A8.e_2.d(HiltModules.INSTANCE.provideGson());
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
