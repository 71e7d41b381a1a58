/*
 * Dagger factory that builds a GamesViewModel from three repositories, each behind its own
 * provider: games, achievements and authorization. get resolves all three and passes them to
 * newInstance, which calls the constructor, so each get returns a new view model. The provider
 * held as authRepositoryProvider supplies the AuthorizationRepository argument.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AchievementsRepository;
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.GamesRepository;

import javax.inject.Provider;

public final class GamesViewModel_Factory implements Factory<GamesViewModel> {
    private final Provider<GamesRepository> gamesRepositoryProvider;

    private final Provider<AchievementsRepository> achievementsRepositoryProvider;

    private final Provider<AuthorizationRepository> authRepositoryProvider;

    public GamesViewModel_Factory(Provider<GamesRepository> gamesRepositoryProvider,
            Provider<AchievementsRepository> achievementsRepositoryProvider,
            Provider<AuthorizationRepository> authRepositoryProvider) {
        this.gamesRepositoryProvider = gamesRepositoryProvider;
        this.achievementsRepositoryProvider = achievementsRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public GamesViewModel get() {
        // Each call resolves all three providers in constructor order: games, then achievements,
        // then authorization; a new GamesViewModel is built every time.
        return newInstance(gamesRepositoryProvider.get(), achievementsRepositoryProvider.get(), authRepositoryProvider.get());
    }

    public static GamesViewModel_Factory create(Provider<GamesRepository> gamesRepositoryProvider,
            Provider<AchievementsRepository> achievementsRepositoryProvider,
            Provider<AuthorizationRepository> authRepositoryProvider) {
        // Only stores the three providers; none is resolved until get is called.
        return new GamesViewModel_Factory(gamesRepositoryProvider, achievementsRepositoryProvider, authRepositoryProvider);
    }

    public static GamesViewModel newInstance(GamesRepository gamesRepository,
            AchievementsRepository achievementsRepository, AuthorizationRepository authRepository) {
        // Direct construction for callers that already hold the three repositories, with arguments
        // in the same order as the constructor.
        return new GamesViewModel(gamesRepository, achievementsRepository, authRepository);
    }
}
