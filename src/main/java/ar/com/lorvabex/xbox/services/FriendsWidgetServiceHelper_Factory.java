/*
 * Supplies FriendsWidgetServiceHelper instances. Each get pulls a Context, PreferencesHelper,
 * AppUtilities and AuthorizationRepository from four providers and passes them to the helper's
 * constructor in that order.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;

/**
 * Fields are listed alphabetically, while constructor parameters follow the helper's argument
 * order: provider maps to the context, provider2 to preferences, provider3 to utilities and
 * provider4 to authorization.
 */
public final class FriendsWidgetServiceHelper_Factory implements Factory<FriendsWidgetServiceHelper> {
    private final Provider<AppUtilities> appUtilitiesProvider;
    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public FriendsWidgetServiceHelper_Factory(Provider<Context> provider, Provider<PreferencesHelper> provider2, Provider<AppUtilities> provider3, Provider<AuthorizationRepository> provider4) {
        this.contextProvider = provider;
        this.preferencesHelperProvider = provider2;
        this.appUtilitiesProvider = provider3;
        this.authorizationRepositoryProvider = provider4;
    }

    @Override // Provider
    public FriendsWidgetServiceHelper get() {
        // The provider calls run left to right before the helper exists, so a failing provider
        // aborts construction and no helper is returned.
        return newInstance(this.contextProvider.get(), this.preferencesHelperProvider.get(), this.appUtilitiesProvider.get(), this.authorizationRepositoryProvider.get());
    }

    public static FriendsWidgetServiceHelper_Factory create(Provider<Context> provider, Provider<PreferencesHelper> provider2, Provider<AppUtilities> provider3, Provider<AuthorizationRepository> provider4) {
        return new FriendsWidgetServiceHelper_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Lets callers that already hold all four values build the helper without providers.
     */
    public static FriendsWidgetServiceHelper newInstance(Context context, PreferencesHelper preferencesHelper, AppUtilities appUtilities, AuthorizationRepository authorizationRepository) {
        return new FriendsWidgetServiceHelper(context, preferencesHelper, appUtilities, authorizationRepository);
    }
}
