/*
 * Declares the data-access contract for locally stored messages, friends and profiles, games and
 * captures, user games and achievements, wall groups and messages, latest achievements, blog items
 * and reviews. Most methods follow the Kotlin suspend-function calling convention: the caller
 * passes a Continuation and gets back either the result or a suspension marker, with the value
 * later handed to that Continuation. Reads deliver entities or wrapper types, and most writes
 * deliver Unit. Eleven methods return directly and so finish on the calling thread, and five
 * return a Flow that callers collect. Many entities come in pairs, with one form using a plain
 * List or Collection and a sibling using a wrapper such as MessagesInbox, Captures or
 * Achievements.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteQuery;

import ar.com.lorvabex.xbox.api.db.entities.Achievement;
import ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite;
import ar.com.lorvabex.xbox.api.db.entities.Achievements;
import ar.com.lorvabex.xbox.api.db.entities.BlogItem;
import ar.com.lorvabex.xbox.api.db.entities.Capture;
import ar.com.lorvabex.xbox.api.db.entities.Captures;
import ar.com.lorvabex.xbox.api.db.entities.FriendsRelation;
import ar.com.lorvabex.xbox.api.db.entities.Game;
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite;
import ar.com.lorvabex.xbox.api.db.entities.Games;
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
import ar.com.lorvabex.xbox.api.model.BlogItems;
import ar.com.lorvabex.xbox.api.model.Friends;
import ar.com.lorvabex.xbox.api.model.GameReviews;
import ar.com.lorvabex.xbox.api.model.GameStats;
import ar.com.lorvabex.xbox.api.model.MessagesInbox;
import ar.com.lorvabex.xbox.api.model.WallGroups;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * No method has a default body, so every implementation must supply all of them, and changing one
 * signature forces matching edits in each implementer and caller.
 */
public interface ProfileDAO {

    /**
     * Flow is used without a type argument, so the element type is fixed only by the
     * implementation and collectors must cast what they receive.
     */
    Flow getObservableFavorites();

    /* --- MESSAGES -----*/

    Object getMessages(Continuation<? super List<Message>> continuation);

    /**
     * Differs from the no-argument getMessages only by the String conversationId, and both deliver
     * a List<Message>.
     */
    Object getMessages(String conversationId, Continuation<? super List<Message>> continuation);

    /**
     * Delivers the MessagesInbox wrapper, while the String overload of the same name delivers a
     * single MessageInbox, so the result type depends on which overload is called.
     */
    Object getMessagesInbox(Continuation<? super MessagesInbox> continuation);

    /**
     * Takes no arguments and returns a raw Flow, so what each emission holds is fixed only by the
     * implementation.
     */
    Flow getObservableMessagesUnreadCount();

    /**
     * Keyed by a numeric xuid, unlike the String conversation ids used by the other message
     * methods.
     */
    Object getConversations(long xuid, Continuation<? super List<MessageInbox>> continuation);

    /**
     * Delivers the same MessageInbox type for the same String parameter as getConversation below.
     */
    Object getMessagesInbox(String conversationId, Continuation<? super MessageInbox> continuation);

    /**
     * List counterpart of the wrapper-returning getMessagesInbox, with no key parameter.
     */
    Object getMessagesInboxList(Continuation<? super List<MessageInbox>> continuation);

    Object getConversation(String conversationId, Continuation<? super MessageInbox> continuation);

    /**
     * The three insertInbox overloads take a List, the MessagesInbox wrapper or one MessageInbox.
     * Java picks among them by static argument type, so passing an uncast null is ambiguous and
     * does not compile.
     */
    Object insertInbox(List<MessageInbox> inboxes, Continuation<? super Unit> continuation);

    Object insertInbox(MessagesInbox inboxes, Continuation<? super Unit> continuation);

    Object insertInbox(MessageInbox inboxes, Continuation<? super Unit> continuation);

    /**
     * Takes the same MessageInbox type as the single-item insertInbox, but the signatures alone do
     * not tie the two methods' effects together.
     */
    Object insertConversation(MessageInbox message, Continuation<? super Unit> continuation);

    Object insertMessage(Message message, Continuation<? super Unit> continuation);

    /**
     * List form of insertMessage; both deliver Unit, so no generated keys or counts reach the
     * caller.
     */
    Object insertMessages(List<Message> messages, Continuation<? super Unit> continuation);

