/*
 * Fills three fields of a MessagesServiceScrollable from three Provider instances kept since
 * construction. injectMembers(Object) casts its argument and forwards to the typed overload. The
 * typed overload calls get() on each provider once per call and hands the result to a static
 * setter, in the order app utilities, preferences helper, messages repository. The static setters
 * write the fields directly, so a caller can also set one field without going through a provider.
 */
package ar.com.lorvabex.xbox.services;

import ar.com.lorvabex.xbox.api.repositories.MessagesRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagesServiceScrollable_MembersInjector implements MembersInjector {
  private final Provider appUtilitiesProvider;

  private final Provider preferencesHelperProvider;

  private final Provider messagesRepositoryProvider;

  public MessagesServiceScrollable_MembersInjector(Provider appUtilitiesProvider,
      Provider preferencesHelperProvider,
      Provider messagesRepositoryProvider) {
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  public static MembersInjector create(
      Provider appUtilitiesProvider,
      Provider preferencesHelperProvider,
      Provider messagesRepositoryProvider) {
    return new MessagesServiceScrollable_MembersInjector(appUtilitiesProvider, preferencesHelperProvider, messagesRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException here. A null instance passes the cast, then fails
    // with NullPointerException on the first field write.
    injectMembers((MessagesServiceScrollable) instance);
  }

  public void injectMembers(MessagesServiceScrollable instance) {
    // The providers are asked again on every call, so whether two injected objects share one
    // AppUtilities depends on the provider's scope.
    injectAppUtilities(instance, (AppUtilities) appUtilitiesProvider.get());
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
    injectMessagesRepository(instance, (MessagesRepository) messagesRepositoryProvider.get());
  }

  public static void injectAppUtilities(MessagesServiceScrollable instance,
      AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static void injectPreferencesHelper(MessagesServiceScrollable instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMessagesRepository(MessagesServiceScrollable instance,
      MessagesRepository messagesRepository) {
    instance.messagesRepository = messagesRepository;
  }
}
