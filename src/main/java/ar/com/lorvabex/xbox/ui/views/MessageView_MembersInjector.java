/*
 * Sets a MessageView's serverParameters and emojisHelper fields using values drawn from two Dagger
 * providers. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers gets one value per provider and writes it through the static
 * setters.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.EmojisHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageView_MembersInjector implements MembersInjector<MessageView> {
  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<EmojisHelper> emojisHelperProvider;

  public MessageView_MembersInjector(Provider<ServerParameters> serverParametersProvider,
      Provider<EmojisHelper> emojisHelperProvider) {
    this.serverParametersProvider = serverParametersProvider;
    this.emojisHelperProvider = emojisHelperProvider;
  }

  public static MembersInjector<MessageView> create(
      Provider<ServerParameters> serverParametersProvider,
      Provider<EmojisHelper> emojisHelperProvider) {
    return new MessageView_MembersInjector(serverParametersProvider, emojisHelperProvider);
  }

  @Override
  public void injectMembers(MessageView instance) {
    // The server parameters are fetched and assigned before the emojis helper; each get call may
    // yield a new or shared instance depending on the binding's scope.
    injectServerParameters(instance, serverParametersProvider.get());
    injectEmojisHelper(instance, emojisHelperProvider.get());
  }

  public static void injectServerParameters(MessageView instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }

  public static void injectEmojisHelper(MessageView instance, EmojisHelper emojisHelper) {
    instance.emojisHelper = emojisHelper;
  }
}