    /**
     * Keyed by the String conversation id, like getMessages(String) and deleteMessages(String).
     */
    Object markAsRead(String conversationID, Continuation<? super Unit> continuation);

    /**
     * deleteInbox, deleteMessageInbox and deleteMessagesInbox share an identical parameter list
     * and differ only by name, so each call site must name the exact one it means.
     */
    Object deleteInbox(Continuation<? super Unit> continuation);

    Object deleteMessages(Continuation<? super Unit> continuation);

    /**
     * The conversationId form of deleteMessages; the overload above carries no key.
     */
    Object deleteMessages(String conversationId, Continuation<? super Unit> continuation);

    Object deleteMessageInbox(Continuation<? super Unit> continuation);

    Object deleteMessagesInbox(Continuation<? super Unit> continuation);

    /* --- MESSAGES END ----*/

    /* --- FRIENDS ----*/

    Object getFriendsList(Continuation<? super List<Profile>> continuation);

    /**
     * Takes FriendsRelation rows, while the overload below takes the Friends model that getFriends
     * delivers, so a value read there can be passed straight back.
     */
    Object insertFriends(Collection<FriendsRelation> friends, Continuation<? super Unit> continuation);

    Object insertFriends(Friends friends, Continuation<? super Unit> continuation);

    /**
     * Both arguments are fixed when the Flow is created, so observing the other online value needs
     * a second call.
     */
    Flow getObservableFriendsOnlineCount(long xuid, boolean online);

    /**
     * Same parameter types as the blocking insert(Profile) and insertUsers further down, but these
     * go through a Continuation and so suit coroutine callers.
     */
    Object insertProfile(Profile profile, Continuation<? super Unit> continuation);

    Object insertProfiles(Collection<Profile> profile, Continuation<? super Unit> continuation);

    /**
     * Suspending lookup by gamertag; the blocking getUsersByGamerTag further down takes the same
     * String and returns a Profile directly.
     */
    Object getProfileByGamerTag(String gamerTag, Continuation<? super Profile> continuation);

    Object getFriends(Continuation<? super Friends> continuation);

    /**
     * Blocking: returns directly on the calling thread. It takes two xuids yet yields a List, so
     * callers must handle zero or several relations.
     */
    List<FriendsRelation> getFriendRelation(long xuid, long target);

    Object deleteProfiles(Continuation<? super Unit> continuation);

    Object deleteFriends(Continuation<? super Unit> continuation);

    /**
     * deleteProfile and deleteFriend take a long xuid, the key type getProfile uses, while
     * deleteProfiles and deleteFriends take no key.
     */
    Object deleteProfile(long xuid, Continuation<? super Unit> continuation);

    Object deleteFriend(long xuid, Continuation<? super Unit> continuation);

    /* --- FRIENDS END ----*/

    /* --- GAMES ---*/

    Object getGames(Continuation<? super List<Game>> continuation);

    /**
     * The caller builds the SupportSQLiteQuery, supplying both SQL text and bind arguments, so the
     * selected columns have to line up with the Game type being delivered.
     */
    Object getGamesFiltered(SupportSQLiteQuery supportSQLiteQuery, Continuation<? super List<Game>> continuation);

    /**
     * Same kind of raw query as getGamesFiltered, but delivers a Games value, so the query passed
     * here must produce rows shaped for Games rather than Game.
     */
    Object getGamesCounters(SupportSQLiteQuery supportSQLiteQuery, Continuation<? super Games> continuation);

    Object getGame(String gameId, Continuation<? super Game> continuation);

    /**
     * Overloads the no-argument getGames with a List<String> of game ids.
     */
    Object getGames(List<String> ids, Continuation<? super List<Game>> continuation);

    /**
     * Delivers a boxed Integer with no key; getTotalUserGames below takes a profileId.
     */
    Object getTotalGames(Continuation<? super Integer> continuation);

    Object getTotalUserGames(long profileId, Continuation<? super Integer> continuation);

    Object getCapturesList(Continuation<? super List<Capture>> continuation);

    Object getCaptures(Continuation<? super Captures> continuation);

    /**
     * Collection<Capture> form; the overload below takes the Captures wrapper that getCaptures
     * delivers.
     */
    Object insertCaptures(Collection<Capture> captures, Continuation<? super Unit> continuation);

    Object insertCaptures(Captures captures, Continuation<? super Unit> continuation);

