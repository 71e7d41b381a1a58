/*
 * Supplies FriendsServiceHelper instances. On each get it pulls a PreferencesHelper and a
 * FriendsRepository from their providers and passes them to the helper's constructor.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.FriendsRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;

public final class FriendsServiceHelper_Factory implements Factory<FriendsServiceHelper> {
    private final Provider<FriendsRepository> friendsRepositoryProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * The constructor takes preferences first, then the repository, which differs from the field
     * order; create and this constructor must keep the same order.
     */
    public FriendsServiceHelper_Factory(Provider<PreferencesHelper> provider, Provider<FriendsRepository> provider2) {
        this.preferencesHelperProvider = provider;
        this.friendsRepositoryProvider = provider2;
    }

    @Override // Provider
    public FriendsServiceHelper get() {
        // Each call builds a new helper; only the providers decide whether the dependencies are
        // shared.
        return newInstance(this.preferencesHelperProvider.get(), this.friendsRepositoryProvider.get());
    }

    public static FriendsServiceHelper_Factory create(Provider<PreferencesHelper> provider, Provider<FriendsRepository> provider2) {
        return new FriendsServiceHelper_Factory(provider, provider2);
    }

    public static FriendsServiceHelper newInstance(PreferencesHelper preferencesHelper, FriendsRepository friendsRepository) {
        return new FriendsServiceHelper(preferencesHelper, friendsRepository);
    }
}
