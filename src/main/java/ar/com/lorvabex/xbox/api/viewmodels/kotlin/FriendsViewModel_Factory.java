package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import A8.b_2;

import ar.com.lorvabex.xbox.api.repositories.FriendsRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;

import l9.a_2;

/**
 * Each get() builds a new FriendsViewModel; no instance is reused.
 */
public final class FriendsViewModel_Factory implements b_2<FriendsViewModel> {
    private final a_2<FriendsRepository> friendsRepositoryProvider;

    private final a_2<ProfileRepository> profileRepositoryProvider;

    /**
     * Arguments are kept as given, with no null check; problems appear only in get().
     */
    public FriendsViewModel_Factory(a_2<FriendsRepository> friendsRepositoryProvider,
            a_2<ProfileRepository> profileRepositoryProvider) {
        this.friendsRepositoryProvider = friendsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public FriendsViewModel get() {
        // Friends first, then profile, matching the FriendsViewModel constructor; both are fetched
        // afresh on every call.
        return newInstance(friendsRepositoryProvider.get(), profileRepositoryProvider.get());
    }

    public static FriendsViewModel_Factory create(
            a_2<FriendsRepository> friendsRepositoryProvider,
            a_2<ProfileRepository> profileRepositoryProvider) {
        return new FriendsViewModel_Factory(friendsRepositoryProvider, profileRepositoryProvider);
    }

    /**
     * Builds the view model straight from the two repositories.
     */
    public static FriendsViewModel newInstance(FriendsRepository friendsRepository,
            ProfileRepository profileRepository) {
        return new FriendsViewModel(friendsRepository, profileRepository);
    }
}