    Object deleteCaptures(Continuation<? super Unit> continuation);

    /**
     * GamesUpdate is handled as one value: read here, written by insertGamesUpdate and cleared by
     * deleteGamesUpdate, none taking a key.
     */
    Object getGamesUpdate(Continuation<? super GamesUpdate> continuation);

    Object insertGamesUpdate(GamesUpdate gamesUpdate, Continuation<? super Unit> continuation);

    Object insertGames(Collection<Game> game, Continuation<? super Unit> continuation);

    /**
     * Only a single-Game form of update exists, while insertGames takes a whole collection.
     */
    Object updateGame(Game game, Continuation<? super Unit> continuation);

    Object deleteGamesUpdate(Continuation<? super Unit> continuation);

    Object deleteGames(Continuation<? super Unit> continuation);

    Object deleteGameStats(Continuation<? super Unit> continuation);

    Object getOtherWithGame(String gameId, Continuation<? super List<OtherWithGame>> continuation);

    Object getOthersWithGame(String gameId, Continuation<? super OthersWithGame> continuation);

    /**
     * Unlike the overloaded pairs elsewhere, the collection and wrapper forms here have different
     * names: insertOtherWithGame takes the collection and insertOthersWithGame takes the
     * OthersWithGame wrapper, mirroring getOtherWithGame and getOthersWithGame.
     */
    Object insertOtherWithGame(Collection<OtherWithGame> others, Continuation<? super Unit> continuation);

    Object insertOthersWithGame(OthersWithGame others, Continuation<? super Unit> continuation);

    /* --- GAMES END ---*/


    /* --- USER GAMES ---*/

    Object insertUserAchievements(Collection<? extends Achievement> achievements, Continuation<? super Unit> continuation);

    Object getUserGamesList(long xuid, Continuation<? super List<UserGame>> continuation);

    /**
     * Adds a List<String> of game ids to the xuid-only overload above.
     */
    Object getUserGamesList(long xuid, List<String> gameIds, Continuation<? super List<UserGame>> continuation);

    Object insertUserGameFavorite(GameFavorite favorite, Continuation<? super Unit> continuation);

    /**
     * Insert and delete both take the whole GameFavorite, so a delete needs a full favorite value,
     * not just an id.
     */
    Object deleteUserGameFavorite(GameFavorite favorite, Continuation<? super Unit> continuation);

    Object deleteUserGameFavorites(Continuation<? super Unit> continuation);

    Object deleteUserGameDetails(Continuation<? super Unit> continuation);

    /**
     * The xuid form of deleteUserGameDetails; the overload above takes no key.
     */
    Object deleteUserGameDetails(long xuid, Continuation<? super Unit> continuation);

    Object insertUserGame(UserGame game, Continuation<? super Unit> continuation);

    /**
     * Takes GameStats from the api.model package rather than a db.entities type, unlike the other
     * inserts in this section.
     */
    Object insertUserGameStats(List<GameStats> stats, Continuation<? super Unit> continuation);

    Object deleteUserGame(long xuid, Continuation<? super Unit> continuation);

    Object deleteUserGame(Continuation<? super Unit> continuation);

    /*---- USER GAMES END ---*/

    /*---- ACHIEVEMENTS  ---*/

    Object deleteUserAchievements(long xuid, Continuation<? super Unit> continuation);

    Object deleteAchievements(Continuation<? super Unit> continuation);

    Object deleteAchievement(Continuation<? super Unit> continuation);

    /**
     * Wildcard result: elements read as Achievement, but nothing can be added to the delivered
     * list. The xuid-first order here is the reverse of UserGamesDAO.getUserAchievementsList, and
     * because the types differ a swapped call fails to compile.
     */
    Object getUserAchievementsList(long userId, String gameId, Continuation<? super List<? extends Achievement>> continuation);

    Object getAchievementsList(String gameId, Continuation<? super List<? extends Achievement>> continuation);

    Object getAchievements(String gameId, Continuation<? super Achievements> continuation);

    Object getUserAchievements(long xuid, String gameId, Continuation<? super Achievements> continuation);

    /**
     * Takes xuid then titleId, the reverse of UserGamesDAO.getUserGame(String, long).
     */
    Object getUserGame(long xuid, String titleId, Continuation<? super UserGame> continuation);

    Object getUserGames(long xuid, Continuation<? super UserGames> continuation);

    Object insertUserGames(UserGames games, Continuation<? super Unit> continuation);

