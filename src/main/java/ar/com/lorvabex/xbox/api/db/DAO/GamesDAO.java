/*
 * Declares access to stored games: inserting, updating and reading Game rows, clearing games and
 * achievements, keeping a GamesUpdate record, and saving reviews either as a GameReviews header or
 * as a list of Review rows. Unlike AuthenticationDAO, these methods take no Continuation; three
 * return a Flow for observing one game's reviews, its achievements, or the game list.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import kotlinx.coroutines.flow.Flow;

import ar.com.lorvabex.xbox.api.db.entities.Game;
import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate;
import ar.com.lorvabex.xbox.api.db.entities.Review;
import ar.com.lorvabex.xbox.api.model.GameReviews;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface GamesDAO {
    void insertGames(final Collection<Game> games);

    void insertGame(final Game games);

    void updateGame(final Game games);

    List<Game> getGames(final Collection<String> ids);

    List<Game> getGames();

    void deleteGames();

    void deleteAchievements();

    void insertGamesUpdate(final GamesUpdate gamesUpdate);

    GamesUpdate getGamesUpdate();

    void insertReviews(final GameReviews gameReviews);

    void insertReviews(final ArrayList<Review> reviews);

    GameReviews getGameReviews(final String gameId);

    Game getGame(final String gameId);

    void updateReview(final Review review);

    Flow<GameReviews> getObservableGameReviews(final String gameId);

    Flow getObservableAchievements(final String gameId);

    Flow<List<Game>> getObservableGames();
}
