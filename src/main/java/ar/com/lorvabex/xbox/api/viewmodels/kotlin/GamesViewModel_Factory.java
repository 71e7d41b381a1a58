package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import A8.b_2;

import ar.com.lorvabex.xbox.api.repositories.AchievementsRepository;
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.GamesRepository;

import l9.a_2;

/**
 * Each get() builds a new GamesViewModel from three fields; nothing is cached between calls.
 */
public final class GamesViewModel_Factory implements b_2<GamesViewModel> {
    private final a_2<GamesRepository> gamesRepositoryProvider;

    private final a_2<AchievementsRepository> achievementsRepositoryProvider;

    private final a_2<AuthorizationRepository> authRepositoryProvider;

    /**
     * Arguments are stored unchecked, so a null surfaces only when get() runs.
     */
    public GamesViewModel_Factory(a_2<GamesRepository> gamesRepositoryProvider,
            a_2<AchievementsRepository> achievementsRepositoryProvider,
            a_2<AuthorizationRepository> authRepositoryProvider) {
        this.gamesRepositoryProvider = gamesRepositoryProvider;
        this.achievementsRepositoryProvider = achievementsRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public GamesViewModel get() {
        // Order is games, achievements, then authorization, the same as the GamesViewModel
        // constructor. Swapping the first two would not compile, since their types differ.
        return newInstance(gamesRepositoryProvider.get(), achievementsRepositoryProvider.get(), authRepositoryProvider.get());
    }

    public static GamesViewModel_Factory create(a_2<GamesRepository> gamesRepositoryProvider,
            a_2<AchievementsRepository> achievementsRepositoryProvider,
            a_2<AuthorizationRepository> authRepositoryProvider) {
        return new GamesViewModel_Factory(gamesRepositoryProvider, achievementsRepositoryProvider, authRepositoryProvider);
    }

    /**
     * Builds the view model directly, without using the stored fields.
     */
    public static GamesViewModel newInstance(GamesRepository gamesRepository,
            AchievementsRepository achievementsRepository, AuthorizationRepository authRepository) {
        return new GamesViewModel(gamesRepository, achievementsRepository, authRepository);
    }
}