    Object insertUserGames(Collection<UserGame> games, Continuation<? super Unit> continuation);

    /**
     * Wrapper overload of the collection-based insertUserAchievements declared at the head of this
     * section.
     */
    Object insertUserAchievements(Achievements achievements, Continuation<? super Unit> continuation);

    Object insertUserAchievementFavorite(AchievementFavorite favorite, Continuation<? super Unit> continuation);

    Object deleteUserAchievementFavorite(AchievementFavorite favorite, Continuation<? super Unit> continuation);

    Object deleteUserAchievementsFavorites(Continuation<? super Unit> continuation);

    Object insertUserGameDetails(List<UserGameDetails> details, Continuation<? super Unit> continuation);

    /**
     * Takes a titleId and an int count but no xuid, so nothing in its parameters picks out a user.
     */
    Object updateUserGameAchievements(String titleId, int currentAchievements, Continuation<? super Unit> continuation);

    /**
     * Same parameter list as deleteUserAchievements(long), differing only by the trailing s.
     */
    Object deleteUserAchievement(long profileId, Continuation<? super Unit> continuation);

    /**
     * deleteUserGames and deleteUserGame have matching overloads that differ only by a trailing s,
     * so call sites must use the exact name.
     */
    Object deleteUserGames(long xuid, Continuation<? super Unit> continuation);

    Object deleteUserGames(Continuation<? super Unit> continuation);

    /*---- ACHIEVEMENTS END ---*/

    /*---- WALL GROUPS ----*/

    Object getWallGroups(Continuation<? super WallGroups> continuation);

    Object getWallGroupsList(Continuation<? super List<WallGroup>> continuation);

    /**
     * Blocking: returns an int directly on the calling thread.
     */
    int getWallGroupsCount();

    /**
     * Delivers one WallGroup, whereas WallDAO.getWallGroup with the same String parameter returns
     * a List<WallGroup>.
     */
    Object getWallGroup(String group, Continuation<? super WallGroup> continuation);

    Object insertWallGroup(WallGroup groups, Continuation<? super Unit> continuation);

    Object insertWallGroups(WallGroups groups, Continuation<? super Unit> continuation);

    /**
     * Collection form; the overload above takes the WallGroups model.
     */
    Object insertWallGroups(Collection<WallGroup> group, Continuation<? super Unit> continuation);

    Object deleteWallGroup(String group, Continuation<? super Unit> continuation);

    Object deleteWallGroups(Continuation<? super Unit> continuation);

    Object insertWallGroupFavorite(WallGroupFavorite favorite, Continuation<? super Unit> continuation);

    Object deleteWallGroupFavorite(WallGroupFavorite favorite, Continuation<? super Unit> continuation);

    Object deleteWallGroupFavorites(Continuation<? super Unit> continuation);

    /*---- WALL GROUPS END ----*/


    /*---- WALL MESSAGES ----*/

    Object getWallMessage(String messageId, Continuation<? super WallMessage> continuation);

    Object getWallMessages(String group, Continuation<? super List<WallMessage>> continuation);

    Object insertWallMessage(WallMessage groups, Continuation<? super Unit> continuation);

    Object insertWallMessages(Collection<WallMessage> groups, Continuation<? super Unit> continuation);

    /**
     * Unlike the other deletes, delivers an Integer rather than Unit. It pairs with
     * WallDAO.deleteWallMessages(String, long), which returns an int directly.
     */
    Object deleteWallMessages(String group, long outdated, Continuation<? super Integer> continuation);

    Object deleteWallMessages(Continuation<? super Integer> continuation);

    /*---- WALL MESSAGES  END ----*/

    /* -- LATEST ACHIEVEMENTS ----*/

    Object getLatestAchievements(long xuid, Continuation<? super LatestAchievements> continuation);

    /**
     * List counterpart of getLatestAchievements, keyed by the same xuid.
     */
    Object getUserLatestAchievementsList(long xuid, Continuation<? super List<LatestAchievement>> continuation);

    /**
     * deleteLatestAchievements and deleteLatestAchievement each come with and without an xuid,
     * giving four entry points that differ only by name and key.
     */
    Object deleteLatestAchievements(long xuid, Continuation<? super Unit> continuation);

    Object deleteLatestAchievements(Continuation<? super Unit> continuation);

    Object deleteLatestAchievement(long xuid, Continuation<? super Unit> continuation);

