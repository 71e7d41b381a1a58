/*
 * Declares access to a user's games, achievements and their favorites. Every method returns
 * directly on the calling thread except the two Flow getters, which callers collect. Where a
 * method takes one gameId and a profileId, the gameId comes first, the reverse of the matching
 * ProfileDAO methods.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import kotlinx.coroutines.flow.Flow;

import ar.com.lorvabex.xbox.api.db.entities.Achievement;
import ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite;
import ar.com.lorvabex.xbox.api.db.entities.Achievements;
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite;
import ar.com.lorvabex.xbox.api.db.entities.UserGame;
import ar.com.lorvabex.xbox.api.db.entities.UserGames;

import java.util.Collection;
import java.util.List;

public interface UserGamesDAO {

    void insertGames(UserGames games);

    void insertGames(Collection<UserGame> games);

    void insertUserAchievements(Achievements achievements);

    void insertUserAchievements(Collection<? extends Achievement> achievements);

    void insertFavorite(GameFavorite favorite);

    void deleteFavorite(GameFavorite favorite);

    /**
     * Overloads insertFavorite for AchievementFavorite, so an uncast null argument is ambiguous
     * and does not compile.
     */
    void insertFavorite(AchievementFavorite favorite);

    void deleteFavorite(AchievementFavorite favorite);

    void deleteUserAchievements();

    void deleteUserGames();

    List<UserGame> getUserGamesList(long profileId);

    /**
     * Returns List<Achievement> itself, unlike the wildcard list ProfileDAO delivers.
     */
    List<Achievement> getUserAchievementsList(String gameId, long profileId);

    /**
     * Unlike the other two-key methods here, profileId comes first.
     */
    List<UserGame> getUserGames(long profileId, List<String> gameIds);

    Flow getObservableUserGames(long profileId);

    Flow getObservableUserAchievements(String gameId, long profileId);

    UserGames getUserGames(long profileId);

    Achievements getUserAchievements(String gameId, long profileId);

    UserGame getUserGame(String gameId, long profileId);
}
