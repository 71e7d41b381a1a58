package ar.com.lorvabex.xbox.services;

import ar.com.lorvabex.xbox.api.repositories.MessagesRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import p8.a_2;

/**
 * Fills the three fields of an already constructed MessagesServiceScrollable. Every injectMembers
 * call asks each provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagesServiceScrollable_MembersInjector implements a_2 {
  private final l9.a_2 appUtilitiesProvider;

  private final l9.a_2 preferencesHelperProvider;

  private final l9.a_2 messagesRepositoryProvider;

  public MessagesServiceScrollable_MembersInjector(l9.a_2 appUtilitiesProvider,
      l9.a_2 preferencesHelperProvider,
      l9.a_2 messagesRepositoryProvider) {
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  public static a_2 create(
      l9.a_2 appUtilitiesProvider,
      l9.a_2 preferencesHelperProvider,
      l9.a_2 messagesRepositoryProvider) {
    return new MessagesServiceScrollable_MembersInjector(appUtilitiesProvider, preferencesHelperProvider, messagesRepositoryProvider);
  }

  // Anything but a MessagesServiceScrollable fails with ClassCastException before any field is
  // set.
  public void injectMembers(Object instance) {
    injectMembers((MessagesServiceScrollable) instance);
  }

  // Fields are set in this order. A provider that throws leaves the earlier fields set and the
  // later ones untouched.
  public void injectMembers(MessagesServiceScrollable instance) {
    injectAppUtilities(instance, (AppUtilities) appUtilitiesProvider.get());
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
    injectMessagesRepository(instance, (MessagesRepository) messagesRepositoryProvider.get());
  }

  // The static helpers assign the fields directly, so those fields cannot be private.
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
