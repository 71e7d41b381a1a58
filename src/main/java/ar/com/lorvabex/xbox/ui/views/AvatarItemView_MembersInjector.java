/*
 * Sets the serverParameters field of an AvatarItemView. The provider given to create or to the
 * constructor is kept. Each injectMembers call takes one ServerParameters from it and assigns it
 * through the public static setter, which also works alone with a value already in hand.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarItemView_MembersInjector implements MembersInjector<AvatarItemView> {
  private final Provider<ServerParameters> serverParametersProvider;

  public AvatarItemView_MembersInjector(Provider<ServerParameters> serverParametersProvider) {
    this.serverParametersProvider = serverParametersProvider;
  }

  public static MembersInjector<AvatarItemView> create(
      Provider<ServerParameters> serverParametersProvider) {
    return new AvatarItemView_MembersInjector(serverParametersProvider);
  }

  @Override
  public void injectMembers(AvatarItemView instance) {
    injectServerParameters(instance, serverParametersProvider.get());
  }

  public static void injectServerParameters(AvatarItemView instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }
}
