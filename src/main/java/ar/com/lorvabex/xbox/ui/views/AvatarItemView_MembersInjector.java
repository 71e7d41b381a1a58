package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarItemView_MembersInjector implements p8.a_2<AvatarItemView> {
  private final l9.a_2<ServerParameters> serverParametersProvider;

  public AvatarItemView_MembersInjector(l9.a_2<ServerParameters> serverParametersProvider) {
    this.serverParametersProvider = serverParametersProvider;
  }

  public static p8.a_2<AvatarItemView> create(
      l9.a_2<ServerParameters> serverParametersProvider) {
    return new AvatarItemView_MembersInjector(serverParametersProvider);
  }

  @Override
  public void injectMembers(AvatarItemView instance) {
    // get() runs per injection; no value is cached in this class.
    injectServerParameters(instance, serverParametersProvider.get());
  }

  // Writes the field directly, so serverParameters must stay non-private in AvatarItemView.
  public static void injectServerParameters(AvatarItemView instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }
}
