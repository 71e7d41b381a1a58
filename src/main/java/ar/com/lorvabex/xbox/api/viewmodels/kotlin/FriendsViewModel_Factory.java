/*
 * Dagger factory that builds a FriendsViewModel from a FriendsRepository and a ProfileRepository,
 * one provider each. get resolves both providers and sends the results through newInstance, whose
 * constructor call makes each get return a new view model.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.FriendsRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;

import javax.inject.Provider;

public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
    private final Provider<FriendsRepository> friendsRepositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    public FriendsViewModel_Factory(Provider<FriendsRepository> friendsRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.friendsRepositoryProvider = friendsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public FriendsViewModel get() {
        // Both providers are asked on each call, friends before profile, in constructor parameter
        // order.
        return newInstance(friendsRepositoryProvider.get(), profileRepositoryProvider.get());
    }

    public static FriendsViewModel_Factory create(
            Provider<FriendsRepository> friendsRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        // Wraps the providers without resolving them; resolution happens in get.
        return new FriendsViewModel_Factory(friendsRepositoryProvider, profileRepositoryProvider);
    }

    public static FriendsViewModel newInstance(FriendsRepository friendsRepository,
            ProfileRepository profileRepository) {
        // Builds the view model straight from two repositories the caller already holds.
        return new FriendsViewModel(friendsRepository, profileRepository);
    }
}
