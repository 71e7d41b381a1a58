/*
 * Builds MessagesWidgetServiceHelper objects from four providers: a Context, a preferences helper,
 * app utilities and an authorization repository. get() pulls one value from each provider, in
 * constructor-argument order, and passes them to newInstance, which calls the constructor. create
 * is a static shortcut for the constructor. The factory caches nothing, so each get() call yields
 * a new helper.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagesWidgetServiceHelper_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider preferencesHelperProvider;

  private final Provider appUtilitiesProvider;

  private final Provider authorizationRepositoryProvider;

  public MessagesWidgetServiceHelper_Factory(Provider contextProvider,
      Provider preferencesHelperProvider,
      Provider appUtilitiesProvider,
      Provider authorizationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public MessagesWidgetServiceHelper get() {
    // The providers are raw, so these casts are checked only at run time. A provider that returns
    // the wrong type throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (PreferencesHelper) preferencesHelperProvider.get(), (AppUtilities) appUtilitiesProvider.get(), (AuthorizationRepository) authorizationRepositoryProvider.get());
  }

  public static MessagesWidgetServiceHelper_Factory create(Provider contextProvider,
      Provider preferencesHelperProvider,
      Provider appUtilitiesProvider,
      Provider authorizationRepositoryProvider) {
    return new MessagesWidgetServiceHelper_Factory(contextProvider, preferencesHelperProvider, appUtilitiesProvider, authorizationRepositoryProvider);
  }

  // Lets a caller that already holds the four dependencies build a helper without any providers.
  public static MessagesWidgetServiceHelper newInstance(Context context,
      PreferencesHelper preferencesHelper, AppUtilities appUtilities,
      AuthorizationRepository authorizationRepository) {
    return new MessagesWidgetServiceHelper(context, preferencesHelper, appUtilities, authorizationRepository);
  }
}
