/*
 * Fills the appUtilities and friendsRepository fields of an existing FriendsServiceScrollable,
 * taking each value from its provider when injectMembers runs.
 */
package ar.com.lorvabex.xbox.services;

import ar.com.lorvabex.xbox.api.repositories.FriendsRepository;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds providers rather than values, so nothing is fetched until injectMembers runs, and each run
 * fetches again.
 */
public final class FriendsServiceScrollable_MembersInjector implements MembersInjector<FriendsServiceScrollable> {
    private final Provider<AppUtilities> appUtilitiesProvider;
    private final Provider<FriendsRepository> friendsRepositoryProvider;

    public FriendsServiceScrollable_MembersInjector(Provider<AppUtilities> provider, Provider<FriendsRepository> provider2) {
        this.appUtilitiesProvider = provider;
        this.friendsRepositoryProvider = provider2;
    }

    public static MembersInjector<FriendsServiceScrollable> create(Provider<AppUtilities> provider, Provider<FriendsRepository> provider2) {
        return new FriendsServiceScrollable_MembersInjector(provider, provider2);
    }

    @Override // MembersInjector
    public void injectMembers(FriendsServiceScrollable instance) {
        injectAppUtilities(instance, this.appUtilitiesProvider.get());
        injectFriendsRepository(instance, this.friendsRepositoryProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay non-private and reachable from this
     * package. The static form lets callers inject one value on its own.
     */
    public static void injectAppUtilities(FriendsServiceScrollable instance, AppUtilities appUtilities) {
        instance.appUtilities = appUtilities;
    }

    public static void injectFriendsRepository(FriendsServiceScrollable instance, FriendsRepository friendsRepository) {
        instance.friendsRepository = friendsRepository;
    }
}