    Object deleteLatestAchievement(Continuation<? super Unit> continuation);

    Object insertLatestAchievement(Collection<LatestAchievement> achievement, Continuation<? super Unit> continuation);

    Object insertLatestAchievements(LatestAchievements achievements, Continuation<? super Unit> continuation);

    /* -- BLOG ITEMS ----*/

    Object getBlogItemsList(int top, Continuation<? super List<BlogItem>> continuation);

    Object getBlogItems(int top, Continuation<? super BlogItems> continuation);

    Object deleteOldBlogItems(long outdated, Continuation<? super Unit> continuation);

    /**
     * Requires a concrete ArrayList rather than List or Collection, so a caller holding another
     * List type must copy it first.
     */
    Object insertBlogItems(ArrayList<BlogItem> blog, Continuation<? super Unit> continuation);

    Object insertBlogItems(BlogItems blog, Continuation<? super Unit> continuation);

    /* -- REVIEWS ----*/

    Object getReviews(Continuation<? super List<Review>> continuation);

    Object getGameReviewsList(String gameId, Continuation<? super List<Review>> continuation);

    /**
     * Wrapper counterpart of getGameReviewsList for the same String gameId.
     */
    Object getGameReviews(String gameId, Continuation<? super GameReviews> continuation);

    Object insertReviews(List<Review> review, Continuation<? super Unit> continuation);

    Object insertReviews(GameReviews review, Continuation<? super Unit> continuation);

    /**
     * Single-Review update; the insert methods above take a List or the GameReviews wrapper.
     */
    Object updateReview(Review review, Continuation<? super Unit> continuation);

    Object deleteReviews(String gameId, Continuation<? super Unit> continuation);

    /**
     * Blocking void delete taking the whole Profile rather than an xuid.
     */
    void delete(Profile p);

    /**
     * Select an user by gamertag.
     *
     * @param gamerTag The user gamertag.
     * @return The user that has gamertag = gamerTag.
     */
    Profile getUsersByGamerTag(String gamerTag);

    /**
     * Select all users from the user table by ID.
     *
     * @param uids A {@link Collection} of user IDs.
     * @return A {@link List} of the users that match the IDs.
     */
    List<Profile> getUsers(Collection<Long> uids);

    /**
     * Select all users with gamerTags from the user table.
     *
     * @param gamerTags A {@link List} of user gamerTags.
     * @return A {@link List} of the users that match the gamerTags.
     */
    List<Profile> getUsersByGamerTag(List<String> gamerTags);

    /**
     * Insert a user in the database.
     *
     * @param user the user to be inserted.
     */
    void insert(Profile user);

    /**
     * Insert a collection of users in the database.
     *
     * @param users the users to be inserted.
     */
    void insertUsers(Collection<Profile> users);

    /**
     * Raw Flow keyed by one long; collectors must cast each emission.
     */
    Flow getObservableFriends(long myself);

    Flow getObservableProfile(long xuid);

    /*---- FAVORITES ----*/

    void insertFavorite(ProfileFavorite favorite);

    void insertFriend(FriendsRelation friend);

    /**
     * Blocking counterpart of deleteProfileFavorite below, with the same parameter type.
     */
    void deleteFavorite(ProfileFavorite user);

    Object deleteProfileFavorite(ProfileFavorite user, Continuation<? super Unit> continuation);

    /**
     * Delivers Profile values rather than ProfileFavorite rows.
     */
    Object getProfileFavorites(Continuation<? super List<Profile>> continuation);

    Object insertProfileFavorites(Collection<ProfileFavorite> users, Continuation<? super Unit> continuation);

    Object insertProfileFavorite(ProfileFavorite users, Continuation<? super Unit> continuation);

    Object deleteProfileFavorites(Continuation<? super Unit> continuation);

    /**
     * Get a user by the user's xuid.
     *
     * @param xuid The xuid.
     * @return The user with the passed xuid.
     */
    Object getProfile(long xuid, Continuation<? super Profile> continuation);

    /*---- FAVORITES - END ----*/


    /*---- PROFILES ----*/

    /**
     * Get users by their xuids.
     *
     * @param profili A {@link List} of users id.
     * @return A {@link List} of users with uid equals to profili list items.
     */
    Object getProfiles(List<Long> profili, Continuation<? super List<Profile>> continuation);

    /*---- PROFILES - END ----*/
}
