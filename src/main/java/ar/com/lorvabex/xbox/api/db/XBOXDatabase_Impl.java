/*
 * Defines the Room database that stores 33 tables of profiles, games, achievements, messages, wall
 * groups, blogs, captures and favorite flags, and hands out the DAOs that work on them.
 * createOpenHelper wraps an anonymous schema delegate in a RoomOpenHelper. On a new file Room
 * calls createAllTables and then onCreate; on an upgrade it calls onPreMigrate, the migrations,
 * onValidateSchema and onPostMigrate; it calls onOpen last. The same table list appears in the
 * create, drop, validate, tracker and clear paths, and a table added to one must be added to all
 * five. Each DAO is built on first request and cached in a volatile field for the life of the
 * object.
 */
package ar.com.lorvabex.xbox.api.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ar.com.lorvabex.xbox.api.db.DAO.AuthenticationDAO;
import ar.com.lorvabex.xbox.api.db.DAO.AuthenticationDAO_Impl;
import ar.com.lorvabex.xbox.api.db.DAO.BlogsDAO;
import ar.com.lorvabex.xbox.api.db.DAO.BlogsDAO_Impl;
import ar.com.lorvabex.xbox.api.db.DAO.GamesDAO;
import ar.com.lorvabex.xbox.api.db.DAO.GamesDAO_Impl;
import ar.com.lorvabex.xbox.api.db.DAO.LatestAchievementsDAO;
import ar.com.lorvabex.xbox.api.db.DAO.LatestAchievementsDAO_Impl;
import ar.com.lorvabex.xbox.api.db.DAO.ProfileDAO;
import ar.com.lorvabex.xbox.api.db.DAO.ProfileDAO_Impl;
import ar.com.lorvabex.xbox.api.db.DAO.UserGamesDAO;
import ar.com.lorvabex.xbox.api.db.DAO.UserGamesDAO_Impl;
import ar.com.lorvabex.xbox.api.db.DAO.WallDAO;
import ar.com.lorvabex.xbox.api.db.DAO.WallDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database type: the schema logic sits in the delegate built by createOpenHelper, and the
 * rest of the class is plumbing that Room calls during init (tracker, converter and auto-migration
 * queries) plus the seven lazily cached DAO getters. The annotation silences unchecked and
 * deprecation warnings for the whole class, so new code added here will not surface those warnings
 * either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XBOXDatabase_Impl extends XBOXDatabase {
  // Cached ProfileDAO, null until profileDAO is first called. It is volatile so that the
  // unsynchronized fast-path read in the getter sees either null or an instance fully built inside
  // the synchronized block, never a half-constructed object. The other six DAO fields follow the
  // same rule and are written only inside their getters.
  private volatile ProfileDAO _profileDAO;

  // Written only inside authenticationDAO while holding the lock on this database; stays null
  // until that getter runs and is never reset afterwards.
  private volatile AuthenticationDAO _authenticationDAO;

  // Written only inside userGamesDAO under the database lock; once set it holds one
  // UserGamesDAO_Impl for as long as this database object lives.
  private volatile UserGamesDAO _userGamesDAO;

  // Written only inside gamesDAO under the database lock; null means the getter has not run yet on
  // this instance.
  private volatile GamesDAO _gamesDAO;

  // Written only inside latestAchievementsDAO under the database lock; read without the lock on
  // the fast path, which is why it is volatile.
  private volatile LatestAchievementsDAO _latestAchievementsDAO;

  // Written only inside blogsDAO under the database lock; a single BlogsDAO_Impl is shared by
  // every caller after the first.
  private volatile BlogsDAO _blogsDAO;

  // Written only inside wallDAO under the database lock; like the other DAO fields, clearAllTables
  // does not touch it, because clearing removes rows, not objects.
  private volatile WallDAO _wallDAO;

  // Called by RoomDatabase during init with the builder's configuration. It wraps the schema
  // delegate in a RoomOpenHelper, which becomes the open callback, and then asks the configured
  // factory to build the real helper. No database file is opened here: the delegate's methods run
  // later, when the first readable or writable database is requested and SQLite reports whether it
  // is creating, upgrading, downgrading or opening the file.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1500 is the schema version this delegate reports. An existing file with a lower stored
    // version triggers an upgrade, which needs a Migration chain reaching 1500 or a destructive
    // fallback enabled on the builder. The two strings passed after the delegate are the identity
    // hash and the legacy hash; when an existing file is opened, the helper compares the hash
    // stored in room_master_table with them and refuses to open on a mismatch. The first string
    // must stay equal to the one written in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1500) {
      // Runs when SQLite creates a new file, and again after dropAllTables on the destructive
      // path. Every statement uses IF NOT EXISTS, so running it over a file where some tables
      // already exist only adds what is missing. It does not alter a table that already exists in
      // a different shape; such a difference is found only by onValidateSchema. Each create
      // statement here has a matching block in onValidateSchema, and the two must describe
      // identical columns, types, nullability and keys.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Profile is keyed by the single integer userXuId, so a second row with the same id is a
        // key conflict whose outcome depends on the DAO's conflict strategy. realName, gamerTag
        // and every counter and flag are NOT NULL, so a row cannot be written until they have
        // values, while the presence fields, the name parts and the color_ group may be null. Any
        // change here must be repeated in the Profile block of onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`userXuId` INTEGER NOT NULL, `isFollowedByCaller` INTEGER NOT NULL, `isFollowingCaller` INTEGER NOT NULL, `realName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gamerTag` TEXT NOT NULL, `displayPicRaw` TEXT, `gamerScore` INTEGER NOT NULL, `presenceTitleId` TEXT, `presenceState` TEXT, `presenceRichText` TEXT, `presenceDevice` TEXT, `presenceText` TEXT, `isPlayingGame` INTEGER NOT NULL, `bio` TEXT, `location` TEXT, `locale` TEXT, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `imageUrl` TEXT, `isGold` INTEGER NOT NULL, `presenceTitleIds` TEXT, `tenureLevel` TEXT, `watermarks` TEXT, `favorite` INTEGER NOT NULL, `colorTheme` TEXT, `created` INTEGER NOT NULL, `color_primaryColor` TEXT, `color_secondaryColor` TEXT, `color_tertiaryColor` TEXT, PRIMARY KEY(`userXuId`))");
        // Keyed by the text pk rather than userXuId, so the schema itself lets the same userXuId
        // appear in several rows. The seven accessToken_ columns are all nullable, so a row may
        // exist with that group empty. Every authenticateXBOX_ and authorizeXBOX_ column is NOT
        // NULL, so both of those groups must be complete before a row can be written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `XBOXAuthentication` (`pk` TEXT NOT NULL, `gamerTag` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `created` INTEGER NOT NULL, `accessToken_tokenType` TEXT, `accessToken_expiresIn` INTEGER, `accessToken_scope` TEXT, `accessToken_accessToken` TEXT, `accessToken_refreshToken` TEXT, `accessToken_userId` TEXT, `accessToken_created` INTEGER, `authenticateXBOX_issueInstant` TEXT NOT NULL, `authenticateXBOX_notAfter` TEXT NOT NULL, `authenticateXBOX_token` TEXT NOT NULL, `authenticateXBOX_displayClaims` TEXT NOT NULL, `authenticateXBOX_issued` INTEGER NOT NULL, `authenticateXBOX_expires` INTEGER NOT NULL, `authenticateXBOX_created` INTEGER NOT NULL, `authorizeXBOX_issueInstant` TEXT NOT NULL, `authorizeXBOX_notAfter` TEXT NOT NULL, `authorizeXBOX_token` TEXT NOT NULL, `authorizeXBOX_displayClaims` TEXT NOT NULL, `authorizeXBOX_issued` INTEGER NOT NULL, `authorizeXBOX_expires` INTEGER NOT NULL, `authorizeXBOX_created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // Holds nothing but a set of user ids: userXuId is both the only column and the whole key,
        // so a row records membership and writing the same id twice is a key conflict, not a
        // second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FriendsRelation` (`userXuId` INTEGER NOT NULL, PRIMARY KEY(`userXuId`))");
        // The composite key (userXuId, titleId) allows each title once per user. For example,
        // users 7 and 9 may both hold titleId "A", but user 7 cannot hold "A" twice. The
        // achievement_ group is NOT NULL throughout, so every stored user game carries achievement
        // totals even when they are zero. The gamePass_, gameStats_, detail_ and stats_ groups are
        // nullable and may be left empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserGame` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `devices` TEXT NOT NULL, `displayImage` TEXT, `mediaItemType` TEXT, `modernTitleId` TEXT, `isBundle` INTEGER NOT NULL, `images` TEXT, `lastPlayed` INTEGER NOT NULL, `released` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `reviews` INTEGER NOT NULL, `stars` REAL NOT NULL, `achievements` INTEGER NOT NULL, `achievement_currentAchievements` INTEGER NOT NULL, `achievement_totalAchievements` INTEGER NOT NULL, `achievement_currentGamerScore` INTEGER NOT NULL, `achievement_totalGamerScore` INTEGER NOT NULL, `achievement_progressPercentage` REAL NOT NULL, `achievement_sourceVersion` INTEGER NOT NULL, `achievement_created` INTEGER NOT NULL, `titleHistory_lastTimePlayed` TEXT, `gamePass_isGamePass` INTEGER, `gameStats_userXuId` INTEGER, `gameStats_titleId` TEXT, `gameStats_gameStats` TEXT, `detail_description` TEXT, `detail_shortDescription` TEXT, `detail_publisherName` TEXT, `detail_developerName` TEXT, `detail_genres` TEXT, `detail_releaseDate` TEXT, `stats_sourceVersion` INTEGER, PRIMARY KEY(`userXuId`, `titleId`))");
        // This is a non-unique ascending index on userXuId. The composite primary key already
        // starts with userXuId, so its automatic index could serve lookups by user as well. The
        // named index is still required, because onValidateSchema expects exactly
        // index_UserGame_userXuId on this column and fails if it is missing or renamed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserGame_userXuId` ON `UserGame` (`userXuId`)");
        // The three-part key (userXuId, titleId, id) means an achievement id only has to be unique
        // within one user's title. Key order comes from the PRIMARY KEY clause, not from column
        // order, so id is the first column but the third key column. The rarity_ pair is NOT NULL,
        // and the progression_ pair, rewards and mediaAssets may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Achievement` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `progressState` TEXT, `platforms` TEXT NOT NULL, `platform` INTEGER NOT NULL, `achievementType` TEXT, `participationType` TEXT, `estimatedTime` TEXT, `description` TEXT NOT NULL, `lockedDescription` TEXT NOT NULL, `isSecret` INTEGER NOT NULL, `gamerscore` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `timeUnlocked` TEXT, `unlocked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `unlockedDate` INTEGER NOT NULL, `points` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `rewards` TEXT, `mediaAssets` TEXT, `rarity_currentCategory` TEXT NOT NULL, `rarity_currentPercentage` REAL NOT NULL, `progression_requirements` TEXT, `progression_timeUnlocked` TEXT, PRIMARY KEY(`userXuId`, `titleId`, `id`))");
        // A text key paired with an integer created value and nothing else. It is a different
        // table from MessageInbox, which is created further down and holds the wide message
        // columns; the names differ only by one letter, so check which one a query means.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessagesInbox` (`pk` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // Keyed by (userXuId, titleId) like UserGame, but it is an independent table with no
        // foreign key to it. A GameStats row can exist for a pair with no UserGame row, and
        // deleting a user game leaves its stats in place. gameStats is a single NOT NULL text
        // column, so whatever it carries is stored as one string value per pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameStats` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `gameStats` TEXT NOT NULL, PRIMARY KEY(`userXuId`, `titleId`))");
        // The composite key (blogId, itemId) scopes item ids to their blog, so two blogs may reuse
        // an item id. Besides the two key columns, only pubDate is NOT NULL; title, creator,
        // thumbnail, authorTitle and link may all be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BlogItem` (`blogId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `title` TEXT, `creator` TEXT, `thumbnail` TEXT, `authorTitle` TEXT, `pubDate` INTEGER NOT NULL, `link` TEXT, PRIMARY KEY(`blogId`, `itemId`))");
        // One row per titleId with only a created value. The reviews themselves are in the Review
        // table, keyed by (titleId, userXuId), and no foreign key ties the two together, so either
        // can hold rows the other lacks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameReviews` (`titleId` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`titleId`))");
        // The plural Achievements is a separate table from Achievement. It keeps one row per
        // (userXuId, titleId) with a created value. The individual achievements sit in Achievement
        // under the same leading key columns, with id added as the third key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Achievements` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`userXuId`, `titleId`))");
        // One created value per titleId. Its per-user companion is OtherWithGame, whose rows share
        // the titleId column but are keyed by (userXuId, titleId).
        db.execSQL("CREATE TABLE IF NOT EXISTS `OthersWithGame` (`titleId` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`titleId`))");
        // This catalog table is keyed by titleId alone, unlike UserGame, so each title is stored
        // once whatever the user. All seventeen columns are NOT NULL, including localizedNames,
        // localizedImages, localizedBackgrounds, version and logo, so an insert must supply every
        // value. The four platform columns are plain INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`titleId` TEXT NOT NULL, `localizedNames` TEXT NOT NULL, `localizedImages` TEXT NOT NULL, `localizedBackgrounds` TEXT NOT NULL, `name` TEXT NOT NULL, `achievements` INTEGER NOT NULL, `points` INTEGER NOT NULL, `reviews` INTEGER NOT NULL, `stars` REAL NOT NULL, `xboxX` INTEGER NOT NULL, `xboxOne` INTEGER NOT NULL, `xbox360` INTEGER NOT NULL, `pc` INTEGER NOT NULL, `version` TEXT NOT NULL, `releaseDate` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`titleId`))");
        // Non-unique ascending index on name, matching the index the Game validation block
        // expects. Queries that filter or sort games by name can use it. A migration that leaves
        // it out makes validation of the Game table fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Game_name` ON `Game` (`name`)");
        // The column `order` must stay quoted because ORDER is an SQL keyword, and without the
        // backticks this statement would not parse. members, requests and tags are NOT NULL text,
        // so a row cannot be written with any of them null, even when there is nothing to hold.
        // image is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallGroup` (`groupId` TEXT NOT NULL, `owner` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `lastMessage` INTEGER NOT NULL, `image` TEXT, `color` TEXT NOT NULL, `tags` TEXT NOT NULL, `admin` INTEGER NOT NULL, `inviteOnly` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `order` INTEGER NOT NULL, `members` TEXT NOT NULL, `requests` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        // `update` needs its backticks for the same reason as `order` in WallGroup: UPDATE is an
        // SQL keyword. Every attachment_ column is nullable, so a message without an attachment
        // stores nulls across that group, while recipients, voters and reactions must be non-null.
        // groupId is plain text with no foreign key to WallGroup, so SQLite does not reject
        // messages that name an unknown group.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallMessage` (`messageId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `gamerTag` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `message` TEXT, `timestamp` INTEGER NOT NULL, `update` INTEGER NOT NULL, `recipients` TEXT NOT NULL, `quote` TEXT, `votes` INTEGER NOT NULL, `voters` TEXT NOT NULL, `reactions` TEXT NOT NULL, `attachment_mime` TEXT, `attachment_imageUrl` TEXT, `attachment_width` INTEGER, `attachment_height` INTEGER, `attachment_sticker` INTEGER, `attachment_local` INTEGER, `attachment_giphy` INTEGER, `attachment_dalle` INTEGER, `attachment_prompt` TEXT, PRIMARY KEY(`messageId`))");
        // Per-user progress for a title, keyed by (userXuId, titleId). The achievements_ group is
        // NOT NULL throughout and has the same suffixes as UserGame's achievement_ group, but its
        // prefix differs by one letter, so SQL copied between the two tables must rename the
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OtherWithGame` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `lastPlayed` INTEGER NOT NULL, `achievements_currentAchievements` INTEGER NOT NULL, `achievements_totalAchievements` INTEGER NOT NULL, `achievements_currentGamerScore` INTEGER NOT NULL, `achievements_totalGamerScore` INTEGER NOT NULL, `achievements_progressPercentage` REAL NOT NULL, `achievements_sourceVersion` INTEGER NOT NULL, `achievements_created` INTEGER NOT NULL, PRIMARY KEY(`userXuId`, `titleId`))");
        // Same pk plus created shape as MessagesInbox, Captures and Friends. The group rows
        // themselves are in WallGroup, keyed by groupId, with no column linking this table to
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallGroups` (`pk` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // One created value per userXuId. The rows it pairs with are in LatestAchievement, keyed
        // by (userXuId, titleId, id), whose key starts with the same user id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LatestAchievements` (`userXuId` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`userXuId`))");
        // Copies the Achievement table column for column, adds a leading NOT NULL isOldAchievement
        // column, and uses the same three-part key. Because it is a separate table, an achievement
        // can be present in one and absent from the other. Changing a shared column means editing
        // both create statements and both validation blocks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LatestAchievement` (`isOldAchievement` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `progressState` TEXT, `platforms` TEXT NOT NULL, `platform` INTEGER NOT NULL, `achievementType` TEXT, `participationType` TEXT, `estimatedTime` TEXT, `description` TEXT NOT NULL, `lockedDescription` TEXT NOT NULL, `isSecret` INTEGER NOT NULL, `gamerscore` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `timeUnlocked` TEXT, `unlocked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `unlockedDate` INTEGER NOT NULL, `points` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `rewards` TEXT, `mediaAssets` TEXT, `rarity_currentCategory` TEXT NOT NULL, `rarity_currentPercentage` REAL NOT NULL, `progression_requirements` TEXT, `progression_timeUnlocked` TEXT, PRIMARY KEY(`userXuId`, `titleId`, `id`))");
        // Stores a favorite flag per gameId outside the Game table. With no foreign key, deleting
        // or replacing Game rows leaves these flags in place. Game, UserGame and Achievement also
        // have favorite columns of their own, and nothing in the schema keeps those columns and
        // this table in step.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameFavorite` (`gameId` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        // The key is (pk, category), so one pk can carry several integer values, one per category.
        // For example, ("a", "x") and ("a", "y") are two rows, but writing ("a", "x") again is a
        // key conflict rather than a third row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dates` (`pk` TEXT NOT NULL, `category` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`pk`, `category`))");
        // Favorite flag per groupId, kept apart from the favorite column inside WallGroup. No
        // trigger or foreign key links the two, so they can disagree.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallGroupFavorite` (`groupId` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // The key (titleId, userXuId) allows one review per user per title. Because titleId comes
        // first, the key's automatic index helps lookups by title, and by title and user together,
        // but not lookups by user alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Review` (`titleId` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `gamerTag` TEXT NOT NULL, `userStars` REAL NOT NULL, `publishedDate` INTEGER NOT NULL, `userReview` TEXT NOT NULL, PRIMARY KEY(`titleId`, `userXuId`))");
        // Another pk plus created table. The capture rows themselves are in Capture, keyed by
        // contentId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Captures` (`pk` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // Keyed by contentId alone, so the same content id cannot be stored twice, even for
        // different owners. titleId is declared INTEGER here, while Game, UserGame and the other
        // tables declare titleId as TEXT. All 26 columns are NOT NULL, so every field must be
        // present before a capture can be written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Capture` (`contentId` TEXT NOT NULL, `captureDate` TEXT NOT NULL, `contentLocators` TEXT NOT NULL, `contentSegments` TEXT NOT NULL, `creationType` TEXT NOT NULL, `localId` TEXT NOT NULL, `ownerXuid` INTEGER NOT NULL, `resolutionHeight` INTEGER NOT NULL, `resolutionWidth` INTEGER NOT NULL, `sandboxId` TEXT NOT NULL, `titleId` INTEGER NOT NULL, `titleName` TEXT NOT NULL, `dateUploaded` TEXT NOT NULL, `uploadLanguage` TEXT NOT NULL, `uploadRegion` TEXT NOT NULL, `uploadTitleId` INTEGER NOT NULL, `uploadDeviceType` TEXT NOT NULL, `commentCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `contentState` TEXT NOT NULL, `enforcementState` TEXT NOT NULL, `safetyThreshold` TEXT NOT NULL, `durationInSeconds` INTEGER NOT NULL, `uploadDate` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        // Keyed by text pk with a created value. The friend ids themselves are in FriendsRelation,
        // which has no column pointing back to a row here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Friends` (`pk` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // The widest table in the schema. Apart from the text primaryKey, all 127 columns are
        // nullable and fall under either the message_group_ or the message_conversation_ prefix,
        // so a row can fill one group and leave the other null. Prefixes nest several levels deep,
        // as in message_group_channel_lastMessage_message_payload_. Renaming any level renames
        // every column below it, and the change must be repeated in the validation block's map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageInbox` (`primaryKey` TEXT NOT NULL, `message_group_groupType` TEXT, `message_group_displayImageUrl` TEXT, `message_group_owner` TEXT, `message_group_timestampDate` INTEGER, `message_group_participants` TEXT, `message_group_groupId` TEXT, `message_group_groupName` TEXT, `message_group_canInvite` INTEGER, `message_group_created` INTEGER, `message_group_channel_timestamp` TEXT, `message_group_channel_id` TEXT, `message_group_channel_voiceId` TEXT, `message_group_channel_channelId` TEXT, `message_group_channel_channelName` TEXT, `message_group_channel_consumptionHorizon` TEXT, `message_group_channel_directMentionHorizon` TEXT, `message_group_channel_clearHorizon` TEXT, `message_group_channel_ticketValid` INTEGER, `message_group_channel_notificationOptions` TEXT, `message_group_channel_isRead` INTEGER, `message_group_channel_lastMessage_messageTime` TEXT, `message_group_channel_lastMessage_messageType` TEXT, `message_group_channel_lastMessage_messageDateTime` INTEGER, `message_group_channel_lastMessage_flagIsDeleted` INTEGER, `message_group_channel_lastMessage_timestamp` TEXT, `message_group_channel_lastMessage_lastUpdateTimestamp` TEXT, `message_group_channel_lastMessage_type` TEXT, `message_group_channel_lastMessage_networkId` TEXT, `message_group_channel_lastMessage_conversationType` TEXT, `message_group_channel_lastMessage_conversationId` TEXT, `message_group_channel_lastMessage_owner` TEXT, `message_group_channel_lastMessage_sender` TEXT, `message_group_channel_lastMessage_messageId` TEXT, `message_group_channel_lastMessage_clock` TEXT, `message_group_channel_lastMessage_isDeleted` INTEGER, `message_group_channel_lastMessage_isServerUpdated` INTEGER, `message_group_channel_lastMessage_message_channel_type` TEXT, `message_group_channel_lastMessage_message_channel_id` TEXT, `message_group_channel_lastMessage_message_payload_timestamp` TEXT, `message_group_channel_lastMessage_message_payload_lastUpdateTimestamp` TEXT, `message_group_channel_lastMessage_message_payload_type` TEXT, `message_group_channel_lastMessage_message_payload_networkId` TEXT, `message_group_channel_lastMessage_message_payload_conversationType` TEXT, `message_group_channel_lastMessage_message_payload_conversationId` TEXT, `message_group_channel_lastMessage_message_payload_owner` TEXT, `message_group_channel_lastMessage_message_payload_sender` TEXT, `message_group_channel_lastMessage_message_payload_messageId` TEXT, `message_group_channel_lastMessage_message_payload_clock` TEXT, `message_group_channel_lastMessage_message_payload_isDeleted` INTEGER, `message_group_channel_lastMessage_message_payload_isServerUpdated` INTEGER, `message_group_channel_lastMessage_message_payload_content_payloadcontent_parts` TEXT, `message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded` TEXT, `message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited` TEXT, `message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId` TEXT, `message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_group_channel_lastMessage_message_payload_change_name_payload_newName` TEXT, `message_group_channel_lastMessage_message_payload_kick_user_payload_userIds` TEXT, `message_group_channel_lastMessage_content_payloadcontent_parts` TEXT, `message_group_channel_lastMessage_add_users_payload_usersAdded` TEXT, `message_group_channel_lastMessage_add_users_payload_usersInvited` TEXT, `message_group_channel_lastMessage_ownership_transfer_payload_userId` TEXT, `message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_group_channel_lastMessage_change_name_payload_newName` TEXT, `message_group_channel_lastMessage_kick_user_payload_userIds` TEXT, `message_conversation_groupType` TEXT, `message_conversation_conversationId` TEXT, `message_conversation_isRead` INTEGER, `message_conversation_timestampDate` INTEGER, `message_conversation_owner` TEXT, `message_conversation_displayImageUrl` TEXT, `message_conversation_readHorizon` TEXT, `message_conversation_participants` TEXT, `message_conversation_name` TEXT, `message_conversation_networkId` TEXT, `message_conversation_type` TEXT, `message_conversation_folder` TEXT, `message_conversation_deleteHorizon` TEXT, `message_conversation_notificationOptions` TEXT, `message_conversation_directMentionHorizon` TEXT, `message_conversation_muted` INTEGER, `message_conversation_recipient` INTEGER, `message_conversation_voiceId` TEXT, `message_conversation_created` INTEGER, `message_conversation_lastMessage_messageTime` TEXT, `message_conversation_lastMessage_messageType` TEXT, `message_conversation_lastMessage_messageDateTime` INTEGER, `message_conversation_lastMessage_flagIsDeleted` INTEGER, `message_conversation_lastMessage_timestamp` TEXT, `message_conversation_lastMessage_lastUpdateTimestamp` TEXT, `message_conversation_lastMessage_type` TEXT, `message_conversation_lastMessage_networkId` TEXT, `message_conversation_lastMessage_conversationType` TEXT, `message_conversation_lastMessage_conversationId` TEXT, `message_conversation_lastMessage_owner` TEXT, `message_conversation_lastMessage_sender` TEXT, `message_conversation_lastMessage_messageId` TEXT, `message_conversation_lastMessage_clock` TEXT, `message_conversation_lastMessage_isDeleted` INTEGER, `message_conversation_lastMessage_isServerUpdated` INTEGER, `message_conversation_lastMessage_message_channel_type` TEXT, `message_conversation_lastMessage_message_channel_id` TEXT, `message_conversation_lastMessage_message_payload_timestamp` TEXT, `message_conversation_lastMessage_message_payload_lastUpdateTimestamp` TEXT, `message_conversation_lastMessage_message_payload_type` TEXT, `message_conversation_lastMessage_message_payload_networkId` TEXT, `message_conversation_lastMessage_message_payload_conversationType` TEXT, `message_conversation_lastMessage_message_payload_conversationId` TEXT, `message_conversation_lastMessage_message_payload_owner` TEXT, `message_conversation_lastMessage_message_payload_sender` TEXT, `message_conversation_lastMessage_message_payload_messageId` TEXT, `message_conversation_lastMessage_message_payload_clock` TEXT, `message_conversation_lastMessage_message_payload_isDeleted` INTEGER, `message_conversation_lastMessage_message_payload_isServerUpdated` INTEGER, `message_conversation_lastMessage_message_payload_content_payloadcontent_parts` TEXT, `message_conversation_lastMessage_message_payload_add_users_payload_usersAdded` TEXT, `message_conversation_lastMessage_message_payload_add_users_payload_usersInvited` TEXT, `message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId` TEXT, `message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_conversation_lastMessage_message_payload_change_name_payload_newName` TEXT, `message_conversation_lastMessage_message_payload_kick_user_payload_userIds` TEXT, `message_conversation_lastMessage_content_payloadcontent_parts` TEXT, `message_conversation_lastMessage_add_users_payload_usersAdded` TEXT, `message_conversation_lastMessage_add_users_payload_usersInvited` TEXT, `message_conversation_lastMessage_ownership_transfer_payload_userId` TEXT, `message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_conversation_lastMessage_change_name_payload_newName` TEXT, `message_conversation_lastMessage_kick_user_payload_userIds` TEXT, PRIMARY KEY(`primaryKey`))");
        // Keyed by messageId. Of the sixteen unprefixed columns, all but messageType are NOT NULL.
        // Everything under message_channel_, message_payload_ and the payload-named prefixes is
        // nullable. The content, add_users, ownership_transfer, change_name and kick_user suffixes
        // each appear twice, once bare and once under message_payload_.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`messageTime` TEXT NOT NULL, `messageType` TEXT, `messageDateTime` INTEGER NOT NULL, `flagIsDeleted` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `lastUpdateTimestamp` TEXT NOT NULL, `type` TEXT NOT NULL, `networkId` TEXT NOT NULL, `conversationType` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `owner` TEXT NOT NULL, `sender` TEXT NOT NULL, `messageId` TEXT NOT NULL, `clock` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isServerUpdated` INTEGER NOT NULL, `message_channel_type` TEXT, `message_channel_id` TEXT, `message_payload_timestamp` TEXT, `message_payload_lastUpdateTimestamp` TEXT, `message_payload_type` TEXT, `message_payload_networkId` TEXT, `message_payload_conversationType` TEXT, `message_payload_conversationId` TEXT, `message_payload_owner` TEXT, `message_payload_sender` TEXT, `message_payload_messageId` TEXT, `message_payload_clock` TEXT, `message_payload_isDeleted` INTEGER, `message_payload_isServerUpdated` INTEGER, `message_payload_content_payloadcontent_parts` TEXT, `message_payload_add_users_payload_usersAdded` TEXT, `message_payload_add_users_payload_usersInvited` TEXT, `message_payload_ownership_transfer_payload_userId` TEXT, `message_payload_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_payload_change_name_payload_newName` TEXT, `message_payload_kick_user_payload_userIds` TEXT, `content_payloadcontent_parts` TEXT, `add_users_payload_usersAdded` TEXT, `add_users_payload_usersInvited` TEXT, `ownership_transfer_payload_userId` TEXT, `ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `change_name_payload_newName` TEXT, `kick_user_payload_userIds` TEXT, PRIMARY KEY(`messageId`))");
        // Keyed by a text id. All eight columns are NOT NULL, including versions, a text column
        // stored next to the integer version, versionGames and totalGames counts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GamesUpdate` (`id` TEXT NOT NULL, `newGames` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `version` INTEGER NOT NULL, `totalGames` INTEGER NOT NULL, `versionGames` INTEGER NOT NULL, `versions` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per userXuId holding lastGameUpdated and created integers. The user's games
        // themselves are UserGame rows with the same userXuId, not linked by any foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserGames` (`userXuId` INTEGER NOT NULL, `lastGameUpdated` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`userXuId`))");
        // One created value per blogId. The items are BlogItem rows whose key starts with the same
        // blogId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BlogItems` (`blogId` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`blogId`))");
        // Favorite flag per userXuId, kept apart from the Profile table's own favorite column, so
        // deleting or rewriting a Profile row leaves this flag as it was.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileFavorite` (`userXuId` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`userXuId`))");
        // Keyed by (gameId, id) with no user column, so a flag here is not scoped by user, unlike
        // Achievement, whose key also includes userXuId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AchievementFavorite` (`gameId` TEXT NOT NULL, `id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`gameId`, `id`))");
        // Same key as UserGame and the same images and detail_ column names, but a separate table.
        // A value written here does not appear in UserGame's detail_ columns unless some code
        // copies it across.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserGameDetails` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `images` TEXT, `detail_description` TEXT, `detail_shortDescription` TEXT, `detail_publisherName` TEXT, `detail_developerName` TEXT, `detail_genres` TEXT, `detail_releaseDate` TEXT, PRIMARY KEY(`userXuId`, `titleId`))");
        // Bookkeeping table that RoomOpenHelper reads when an existing file is opened, to compare
        // the stored identity hash with the expected one. It is not among the entity tables, so
        // dropAllTables, clearAllTables and the invalidation tracker all leave it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed key 42 however many times
        // createAllTables runs. The hash string must match the first hash passed to RoomOpenHelper
        // with this delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '390572fe64548b8ceaa6c994dfd390f5')");
      }

      // Runs on the destructive path, when no migration chain covers a version change and the
      // builder allows falling back; RoomOpenHelper then calls createAllTables to rebuild.
      // Dropping a table also drops its indexes, so the two named indexes need no statements of
      // their own. room_master_table is not dropped, and its row is rewritten when the tables are
      // created again. Every row in the 33 tables is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Profile`");
        db.execSQL("DROP TABLE IF EXISTS `XBOXAuthentication`");
        db.execSQL("DROP TABLE IF EXISTS `FriendsRelation`");
        db.execSQL("DROP TABLE IF EXISTS `UserGame`");
        db.execSQL("DROP TABLE IF EXISTS `Achievement`");
        db.execSQL("DROP TABLE IF EXISTS `MessagesInbox`");
        db.execSQL("DROP TABLE IF EXISTS `GameStats`");
        db.execSQL("DROP TABLE IF EXISTS `BlogItem`");
        db.execSQL("DROP TABLE IF EXISTS `GameReviews`");
        db.execSQL("DROP TABLE IF EXISTS `Achievements`");
        db.execSQL("DROP TABLE IF EXISTS `OthersWithGame`");
        db.execSQL("DROP TABLE IF EXISTS `Game`");
        db.execSQL("DROP TABLE IF EXISTS `WallGroup`");
        db.execSQL("DROP TABLE IF EXISTS `WallMessage`");
        db.execSQL("DROP TABLE IF EXISTS `OtherWithGame`");
        db.execSQL("DROP TABLE IF EXISTS `WallGroups`");
        db.execSQL("DROP TABLE IF EXISTS `LatestAchievements`");
        db.execSQL("DROP TABLE IF EXISTS `LatestAchievement`");
        db.execSQL("DROP TABLE IF EXISTS `GameFavorite`");
        db.execSQL("DROP TABLE IF EXISTS `Dates`");
        db.execSQL("DROP TABLE IF EXISTS `WallGroupFavorite`");
        db.execSQL("DROP TABLE IF EXISTS `Review`");
        db.execSQL("DROP TABLE IF EXISTS `Captures`");
        db.execSQL("DROP TABLE IF EXISTS `Capture`");
        db.execSQL("DROP TABLE IF EXISTS `Friends`");
        db.execSQL("DROP TABLE IF EXISTS `MessageInbox`");
        db.execSQL("DROP TABLE IF EXISTS `Message`");
        db.execSQL("DROP TABLE IF EXISTS `GamesUpdate`");
        db.execSQL("DROP TABLE IF EXISTS `UserGames`");
        db.execSQL("DROP TABLE IF EXISTS `BlogItems`");
        db.execSQL("DROP TABLE IF EXISTS `ProfileFavorite`");
        db.execSQL("DROP TABLE IF EXISTS `AchievementFavorite`");
        db.execSQL("DROP TABLE IF EXISTS `UserGameDetails`");
        // Callbacks run after all the entity tables are gone but before createAllTables recreates
        // them, so an onDestructiveMigration handler sees none of the 33 tables. mCallbacks is
        // null when the builder was given no callbacks, hence the null check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and passes the event to each
      // registered callback in list order. Callbacks can therefore seed rows knowing every table
      // already exists. It is not called when an existing file is opened or migrated.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // The field is read once into a local, so the loop works on a single list reference even
        // if the field is reassigned while it runs.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished, so it is the first point
      // at which the schema is known to be current.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker setup and the callbacks, so RoomDatabase
        // methods that read mDatabase already see this connection while those steps run.
        mDatabase = db;
        // Sets up the invalidation tracker's bookkeeping on this connection. It comes before the
        // user callbacks, so a write a callback makes is tracked and can reach observers of the
        // tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Called before any Migration runs. It removes leftover full-text-search content-sync
      // triggers so they cannot act on tables the migrations change. This schema declares no FTS
      // tables, so the call finds work only if such triggers already exist in the file.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Called after the migrations and a successful schema validation. It is empty because this
      // schema has no FTS content-sync triggers to recreate.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each of the 33 tables and compares it with what
      // TableInfo.read finds in the file, in the same order as createAllTables. The first mismatch
      // returns a failed result naming the table and printing the expected and found shapes, and
      // later tables are not checked. After a migration, RoomOpenHelper turns a failed result into
      // an IllegalStateException. Only a full pass reaches the success result at the end.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 31 equals the number of Profile columns put below. In each Column, the
        // boolean is the NOT NULL flag and the integer is the 1-based position in the primary key,
        // with 0 for columns outside the key. So userXuId at position 1 is the whole Profile key,
        // and a column marked true must be NOT NULL in the file.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(31);
        _columnsProfile.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsProfile.put("isFollowedByCaller", new TableInfo.Column("isFollowedByCaller", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isFollowingCaller", new TableInfo.Column("isFollowingCaller", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("realName", new TableInfo.Column("realName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("gamerTag", new TableInfo.Column("gamerTag", "TEXT", true, 0, null, 1));
        _columnsProfile.put("displayPicRaw", new TableInfo.Column("displayPicRaw", "TEXT", false, 0, null, 1));
        _columnsProfile.put("gamerScore", new TableInfo.Column("gamerScore", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("presenceTitleId", new TableInfo.Column("presenceTitleId", "TEXT", false, 0, null, 1));
        _columnsProfile.put("presenceState", new TableInfo.Column("presenceState", "TEXT", false, 0, null, 1));
        _columnsProfile.put("presenceRichText", new TableInfo.Column("presenceRichText", "TEXT", false, 0, null, 1));
        _columnsProfile.put("presenceDevice", new TableInfo.Column("presenceDevice", "TEXT", false, 0, null, 1));
        _columnsProfile.put("presenceText", new TableInfo.Column("presenceText", "TEXT", false, 0, null, 1));
        _columnsProfile.put("isPlayingGame", new TableInfo.Column("isPlayingGame", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        _columnsProfile.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsProfile.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsProfile.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("followingCount", new TableInfo.Column("followingCount", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProfile.put("isGold", new TableInfo.Column("isGold", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("presenceTitleIds", new TableInfo.Column("presenceTitleIds", "TEXT", false, 0, null, 1));
        _columnsProfile.put("tenureLevel", new TableInfo.Column("tenureLevel", "TEXT", false, 0, null, 1));
        _columnsProfile.put("watermarks", new TableInfo.Column("watermarks", "TEXT", false, 0, null, 1));
        _columnsProfile.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("colorTheme", new TableInfo.Column("colorTheme", "TEXT", false, 0, null, 1));
        _columnsProfile.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("color_primaryColor", new TableInfo.Column("color_primaryColor", "TEXT", false, 0, null, 1));
        _columnsProfile.put("color_secondaryColor", new TableInfo.Column("color_secondaryColor", "TEXT", false, 0, null, 1));
        _columnsProfile.put("color_tertiaryColor", new TableInfo.Column("color_tertiaryColor", "TEXT", false, 0, null, 1));
        // An empty foreign key set means the file must have no foreign keys on Profile either. A
        // migration that adds one without declaring it here makes this check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set is empty. TableInfo.read leaves out the automatic index SQLite
        // builds for a primary key, so Profile still matches even though its key is indexed.
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "Profile");
        // Comparison is by table name, column map, foreign keys and indexes. Map order does not
        // count, but each column's type, NOT NULL flag and key position do. The failure text names
        // the table and the mapped class, then prints both descriptions, so a log shows exactly
        // which column differs.
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(ar.com.lorvabex.xbox.api.db.entities.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Twenty-five columns, with pk at key position 1 as the only key column. Nullability must
        // follow the create statement exactly: the seven accessToken_ columns are false, and the
        // authenticateXBOX_ and authorizeXBOX_ groups are true. A single flag that differs fails
        // the check.
        final HashMap<String, TableInfo.Column> _columnsXBOXAuthentication = new HashMap<String, TableInfo.Column>(25);
        _columnsXBOXAuthentication.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
        _columnsXBOXAuthentication.put("gamerTag", new TableInfo.Column("gamerTag", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_tokenType", new TableInfo.Column("accessToken_tokenType", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_expiresIn", new TableInfo.Column("accessToken_expiresIn", "INTEGER", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_scope", new TableInfo.Column("accessToken_scope", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_accessToken", new TableInfo.Column("accessToken_accessToken", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_refreshToken", new TableInfo.Column("accessToken_refreshToken", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_userId", new TableInfo.Column("accessToken_userId", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_created", new TableInfo.Column("accessToken_created", "INTEGER", false, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_issueInstant", new TableInfo.Column("authenticateXBOX_issueInstant", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_notAfter", new TableInfo.Column("authenticateXBOX_notAfter", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_token", new TableInfo.Column("authenticateXBOX_token", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_displayClaims", new TableInfo.Column("authenticateXBOX_displayClaims", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_issued", new TableInfo.Column("authenticateXBOX_issued", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_expires", new TableInfo.Column("authenticateXBOX_expires", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_created", new TableInfo.Column("authenticateXBOX_created", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_issueInstant", new TableInfo.Column("authorizeXBOX_issueInstant", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_notAfter", new TableInfo.Column("authorizeXBOX_notAfter", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_token", new TableInfo.Column("authorizeXBOX_token", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_displayClaims", new TableInfo.Column("authorizeXBOX_displayClaims", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_issued", new TableInfo.Column("authorizeXBOX_issued", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_expires", new TableInfo.Column("authorizeXBOX_expires", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_created", new TableInfo.Column("authorizeXBOX_created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXBOXAuthentication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXBOXAuthentication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXBOXAuthentication = new TableInfo("XBOXAuthentication", _columnsXBOXAuthentication, _foreignKeysXBOXAuthentication, _indicesXBOXAuthentication);
        final TableInfo _existingXBOXAuthentication = TableInfo.read(db, "XBOXAuthentication");
        if (!_infoXBOXAuthentication.equals(_existingXBOXAuthentication)) {
          return new RoomOpenHelper.ValidationResult(false, "XBOXAuthentication(ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication).\n"
                  + " Expected:\n" + _infoXBOXAuthentication + "\n"
                  + " Found:\n" + _existingXBOXAuthentication);
        }
        // A single-column table: userXuId is both the only column and key position 1, so capacity
        // 1 is exact.
        final HashMap<String, TableInfo.Column> _columnsFriendsRelation = new HashMap<String, TableInfo.Column>(1);
        _columnsFriendsRelation.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendsRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendsRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendsRelation = new TableInfo("FriendsRelation", _columnsFriendsRelation, _foreignKeysFriendsRelation, _indicesFriendsRelation);
        final TableInfo _existingFriendsRelation = TableInfo.read(db, "FriendsRelation");
        if (!_infoFriendsRelation.equals(_existingFriendsRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendsRelation(ar.com.lorvabex.xbox.api.db.entities.FriendsRelation).\n"
                  + " Expected:\n" + _infoFriendsRelation + "\n"
                  + " Found:\n" + _existingFriendsRelation);
        }
        // The capacity of 35 matches the columns below. userXuId takes key position 1 and titleId
        // position 2, the same order as PRIMARY KEY(`userXuId`, `titleId`). Swapping those numbers
        // would fail validation even though the set of columns is unchanged.
        final HashMap<String, TableInfo.Column> _columnsUserGame = new HashMap<String, TableInfo.Column>(35);
        _columnsUserGame.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsUserGame.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 2, null, 1));
        _columnsUserGame.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUserGame.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsUserGame.put("devices", new TableInfo.Column("devices", "TEXT", true, 0, null, 1));
        _columnsUserGame.put("displayImage", new TableInfo.Column("displayImage", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("mediaItemType", new TableInfo.Column("mediaItemType", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("modernTitleId", new TableInfo.Column("modernTitleId", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("isBundle", new TableInfo.Column("isBundle", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("released", new TableInfo.Column("released", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("reviews", new TableInfo.Column("reviews", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("stars", new TableInfo.Column("stars", "REAL", true, 0, null, 1));
        _columnsUserGame.put("achievements", new TableInfo.Column("achievements", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_currentAchievements", new TableInfo.Column("achievement_currentAchievements", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_totalAchievements", new TableInfo.Column("achievement_totalAchievements", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_currentGamerScore", new TableInfo.Column("achievement_currentGamerScore", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_totalGamerScore", new TableInfo.Column("achievement_totalGamerScore", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_progressPercentage", new TableInfo.Column("achievement_progressPercentage", "REAL", true, 0, null, 1));
        _columnsUserGame.put("achievement_sourceVersion", new TableInfo.Column("achievement_sourceVersion", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_created", new TableInfo.Column("achievement_created", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("titleHistory_lastTimePlayed", new TableInfo.Column("titleHistory_lastTimePlayed", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("gamePass_isGamePass", new TableInfo.Column("gamePass_isGamePass", "INTEGER", false, 0, null, 1));
        _columnsUserGame.put("gameStats_userXuId", new TableInfo.Column("gameStats_userXuId", "INTEGER", false, 0, null, 1));
        _columnsUserGame.put("gameStats_titleId", new TableInfo.Column("gameStats_titleId", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("gameStats_gameStats", new TableInfo.Column("gameStats_gameStats", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_description", new TableInfo.Column("detail_description", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_shortDescription", new TableInfo.Column("detail_shortDescription", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_publisherName", new TableInfo.Column("detail_publisherName", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_developerName", new TableInfo.Column("detail_developerName", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_genres", new TableInfo.Column("detail_genres", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_releaseDate", new TableInfo.Column("detail_releaseDate", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("stats_sourceVersion", new TableInfo.Column("stats_sourceVersion", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserGame = new HashSet<TableInfo.Index>(1);
        // Mirrors CREATE INDEX index_UserGame_userXuId: not unique, one column, ascending. Index
        // equality covers the name, uniqueness, column list and sort orders, so any of these
        // drifting from the create statement fails the UserGame check.
        _indicesUserGame.add(new TableInfo.Index("index_UserGame_userXuId", false, Arrays.<String>asList("userXuId"), Arrays.<String>asList("ASC")));
        final TableInfo _infoUserGame = new TableInfo("UserGame", _columnsUserGame, _foreignKeysUserGame, _indicesUserGame);
        final TableInfo _existingUserGame = TableInfo.read(db, "UserGame");
        if (!_infoUserGame.equals(_existingUserGame)) {
          return new RoomOpenHelper.ValidationResult(false, "UserGame(ar.com.lorvabex.xbox.api.db.entities.UserGame).\n"
                  + " Expected:\n" + _infoUserGame + "\n"
                  + " Found:\n" + _existingUserGame);
        }
        // Key positions are userXuId 1, titleId 2 and id 3, taken from the PRIMARY KEY clause. id
        // is put into the map first, but map order has no effect because columns are compared by
        // name.
        final HashMap<String, TableInfo.Column> _columnsAchievement = new HashMap<String, TableInfo.Column>(28);
        _columnsAchievement.put("id", new TableInfo.Column("id", "INTEGER", true, 3, null, 1));
        _columnsAchievement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsAchievement.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 2, null, 1));
        _columnsAchievement.put("progressState", new TableInfo.Column("progressState", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("platforms", new TableInfo.Column("platforms", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("platform", new TableInfo.Column("platform", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("achievementType", new TableInfo.Column("achievementType", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("participationType", new TableInfo.Column("participationType", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("estimatedTime", new TableInfo.Column("estimatedTime", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("lockedDescription", new TableInfo.Column("lockedDescription", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("isSecret", new TableInfo.Column("isSecret", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("gamerscore", new TableInfo.Column("gamerscore", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("timeUnlocked", new TableInfo.Column("timeUnlocked", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("unlockedDate", new TableInfo.Column("unlockedDate", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("rewards", new TableInfo.Column("rewards", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("mediaAssets", new TableInfo.Column("mediaAssets", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("rarity_currentCategory", new TableInfo.Column("rarity_currentCategory", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("rarity_currentPercentage", new TableInfo.Column("rarity_currentPercentage", "REAL", true, 0, null, 1));
        _columnsAchievement.put("progression_requirements", new TableInfo.Column("progression_requirements", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("progression_timeUnlocked", new TableInfo.Column("progression_timeUnlocked", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchievement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievement = new TableInfo("Achievement", _columnsAchievement, _foreignKeysAchievement, _indicesAchievement);
        final TableInfo _existingAchievement = TableInfo.read(db, "Achievement");
        if (!_infoAchievement.equals(_existingAchievement)) {
          return new RoomOpenHelper.ValidationResult(false, "Achievement(ar.com.lorvabex.xbox.api.db.entities.Achievement).\n"
                  + " Expected:\n" + _infoAchievement + "\n"
                  + " Found:\n" + _existingAchievement);
        }
        // Expected shape is a pk key plus created. The failure message names a class in the model
        // package rather than db.entities, as several of these smaller tables do, so a log for
        // this table points to that package.
        final HashMap<String, TableInfo.Column> _columnsMessagesInbox = new HashMap<String, TableInfo.Column>(2);
        _columnsMessagesInbox.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
        _columnsMessagesInbox.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesInbox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagesInbox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessagesInbox = new TableInfo("MessagesInbox", _columnsMessagesInbox, _foreignKeysMessagesInbox, _indicesMessagesInbox);
        final TableInfo _existingMessagesInbox = TableInfo.read(db, "MessagesInbox");
        if (!_infoMessagesInbox.equals(_existingMessagesInbox)) {
          return new RoomOpenHelper.ValidationResult(false, "MessagesInbox(ar.com.lorvabex.xbox.api.model.MessagesInbox).\n"
                  + " Expected:\n" + _infoMessagesInbox + "\n"
                  + " Found:\n" + _existingMessagesInbox);
        }
        // Three columns: userXuId and titleId at key positions 1 and 2, and gameStats as a NOT
        // NULL non-key column.
        final HashMap<String, TableInfo.Column> _columnsGameStats = new HashMap<String, TableInfo.Column>(3);
        _columnsGameStats.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsGameStats.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 2, null, 1));
        _columnsGameStats.put("gameStats", new TableInfo.Column("gameStats", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameStats = new TableInfo("GameStats", _columnsGameStats, _foreignKeysGameStats, _indicesGameStats);
        final TableInfo _existingGameStats = TableInfo.read(db, "GameStats");
        if (!_infoGameStats.equals(_existingGameStats)) {
          return new RoomOpenHelper.ValidationResult(false, "GameStats(ar.com.lorvabex.xbox.api.model.GameStats).\n"
                  + " Expected:\n" + _infoGameStats + "\n"
                  + " Found:\n" + _existingGameStats);
        }
        // Eight columns with blogId and itemId at key positions 1 and 2. Only pubDate and the two
        // key columns are marked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBlogItem = new HashMap<String, TableInfo.Column>(8);
        _columnsBlogItem.put("blogId", new TableInfo.Column("blogId", "INTEGER", true, 1, null, 1));
        _columnsBlogItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, 1));
        _columnsBlogItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBlogItem.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, 1));
        _columnsBlogItem.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsBlogItem.put("authorTitle", new TableInfo.Column("authorTitle", "TEXT", false, 0, null, 1));
        _columnsBlogItem.put("pubDate", new TableInfo.Column("pubDate", "INTEGER", true, 0, null, 1));
        _columnsBlogItem.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlogItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlogItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlogItem = new TableInfo("BlogItem", _columnsBlogItem, _foreignKeysBlogItem, _indicesBlogItem);
        final TableInfo _existingBlogItem = TableInfo.read(db, "BlogItem");
        if (!_infoBlogItem.equals(_existingBlogItem)) {
          return new RoomOpenHelper.ValidationResult(false, "BlogItem(ar.com.lorvabex.xbox.api.db.entities.BlogItem).\n"
                  + " Expected:\n" + _infoBlogItem + "\n"
                  + " Found:\n" + _existingBlogItem);
        }
        // titleId is the sole text key, and created is the only other column.
        final HashMap<String, TableInfo.Column> _columnsGameReviews = new HashMap<String, TableInfo.Column>(2);
        _columnsGameReviews.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, 1));
        _columnsGameReviews.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameReviews = new TableInfo("GameReviews", _columnsGameReviews, _foreignKeysGameReviews, _indicesGameReviews);
        final TableInfo _existingGameReviews = TableInfo.read(db, "GameReviews");
        if (!_infoGameReviews.equals(_existingGameReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "GameReviews(ar.com.lorvabex.xbox.api.model.GameReviews).\n"
                  + " Expected:\n" + _infoGameReviews + "\n"
                  + " Found:\n" + _existingGameReviews);
        }
        // Three columns with key (userXuId, titleId) and no id, unlike the Achievement block
        // above.
        final HashMap<String, TableInfo.Column> _columnsAchievements = new HashMap<String, TableInfo.Column>(3);
        _columnsAchievements.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsAchievements.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 2, null, 1));
        _columnsAchievements.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchievements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievements = new TableInfo("Achievements", _columnsAchievements, _foreignKeysAchievements, _indicesAchievements);
        final TableInfo _existingAchievements = TableInfo.read(db, "Achievements");
        if (!_infoAchievements.equals(_existingAchievements)) {
          return new RoomOpenHelper.ValidationResult(false, "Achievements(ar.com.lorvabex.xbox.api.db.entities.Achievements).\n"
                  + " Expected:\n" + _infoAchievements + "\n"
                  + " Found:\n" + _existingAchievements);
        }
        // Two columns, with titleId at key position 1 as the sole key.
        final HashMap<String, TableInfo.Column> _columnsOthersWithGame = new HashMap<String, TableInfo.Column>(2);
        _columnsOthersWithGame.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, 1));
        _columnsOthersWithGame.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOthersWithGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOthersWithGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOthersWithGame = new TableInfo("OthersWithGame", _columnsOthersWithGame, _foreignKeysOthersWithGame, _indicesOthersWithGame);
        final TableInfo _existingOthersWithGame = TableInfo.read(db, "OthersWithGame");
        if (!_infoOthersWithGame.equals(_existingOthersWithGame)) {
          return new RoomOpenHelper.ValidationResult(false, "OthersWithGame(ar.com.lorvabex.xbox.api.db.entities.OthersWithGame).\n"
                  + " Expected:\n" + _infoOthersWithGame + "\n"
                  + " Found:\n" + _existingOthersWithGame);
        }
        // Seventeen columns, all marked NOT NULL, with titleId as the sole key.
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(17);
        _columnsGame.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, 1));
        _columnsGame.put("localizedNames", new TableInfo.Column("localizedNames", "TEXT", true, 0, null, 1));
        _columnsGame.put("localizedImages", new TableInfo.Column("localizedImages", "TEXT", true, 0, null, 1));
        _columnsGame.put("localizedBackgrounds", new TableInfo.Column("localizedBackgrounds", "TEXT", true, 0, null, 1));
        _columnsGame.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGame.put("achievements", new TableInfo.Column("achievements", "INTEGER", true, 0, null, 1));
        _columnsGame.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsGame.put("reviews", new TableInfo.Column("reviews", "INTEGER", true, 0, null, 1));
        _columnsGame.put("stars", new TableInfo.Column("stars", "REAL", true, 0, null, 1));
        _columnsGame.put("xboxX", new TableInfo.Column("xboxX", "INTEGER", true, 0, null, 1));
        _columnsGame.put("xboxOne", new TableInfo.Column("xboxOne", "INTEGER", true, 0, null, 1));
        _columnsGame.put("xbox360", new TableInfo.Column("xbox360", "INTEGER", true, 0, null, 1));
        _columnsGame.put("pc", new TableInfo.Column("pc", "INTEGER", true, 0, null, 1));
        _columnsGame.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        _columnsGame.put("releaseDate", new TableInfo.Column("releaseDate", "INTEGER", true, 0, null, 1));
        _columnsGame.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsGame.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(1);
        // Matches CREATE INDEX index_Game_name. Game and UserGame are the only tables whose
        // expected index sets are not empty.
        _indicesGame.add(new TableInfo.Index("index_Game_name", false, Arrays.<String>asList("name"), Arrays.<String>asList("ASC")));
        final TableInfo _infoGame = new TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(db, "Game");
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "Game(ar.com.lorvabex.xbox.api.db.entities.Game).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // The column names here are plain Java strings, so order needs no escaping, but it must
        // still be spelled exactly as in the create statement. Fourteen columns, with image the
        // only nullable one.
        final HashMap<String, TableInfo.Column> _columnsWallGroup = new HashMap<String, TableInfo.Column>(14);
        _columnsWallGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
        _columnsWallGroup.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("lastMessage", new TableInfo.Column("lastMessage", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsWallGroup.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("inviteOnly", new TableInfo.Column("inviteOnly", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("requests", new TableInfo.Column("requests", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallGroup = new TableInfo("WallGroup", _columnsWallGroup, _foreignKeysWallGroup, _indicesWallGroup);
        final TableInfo _existingWallGroup = TableInfo.read(db, "WallGroup");
        if (!_infoWallGroup.equals(_existingWallGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "WallGroup(ar.com.lorvabex.xbox.api.db.entities.WallGroup).\n"
                  + " Expected:\n" + _infoWallGroup + "\n"
                  + " Found:\n" + _existingWallGroup);
        }
        // Twenty-one columns. messageId is the only key column, so groupId is required but not
        // part of the key, and many messages may share a group id.
        final HashMap<String, TableInfo.Column> _columnsWallMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsWallMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsWallMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("gamerTag", new TableInfo.Column("gamerTag", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 0, null, 1));
        _columnsWallMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsWallMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsWallMessage.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, 1));
        _columnsWallMessage.put("recipients", new TableInfo.Column("recipients", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, 1));
        _columnsWallMessage.put("votes", new TableInfo.Column("votes", "INTEGER", true, 0, null, 1));
        _columnsWallMessage.put("voters", new TableInfo.Column("voters", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("attachment_mime", new TableInfo.Column("attachment_mime", "TEXT", false, 0, null, 1));
        _columnsWallMessage.put("attachment_imageUrl", new TableInfo.Column("attachment_imageUrl", "TEXT", false, 0, null, 1));
        _columnsWallMessage.put("attachment_width", new TableInfo.Column("attachment_width", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_height", new TableInfo.Column("attachment_height", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_sticker", new TableInfo.Column("attachment_sticker", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_local", new TableInfo.Column("attachment_local", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_giphy", new TableInfo.Column("attachment_giphy", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_dalle", new TableInfo.Column("attachment_dalle", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_prompt", new TableInfo.Column("attachment_prompt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallMessage = new TableInfo("WallMessage", _columnsWallMessage, _foreignKeysWallMessage, _indicesWallMessage);
        final TableInfo _existingWallMessage = TableInfo.read(db, "WallMessage");
        if (!_infoWallMessage.equals(_existingWallMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "WallMessage(ar.com.lorvabex.xbox.api.db.entities.WallMessage).\n"
                  + " Expected:\n" + _infoWallMessage + "\n"
                  + " Found:\n" + _existingWallMessage);
        }
        // Ten columns with key (userXuId, titleId). Every achievements_ column is NOT NULL, and
        // only the progress percentage is REAL.
        final HashMap<String, TableInfo.Column> _columnsOtherWithGame = new HashMap<String, TableInfo.Column>(10);
        _columnsOtherWithGame.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsOtherWithGame.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 2, null, 1));
        _columnsOtherWithGame.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_currentAchievements", new TableInfo.Column("achievements_currentAchievements", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_totalAchievements", new TableInfo.Column("achievements_totalAchievements", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_currentGamerScore", new TableInfo.Column("achievements_currentGamerScore", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_totalGamerScore", new TableInfo.Column("achievements_totalGamerScore", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_progressPercentage", new TableInfo.Column("achievements_progressPercentage", "REAL", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_sourceVersion", new TableInfo.Column("achievements_sourceVersion", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_created", new TableInfo.Column("achievements_created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherWithGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherWithGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherWithGame = new TableInfo("OtherWithGame", _columnsOtherWithGame, _foreignKeysOtherWithGame, _indicesOtherWithGame);
        final TableInfo _existingOtherWithGame = TableInfo.read(db, "OtherWithGame");
        if (!_infoOtherWithGame.equals(_existingOtherWithGame)) {
          return new RoomOpenHelper.ValidationResult(false, "OtherWithGame(ar.com.lorvabex.xbox.api.db.entities.OtherWithGame).\n"
                  + " Expected:\n" + _infoOtherWithGame + "\n"
                  + " Found:\n" + _existingOtherWithGame);
        }
        // Two columns, pk and created, with pk as the sole key.
        final HashMap<String, TableInfo.Column> _columnsWallGroups = new HashMap<String, TableInfo.Column>(2);
        _columnsWallGroups.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
        _columnsWallGroups.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallGroups = new TableInfo("WallGroups", _columnsWallGroups, _foreignKeysWallGroups, _indicesWallGroups);
        final TableInfo _existingWallGroups = TableInfo.read(db, "WallGroups");
        if (!_infoWallGroups.equals(_existingWallGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "WallGroups(ar.com.lorvabex.xbox.api.model.WallGroups).\n"
                  + " Expected:\n" + _infoWallGroups + "\n"
                  + " Found:\n" + _existingWallGroups);
        }
        // Two columns, with userXuId as the sole key.
        final HashMap<String, TableInfo.Column> _columnsLatestAchievements = new HashMap<String, TableInfo.Column>(2);
        _columnsLatestAchievements.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsLatestAchievements.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestAchievements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestAchievements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestAchievements = new TableInfo("LatestAchievements", _columnsLatestAchievements, _foreignKeysLatestAchievements, _indicesLatestAchievements);
        final TableInfo _existingLatestAchievements = TableInfo.read(db, "LatestAchievements");
        if (!_infoLatestAchievements.equals(_existingLatestAchievements)) {
          return new RoomOpenHelper.ValidationResult(false, "LatestAchievements(ar.com.lorvabex.xbox.api.db.entities.LatestAchievements).\n"
                  + " Expected:\n" + _infoLatestAchievements + "\n"
                  + " Found:\n" + _existingLatestAchievements);
        }
        // Twenty-nine entries: the 28 Achievement columns plus isOldAchievement, which is NOT NULL
        // and outside the key at position 0.
        final HashMap<String, TableInfo.Column> _columnsLatestAchievement = new HashMap<String, TableInfo.Column>(29);
        _columnsLatestAchievement.put("isOldAchievement", new TableInfo.Column("isOldAchievement", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("id", new TableInfo.Column("id", "INTEGER", true, 3, null, 1));
        _columnsLatestAchievement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsLatestAchievement.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 2, null, 1));
        _columnsLatestAchievement.put("progressState", new TableInfo.Column("progressState", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("platforms", new TableInfo.Column("platforms", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("platform", new TableInfo.Column("platform", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("achievementType", new TableInfo.Column("achievementType", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("participationType", new TableInfo.Column("participationType", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("estimatedTime", new TableInfo.Column("estimatedTime", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("lockedDescription", new TableInfo.Column("lockedDescription", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("isSecret", new TableInfo.Column("isSecret", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("gamerscore", new TableInfo.Column("gamerscore", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("timeUnlocked", new TableInfo.Column("timeUnlocked", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("unlockedDate", new TableInfo.Column("unlockedDate", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("rewards", new TableInfo.Column("rewards", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("mediaAssets", new TableInfo.Column("mediaAssets", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("rarity_currentCategory", new TableInfo.Column("rarity_currentCategory", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("rarity_currentPercentage", new TableInfo.Column("rarity_currentPercentage", "REAL", true, 0, null, 1));
        _columnsLatestAchievement.put("progression_requirements", new TableInfo.Column("progression_requirements", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("progression_timeUnlocked", new TableInfo.Column("progression_timeUnlocked", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestAchievement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestAchievement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestAchievement = new TableInfo("LatestAchievement", _columnsLatestAchievement, _foreignKeysLatestAchievement, _indicesLatestAchievement);
        final TableInfo _existingLatestAchievement = TableInfo.read(db, "LatestAchievement");
        if (!_infoLatestAchievement.equals(_existingLatestAchievement)) {
          return new RoomOpenHelper.ValidationResult(false, "LatestAchievement(ar.com.lorvabex.xbox.api.db.entities.LatestAchievement).\n"
                  + " Expected:\n" + _infoLatestAchievement + "\n"
                  + " Found:\n" + _existingLatestAchievement);
        }
        // gameId is the sole text key and favorite a required integer.
        final HashMap<String, TableInfo.Column> _columnsGameFavorite = new HashMap<String, TableInfo.Column>(2);
        _columnsGameFavorite.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, 1));
        _columnsGameFavorite.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameFavorite = new TableInfo("GameFavorite", _columnsGameFavorite, _foreignKeysGameFavorite, _indicesGameFavorite);
        final TableInfo _existingGameFavorite = TableInfo.read(db, "GameFavorite");
        if (!_infoGameFavorite.equals(_existingGameFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "GameFavorite(ar.com.lorvabex.xbox.api.db.entities.GameFavorite).\n"
                  + " Expected:\n" + _infoGameFavorite + "\n"
                  + " Found:\n" + _existingGameFavorite);
        }
        // pk takes key position 1 and category position 2. Swapping them would describe a key of
        // (category, pk) and fail against the file.
        final HashMap<String, TableInfo.Column> _columnsDates = new HashMap<String, TableInfo.Column>(3);
        _columnsDates.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
        _columnsDates.put("category", new TableInfo.Column("category", "TEXT", true, 2, null, 1));
        _columnsDates.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDates = new TableInfo("Dates", _columnsDates, _foreignKeysDates, _indicesDates);
        final TableInfo _existingDates = TableInfo.read(db, "Dates");
        if (!_infoDates.equals(_existingDates)) {
          return new RoomOpenHelper.ValidationResult(false, "Dates(ar.com.lorvabex.xbox.api.db.entities.Dates).\n"
                  + " Expected:\n" + _infoDates + "\n"
                  + " Found:\n" + _existingDates);
        }
        // groupId is the sole text key and favorite a required integer.
        final HashMap<String, TableInfo.Column> _columnsWallGroupFavorite = new HashMap<String, TableInfo.Column>(2);
        _columnsWallGroupFavorite.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
        _columnsWallGroupFavorite.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallGroupFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallGroupFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallGroupFavorite = new TableInfo("WallGroupFavorite", _columnsWallGroupFavorite, _foreignKeysWallGroupFavorite, _indicesWallGroupFavorite);
        final TableInfo _existingWallGroupFavorite = TableInfo.read(db, "WallGroupFavorite");
        if (!_infoWallGroupFavorite.equals(_existingWallGroupFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "WallGroupFavorite(ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite).\n"
                  + " Expected:\n" + _infoWallGroupFavorite + "\n"
                  + " Found:\n" + _existingWallGroupFavorite);
        }
        // titleId at key position 1 and userXuId at 2, matching the create statement's key order.
        // userStars is the only REAL column.
        final HashMap<String, TableInfo.Column> _columnsReview = new HashMap<String, TableInfo.Column>(6);
        _columnsReview.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, 1));
        _columnsReview.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 2, null, 1));
        _columnsReview.put("gamerTag", new TableInfo.Column("gamerTag", "TEXT", true, 0, null, 1));
        _columnsReview.put("userStars", new TableInfo.Column("userStars", "REAL", true, 0, null, 1));
        _columnsReview.put("publishedDate", new TableInfo.Column("publishedDate", "INTEGER", true, 0, null, 1));
        _columnsReview.put("userReview", new TableInfo.Column("userReview", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReview = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReview = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReview = new TableInfo("Review", _columnsReview, _foreignKeysReview, _indicesReview);
        final TableInfo _existingReview = TableInfo.read(db, "Review");
        if (!_infoReview.equals(_existingReview)) {
          return new RoomOpenHelper.ValidationResult(false, "Review(ar.com.lorvabex.xbox.api.db.entities.Review).\n"
                  + " Expected:\n" + _infoReview + "\n"
                  + " Found:\n" + _existingReview);
        }
        // Two columns, pk and created, with pk as the sole key.
        final HashMap<String, TableInfo.Column> _columnsCaptures = new HashMap<String, TableInfo.Column>(2);
        _columnsCaptures.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
        _columnsCaptures.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptures = new TableInfo("Captures", _columnsCaptures, _foreignKeysCaptures, _indicesCaptures);
        final TableInfo _existingCaptures = TableInfo.read(db, "Captures");
        if (!_infoCaptures.equals(_existingCaptures)) {
          return new RoomOpenHelper.ValidationResult(false, "Captures(ar.com.lorvabex.xbox.api.db.entities.Captures).\n"
                  + " Expected:\n" + _infoCaptures + "\n"
                  + " Found:\n" + _existingCaptures);
        }
        // Twenty-six columns, all NOT NULL, with contentId as the sole key. titleId is expected as
        // INTEGER here, so changing it to TEXT to match the other tables would need a migration.
        final HashMap<String, TableInfo.Column> _columnsCapture = new HashMap<String, TableInfo.Column>(26);
        _columnsCapture.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, 1));
        _columnsCapture.put("captureDate", new TableInfo.Column("captureDate", "TEXT", true, 0, null, 1));
        _columnsCapture.put("contentLocators", new TableInfo.Column("contentLocators", "TEXT", true, 0, null, 1));
        _columnsCapture.put("contentSegments", new TableInfo.Column("contentSegments", "TEXT", true, 0, null, 1));
        _columnsCapture.put("creationType", new TableInfo.Column("creationType", "TEXT", true, 0, null, 1));
        _columnsCapture.put("localId", new TableInfo.Column("localId", "TEXT", true, 0, null, 1));
        _columnsCapture.put("ownerXuid", new TableInfo.Column("ownerXuid", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("resolutionHeight", new TableInfo.Column("resolutionHeight", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("resolutionWidth", new TableInfo.Column("resolutionWidth", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("sandboxId", new TableInfo.Column("sandboxId", "TEXT", true, 0, null, 1));
        _columnsCapture.put("titleId", new TableInfo.Column("titleId", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("titleName", new TableInfo.Column("titleName", "TEXT", true, 0, null, 1));
        _columnsCapture.put("dateUploaded", new TableInfo.Column("dateUploaded", "TEXT", true, 0, null, 1));
        _columnsCapture.put("uploadLanguage", new TableInfo.Column("uploadLanguage", "TEXT", true, 0, null, 1));
        _columnsCapture.put("uploadRegion", new TableInfo.Column("uploadRegion", "TEXT", true, 0, null, 1));
        _columnsCapture.put("uploadTitleId", new TableInfo.Column("uploadTitleId", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("uploadDeviceType", new TableInfo.Column("uploadDeviceType", "TEXT", true, 0, null, 1));
        _columnsCapture.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("contentState", new TableInfo.Column("contentState", "TEXT", true, 0, null, 1));
        _columnsCapture.put("enforcementState", new TableInfo.Column("enforcementState", "TEXT", true, 0, null, 1));
        _columnsCapture.put("safetyThreshold", new TableInfo.Column("safetyThreshold", "TEXT", true, 0, null, 1));
        _columnsCapture.put("durationInSeconds", new TableInfo.Column("durationInSeconds", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCapture = new TableInfo("Capture", _columnsCapture, _foreignKeysCapture, _indicesCapture);
        final TableInfo _existingCapture = TableInfo.read(db, "Capture");
        if (!_infoCapture.equals(_existingCapture)) {
          return new RoomOpenHelper.ValidationResult(false, "Capture(ar.com.lorvabex.xbox.api.db.entities.Capture).\n"
                  + " Expected:\n" + _infoCapture + "\n"
                  + " Found:\n" + _existingCapture);
        }
        // Two columns, pk and created, with pk as the sole key.
        final HashMap<String, TableInfo.Column> _columnsFriends = new HashMap<String, TableInfo.Column>(2);
        _columnsFriends.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
        _columnsFriends.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriends = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriends = new TableInfo("Friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
        final TableInfo _existingFriends = TableInfo.read(db, "Friends");
        if (!_infoFriends.equals(_existingFriends)) {
          return new RoomOpenHelper.ValidationResult(false, "Friends(ar.com.lorvabex.xbox.api.model.Friends).\n"
                  + " Expected:\n" + _infoFriends + "\n"
                  + " Found:\n" + _existingFriends);
        }
        // The capacity of 128 is primaryKey plus the 127 nullable prefixed columns, matching the
        // create statement one to one.
        final HashMap<String, TableInfo.Column> _columnsMessageInbox = new HashMap<String, TableInfo.Column>(128);
        _columnsMessageInbox.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
        _columnsMessageInbox.put("message_group_groupType", new TableInfo.Column("message_group_groupType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_displayImageUrl", new TableInfo.Column("message_group_displayImageUrl", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_owner", new TableInfo.Column("message_group_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_timestampDate", new TableInfo.Column("message_group_timestampDate", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_participants", new TableInfo.Column("message_group_participants", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_groupId", new TableInfo.Column("message_group_groupId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_groupName", new TableInfo.Column("message_group_groupName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_canInvite", new TableInfo.Column("message_group_canInvite", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_created", new TableInfo.Column("message_group_created", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_timestamp", new TableInfo.Column("message_group_channel_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_id", new TableInfo.Column("message_group_channel_id", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_voiceId", new TableInfo.Column("message_group_channel_voiceId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_channelId", new TableInfo.Column("message_group_channel_channelId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_channelName", new TableInfo.Column("message_group_channel_channelName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_consumptionHorizon", new TableInfo.Column("message_group_channel_consumptionHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_directMentionHorizon", new TableInfo.Column("message_group_channel_directMentionHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_clearHorizon", new TableInfo.Column("message_group_channel_clearHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_ticketValid", new TableInfo.Column("message_group_channel_ticketValid", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_notificationOptions", new TableInfo.Column("message_group_channel_notificationOptions", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_isRead", new TableInfo.Column("message_group_channel_isRead", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_messageTime", new TableInfo.Column("message_group_channel_lastMessage_messageTime", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_messageType", new TableInfo.Column("message_group_channel_lastMessage_messageType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_messageDateTime", new TableInfo.Column("message_group_channel_lastMessage_messageDateTime", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_flagIsDeleted", new TableInfo.Column("message_group_channel_lastMessage_flagIsDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_timestamp", new TableInfo.Column("message_group_channel_lastMessage_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_lastUpdateTimestamp", new TableInfo.Column("message_group_channel_lastMessage_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_type", new TableInfo.Column("message_group_channel_lastMessage_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_networkId", new TableInfo.Column("message_group_channel_lastMessage_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_conversationType", new TableInfo.Column("message_group_channel_lastMessage_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_conversationId", new TableInfo.Column("message_group_channel_lastMessage_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_owner", new TableInfo.Column("message_group_channel_lastMessage_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_sender", new TableInfo.Column("message_group_channel_lastMessage_sender", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_messageId", new TableInfo.Column("message_group_channel_lastMessage_messageId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_clock", new TableInfo.Column("message_group_channel_lastMessage_clock", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_isDeleted", new TableInfo.Column("message_group_channel_lastMessage_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_isServerUpdated", new TableInfo.Column("message_group_channel_lastMessage_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_channel_type", new TableInfo.Column("message_group_channel_lastMessage_message_channel_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_channel_id", new TableInfo.Column("message_group_channel_lastMessage_message_channel_id", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_timestamp", new TableInfo.Column("message_group_channel_lastMessage_message_payload_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_lastUpdateTimestamp", new TableInfo.Column("message_group_channel_lastMessage_message_payload_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_type", new TableInfo.Column("message_group_channel_lastMessage_message_payload_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_networkId", new TableInfo.Column("message_group_channel_lastMessage_message_payload_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_conversationType", new TableInfo.Column("message_group_channel_lastMessage_message_payload_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_conversationId", new TableInfo.Column("message_group_channel_lastMessage_message_payload_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_owner", new TableInfo.Column("message_group_channel_lastMessage_message_payload_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_sender", new TableInfo.Column("message_group_channel_lastMessage_message_payload_sender", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_messageId", new TableInfo.Column("message_group_channel_lastMessage_message_payload_messageId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_clock", new TableInfo.Column("message_group_channel_lastMessage_message_payload_clock", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_isDeleted", new TableInfo.Column("message_group_channel_lastMessage_message_payload_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_isServerUpdated", new TableInfo.Column("message_group_channel_lastMessage_message_payload_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_content_payloadcontent_parts", new TableInfo.Column("message_group_channel_lastMessage_message_payload_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded", new TableInfo.Column("message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited", new TableInfo.Column("message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId", new TableInfo.Column("message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner", new TableInfo.Column("message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_change_name_payload_newName", new TableInfo.Column("message_group_channel_lastMessage_message_payload_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_kick_user_payload_userIds", new TableInfo.Column("message_group_channel_lastMessage_message_payload_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_content_payloadcontent_parts", new TableInfo.Column("message_group_channel_lastMessage_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_add_users_payload_usersAdded", new TableInfo.Column("message_group_channel_lastMessage_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_add_users_payload_usersInvited", new TableInfo.Column("message_group_channel_lastMessage_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_ownership_transfer_payload_userId", new TableInfo.Column("message_group_channel_lastMessage_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner", new TableInfo.Column("message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_change_name_payload_newName", new TableInfo.Column("message_group_channel_lastMessage_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_kick_user_payload_userIds", new TableInfo.Column("message_group_channel_lastMessage_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_groupType", new TableInfo.Column("message_conversation_groupType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_conversationId", new TableInfo.Column("message_conversation_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_isRead", new TableInfo.Column("message_conversation_isRead", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_timestampDate", new TableInfo.Column("message_conversation_timestampDate", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_owner", new TableInfo.Column("message_conversation_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_displayImageUrl", new TableInfo.Column("message_conversation_displayImageUrl", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_readHorizon", new TableInfo.Column("message_conversation_readHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_participants", new TableInfo.Column("message_conversation_participants", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_name", new TableInfo.Column("message_conversation_name", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_networkId", new TableInfo.Column("message_conversation_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_type", new TableInfo.Column("message_conversation_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_folder", new TableInfo.Column("message_conversation_folder", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_deleteHorizon", new TableInfo.Column("message_conversation_deleteHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_notificationOptions", new TableInfo.Column("message_conversation_notificationOptions", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_directMentionHorizon", new TableInfo.Column("message_conversation_directMentionHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_muted", new TableInfo.Column("message_conversation_muted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_recipient", new TableInfo.Column("message_conversation_recipient", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_voiceId", new TableInfo.Column("message_conversation_voiceId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_created", new TableInfo.Column("message_conversation_created", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_messageTime", new TableInfo.Column("message_conversation_lastMessage_messageTime", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_messageType", new TableInfo.Column("message_conversation_lastMessage_messageType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_messageDateTime", new TableInfo.Column("message_conversation_lastMessage_messageDateTime", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_flagIsDeleted", new TableInfo.Column("message_conversation_lastMessage_flagIsDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_timestamp", new TableInfo.Column("message_conversation_lastMessage_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_lastUpdateTimestamp", new TableInfo.Column("message_conversation_lastMessage_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_type", new TableInfo.Column("message_conversation_lastMessage_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_networkId", new TableInfo.Column("message_conversation_lastMessage_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_conversationType", new TableInfo.Column("message_conversation_lastMessage_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_conversationId", new TableInfo.Column("message_conversation_lastMessage_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_owner", new TableInfo.Column("message_conversation_lastMessage_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_sender", new TableInfo.Column("message_conversation_lastMessage_sender", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_messageId", new TableInfo.Column("message_conversation_lastMessage_messageId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_clock", new TableInfo.Column("message_conversation_lastMessage_clock", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_isDeleted", new TableInfo.Column("message_conversation_lastMessage_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_isServerUpdated", new TableInfo.Column("message_conversation_lastMessage_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_channel_type", new TableInfo.Column("message_conversation_lastMessage_message_channel_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_channel_id", new TableInfo.Column("message_conversation_lastMessage_message_channel_id", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_timestamp", new TableInfo.Column("message_conversation_lastMessage_message_payload_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_lastUpdateTimestamp", new TableInfo.Column("message_conversation_lastMessage_message_payload_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_type", new TableInfo.Column("message_conversation_lastMessage_message_payload_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_networkId", new TableInfo.Column("message_conversation_lastMessage_message_payload_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_conversationType", new TableInfo.Column("message_conversation_lastMessage_message_payload_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_conversationId", new TableInfo.Column("message_conversation_lastMessage_message_payload_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_owner", new TableInfo.Column("message_conversation_lastMessage_message_payload_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_sender", new TableInfo.Column("message_conversation_lastMessage_message_payload_sender", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_messageId", new TableInfo.Column("message_conversation_lastMessage_message_payload_messageId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_clock", new TableInfo.Column("message_conversation_lastMessage_message_payload_clock", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_isDeleted", new TableInfo.Column("message_conversation_lastMessage_message_payload_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_isServerUpdated", new TableInfo.Column("message_conversation_lastMessage_message_payload_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_content_payloadcontent_parts", new TableInfo.Column("message_conversation_lastMessage_message_payload_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_add_users_payload_usersAdded", new TableInfo.Column("message_conversation_lastMessage_message_payload_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_add_users_payload_usersInvited", new TableInfo.Column("message_conversation_lastMessage_message_payload_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId", new TableInfo.Column("message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner", new TableInfo.Column("message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_change_name_payload_newName", new TableInfo.Column("message_conversation_lastMessage_message_payload_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_kick_user_payload_userIds", new TableInfo.Column("message_conversation_lastMessage_message_payload_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_content_payloadcontent_parts", new TableInfo.Column("message_conversation_lastMessage_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_add_users_payload_usersAdded", new TableInfo.Column("message_conversation_lastMessage_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_add_users_payload_usersInvited", new TableInfo.Column("message_conversation_lastMessage_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_ownership_transfer_payload_userId", new TableInfo.Column("message_conversation_lastMessage_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner", new TableInfo.Column("message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_change_name_payload_newName", new TableInfo.Column("message_conversation_lastMessage_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_kick_user_payload_userIds", new TableInfo.Column("message_conversation_lastMessage_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageInbox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageInbox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageInbox = new TableInfo("MessageInbox", _columnsMessageInbox, _foreignKeysMessageInbox, _indicesMessageInbox);
        final TableInfo _existingMessageInbox = TableInfo.read(db, "MessageInbox");
        if (!_infoMessageInbox.equals(_existingMessageInbox)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageInbox(ar.com.lorvabex.xbox.api.db.entities.MessageInbox).\n"
                  + " Expected:\n" + _infoMessageInbox + "\n"
                  + " Found:\n" + _existingMessageInbox);
        }
        // Forty-four columns. messageId is key position 1 although it is the thirteenth entry in
        // the map.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(44);
        _columnsMessage.put("messageTime", new TableInfo.Column("messageTime", "TEXT", true, 0, null, 1));
        _columnsMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, 1));
        _columnsMessage.put("messageDateTime", new TableInfo.Column("messageDateTime", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("flagIsDeleted", new TableInfo.Column("flagIsDeleted", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        _columnsMessage.put("lastUpdateTimestamp", new TableInfo.Column("lastUpdateTimestamp", "TEXT", true, 0, null, 1));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMessage.put("networkId", new TableInfo.Column("networkId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("conversationType", new TableInfo.Column("conversationType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, 1));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("clock", new TableInfo.Column("clock", "TEXT", true, 0, null, 1));
        _columnsMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("isServerUpdated", new TableInfo.Column("isServerUpdated", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message_channel_type", new TableInfo.Column("message_channel_type", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_channel_id", new TableInfo.Column("message_channel_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_timestamp", new TableInfo.Column("message_payload_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_lastUpdateTimestamp", new TableInfo.Column("message_payload_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_type", new TableInfo.Column("message_payload_type", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_networkId", new TableInfo.Column("message_payload_networkId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_conversationType", new TableInfo.Column("message_payload_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_conversationId", new TableInfo.Column("message_payload_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_owner", new TableInfo.Column("message_payload_owner", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_sender", new TableInfo.Column("message_payload_sender", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_messageId", new TableInfo.Column("message_payload_messageId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_clock", new TableInfo.Column("message_payload_clock", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_isDeleted", new TableInfo.Column("message_payload_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("message_payload_isServerUpdated", new TableInfo.Column("message_payload_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("message_payload_content_payloadcontent_parts", new TableInfo.Column("message_payload_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_add_users_payload_usersAdded", new TableInfo.Column("message_payload_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_add_users_payload_usersInvited", new TableInfo.Column("message_payload_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_ownership_transfer_payload_userId", new TableInfo.Column("message_payload_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_ownership_transfer_payload_shouldRemoveOldOwner", new TableInfo.Column("message_payload_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("message_payload_change_name_payload_newName", new TableInfo.Column("message_payload_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_kick_user_payload_userIds", new TableInfo.Column("message_payload_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        _columnsMessage.put("content_payloadcontent_parts", new TableInfo.Column("content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessage.put("add_users_payload_usersAdded", new TableInfo.Column("add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessage.put("add_users_payload_usersInvited", new TableInfo.Column("add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessage.put("ownership_transfer_payload_userId", new TableInfo.Column("ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("ownership_transfer_payload_shouldRemoveOldOwner", new TableInfo.Column("ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("change_name_payload_newName", new TableInfo.Column("change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("kick_user_payload_userIds", new TableInfo.Column("kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(ar.com.lorvabex.xbox.api.db.entities.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Eight columns, all NOT NULL, with the text id as the sole key.
        final HashMap<String, TableInfo.Column> _columnsGamesUpdate = new HashMap<String, TableInfo.Column>(8);
        _columnsGamesUpdate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGamesUpdate.put("newGames", new TableInfo.Column("newGames", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("totalGames", new TableInfo.Column("totalGames", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("versionGames", new TableInfo.Column("versionGames", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("versions", new TableInfo.Column("versions", "TEXT", true, 0, null, 1));
        _columnsGamesUpdate.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamesUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamesUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamesUpdate = new TableInfo("GamesUpdate", _columnsGamesUpdate, _foreignKeysGamesUpdate, _indicesGamesUpdate);
        final TableInfo _existingGamesUpdate = TableInfo.read(db, "GamesUpdate");
        if (!_infoGamesUpdate.equals(_existingGamesUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "GamesUpdate(ar.com.lorvabex.xbox.api.db.entities.GamesUpdate).\n"
                  + " Expected:\n" + _infoGamesUpdate + "\n"
                  + " Found:\n" + _existingGamesUpdate);
        }
        // Three columns, with userXuId as the sole key.
        final HashMap<String, TableInfo.Column> _columnsUserGames = new HashMap<String, TableInfo.Column>(3);
        _columnsUserGames.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsUserGames.put("lastGameUpdated", new TableInfo.Column("lastGameUpdated", "INTEGER", true, 0, null, 1));
        _columnsUserGames.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGames = new TableInfo("UserGames", _columnsUserGames, _foreignKeysUserGames, _indicesUserGames);
        final TableInfo _existingUserGames = TableInfo.read(db, "UserGames");
        if (!_infoUserGames.equals(_existingUserGames)) {
          return new RoomOpenHelper.ValidationResult(false, "UserGames(ar.com.lorvabex.xbox.api.db.entities.UserGames).\n"
                  + " Expected:\n" + _infoUserGames + "\n"
                  + " Found:\n" + _existingUserGames);
        }
        // Two columns, with blogId as the sole key.
        final HashMap<String, TableInfo.Column> _columnsBlogItems = new HashMap<String, TableInfo.Column>(2);
        _columnsBlogItems.put("blogId", new TableInfo.Column("blogId", "INTEGER", true, 1, null, 1));
        _columnsBlogItems.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlogItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlogItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlogItems = new TableInfo("BlogItems", _columnsBlogItems, _foreignKeysBlogItems, _indicesBlogItems);
        final TableInfo _existingBlogItems = TableInfo.read(db, "BlogItems");
        if (!_infoBlogItems.equals(_existingBlogItems)) {
          return new RoomOpenHelper.ValidationResult(false, "BlogItems(ar.com.lorvabex.xbox.api.model.BlogItems).\n"
                  + " Expected:\n" + _infoBlogItems + "\n"
                  + " Found:\n" + _existingBlogItems);
        }
        // Two columns, with userXuId as the sole key.
        final HashMap<String, TableInfo.Column> _columnsProfileFavorite = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileFavorite.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsProfileFavorite.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileFavorite = new TableInfo("ProfileFavorite", _columnsProfileFavorite, _foreignKeysProfileFavorite, _indicesProfileFavorite);
        final TableInfo _existingProfileFavorite = TableInfo.read(db, "ProfileFavorite");
        if (!_infoProfileFavorite.equals(_existingProfileFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileFavorite(ar.com.lorvabex.xbox.api.db.entities.ProfileFavorite).\n"
                  + " Expected:\n" + _infoProfileFavorite + "\n"
                  + " Found:\n" + _existingProfileFavorite);
        }
        // gameId at key position 1 and id at 2, with no user column.
        final HashMap<String, TableInfo.Column> _columnsAchievementFavorite = new HashMap<String, TableInfo.Column>(3);
        _columnsAchievementFavorite.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, 1));
        _columnsAchievementFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
        _columnsAchievementFavorite.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievementFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchievementFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievementFavorite = new TableInfo("AchievementFavorite", _columnsAchievementFavorite, _foreignKeysAchievementFavorite, _indicesAchievementFavorite);
        final TableInfo _existingAchievementFavorite = TableInfo.read(db, "AchievementFavorite");
        if (!_infoAchievementFavorite.equals(_existingAchievementFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "AchievementFavorite(ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite).\n"
                  + " Expected:\n" + _infoAchievementFavorite + "\n"
                  + " Found:\n" + _existingAchievementFavorite);
        }
        // Nine columns with the same (userXuId, titleId) key as UserGame. Everything outside the
        // key is nullable.
        final HashMap<String, TableInfo.Column> _columnsUserGameDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsUserGameDetails.put("userXuId", new TableInfo.Column("userXuId", "INTEGER", true, 1, null, 1));
        _columnsUserGameDetails.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 2, null, 1));
        _columnsUserGameDetails.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_description", new TableInfo.Column("detail_description", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_shortDescription", new TableInfo.Column("detail_shortDescription", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_publisherName", new TableInfo.Column("detail_publisherName", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_developerName", new TableInfo.Column("detail_developerName", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_genres", new TableInfo.Column("detail_genres", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_releaseDate", new TableInfo.Column("detail_releaseDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGameDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserGameDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGameDetails = new TableInfo("UserGameDetails", _columnsUserGameDetails, _foreignKeysUserGameDetails, _indicesUserGameDetails);
        final TableInfo _existingUserGameDetails = TableInfo.read(db, "UserGameDetails");
        if (!_infoUserGameDetails.equals(_existingUserGameDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "UserGameDetails(ar.com.lorvabex.xbox.api.db.entities.UserGameDetails).\n"
                  + " Expected:\n" + _infoUserGameDetails + "\n"
                  + " Found:\n" + _existingUserGameDetails);
        }
        // Reached only when all 33 tables match, which lets RoomOpenHelper finish the migration
        // and record the identity hash for later opens.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "390572fe64548b8ceaa6c994dfd390f5", "27da9acc435e0eb4a121ec8b9fd76462");
    // Builds the platform helper configuration from the builder's context and name; a null name
    // gives an in-memory database. The RoomOpenHelper is installed as the callback, so SQLite's
    // create, upgrade, downgrade and open events all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, which may supply its own. This method only passes it the
    // configuration and returns whatever helper it builds.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every entity table by name so the tracker can tell observers which tables changed. Both
  // maps are empty because the schema has no FTS shadow tables and no database views. A table left
  // out of this list cannot be observed through the tracker.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Profile","XBOXAuthentication","FriendsRelation","UserGame","Achievement","MessagesInbox","GameStats","BlogItem","GameReviews","Achievements","OthersWithGame","Game","WallGroup","WallMessage","OtherWithGame","WallGroups","LatestAchievements","LatestAchievement","GameFavorite","Dates","WallGroupFavorite","Review","Captures","Capture","Friends","MessageInbox","Message","GamesUpdate","UserGames","BlogItems","ProfileFavorite","AchievementFavorite","UserGameDetails");
  }

  // Deletes every row of the 33 entity tables in one transaction, keeping the tables, indexes and
  // room_master_table. The main-thread assertion throws when this is called on the main thread,
  // unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable database is fetched before the transaction, so the finally block can checkpoint
    // and vacuum this connection even when a DELETE throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Beginning the transaction through RoomDatabase rather than on the raw connection keeps
      // Room's own transaction handling, including invalidation tracking, in step with these
      // deletes.
      super.beginTransaction();
      // The order of the DELETE statements does not matter, because no table declares a foreign
      // key. Each statement removes every row of its table, and an already empty table is simply
      // left empty.
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `XBOXAuthentication`");
      _db.execSQL("DELETE FROM `FriendsRelation`");
      _db.execSQL("DELETE FROM `UserGame`");
      _db.execSQL("DELETE FROM `Achievement`");
      _db.execSQL("DELETE FROM `MessagesInbox`");
      _db.execSQL("DELETE FROM `GameStats`");
      _db.execSQL("DELETE FROM `BlogItem`");
      _db.execSQL("DELETE FROM `GameReviews`");
      _db.execSQL("DELETE FROM `Achievements`");
      _db.execSQL("DELETE FROM `OthersWithGame`");
      _db.execSQL("DELETE FROM `Game`");
      _db.execSQL("DELETE FROM `WallGroup`");
      _db.execSQL("DELETE FROM `WallMessage`");
      _db.execSQL("DELETE FROM `OtherWithGame`");
      _db.execSQL("DELETE FROM `WallGroups`");
      _db.execSQL("DELETE FROM `LatestAchievements`");
      _db.execSQL("DELETE FROM `LatestAchievement`");
      _db.execSQL("DELETE FROM `GameFavorite`");
      _db.execSQL("DELETE FROM `Dates`");
      _db.execSQL("DELETE FROM `WallGroupFavorite`");
      _db.execSQL("DELETE FROM `Review`");
      _db.execSQL("DELETE FROM `Captures`");
      _db.execSQL("DELETE FROM `Capture`");
      _db.execSQL("DELETE FROM `Friends`");
      _db.execSQL("DELETE FROM `MessageInbox`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `GamesUpdate`");
      _db.execSQL("DELETE FROM `UserGames`");
      _db.execSQL("DELETE FROM `BlogItems`");
      _db.execSQL("DELETE FROM `ProfileFavorite`");
      _db.execSQL("DELETE FROM `AchievementFavorite`");
      _db.execSQL("DELETE FROM `UserGameDetails`");
      // Skipped when any DELETE throws. In that case endTransaction rolls back every delete, and
      // the exception propagates once the finally block has run.
      super.setTransactionSuccessful();
    } finally {
      // Commits only if the transaction was marked successful, and rolls back otherwise.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it has to stay after endTransaction.
      // It runs only when inTransaction returns false.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the database file, so pages freed by the deletes are returned and the
        // file shrinks. On a large file this rewrite can take noticeable time.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the seven DAO interfaces to the converter classes its implementation reports
  // needing. At init, Room checks this map against the converters given to the builder and throws
  // if a required one is missing, so the failure shows up before any DAO is used.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDAO.class, ProfileDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthenticationDAO.class, AuthenticationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserGamesDAO.class, UserGamesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GamesDAO.class, GamesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LatestAchievementsDAO.class, LatestAchievementsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlogsDAO.class, BlogsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WallDAO.class, WallDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration needs a spec class, so the builder does not have to
  // supply any.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so reaching version 1500 from an older file relies on
  // migrations added to the builder or on the destructive fallback. The spec map passed in is not
  // used.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unsynchronized read returns the cached instance on every
  // call after the first, and only the earliest callers take the lock on this database object. The
  // second null check inside the lock stops two threads that both saw null from building two
  // instances, and the volatile field makes the finished object visible to threads on the fast
  // path.
  @Override
  public ProfileDAO profileDAO() {
    if (_profileDAO != null) {
      return _profileDAO;
    } else {
      synchronized(this) {
        if(_profileDAO == null) {
          // The DAO is given this database, through which it reaches the open helper and
          // transaction methods.
          _profileDAO = new ProfileDAO_Impl(this);
        }
        return _profileDAO;
      }
    }
  }

  // Same pattern as profileDAO. The lock is this database object, shared with the other six
  // getters, so a thread building one DAO briefly blocks the first calls to the others.
  @Override
  public AuthenticationDAO authenticationDAO() {
    if (_authenticationDAO != null) {
      return _authenticationDAO;
    } else {
      synchronized(this) {
        if(_authenticationDAO == null) {
          _authenticationDAO = new AuthenticationDAO_Impl(this);
        }
        return _authenticationDAO;
      }
    }
  }

  // Returns the same instance for the life of this database object. Nothing resets the field, not
  // even clearAllTables, which removes rows but not DAO objects.
  @Override
  public UserGamesDAO userGamesDAO() {
    if (_userGamesDAO != null) {
      return _userGamesDAO;
    } else {
      synchronized(this) {
        if(_userGamesDAO == null) {
          _userGamesDAO = new UserGamesDAO_Impl(this);
        }
        return _userGamesDAO;
      }
    }
  }

  // A GamesDAO_Impl is built at most once per database instance. Concurrent first callers all
  // receive the object built by whichever thread entered the lock first.
  @Override
  public GamesDAO gamesDAO() {
    if (_gamesDAO != null) {
      return _gamesDAO;
    } else {
      synchronized(this) {
        if(_gamesDAO == null) {
          _gamesDAO = new GamesDAO_Impl(this);
        }
        return _gamesDAO;
      }
    }
  }

  // Returns null only if the DAO constructor throws, because the exception then leaves the field
  // unset and the next call tries again.
  @Override
  public LatestAchievementsDAO latestAchievementsDAO() {
    if (_latestAchievementsDAO != null) {
      return _latestAchievementsDAO;
    } else {
      synchronized(this) {
        if(_latestAchievementsDAO == null) {
          _latestAchievementsDAO = new LatestAchievementsDAO_Impl(this);
        }
        return _latestAchievementsDAO;
      }
    }
  }

  // After the first call the lock is never taken, so steady-state calls cost one volatile read.
  @Override
  public BlogsDAO blogsDAO() {
    if (_blogsDAO != null) {
      return _blogsDAO;
    } else {
      synchronized(this) {
        if(_blogsDAO == null) {
          _blogsDAO = new BlogsDAO_Impl(this);
        }
        return _blogsDAO;
      }
    }
  }

  // Same double-checked pattern. The instance is bound to this database object, so a second
  // database instance builds its own WallDAO_Impl.
  @Override
  public WallDAO wallDAO() {
    if (_wallDAO != null) {
      return _wallDAO;
    } else {
      synchronized(this) {
        if(_wallDAO == null) {
          _wallDAO = new WallDAO_Impl(this);
        }
        return _wallDAO;
      }
    }
  }
}
