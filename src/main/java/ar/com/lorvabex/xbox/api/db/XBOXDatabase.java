/*
 * Defines the Room database: the annotation lists every entity class that becomes a table and sets
 * the schema version, and the abstract methods give access to the seven DAOs that run all SQL
 * against those tables. A table named in a DAO's SQL, such as XBOXAuthentication, BlogItem or
 * BlogItems, exists only because its class appears in this list. Room supplies the concrete
 * subclass of this abstract class and the object behind each accessor.
 */
package ar.com.lorvabex.xbox.api.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ar.com.lorvabex.xbox.api.db.DAO.AuthenticationDAO;
import ar.com.lorvabex.xbox.api.db.DAO.BlogsDAO;
import ar.com.lorvabex.xbox.api.db.DAO.GamesDAO;
import ar.com.lorvabex.xbox.api.db.DAO.LatestAchievementsDAO;
import ar.com.lorvabex.xbox.api.db.DAO.ProfileDAO;
import ar.com.lorvabex.xbox.api.db.DAO.UserGamesDAO;
import ar.com.lorvabex.xbox.api.db.DAO.WallDAO;
import ar.com.lorvabex.xbox.api.db.entities.Achievement;
import ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite;
import ar.com.lorvabex.xbox.api.db.entities.Achievements;
import ar.com.lorvabex.xbox.api.db.entities.BlogItem;
import ar.com.lorvabex.xbox.api.db.entities.Capture;
import ar.com.lorvabex.xbox.api.db.entities.Captures;
import ar.com.lorvabex.xbox.api.db.entities.Dates;
import ar.com.lorvabex.xbox.api.db.entities.FriendsRelation;
import ar.com.lorvabex.xbox.api.db.entities.Game;
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite;
import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements;
import ar.com.lorvabex.xbox.api.db.entities.Message;
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox;
import ar.com.lorvabex.xbox.api.db.entities.OtherWithGame;
import ar.com.lorvabex.xbox.api.db.entities.OthersWithGame;
import ar.com.lorvabex.xbox.api.db.entities.Profile;
import ar.com.lorvabex.xbox.api.db.entities.ProfileFavorite;
import ar.com.lorvabex.xbox.api.db.entities.Review;
import ar.com.lorvabex.xbox.api.db.entities.UserGame;
import ar.com.lorvabex.xbox.api.db.entities.UserGameDetails;
import ar.com.lorvabex.xbox.api.db.entities.UserGames;
import ar.com.lorvabex.xbox.api.db.entities.WallGroup;
import ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite;
import ar.com.lorvabex.xbox.api.db.entities.WallMessage;
import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication;
import ar.com.lorvabex.xbox.api.model.BlogItems;
import ar.com.lorvabex.xbox.api.model.Friends;
import ar.com.lorvabex.xbox.api.model.GameReviews;
import ar.com.lorvabex.xbox.api.model.GameStats;
import ar.com.lorvabex.xbox.api.model.MessagesInbox;
import ar.com.lorvabex.xbox.api.model.WallGroups;

/**
 * Lists thirty-three entity classes, six of which come from the model package rather than
 * db.entities. Room stores version 1500 in the database file and checks the schema against it when
 * the database is opened, so any change to a listed entity needs a higher number. exportSchema
 * false means no schema description is written out at build time.
 */
@Database(entities = {
        Profile.class,
        XBOXAuthentication.class,
        FriendsRelation.class,
        UserGame.class,
        Achievement.class,
        MessagesInbox.class,
        GameStats.class,
        BlogItem.class,
        GameReviews.class,
        Achievements.class,
        OthersWithGame.class,
        Game.class,
        WallGroup.class,
        WallMessage.class,
        OtherWithGame.class,
        WallGroups.class,
        LatestAchievements.class,
        LatestAchievement.class,
        GameFavorite.class,
        Dates.class,
        WallGroupFavorite.class,
        Review.class,
        Captures.class,
        Capture.class,
        Friends.class,
        MessageInbox.class,
        Message.class,
        GamesUpdate.class,
        UserGames.class,
        BlogItems.class,
        ProfileFavorite.class,
        AchievementFavorite.class,
        UserGameDetails.class
}, version = 1500, exportSchema = false)
public abstract class XBOXDatabase extends RoomDatabase {
    // Abstract accessors that take no arguments; Room provides the DAO object each one returns,
    // built around this database.
    public abstract BlogsDAO blogsDAO();
    public abstract GamesDAO gamesDAO();
    public abstract UserGamesDAO userGamesDAO();
    public abstract ProfileDAO profileDAO();
    public abstract AuthenticationDAO authenticationDAO();
    public abstract LatestAchievementsDAO latestAchievementsDAO();
    public abstract WallDAO wallDAO();
}
