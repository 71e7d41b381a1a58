package ar.com.lorvabex.xbox.api.db;

import O0.g_2;
import O0.h_2;

import androidx.annotation.NonNull;
import androidx.room.q_2;
import androidx.room.w_2;
import androidx.room.z_2;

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
 * Room database for the Xbox API cache. It holds the schema text for 33 tables, checks an opened
 * file against that schema, wipes every table on request, and hands out one DAO instance per DAO
 * type. Every table appears in five places: create, drop, validate, the invalidation tracker list,
 * and clearAllTables. Adding, renaming or removing a table means editing all five in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XBOXDatabase_Impl extends XBOXDatabase {
  // DAO instances are created lazily by the accessors at the bottom of the class. The fields are
  // volatile so the unlocked first check in each accessor never sees a half-built instance
  // published by another thread.
  private volatile ProfileDAO _profileDAO;

  private volatile AuthenticationDAO _authenticationDAO;

  private volatile UserGamesDAO _userGamesDAO;

  private volatile GamesDAO _gamesDAO;

  private volatile LatestAchievementsDAO _latestAchievementsDAO;

  private volatile BlogsDAO _blogsDAO;

  private volatile WallDAO _wallDAO;

  @Override
  @NonNull
  public h_2 createOpenHelper(@NonNull final androidx.room.h_2 config) {
    // The first string passed after this anonymous callback, near the end of createOpenHelper, is
    // the same literal written into room_master_table by createAllTables. Any schema change has to
    // change both copies together. The number passed here is left as it stands.
    final z_2 _openCallback = new z_2(config, new z_2.b_2(1500) {
      @Override
      public void createAllTables(@NonNull final g_2 db) {
        // Profile keeps one row per userXuId. Only userXuId is the key, so saving a profile for an
        // existing user replaces that row rather than adding another. The color_ columns are a
        // nullable group, so a profile can be stored without any color data. The matching expected
        // column list in onValidateSchema must stay identical to this statement, including
        // nullability.
        db.A("CREATE TABLE IF NOT EXISTS `Profile` (`userXuId` INTEGER NOT NULL, `isFollowedByCaller` INTEGER NOT NULL, `isFollowingCaller` INTEGER NOT NULL, `realName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gamerTag` TEXT NOT NULL, `displayPicRaw` TEXT, `gamerScore` INTEGER NOT NULL, `presenceTitleId` TEXT, `presenceState` TEXT, `presenceRichText` TEXT, `presenceDevice` TEXT, `presenceText` TEXT, `isPlayingGame` INTEGER NOT NULL, `bio` TEXT, `location` TEXT, `locale` TEXT, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `imageUrl` TEXT, `isGold` INTEGER NOT NULL, `presenceTitleIds` TEXT, `tenureLevel` TEXT, `watermarks` TEXT, `favorite` INTEGER NOT NULL, `colorTheme` TEXT, `created` INTEGER NOT NULL, `color_primaryColor` TEXT, `color_secondaryColor` TEXT, `color_tertiaryColor` TEXT, PRIMARY KEY(`userXuId`))");
        // The accessToken_ columns are all nullable, so that whole group may be absent from a row.
        // Every authenticateXBOX_ and authorizeXBOX_ column is NOT NULL, so a row cannot be
        // inserted unless both of those groups are fully present. The key is the text column pk,
        // so each distinct pk holds one authentication row.
        db.A("CREATE TABLE IF NOT EXISTS `XBOXAuthentication` (`pk` TEXT NOT NULL, `gamerTag` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `created` INTEGER NOT NULL, `accessToken_tokenType` TEXT, `accessToken_expiresIn` INTEGER, `accessToken_scope` TEXT, `accessToken_accessToken` TEXT, `accessToken_refreshToken` TEXT, `accessToken_userId` TEXT, `accessToken_created` INTEGER, `authenticateXBOX_issueInstant` TEXT NOT NULL, `authenticateXBOX_notAfter` TEXT NOT NULL, `authenticateXBOX_token` TEXT NOT NULL, `authenticateXBOX_displayClaims` TEXT NOT NULL, `authenticateXBOX_issued` INTEGER NOT NULL, `authenticateXBOX_expires` INTEGER NOT NULL, `authenticateXBOX_created` INTEGER NOT NULL, `authorizeXBOX_issueInstant` TEXT NOT NULL, `authorizeXBOX_notAfter` TEXT NOT NULL, `authorizeXBOX_token` TEXT NOT NULL, `authorizeXBOX_displayClaims` TEXT NOT NULL, `authorizeXBOX_issued` INTEGER NOT NULL, `authorizeXBOX_expires` INTEGER NOT NULL, `authorizeXBOX_created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // FriendsRelation holds only a key column. A row's presence or absence is the whole
        // record, and a duplicate userXuId cannot be stored twice.
        db.A("CREATE TABLE IF NOT EXISTS `FriendsRelation` (`userXuId` INTEGER NOT NULL, PRIMARY KEY(`userXuId`))");
        // UserGame is keyed on the pair (userXuId, titleId), so each user has at most one row per
        // title, while the same title may appear once for each user. The achievement_ group is NOT
        // NULL throughout. The gamePass_, gameStats_, detail_ and stats_ groups are nullable and
        // may be absent.
        db.A("CREATE TABLE IF NOT EXISTS `UserGame` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `devices` TEXT NOT NULL, `displayImage` TEXT, `mediaItemType` TEXT, `modernTitleId` TEXT, `isBundle` INTEGER NOT NULL, `images` TEXT, `lastPlayed` INTEGER NOT NULL, `released` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `reviews` INTEGER NOT NULL, `stars` REAL NOT NULL, `achievements` INTEGER NOT NULL, `achievement_currentAchievements` INTEGER NOT NULL, `achievement_totalAchievements` INTEGER NOT NULL, `achievement_currentGamerScore` INTEGER NOT NULL, `achievement_totalGamerScore` INTEGER NOT NULL, `achievement_progressPercentage` REAL NOT NULL, `achievement_sourceVersion` INTEGER NOT NULL, `achievement_created` INTEGER NOT NULL, `titleHistory_lastTimePlayed` TEXT, `gamePass_isGamePass` INTEGER, `gameStats_userXuId` INTEGER, `gameStats_titleId` TEXT, `gameStats_gameStats` TEXT, `detail_description` TEXT, `detail_shortDescription` TEXT, `detail_publisherName` TEXT, `detail_developerName` TEXT, `detail_genres` TEXT, `detail_releaseDate` TEXT, `stats_sourceVersion` INTEGER, PRIMARY KEY(`userXuId`, `titleId`))");
        // The index is non-unique and covers userXuId only. Onvalidation expects it under exactly
        // this name, with ascending order and unique set to false, so renaming it here without
        // changing the expected index set breaks validation.
        db.A("CREATE INDEX IF NOT EXISTS `index_UserGame_userXuId` ON `UserGame` (`userXuId`)");
        // The primary key order is (userXuId, titleId, id) even though id is declared first.
        // Validation records these columns as key positions 2, 3 and 1 respectively... no: as
        // userXuId 1, titleId 2 and id 3, following the PRIMARY KEY clause rather than declaration
        // order. The same achievement id may exist under different titles and users.
        db.A("CREATE TABLE IF NOT EXISTS `Achievement` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `progressState` TEXT, `platforms` TEXT NOT NULL, `platform` INTEGER NOT NULL, `achievementType` TEXT, `participationType` TEXT, `estimatedTime` TEXT, `description` TEXT NOT NULL, `lockedDescription` TEXT NOT NULL, `isSecret` INTEGER NOT NULL, `gamerscore` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `timeUnlocked` TEXT, `unlocked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `unlockedDate` INTEGER NOT NULL, `points` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `rewards` TEXT, `mediaAssets` TEXT, `rarity_currentCategory` TEXT NOT NULL, `rarity_currentPercentage` REAL NOT NULL, `progression_requirements` TEXT, `progression_timeUnlocked` TEXT, PRIMARY KEY(`userXuId`, `titleId`, `id`))");
        // This is a single-key table with a creation time. MessagesInbox and MessageInbox further
        // down are separate tables whose names differ by one letter, so take care not to confuse
        // them in hand-written queries.
        db.A("CREATE TABLE IF NOT EXISTS `MessagesInbox` (`pk` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // GameStats has the same (userXuId, titleId) key as UserGame, so there is one stats row
        // per user and title. Its gameStats column is NOT NULL here, while the gameStats_ columns
        // inside UserGame are nullable.
        db.A("CREATE TABLE IF NOT EXISTS `GameStats` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `gameStats` TEXT NOT NULL, PRIMARY KEY(`userXuId`, `titleId`))");
        // BlogItem is keyed on (blogId, itemId), so item ids only need to be unique within one
        // blog. pubDate is the only required column besides the key.
        db.A("CREATE TABLE IF NOT EXISTS `BlogItem` (`blogId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `title` TEXT, `creator` TEXT, `thumbnail` TEXT, `authorTitle` TEXT, `pubDate` INTEGER NOT NULL, `link` TEXT, PRIMARY KEY(`blogId`, `itemId`))");
        // GameReviews has one row per titleId, carrying only a creation time.
        db.A("CREATE TABLE IF NOT EXISTS `GameReviews` (`titleId` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`titleId`))");
        // Achievements, with a trailing s, holds one row per (userXuId, titleId) and a creation
        // time. It is distinct from the per-achievement table Achievement.
        db.A("CREATE TABLE IF NOT EXISTS `Achievements` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`userXuId`, `titleId`))");
        // OthersWithGame, with an s in Others, has one row per titleId. OtherWithGame, with a
        // singular Other, holds the per-user rows for each title.
        db.A("CREATE TABLE IF NOT EXISTS `OthersWithGame` (`titleId` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`titleId`))");
        // Game is keyed on titleId alone, so it holds one catalogue row per title regardless of
        // user. Every column is NOT NULL, so inserts must supply non-null values for all of them,
        // including the localized lists and logo.
        db.A("CREATE TABLE IF NOT EXISTS `Game` (`titleId` TEXT NOT NULL, `localizedNames` TEXT NOT NULL, `localizedImages` TEXT NOT NULL, `localizedBackgrounds` TEXT NOT NULL, `name` TEXT NOT NULL, `achievements` INTEGER NOT NULL, `points` INTEGER NOT NULL, `reviews` INTEGER NOT NULL, `stars` REAL NOT NULL, `xboxX` INTEGER NOT NULL, `xboxOne` INTEGER NOT NULL, `xbox360` INTEGER NOT NULL, `pc` INTEGER NOT NULL, `version` TEXT NOT NULL, `releaseDate` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`titleId`))");
        // This is a non-unique ascending index on name. It must match the expected index built for
        // Game in onValidateSchema.
        db.A("CREATE INDEX IF NOT EXISTS `index_Game_name` ON `Game` (`name`)");
        // `order` is an SQL keyword, so any hand-written query against this column has to keep the
        // backticks. members and requests are NOT NULL, so an empty group still needs a non-null
        // value in each.
        db.A("CREATE TABLE IF NOT EXISTS `WallGroup` (`groupId` TEXT NOT NULL, `owner` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `lastMessage` INTEGER NOT NULL, `image` TEXT, `color` TEXT NOT NULL, `tags` TEXT NOT NULL, `admin` INTEGER NOT NULL, `inviteOnly` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `order` INTEGER NOT NULL, `members` TEXT NOT NULL, `requests` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        // `update` is an SQL keyword, so hand-written queries must quote it. All attachment_
        // columns are nullable, so a message without an attachment leaves that whole group null.
        // Rows are keyed by messageId alone, not by groupId.
        db.A("CREATE TABLE IF NOT EXISTS `WallMessage` (`messageId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `gamerTag` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `message` TEXT, `timestamp` INTEGER NOT NULL, `update` INTEGER NOT NULL, `recipients` TEXT NOT NULL, `quote` TEXT, `votes` INTEGER NOT NULL, `voters` TEXT NOT NULL, `reactions` TEXT NOT NULL, `attachment_mime` TEXT, `attachment_imageUrl` TEXT, `attachment_width` INTEGER, `attachment_height` INTEGER, `attachment_sticker` INTEGER, `attachment_local` INTEGER, `attachment_giphy` INTEGER, `attachment_dalle` INTEGER, `attachment_prompt` TEXT, PRIMARY KEY(`messageId`))");
        // OtherWithGame has one row per (userXuId, titleId). The achievements_ group is fully NOT
        // NULL, so a row cannot be stored without progress numbers.
        db.A("CREATE TABLE IF NOT EXISTS `OtherWithGame` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `lastPlayed` INTEGER NOT NULL, `achievements_currentAchievements` INTEGER NOT NULL, `achievements_totalAchievements` INTEGER NOT NULL, `achievements_currentGamerScore` INTEGER NOT NULL, `achievements_totalGamerScore` INTEGER NOT NULL, `achievements_progressPercentage` REAL NOT NULL, `achievements_sourceVersion` INTEGER NOT NULL, `achievements_created` INTEGER NOT NULL, PRIMARY KEY(`userXuId`, `titleId`))");
        // WallGroups has one row per text key pk, carrying a creation time.
        db.A("CREATE TABLE IF NOT EXISTS `WallGroups` (`pk` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // LatestAchievements has one row per user, carrying a creation time.
        db.A("CREATE TABLE IF NOT EXISTS `LatestAchievements` (`userXuId` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`userXuId`))");
        // LatestAchievement has the same columns and the same three-part key as Achievement, with
        // isOldAchievement added first. Column changes made to one table are not applied to the
        // other automatically.
        db.A("CREATE TABLE IF NOT EXISTS `LatestAchievement` (`isOldAchievement` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `progressState` TEXT, `platforms` TEXT NOT NULL, `platform` INTEGER NOT NULL, `achievementType` TEXT, `participationType` TEXT, `estimatedTime` TEXT, `description` TEXT NOT NULL, `lockedDescription` TEXT NOT NULL, `isSecret` INTEGER NOT NULL, `gamerscore` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `timeUnlocked` TEXT, `unlocked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `unlockedDate` INTEGER NOT NULL, `points` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `rewards` TEXT, `mediaAssets` TEXT, `rarity_currentCategory` TEXT NOT NULL, `rarity_currentPercentage` REAL NOT NULL, `progression_requirements` TEXT, `progression_timeUnlocked` TEXT, PRIMARY KEY(`userXuId`, `titleId`, `id`))");
        // GameFavorite is keyed on gameId, a different column name from titleId used elsewhere,
        // with one favorite flag per game.
        db.A("CREATE TABLE IF NOT EXISTS `GameFavorite` (`gameId` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        // The key is (pk, category), so the same pk can carry one value per category. Writing the
        // same pair twice targets one row.
        db.A("CREATE TABLE IF NOT EXISTS `Dates` (`pk` TEXT NOT NULL, `category` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`pk`, `category`))");
        // WallGroupFavorite has one favorite flag per groupId.
        db.A("CREATE TABLE IF NOT EXISTS `WallGroupFavorite` (`groupId` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // Review is keyed on (titleId, userXuId), so each user has at most one review per title.
        // The key positions are titleId 1 and userXuId 2, the reverse of UserGame.
        db.A("CREATE TABLE IF NOT EXISTS `Review` (`titleId` TEXT NOT NULL, `userXuId` INTEGER NOT NULL, `gamerTag` TEXT NOT NULL, `userStars` REAL NOT NULL, `publishedDate` INTEGER NOT NULL, `userReview` TEXT NOT NULL, PRIMARY KEY(`titleId`, `userXuId`))");
        // Captures has one row per text key pk, carrying a creation time.
        db.A("CREATE TABLE IF NOT EXISTS `Captures` (`pk` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // In Capture, titleId is INTEGER, while every other table here declares titleId as TEXT.
        // Keep this in mind when comparing or joining on it. Every column is NOT NULL.
        db.A("CREATE TABLE IF NOT EXISTS `Capture` (`contentId` TEXT NOT NULL, `captureDate` TEXT NOT NULL, `contentLocators` TEXT NOT NULL, `contentSegments` TEXT NOT NULL, `creationType` TEXT NOT NULL, `localId` TEXT NOT NULL, `ownerXuid` INTEGER NOT NULL, `resolutionHeight` INTEGER NOT NULL, `resolutionWidth` INTEGER NOT NULL, `sandboxId` TEXT NOT NULL, `titleId` INTEGER NOT NULL, `titleName` TEXT NOT NULL, `dateUploaded` TEXT NOT NULL, `uploadLanguage` TEXT NOT NULL, `uploadRegion` TEXT NOT NULL, `uploadTitleId` INTEGER NOT NULL, `uploadDeviceType` TEXT NOT NULL, `commentCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `contentState` TEXT NOT NULL, `enforcementState` TEXT NOT NULL, `safetyThreshold` TEXT NOT NULL, `durationInSeconds` INTEGER NOT NULL, `uploadDate` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        // Friends has one row per text key pk, carrying a creation time.
        db.A("CREATE TABLE IF NOT EXISTS `Friends` (`pk` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // Apart from primaryKey, every column is nullable. The message_group_ columns and the
        // message_conversation_ columns form two groups, and either group can be left entirely
        // null in a row. Validation expects all 128 columns with the same names and types, so a
        // column added here also needs an entry in the expected map for MessageInbox.
        db.A("CREATE TABLE IF NOT EXISTS `MessageInbox` (`primaryKey` TEXT NOT NULL, `message_group_groupType` TEXT, `message_group_displayImageUrl` TEXT, `message_group_owner` TEXT, `message_group_timestampDate` INTEGER, `message_group_participants` TEXT, `message_group_groupId` TEXT, `message_group_groupName` TEXT, `message_group_canInvite` INTEGER, `message_group_created` INTEGER, `message_group_channel_timestamp` TEXT, `message_group_channel_id` TEXT, `message_group_channel_voiceId` TEXT, `message_group_channel_channelId` TEXT, `message_group_channel_channelName` TEXT, `message_group_channel_consumptionHorizon` TEXT, `message_group_channel_directMentionHorizon` TEXT, `message_group_channel_clearHorizon` TEXT, `message_group_channel_ticketValid` INTEGER, `message_group_channel_notificationOptions` TEXT, `message_group_channel_isRead` INTEGER, `message_group_channel_lastMessage_messageTime` TEXT, `message_group_channel_lastMessage_messageType` TEXT, `message_group_channel_lastMessage_messageDateTime` INTEGER, `message_group_channel_lastMessage_flagIsDeleted` INTEGER, `message_group_channel_lastMessage_timestamp` TEXT, `message_group_channel_lastMessage_lastUpdateTimestamp` TEXT, `message_group_channel_lastMessage_type` TEXT, `message_group_channel_lastMessage_networkId` TEXT, `message_group_channel_lastMessage_conversationType` TEXT, `message_group_channel_lastMessage_conversationId` TEXT, `message_group_channel_lastMessage_owner` TEXT, `message_group_channel_lastMessage_sender` TEXT, `message_group_channel_lastMessage_messageId` TEXT, `message_group_channel_lastMessage_clock` TEXT, `message_group_channel_lastMessage_isDeleted` INTEGER, `message_group_channel_lastMessage_isServerUpdated` INTEGER, `message_group_channel_lastMessage_message_channel_type` TEXT, `message_group_channel_lastMessage_message_channel_id` TEXT, `message_group_channel_lastMessage_message_payload_timestamp` TEXT, `message_group_channel_lastMessage_message_payload_lastUpdateTimestamp` TEXT, `message_group_channel_lastMessage_message_payload_type` TEXT, `message_group_channel_lastMessage_message_payload_networkId` TEXT, `message_group_channel_lastMessage_message_payload_conversationType` TEXT, `message_group_channel_lastMessage_message_payload_conversationId` TEXT, `message_group_channel_lastMessage_message_payload_owner` TEXT, `message_group_channel_lastMessage_message_payload_sender` TEXT, `message_group_channel_lastMessage_message_payload_messageId` TEXT, `message_group_channel_lastMessage_message_payload_clock` TEXT, `message_group_channel_lastMessage_message_payload_isDeleted` INTEGER, `message_group_channel_lastMessage_message_payload_isServerUpdated` INTEGER, `message_group_channel_lastMessage_message_payload_content_payloadcontent_parts` TEXT, `message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded` TEXT, `message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited` TEXT, `message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId` TEXT, `message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_group_channel_lastMessage_message_payload_change_name_payload_newName` TEXT, `message_group_channel_lastMessage_message_payload_kick_user_payload_userIds` TEXT, `message_group_channel_lastMessage_content_payloadcontent_parts` TEXT, `message_group_channel_lastMessage_add_users_payload_usersAdded` TEXT, `message_group_channel_lastMessage_add_users_payload_usersInvited` TEXT, `message_group_channel_lastMessage_ownership_transfer_payload_userId` TEXT, `message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_group_channel_lastMessage_change_name_payload_newName` TEXT, `message_group_channel_lastMessage_kick_user_payload_userIds` TEXT, `message_conversation_groupType` TEXT, `message_conversation_conversationId` TEXT, `message_conversation_isRead` INTEGER, `message_conversation_timestampDate` INTEGER, `message_conversation_owner` TEXT, `message_conversation_displayImageUrl` TEXT, `message_conversation_readHorizon` TEXT, `message_conversation_participants` TEXT, `message_conversation_name` TEXT, `message_conversation_networkId` TEXT, `message_conversation_type` TEXT, `message_conversation_folder` TEXT, `message_conversation_deleteHorizon` TEXT, `message_conversation_notificationOptions` TEXT, `message_conversation_directMentionHorizon` TEXT, `message_conversation_muted` INTEGER, `message_conversation_recipient` INTEGER, `message_conversation_voiceId` TEXT, `message_conversation_created` INTEGER, `message_conversation_lastMessage_messageTime` TEXT, `message_conversation_lastMessage_messageType` TEXT, `message_conversation_lastMessage_messageDateTime` INTEGER, `message_conversation_lastMessage_flagIsDeleted` INTEGER, `message_conversation_lastMessage_timestamp` TEXT, `message_conversation_lastMessage_lastUpdateTimestamp` TEXT, `message_conversation_lastMessage_type` TEXT, `message_conversation_lastMessage_networkId` TEXT, `message_conversation_lastMessage_conversationType` TEXT, `message_conversation_lastMessage_conversationId` TEXT, `message_conversation_lastMessage_owner` TEXT, `message_conversation_lastMessage_sender` TEXT, `message_conversation_lastMessage_messageId` TEXT, `message_conversation_lastMessage_clock` TEXT, `message_conversation_lastMessage_isDeleted` INTEGER, `message_conversation_lastMessage_isServerUpdated` INTEGER, `message_conversation_lastMessage_message_channel_type` TEXT, `message_conversation_lastMessage_message_channel_id` TEXT, `message_conversation_lastMessage_message_payload_timestamp` TEXT, `message_conversation_lastMessage_message_payload_lastUpdateTimestamp` TEXT, `message_conversation_lastMessage_message_payload_type` TEXT, `message_conversation_lastMessage_message_payload_networkId` TEXT, `message_conversation_lastMessage_message_payload_conversationType` TEXT, `message_conversation_lastMessage_message_payload_conversationId` TEXT, `message_conversation_lastMessage_message_payload_owner` TEXT, `message_conversation_lastMessage_message_payload_sender` TEXT, `message_conversation_lastMessage_message_payload_messageId` TEXT, `message_conversation_lastMessage_message_payload_clock` TEXT, `message_conversation_lastMessage_message_payload_isDeleted` INTEGER, `message_conversation_lastMessage_message_payload_isServerUpdated` INTEGER, `message_conversation_lastMessage_message_payload_content_payloadcontent_parts` TEXT, `message_conversation_lastMessage_message_payload_add_users_payload_usersAdded` TEXT, `message_conversation_lastMessage_message_payload_add_users_payload_usersInvited` TEXT, `message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId` TEXT, `message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_conversation_lastMessage_message_payload_change_name_payload_newName` TEXT, `message_conversation_lastMessage_message_payload_kick_user_payload_userIds` TEXT, `message_conversation_lastMessage_content_payloadcontent_parts` TEXT, `message_conversation_lastMessage_add_users_payload_usersAdded` TEXT, `message_conversation_lastMessage_add_users_payload_usersInvited` TEXT, `message_conversation_lastMessage_ownership_transfer_payload_userId` TEXT, `message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_conversation_lastMessage_change_name_payload_newName` TEXT, `message_conversation_lastMessage_kick_user_payload_userIds` TEXT, PRIMARY KEY(`primaryKey`))");
        // Message is keyed by messageId, although that column is declared thirteenth. The
        // top-level fields are NOT NULL, except messageType. Everything under the message_,
        // content_, add_users_, ownership_transfer_, change_name_ and kick_user_ prefixes is
        // nullable.
        db.A("CREATE TABLE IF NOT EXISTS `Message` (`messageTime` TEXT NOT NULL, `messageType` TEXT, `messageDateTime` INTEGER NOT NULL, `flagIsDeleted` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `lastUpdateTimestamp` TEXT NOT NULL, `type` TEXT NOT NULL, `networkId` TEXT NOT NULL, `conversationType` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `owner` TEXT NOT NULL, `sender` TEXT NOT NULL, `messageId` TEXT NOT NULL, `clock` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isServerUpdated` INTEGER NOT NULL, `message_channel_type` TEXT, `message_channel_id` TEXT, `message_payload_timestamp` TEXT, `message_payload_lastUpdateTimestamp` TEXT, `message_payload_type` TEXT, `message_payload_networkId` TEXT, `message_payload_conversationType` TEXT, `message_payload_conversationId` TEXT, `message_payload_owner` TEXT, `message_payload_sender` TEXT, `message_payload_messageId` TEXT, `message_payload_clock` TEXT, `message_payload_isDeleted` INTEGER, `message_payload_isServerUpdated` INTEGER, `message_payload_content_payloadcontent_parts` TEXT, `message_payload_add_users_payload_usersAdded` TEXT, `message_payload_add_users_payload_usersInvited` TEXT, `message_payload_ownership_transfer_payload_userId` TEXT, `message_payload_ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `message_payload_change_name_payload_newName` TEXT, `message_payload_kick_user_payload_userIds` TEXT, `content_payloadcontent_parts` TEXT, `add_users_payload_usersAdded` TEXT, `add_users_payload_usersInvited` TEXT, `ownership_transfer_payload_userId` TEXT, `ownership_transfer_payload_shouldRemoveOldOwner` INTEGER, `change_name_payload_newName` TEXT, `kick_user_payload_userIds` TEXT, PRIMARY KEY(`messageId`))");
        // GamesUpdate has one row per text id. versions is NOT NULL text.
        db.A("CREATE TABLE IF NOT EXISTS `GamesUpdate` (`id` TEXT NOT NULL, `newGames` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `version` INTEGER NOT NULL, `totalGames` INTEGER NOT NULL, `versionGames` INTEGER NOT NULL, `versions` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // UserGames has one row per user, recording lastGameUpdated and created.
        db.A("CREATE TABLE IF NOT EXISTS `UserGames` (`userXuId` INTEGER NOT NULL, `lastGameUpdated` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`userXuId`))");
        // BlogItems has one row per blogId, carrying a creation time.
        db.A("CREATE TABLE IF NOT EXISTS `BlogItems` (`blogId` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`blogId`))");
        // ProfileFavorite has one favorite flag per userXuId.
        db.A("CREATE TABLE IF NOT EXISTS `ProfileFavorite` (`userXuId` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`userXuId`))");
        // AchievementFavorite is keyed on (gameId, id) with no user column, so a favorite flag
        // applies to an achievement of a game as a whole, not per user.
        db.A("CREATE TABLE IF NOT EXISTS `AchievementFavorite` (`gameId` TEXT NOT NULL, `id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`gameId`, `id`))");
        // UserGameDetails shares UserGame's key (userXuId, titleId) and repeats its images and
        // detail_ columns, all nullable here.
        db.A("CREATE TABLE IF NOT EXISTS `UserGameDetails` (`userXuId` INTEGER NOT NULL, `titleId` TEXT NOT NULL, `images` TEXT, `detail_description` TEXT, `detail_shortDescription` TEXT, `detail_publisherName` TEXT, `detail_developerName` TEXT, `detail_genres` TEXT, `detail_releaseDate` TEXT, PRIMARY KEY(`userXuId`, `titleId`))");
        // This table is not quoted with backticks and is absent from the drop and clear lists. Its
        // row therefore survives both dropAllTables and clearAllTables.
        db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id is the primary key, so INSERT OR REPLACE leaves exactly one row with id 42 no matter
        // how often this runs. The stored text must equal the first string passed after the
        // callback in createOpenHelper.
        db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '390572fe64548b8ceaa6c994dfd390f5')");
      }

      // Drops every table created above. room_master_table is not dropped. Indexes go with their
      // tables under SQLite's DROP TABLE, so the two CREATE INDEX statements need no matching
      // drops. No table declares foreign keys, so the drop order does not matter.
      @Override
      public void dropAllTables(@NonNull final g_2 db) {
        db.A("DROP TABLE IF EXISTS `Profile`");
        db.A("DROP TABLE IF EXISTS `XBOXAuthentication`");
        db.A("DROP TABLE IF EXISTS `FriendsRelation`");
        db.A("DROP TABLE IF EXISTS `UserGame`");
        db.A("DROP TABLE IF EXISTS `Achievement`");
        db.A("DROP TABLE IF EXISTS `MessagesInbox`");
        db.A("DROP TABLE IF EXISTS `GameStats`");
        db.A("DROP TABLE IF EXISTS `BlogItem`");
        db.A("DROP TABLE IF EXISTS `GameReviews`");
        db.A("DROP TABLE IF EXISTS `Achievements`");
        db.A("DROP TABLE IF EXISTS `OthersWithGame`");
        db.A("DROP TABLE IF EXISTS `Game`");
        db.A("DROP TABLE IF EXISTS `WallGroup`");
        db.A("DROP TABLE IF EXISTS `WallMessage`");
        db.A("DROP TABLE IF EXISTS `OtherWithGame`");
        db.A("DROP TABLE IF EXISTS `WallGroups`");
        db.A("DROP TABLE IF EXISTS `LatestAchievements`");
        db.A("DROP TABLE IF EXISTS `LatestAchievement`");
        db.A("DROP TABLE IF EXISTS `GameFavorite`");
        db.A("DROP TABLE IF EXISTS `Dates`");
        db.A("DROP TABLE IF EXISTS `WallGroupFavorite`");
        db.A("DROP TABLE IF EXISTS `Review`");
        db.A("DROP TABLE IF EXISTS `Captures`");
        db.A("DROP TABLE IF EXISTS `Capture`");
        db.A("DROP TABLE IF EXISTS `Friends`");
        db.A("DROP TABLE IF EXISTS `MessageInbox`");
        db.A("DROP TABLE IF EXISTS `Message`");
        db.A("DROP TABLE IF EXISTS `GamesUpdate`");
        db.A("DROP TABLE IF EXISTS `UserGames`");
        db.A("DROP TABLE IF EXISTS `BlogItems`");
        db.A("DROP TABLE IF EXISTS `ProfileFavorite`");
        db.A("DROP TABLE IF EXISTS `AchievementFavorite`");
        db.A("DROP TABLE IF EXISTS `UserGameDetails`");
        // Listeners are told about the destructive step only after every drop has run, so they see
        // a database with none of the tables above. mCallbacks may be null, hence the check.
        final List<? extends w_2.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Only forwards to registered callbacks. This class seeds no rows of its own.
      @Override
      public void onCreate(@NonNull final g_2 db) {
        final List<? extends w_2.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // The open database is stored before the invalidation tracker is set up and before any
      // callback runs, so both see the same connection.
      @Override
      public void onOpen(@NonNull final g_2 db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends w_2.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step. Its work happens in a helper whose code is not part of
      // this class.
      @Override
      public void onPreMigrate(@NonNull final g_2 db) {
        M0.b_2.b(db);
      }

      @Override
      public void onPostMigrate(@NonNull final g_2 db) {
      }

      // Checks every table in the file against the schema above, in creation order. The first
      // table that differs ends the check with a false result and a message naming the table, its
      // entity class, the expected description and the one found. Later tables are not examined
      // after a mismatch. The result is true only if all 33 tables match.
      @Override
      @NonNull
      public z_2.c_2 onValidateSchema(@NonNull final g_2 db) {
        // Each map is sized to its column count, 31 for Profile. Each column entry gives its name,
        // declared type, whether it is NOT NULL, and its position in the primary key, with 0
        // meaning not a key column. For example, userXuId is entry (INTEGER, true, 1), and
        // firstName is (TEXT, false, 0).
        final HashMap<String, M0.e_2.a_2> _columnsProfile = new HashMap<String, M0.e_2.a_2>(31);
        _columnsProfile.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsProfile.put("isFollowedByCaller", new M0.e_2.a_2("isFollowedByCaller", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isFollowingCaller", new M0.e_2.a_2("isFollowingCaller", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("realName", new M0.e_2.a_2("realName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("firstName", new M0.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("lastName", new M0.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("gamerTag", new M0.e_2.a_2("gamerTag", "TEXT", true, 0, null, 1));
        _columnsProfile.put("displayPicRaw", new M0.e_2.a_2("displayPicRaw", "TEXT", false, 0, null, 1));
        _columnsProfile.put("gamerScore", new M0.e_2.a_2("gamerScore", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("presenceTitleId", new M0.e_2.a_2("presenceTitleId", "TEXT", false, 0, null, 1));
        _columnsProfile.put("presenceState", new M0.e_2.a_2("presenceState", "TEXT", false, 0, null, 1));
        _columnsProfile.put("presenceRichText", new M0.e_2.a_2("presenceRichText", "TEXT", false, 0, null, 1));
        _columnsProfile.put("presenceDevice", new M0.e_2.a_2("presenceDevice", "TEXT", false, 0, null, 1));
        _columnsProfile.put("presenceText", new M0.e_2.a_2("presenceText", "TEXT", false, 0, null, 1));
        _columnsProfile.put("isPlayingGame", new M0.e_2.a_2("isPlayingGame", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("bio", new M0.e_2.a_2("bio", "TEXT", false, 0, null, 1));
        _columnsProfile.put("location", new M0.e_2.a_2("location", "TEXT", false, 0, null, 1));
        _columnsProfile.put("locale", new M0.e_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsProfile.put("followerCount", new M0.e_2.a_2("followerCount", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("followingCount", new M0.e_2.a_2("followingCount", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("imageUrl", new M0.e_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProfile.put("isGold", new M0.e_2.a_2("isGold", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("presenceTitleIds", new M0.e_2.a_2("presenceTitleIds", "TEXT", false, 0, null, 1));
        _columnsProfile.put("tenureLevel", new M0.e_2.a_2("tenureLevel", "TEXT", false, 0, null, 1));
        _columnsProfile.put("watermarks", new M0.e_2.a_2("watermarks", "TEXT", false, 0, null, 1));
        _columnsProfile.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("colorTheme", new M0.e_2.a_2("colorTheme", "TEXT", false, 0, null, 1));
        _columnsProfile.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("color_primaryColor", new M0.e_2.a_2("color_primaryColor", "TEXT", false, 0, null, 1));
        _columnsProfile.put("color_secondaryColor", new M0.e_2.a_2("color_secondaryColor", "TEXT", false, 0, null, 1));
        _columnsProfile.put("color_tertiaryColor", new M0.e_2.a_2("color_tertiaryColor", "TEXT", false, 0, null, 1));
        // No table in this schema declares foreign keys, so every foreign key set is empty. Adding
        // a REFERENCES clause to a CREATE statement needs a matching entry in the relevant set.
        final HashSet<M0.e_2> _foreignKeysProfile = new HashSet<M0.e_2>(0);
        // Profile has no secondary index. Only UserGame and Game add entries to their index sets.
        final HashSet<M0.e_2.e_3> _indicesProfile = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoProfile = new M0.e_2("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final M0.e_2 _existingProfile = M0.e_2.a(db, "Profile");
        // A difference in any column's type, nullability or key position, or in the index set,
        // makes this table fail validation.
        if (!_infoProfile.equals(_existingProfile)) {
          return new z_2.c_2(false, "Profile(ar.com.lorvabex.xbox.api.db.entities.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // There are 25 columns. Only pk carries key position 1.
        final HashMap<String, M0.e_2.a_2> _columnsXBOXAuthentication = new HashMap<String, M0.e_2.a_2>(25);
        _columnsXBOXAuthentication.put("pk", new M0.e_2.a_2("pk", "TEXT", true, 1, null, 1));
        _columnsXBOXAuthentication.put("gamerTag", new M0.e_2.a_2("gamerTag", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_tokenType", new M0.e_2.a_2("accessToken_tokenType", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_expiresIn", new M0.e_2.a_2("accessToken_expiresIn", "INTEGER", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_scope", new M0.e_2.a_2("accessToken_scope", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_accessToken", new M0.e_2.a_2("accessToken_accessToken", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_refreshToken", new M0.e_2.a_2("accessToken_refreshToken", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_userId", new M0.e_2.a_2("accessToken_userId", "TEXT", false, 0, null, 1));
        _columnsXBOXAuthentication.put("accessToken_created", new M0.e_2.a_2("accessToken_created", "INTEGER", false, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_issueInstant", new M0.e_2.a_2("authenticateXBOX_issueInstant", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_notAfter", new M0.e_2.a_2("authenticateXBOX_notAfter", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_token", new M0.e_2.a_2("authenticateXBOX_token", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_displayClaims", new M0.e_2.a_2("authenticateXBOX_displayClaims", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_issued", new M0.e_2.a_2("authenticateXBOX_issued", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_expires", new M0.e_2.a_2("authenticateXBOX_expires", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authenticateXBOX_created", new M0.e_2.a_2("authenticateXBOX_created", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_issueInstant", new M0.e_2.a_2("authorizeXBOX_issueInstant", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_notAfter", new M0.e_2.a_2("authorizeXBOX_notAfter", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_token", new M0.e_2.a_2("authorizeXBOX_token", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_displayClaims", new M0.e_2.a_2("authorizeXBOX_displayClaims", "TEXT", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_issued", new M0.e_2.a_2("authorizeXBOX_issued", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_expires", new M0.e_2.a_2("authorizeXBOX_expires", "INTEGER", true, 0, null, 1));
        _columnsXBOXAuthentication.put("authorizeXBOX_created", new M0.e_2.a_2("authorizeXBOX_created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysXBOXAuthentication = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesXBOXAuthentication = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoXBOXAuthentication = new M0.e_2("XBOXAuthentication", _columnsXBOXAuthentication, _foreignKeysXBOXAuthentication, _indicesXBOXAuthentication);
        final M0.e_2 _existingXBOXAuthentication = M0.e_2.a(db, "XBOXAuthentication");
        if (!_infoXBOXAuthentication.equals(_existingXBOXAuthentication)) {
          return new z_2.c_2(false, "XBOXAuthentication(ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication).\n"
                  + " Expected:\n" + _infoXBOXAuthentication + "\n"
                  + " Found:\n" + _existingXBOXAuthentication);
        }
        // The single column is also the whole key.
        final HashMap<String, M0.e_2.a_2> _columnsFriendsRelation = new HashMap<String, M0.e_2.a_2>(1);
        _columnsFriendsRelation.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        final HashSet<M0.e_2> _foreignKeysFriendsRelation = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesFriendsRelation = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoFriendsRelation = new M0.e_2("FriendsRelation", _columnsFriendsRelation, _foreignKeysFriendsRelation, _indicesFriendsRelation);
        final M0.e_2 _existingFriendsRelation = M0.e_2.a(db, "FriendsRelation");
        if (!_infoFriendsRelation.equals(_existingFriendsRelation)) {
          return new z_2.c_2(false, "FriendsRelation(ar.com.lorvabex.xbox.api.db.entities.FriendsRelation).\n"
                  + " Expected:\n" + _infoFriendsRelation + "\n"
                  + " Found:\n" + _existingFriendsRelation);
        }
        // There are 35 columns. The key is userXuId at position 1 and titleId at position 2,
        // matching PRIMARY KEY(`userXuId`, `titleId`).
        final HashMap<String, M0.e_2.a_2> _columnsUserGame = new HashMap<String, M0.e_2.a_2>(35);
        _columnsUserGame.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsUserGame.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 2, null, 1));
        _columnsUserGame.put("name", new M0.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsUserGame.put("type", new M0.e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsUserGame.put("devices", new M0.e_2.a_2("devices", "TEXT", true, 0, null, 1));
        _columnsUserGame.put("displayImage", new M0.e_2.a_2("displayImage", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("mediaItemType", new M0.e_2.a_2("mediaItemType", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("modernTitleId", new M0.e_2.a_2("modernTitleId", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("isBundle", new M0.e_2.a_2("isBundle", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("images", new M0.e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("lastPlayed", new M0.e_2.a_2("lastPlayed", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("released", new M0.e_2.a_2("released", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("reviews", new M0.e_2.a_2("reviews", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("stars", new M0.e_2.a_2("stars", "REAL", true, 0, null, 1));
        _columnsUserGame.put("achievements", new M0.e_2.a_2("achievements", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_currentAchievements", new M0.e_2.a_2("achievement_currentAchievements", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_totalAchievements", new M0.e_2.a_2("achievement_totalAchievements", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_currentGamerScore", new M0.e_2.a_2("achievement_currentGamerScore", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_totalGamerScore", new M0.e_2.a_2("achievement_totalGamerScore", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_progressPercentage", new M0.e_2.a_2("achievement_progressPercentage", "REAL", true, 0, null, 1));
        _columnsUserGame.put("achievement_sourceVersion", new M0.e_2.a_2("achievement_sourceVersion", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("achievement_created", new M0.e_2.a_2("achievement_created", "INTEGER", true, 0, null, 1));
        _columnsUserGame.put("titleHistory_lastTimePlayed", new M0.e_2.a_2("titleHistory_lastTimePlayed", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("gamePass_isGamePass", new M0.e_2.a_2("gamePass_isGamePass", "INTEGER", false, 0, null, 1));
        _columnsUserGame.put("gameStats_userXuId", new M0.e_2.a_2("gameStats_userXuId", "INTEGER", false, 0, null, 1));
        _columnsUserGame.put("gameStats_titleId", new M0.e_2.a_2("gameStats_titleId", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("gameStats_gameStats", new M0.e_2.a_2("gameStats_gameStats", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_description", new M0.e_2.a_2("detail_description", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_shortDescription", new M0.e_2.a_2("detail_shortDescription", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_publisherName", new M0.e_2.a_2("detail_publisherName", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_developerName", new M0.e_2.a_2("detail_developerName", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_genres", new M0.e_2.a_2("detail_genres", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("detail_releaseDate", new M0.e_2.a_2("detail_releaseDate", "TEXT", false, 0, null, 1));
        _columnsUserGame.put("stats_sourceVersion", new M0.e_2.a_2("stats_sourceVersion", "INTEGER", false, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysUserGame = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesUserGame = new HashSet<M0.e_2.e_3>(1);
        // Mirrors CREATE INDEX index_UserGame_userXuId: the same name, unique set to false, one
        // column, ascending. The name, column list and order must all match what was created.
        _indicesUserGame.add(new M0.e_2.e_3("index_UserGame_userXuId", false, Arrays.<String>asList("userXuId"), Arrays.<String>asList("ASC")));
        final M0.e_2 _infoUserGame = new M0.e_2("UserGame", _columnsUserGame, _foreignKeysUserGame, _indicesUserGame);
        final M0.e_2 _existingUserGame = M0.e_2.a(db, "UserGame");
        if (!_infoUserGame.equals(_existingUserGame)) {
          return new z_2.c_2(false, "UserGame(ar.com.lorvabex.xbox.api.db.entities.UserGame).\n"
                  + " Expected:\n" + _infoUserGame + "\n"
                  + " Found:\n" + _existingUserGame);
        }
        // Worked example of key positions. The DDL declares id first, but PRIMARY KEY(`userXuId`,
        // `titleId`, `id`) gives userXuId 1, titleId 2 and id 3, and those are the values used
        // below.
        final HashMap<String, M0.e_2.a_2> _columnsAchievement = new HashMap<String, M0.e_2.a_2>(28);
        _columnsAchievement.put("id", new M0.e_2.a_2("id", "INTEGER", true, 3, null, 1));
        _columnsAchievement.put("name", new M0.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsAchievement.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 2, null, 1));
        _columnsAchievement.put("progressState", new M0.e_2.a_2("progressState", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("platforms", new M0.e_2.a_2("platforms", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("platform", new M0.e_2.a_2("platform", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("achievementType", new M0.e_2.a_2("achievementType", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("participationType", new M0.e_2.a_2("participationType", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("estimatedTime", new M0.e_2.a_2("estimatedTime", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("description", new M0.e_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("lockedDescription", new M0.e_2.a_2("lockedDescription", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("isSecret", new M0.e_2.a_2("isSecret", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("gamerscore", new M0.e_2.a_2("gamerscore", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("imageUrl", new M0.e_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("timeUnlocked", new M0.e_2.a_2("timeUnlocked", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("unlocked", new M0.e_2.a_2("unlocked", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("unlockedDate", new M0.e_2.a_2("unlockedDate", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("points", new M0.e_2.a_2("points", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("imageId", new M0.e_2.a_2("imageId", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("type", new M0.e_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsAchievement.put("rewards", new M0.e_2.a_2("rewards", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("mediaAssets", new M0.e_2.a_2("mediaAssets", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("rarity_currentCategory", new M0.e_2.a_2("rarity_currentCategory", "TEXT", true, 0, null, 1));
        _columnsAchievement.put("rarity_currentPercentage", new M0.e_2.a_2("rarity_currentPercentage", "REAL", true, 0, null, 1));
        _columnsAchievement.put("progression_requirements", new M0.e_2.a_2("progression_requirements", "TEXT", false, 0, null, 1));
        _columnsAchievement.put("progression_timeUnlocked", new M0.e_2.a_2("progression_timeUnlocked", "TEXT", false, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysAchievement = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesAchievement = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoAchievement = new M0.e_2("Achievement", _columnsAchievement, _foreignKeysAchievement, _indicesAchievement);
        final M0.e_2 _existingAchievement = M0.e_2.a(db, "Achievement");
        if (!_infoAchievement.equals(_existingAchievement)) {
          return new z_2.c_2(false, "Achievement(ar.com.lorvabex.xbox.api.db.entities.Achievement).\n"
                  + " Expected:\n" + _infoAchievement + "\n"
                  + " Found:\n" + _existingAchievement);
        }
        // The message names a class in the api.model package rather than db.entities, unlike most
        // tables here.
        final HashMap<String, M0.e_2.a_2> _columnsMessagesInbox = new HashMap<String, M0.e_2.a_2>(2);
        _columnsMessagesInbox.put("pk", new M0.e_2.a_2("pk", "TEXT", true, 1, null, 1));
        _columnsMessagesInbox.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysMessagesInbox = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesMessagesInbox = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoMessagesInbox = new M0.e_2("MessagesInbox", _columnsMessagesInbox, _foreignKeysMessagesInbox, _indicesMessagesInbox);
        final M0.e_2 _existingMessagesInbox = M0.e_2.a(db, "MessagesInbox");
        if (!_infoMessagesInbox.equals(_existingMessagesInbox)) {
          return new z_2.c_2(false, "MessagesInbox(ar.com.lorvabex.xbox.api.model.MessagesInbox).\n"
                  + " Expected:\n" + _infoMessagesInbox + "\n"
                  + " Found:\n" + _existingMessagesInbox);
        }
        // The key positions are userXuId 1 and titleId 2. gameStats is NOT NULL here.
        final HashMap<String, M0.e_2.a_2> _columnsGameStats = new HashMap<String, M0.e_2.a_2>(3);
        _columnsGameStats.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsGameStats.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 2, null, 1));
        _columnsGameStats.put("gameStats", new M0.e_2.a_2("gameStats", "TEXT", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysGameStats = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesGameStats = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoGameStats = new M0.e_2("GameStats", _columnsGameStats, _foreignKeysGameStats, _indicesGameStats);
        final M0.e_2 _existingGameStats = M0.e_2.a(db, "GameStats");
        if (!_infoGameStats.equals(_existingGameStats)) {
          return new z_2.c_2(false, "GameStats(ar.com.lorvabex.xbox.api.model.GameStats).\n"
                  + " Expected:\n" + _infoGameStats + "\n"
                  + " Found:\n" + _existingGameStats);
        }
        // The key positions are blogId 1 and itemId 2.
        final HashMap<String, M0.e_2.a_2> _columnsBlogItem = new HashMap<String, M0.e_2.a_2>(8);
        _columnsBlogItem.put("blogId", new M0.e_2.a_2("blogId", "INTEGER", true, 1, null, 1));
        _columnsBlogItem.put("itemId", new M0.e_2.a_2("itemId", "TEXT", true, 2, null, 1));
        _columnsBlogItem.put("title", new M0.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsBlogItem.put("creator", new M0.e_2.a_2("creator", "TEXT", false, 0, null, 1));
        _columnsBlogItem.put("thumbnail", new M0.e_2.a_2("thumbnail", "TEXT", false, 0, null, 1));
        _columnsBlogItem.put("authorTitle", new M0.e_2.a_2("authorTitle", "TEXT", false, 0, null, 1));
        _columnsBlogItem.put("pubDate", new M0.e_2.a_2("pubDate", "INTEGER", true, 0, null, 1));
        _columnsBlogItem.put("link", new M0.e_2.a_2("link", "TEXT", false, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysBlogItem = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesBlogItem = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoBlogItem = new M0.e_2("BlogItem", _columnsBlogItem, _foreignKeysBlogItem, _indicesBlogItem);
        final M0.e_2 _existingBlogItem = M0.e_2.a(db, "BlogItem");
        if (!_infoBlogItem.equals(_existingBlogItem)) {
          return new z_2.c_2(false, "BlogItem(ar.com.lorvabex.xbox.api.db.entities.BlogItem).\n"
                  + " Expected:\n" + _infoBlogItem + "\n"
                  + " Found:\n" + _existingBlogItem);
        }
        final HashMap<String, M0.e_2.a_2> _columnsGameReviews = new HashMap<String, M0.e_2.a_2>(2);
        _columnsGameReviews.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 1, null, 1));
        _columnsGameReviews.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysGameReviews = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesGameReviews = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoGameReviews = new M0.e_2("GameReviews", _columnsGameReviews, _foreignKeysGameReviews, _indicesGameReviews);
        final M0.e_2 _existingGameReviews = M0.e_2.a(db, "GameReviews");
        if (!_infoGameReviews.equals(_existingGameReviews)) {
          return new z_2.c_2(false, "GameReviews(ar.com.lorvabex.xbox.api.model.GameReviews).\n"
                  + " Expected:\n" + _infoGameReviews + "\n"
                  + " Found:\n" + _existingGameReviews);
        }
        final HashMap<String, M0.e_2.a_2> _columnsAchievements = new HashMap<String, M0.e_2.a_2>(3);
        _columnsAchievements.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsAchievements.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 2, null, 1));
        _columnsAchievements.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysAchievements = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesAchievements = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoAchievements = new M0.e_2("Achievements", _columnsAchievements, _foreignKeysAchievements, _indicesAchievements);
        final M0.e_2 _existingAchievements = M0.e_2.a(db, "Achievements");
        if (!_infoAchievements.equals(_existingAchievements)) {
          return new z_2.c_2(false, "Achievements(ar.com.lorvabex.xbox.api.db.entities.Achievements).\n"
                  + " Expected:\n" + _infoAchievements + "\n"
                  + " Found:\n" + _existingAchievements);
        }
        final HashMap<String, M0.e_2.a_2> _columnsOthersWithGame = new HashMap<String, M0.e_2.a_2>(2);
        _columnsOthersWithGame.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 1, null, 1));
        _columnsOthersWithGame.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysOthersWithGame = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesOthersWithGame = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoOthersWithGame = new M0.e_2("OthersWithGame", _columnsOthersWithGame, _foreignKeysOthersWithGame, _indicesOthersWithGame);
        final M0.e_2 _existingOthersWithGame = M0.e_2.a(db, "OthersWithGame");
        if (!_infoOthersWithGame.equals(_existingOthersWithGame)) {
          return new z_2.c_2(false, "OthersWithGame(ar.com.lorvabex.xbox.api.db.entities.OthersWithGame).\n"
                  + " Expected:\n" + _infoOthersWithGame + "\n"
                  + " Found:\n" + _existingOthersWithGame);
        }
        // There are 17 columns, all NOT NULL. titleId is the only key column.
        final HashMap<String, M0.e_2.a_2> _columnsGame = new HashMap<String, M0.e_2.a_2>(17);
        _columnsGame.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 1, null, 1));
        _columnsGame.put("localizedNames", new M0.e_2.a_2("localizedNames", "TEXT", true, 0, null, 1));
        _columnsGame.put("localizedImages", new M0.e_2.a_2("localizedImages", "TEXT", true, 0, null, 1));
        _columnsGame.put("localizedBackgrounds", new M0.e_2.a_2("localizedBackgrounds", "TEXT", true, 0, null, 1));
        _columnsGame.put("name", new M0.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsGame.put("achievements", new M0.e_2.a_2("achievements", "INTEGER", true, 0, null, 1));
        _columnsGame.put("points", new M0.e_2.a_2("points", "INTEGER", true, 0, null, 1));
        _columnsGame.put("reviews", new M0.e_2.a_2("reviews", "INTEGER", true, 0, null, 1));
        _columnsGame.put("stars", new M0.e_2.a_2("stars", "REAL", true, 0, null, 1));
        _columnsGame.put("xboxX", new M0.e_2.a_2("xboxX", "INTEGER", true, 0, null, 1));
        _columnsGame.put("xboxOne", new M0.e_2.a_2("xboxOne", "INTEGER", true, 0, null, 1));
        _columnsGame.put("xbox360", new M0.e_2.a_2("xbox360", "INTEGER", true, 0, null, 1));
        _columnsGame.put("pc", new M0.e_2.a_2("pc", "INTEGER", true, 0, null, 1));
        _columnsGame.put("version", new M0.e_2.a_2("version", "TEXT", true, 0, null, 1));
        _columnsGame.put("releaseDate", new M0.e_2.a_2("releaseDate", "INTEGER", true, 0, null, 1));
        _columnsGame.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsGame.put("logo", new M0.e_2.a_2("logo", "TEXT", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysGame = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesGame = new HashSet<M0.e_2.e_3>(1);
        // Mirrors CREATE INDEX index_Game_name: non-unique, on name, ascending.
        _indicesGame.add(new M0.e_2.e_3("index_Game_name", false, Arrays.<String>asList("name"), Arrays.<String>asList("ASC")));
        final M0.e_2 _infoGame = new M0.e_2("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final M0.e_2 _existingGame = M0.e_2.a(db, "Game");
        if (!_infoGame.equals(_existingGame)) {
          return new z_2.c_2(false, "Game(ar.com.lorvabex.xbox.api.db.entities.Game).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // The map key is written as the plain word order here, while the CREATE statement quotes
        // it with backticks. The quoting affects only the SQL text.
        final HashMap<String, M0.e_2.a_2> _columnsWallGroup = new HashMap<String, M0.e_2.a_2>(14);
        _columnsWallGroup.put("groupId", new M0.e_2.a_2("groupId", "TEXT", true, 1, null, 1));
        _columnsWallGroup.put("owner", new M0.e_2.a_2("owner", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("name", new M0.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("description", new M0.e_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("lastMessage", new M0.e_2.a_2("lastMessage", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("image", new M0.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsWallGroup.put("color", new M0.e_2.a_2("color", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("tags", new M0.e_2.a_2("tags", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("admin", new M0.e_2.a_2("admin", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("inviteOnly", new M0.e_2.a_2("inviteOnly", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("order", new M0.e_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsWallGroup.put("members", new M0.e_2.a_2("members", "TEXT", true, 0, null, 1));
        _columnsWallGroup.put("requests", new M0.e_2.a_2("requests", "TEXT", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysWallGroup = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesWallGroup = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoWallGroup = new M0.e_2("WallGroup", _columnsWallGroup, _foreignKeysWallGroup, _indicesWallGroup);
        final M0.e_2 _existingWallGroup = M0.e_2.a(db, "WallGroup");
        if (!_infoWallGroup.equals(_existingWallGroup)) {
          return new z_2.c_2(false, "WallGroup(ar.com.lorvabex.xbox.api.db.entities.WallGroup).\n"
                  + " Expected:\n" + _infoWallGroup + "\n"
                  + " Found:\n" + _existingWallGroup);
        }
        // update appears unquoted here for the same reason as order above. All attachment_ columns
        // are expected to be nullable.
        final HashMap<String, M0.e_2.a_2> _columnsWallMessage = new HashMap<String, M0.e_2.a_2>(21);
        _columnsWallMessage.put("messageId", new M0.e_2.a_2("messageId", "TEXT", true, 1, null, 1));
        _columnsWallMessage.put("groupId", new M0.e_2.a_2("groupId", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("gamerTag", new M0.e_2.a_2("gamerTag", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 0, null, 1));
        _columnsWallMessage.put("message", new M0.e_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsWallMessage.put("timestamp", new M0.e_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsWallMessage.put("update", new M0.e_2.a_2("update", "INTEGER", true, 0, null, 1));
        _columnsWallMessage.put("recipients", new M0.e_2.a_2("recipients", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("quote", new M0.e_2.a_2("quote", "TEXT", false, 0, null, 1));
        _columnsWallMessage.put("votes", new M0.e_2.a_2("votes", "INTEGER", true, 0, null, 1));
        _columnsWallMessage.put("voters", new M0.e_2.a_2("voters", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("reactions", new M0.e_2.a_2("reactions", "TEXT", true, 0, null, 1));
        _columnsWallMessage.put("attachment_mime", new M0.e_2.a_2("attachment_mime", "TEXT", false, 0, null, 1));
        _columnsWallMessage.put("attachment_imageUrl", new M0.e_2.a_2("attachment_imageUrl", "TEXT", false, 0, null, 1));
        _columnsWallMessage.put("attachment_width", new M0.e_2.a_2("attachment_width", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_height", new M0.e_2.a_2("attachment_height", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_sticker", new M0.e_2.a_2("attachment_sticker", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_local", new M0.e_2.a_2("attachment_local", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_giphy", new M0.e_2.a_2("attachment_giphy", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_dalle", new M0.e_2.a_2("attachment_dalle", "INTEGER", false, 0, null, 1));
        _columnsWallMessage.put("attachment_prompt", new M0.e_2.a_2("attachment_prompt", "TEXT", false, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysWallMessage = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesWallMessage = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoWallMessage = new M0.e_2("WallMessage", _columnsWallMessage, _foreignKeysWallMessage, _indicesWallMessage);
        final M0.e_2 _existingWallMessage = M0.e_2.a(db, "WallMessage");
        if (!_infoWallMessage.equals(_existingWallMessage)) {
          return new z_2.c_2(false, "WallMessage(ar.com.lorvabex.xbox.api.db.entities.WallMessage).\n"
                  + " Expected:\n" + _infoWallMessage + "\n"
                  + " Found:\n" + _existingWallMessage);
        }
        // The key positions are userXuId 1 and titleId 2, and the achievements_ columns are all
        // expected NOT NULL.
        final HashMap<String, M0.e_2.a_2> _columnsOtherWithGame = new HashMap<String, M0.e_2.a_2>(10);
        _columnsOtherWithGame.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsOtherWithGame.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 2, null, 1));
        _columnsOtherWithGame.put("lastPlayed", new M0.e_2.a_2("lastPlayed", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_currentAchievements", new M0.e_2.a_2("achievements_currentAchievements", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_totalAchievements", new M0.e_2.a_2("achievements_totalAchievements", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_currentGamerScore", new M0.e_2.a_2("achievements_currentGamerScore", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_totalGamerScore", new M0.e_2.a_2("achievements_totalGamerScore", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_progressPercentage", new M0.e_2.a_2("achievements_progressPercentage", "REAL", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_sourceVersion", new M0.e_2.a_2("achievements_sourceVersion", "INTEGER", true, 0, null, 1));
        _columnsOtherWithGame.put("achievements_created", new M0.e_2.a_2("achievements_created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysOtherWithGame = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesOtherWithGame = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoOtherWithGame = new M0.e_2("OtherWithGame", _columnsOtherWithGame, _foreignKeysOtherWithGame, _indicesOtherWithGame);
        final M0.e_2 _existingOtherWithGame = M0.e_2.a(db, "OtherWithGame");
        if (!_infoOtherWithGame.equals(_existingOtherWithGame)) {
          return new z_2.c_2(false, "OtherWithGame(ar.com.lorvabex.xbox.api.db.entities.OtherWithGame).\n"
                  + " Expected:\n" + _infoOtherWithGame + "\n"
                  + " Found:\n" + _existingOtherWithGame);
        }
        final HashMap<String, M0.e_2.a_2> _columnsWallGroups = new HashMap<String, M0.e_2.a_2>(2);
        _columnsWallGroups.put("pk", new M0.e_2.a_2("pk", "TEXT", true, 1, null, 1));
        _columnsWallGroups.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysWallGroups = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesWallGroups = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoWallGroups = new M0.e_2("WallGroups", _columnsWallGroups, _foreignKeysWallGroups, _indicesWallGroups);
        final M0.e_2 _existingWallGroups = M0.e_2.a(db, "WallGroups");
        if (!_infoWallGroups.equals(_existingWallGroups)) {
          return new z_2.c_2(false, "WallGroups(ar.com.lorvabex.xbox.api.model.WallGroups).\n"
                  + " Expected:\n" + _infoWallGroups + "\n"
                  + " Found:\n" + _existingWallGroups);
        }
        final HashMap<String, M0.e_2.a_2> _columnsLatestAchievements = new HashMap<String, M0.e_2.a_2>(2);
        _columnsLatestAchievements.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsLatestAchievements.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysLatestAchievements = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesLatestAchievements = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoLatestAchievements = new M0.e_2("LatestAchievements", _columnsLatestAchievements, _foreignKeysLatestAchievements, _indicesLatestAchievements);
        final M0.e_2 _existingLatestAchievements = M0.e_2.a(db, "LatestAchievements");
        if (!_infoLatestAchievements.equals(_existingLatestAchievements)) {
          return new z_2.c_2(false, "LatestAchievements(ar.com.lorvabex.xbox.api.db.entities.LatestAchievements).\n"
                  + " Expected:\n" + _infoLatestAchievements + "\n"
                  + " Found:\n" + _existingLatestAchievements);
        }
        // There are 29 columns: Achievement's 28 plus isOldAchievement. isOldAchievement is not a
        // key column, so its position is 0.
        final HashMap<String, M0.e_2.a_2> _columnsLatestAchievement = new HashMap<String, M0.e_2.a_2>(29);
        _columnsLatestAchievement.put("isOldAchievement", new M0.e_2.a_2("isOldAchievement", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("id", new M0.e_2.a_2("id", "INTEGER", true, 3, null, 1));
        _columnsLatestAchievement.put("name", new M0.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsLatestAchievement.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 2, null, 1));
        _columnsLatestAchievement.put("progressState", new M0.e_2.a_2("progressState", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("platforms", new M0.e_2.a_2("platforms", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("platform", new M0.e_2.a_2("platform", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("achievementType", new M0.e_2.a_2("achievementType", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("participationType", new M0.e_2.a_2("participationType", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("estimatedTime", new M0.e_2.a_2("estimatedTime", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("description", new M0.e_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("lockedDescription", new M0.e_2.a_2("lockedDescription", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("isSecret", new M0.e_2.a_2("isSecret", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("gamerscore", new M0.e_2.a_2("gamerscore", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("imageUrl", new M0.e_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("timeUnlocked", new M0.e_2.a_2("timeUnlocked", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("unlocked", new M0.e_2.a_2("unlocked", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("unlockedDate", new M0.e_2.a_2("unlockedDate", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("points", new M0.e_2.a_2("points", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("imageId", new M0.e_2.a_2("imageId", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("type", new M0.e_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsLatestAchievement.put("rewards", new M0.e_2.a_2("rewards", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("mediaAssets", new M0.e_2.a_2("mediaAssets", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("rarity_currentCategory", new M0.e_2.a_2("rarity_currentCategory", "TEXT", true, 0, null, 1));
        _columnsLatestAchievement.put("rarity_currentPercentage", new M0.e_2.a_2("rarity_currentPercentage", "REAL", true, 0, null, 1));
        _columnsLatestAchievement.put("progression_requirements", new M0.e_2.a_2("progression_requirements", "TEXT", false, 0, null, 1));
        _columnsLatestAchievement.put("progression_timeUnlocked", new M0.e_2.a_2("progression_timeUnlocked", "TEXT", false, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysLatestAchievement = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesLatestAchievement = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoLatestAchievement = new M0.e_2("LatestAchievement", _columnsLatestAchievement, _foreignKeysLatestAchievement, _indicesLatestAchievement);
        final M0.e_2 _existingLatestAchievement = M0.e_2.a(db, "LatestAchievement");
        if (!_infoLatestAchievement.equals(_existingLatestAchievement)) {
          return new z_2.c_2(false, "LatestAchievement(ar.com.lorvabex.xbox.api.db.entities.LatestAchievement).\n"
                  + " Expected:\n" + _infoLatestAchievement + "\n"
                  + " Found:\n" + _existingLatestAchievement);
        }
        final HashMap<String, M0.e_2.a_2> _columnsGameFavorite = new HashMap<String, M0.e_2.a_2>(2);
        _columnsGameFavorite.put("gameId", new M0.e_2.a_2("gameId", "TEXT", true, 1, null, 1));
        _columnsGameFavorite.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysGameFavorite = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesGameFavorite = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoGameFavorite = new M0.e_2("GameFavorite", _columnsGameFavorite, _foreignKeysGameFavorite, _indicesGameFavorite);
        final M0.e_2 _existingGameFavorite = M0.e_2.a(db, "GameFavorite");
        if (!_infoGameFavorite.equals(_existingGameFavorite)) {
          return new z_2.c_2(false, "GameFavorite(ar.com.lorvabex.xbox.api.db.entities.GameFavorite).\n"
                  + " Expected:\n" + _infoGameFavorite + "\n"
                  + " Found:\n" + _existingGameFavorite);
        }
        // The key positions are pk 1 and category 2.
        final HashMap<String, M0.e_2.a_2> _columnsDates = new HashMap<String, M0.e_2.a_2>(3);
        _columnsDates.put("pk", new M0.e_2.a_2("pk", "TEXT", true, 1, null, 1));
        _columnsDates.put("category", new M0.e_2.a_2("category", "TEXT", true, 2, null, 1));
        _columnsDates.put("value", new M0.e_2.a_2("value", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysDates = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesDates = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoDates = new M0.e_2("Dates", _columnsDates, _foreignKeysDates, _indicesDates);
        final M0.e_2 _existingDates = M0.e_2.a(db, "Dates");
        if (!_infoDates.equals(_existingDates)) {
          return new z_2.c_2(false, "Dates(ar.com.lorvabex.xbox.api.db.entities.Dates).\n"
                  + " Expected:\n" + _infoDates + "\n"
                  + " Found:\n" + _existingDates);
        }
        final HashMap<String, M0.e_2.a_2> _columnsWallGroupFavorite = new HashMap<String, M0.e_2.a_2>(2);
        _columnsWallGroupFavorite.put("groupId", new M0.e_2.a_2("groupId", "TEXT", true, 1, null, 1));
        _columnsWallGroupFavorite.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysWallGroupFavorite = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesWallGroupFavorite = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoWallGroupFavorite = new M0.e_2("WallGroupFavorite", _columnsWallGroupFavorite, _foreignKeysWallGroupFavorite, _indicesWallGroupFavorite);
        final M0.e_2 _existingWallGroupFavorite = M0.e_2.a(db, "WallGroupFavorite");
        if (!_infoWallGroupFavorite.equals(_existingWallGroupFavorite)) {
          return new z_2.c_2(false, "WallGroupFavorite(ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite).\n"
                  + " Expected:\n" + _infoWallGroupFavorite + "\n"
                  + " Found:\n" + _existingWallGroupFavorite);
        }
        // The key positions are titleId 1 and userXuId 2.
        final HashMap<String, M0.e_2.a_2> _columnsReview = new HashMap<String, M0.e_2.a_2>(6);
        _columnsReview.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 1, null, 1));
        _columnsReview.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 2, null, 1));
        _columnsReview.put("gamerTag", new M0.e_2.a_2("gamerTag", "TEXT", true, 0, null, 1));
        _columnsReview.put("userStars", new M0.e_2.a_2("userStars", "REAL", true, 0, null, 1));
        _columnsReview.put("publishedDate", new M0.e_2.a_2("publishedDate", "INTEGER", true, 0, null, 1));
        _columnsReview.put("userReview", new M0.e_2.a_2("userReview", "TEXT", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysReview = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesReview = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoReview = new M0.e_2("Review", _columnsReview, _foreignKeysReview, _indicesReview);
        final M0.e_2 _existingReview = M0.e_2.a(db, "Review");
        if (!_infoReview.equals(_existingReview)) {
          return new z_2.c_2(false, "Review(ar.com.lorvabex.xbox.api.db.entities.Review).\n"
                  + " Expected:\n" + _infoReview + "\n"
                  + " Found:\n" + _existingReview);
        }
        final HashMap<String, M0.e_2.a_2> _columnsCaptures = new HashMap<String, M0.e_2.a_2>(2);
        _columnsCaptures.put("pk", new M0.e_2.a_2("pk", "TEXT", true, 1, null, 1));
        _columnsCaptures.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysCaptures = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesCaptures = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoCaptures = new M0.e_2("Captures", _columnsCaptures, _foreignKeysCaptures, _indicesCaptures);
        final M0.e_2 _existingCaptures = M0.e_2.a(db, "Captures");
        if (!_infoCaptures.equals(_existingCaptures)) {
          return new z_2.c_2(false, "Captures(ar.com.lorvabex.xbox.api.db.entities.Captures).\n"
                  + " Expected:\n" + _infoCaptures + "\n"
                  + " Found:\n" + _existingCaptures);
        }
        // There are 26 columns. titleId is expected as INTEGER, matching the CREATE statement for
        // Capture and unlike the other tables.
        final HashMap<String, M0.e_2.a_2> _columnsCapture = new HashMap<String, M0.e_2.a_2>(26);
        _columnsCapture.put("contentId", new M0.e_2.a_2("contentId", "TEXT", true, 1, null, 1));
        _columnsCapture.put("captureDate", new M0.e_2.a_2("captureDate", "TEXT", true, 0, null, 1));
        _columnsCapture.put("contentLocators", new M0.e_2.a_2("contentLocators", "TEXT", true, 0, null, 1));
        _columnsCapture.put("contentSegments", new M0.e_2.a_2("contentSegments", "TEXT", true, 0, null, 1));
        _columnsCapture.put("creationType", new M0.e_2.a_2("creationType", "TEXT", true, 0, null, 1));
        _columnsCapture.put("localId", new M0.e_2.a_2("localId", "TEXT", true, 0, null, 1));
        _columnsCapture.put("ownerXuid", new M0.e_2.a_2("ownerXuid", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("resolutionHeight", new M0.e_2.a_2("resolutionHeight", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("resolutionWidth", new M0.e_2.a_2("resolutionWidth", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("sandboxId", new M0.e_2.a_2("sandboxId", "TEXT", true, 0, null, 1));
        _columnsCapture.put("titleId", new M0.e_2.a_2("titleId", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("titleName", new M0.e_2.a_2("titleName", "TEXT", true, 0, null, 1));
        _columnsCapture.put("dateUploaded", new M0.e_2.a_2("dateUploaded", "TEXT", true, 0, null, 1));
        _columnsCapture.put("uploadLanguage", new M0.e_2.a_2("uploadLanguage", "TEXT", true, 0, null, 1));
        _columnsCapture.put("uploadRegion", new M0.e_2.a_2("uploadRegion", "TEXT", true, 0, null, 1));
        _columnsCapture.put("uploadTitleId", new M0.e_2.a_2("uploadTitleId", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("uploadDeviceType", new M0.e_2.a_2("uploadDeviceType", "TEXT", true, 0, null, 1));
        _columnsCapture.put("commentCount", new M0.e_2.a_2("commentCount", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("likeCount", new M0.e_2.a_2("likeCount", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("shareCount", new M0.e_2.a_2("shareCount", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("viewCount", new M0.e_2.a_2("viewCount", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("contentState", new M0.e_2.a_2("contentState", "TEXT", true, 0, null, 1));
        _columnsCapture.put("enforcementState", new M0.e_2.a_2("enforcementState", "TEXT", true, 0, null, 1));
        _columnsCapture.put("safetyThreshold", new M0.e_2.a_2("safetyThreshold", "TEXT", true, 0, null, 1));
        _columnsCapture.put("durationInSeconds", new M0.e_2.a_2("durationInSeconds", "INTEGER", true, 0, null, 1));
        _columnsCapture.put("uploadDate", new M0.e_2.a_2("uploadDate", "TEXT", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysCapture = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesCapture = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoCapture = new M0.e_2("Capture", _columnsCapture, _foreignKeysCapture, _indicesCapture);
        final M0.e_2 _existingCapture = M0.e_2.a(db, "Capture");
        if (!_infoCapture.equals(_existingCapture)) {
          return new z_2.c_2(false, "Capture(ar.com.lorvabex.xbox.api.db.entities.Capture).\n"
                  + " Expected:\n" + _infoCapture + "\n"
                  + " Found:\n" + _existingCapture);
        }
        final HashMap<String, M0.e_2.a_2> _columnsFriends = new HashMap<String, M0.e_2.a_2>(2);
        _columnsFriends.put("pk", new M0.e_2.a_2("pk", "TEXT", true, 1, null, 1));
        _columnsFriends.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysFriends = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesFriends = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoFriends = new M0.e_2("Friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
        final M0.e_2 _existingFriends = M0.e_2.a(db, "Friends");
        if (!_infoFriends.equals(_existingFriends)) {
          return new z_2.c_2(false, "Friends(ar.com.lorvabex.xbox.api.model.Friends).\n"
                  + " Expected:\n" + _infoFriends + "\n"
                  + " Found:\n" + _existingFriends);
        }
        // There are 128 columns. Only primaryKey is NOT NULL.
        final HashMap<String, M0.e_2.a_2> _columnsMessageInbox = new HashMap<String, M0.e_2.a_2>(128);
        _columnsMessageInbox.put("primaryKey", new M0.e_2.a_2("primaryKey", "TEXT", true, 1, null, 1));
        _columnsMessageInbox.put("message_group_groupType", new M0.e_2.a_2("message_group_groupType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_displayImageUrl", new M0.e_2.a_2("message_group_displayImageUrl", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_owner", new M0.e_2.a_2("message_group_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_timestampDate", new M0.e_2.a_2("message_group_timestampDate", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_participants", new M0.e_2.a_2("message_group_participants", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_groupId", new M0.e_2.a_2("message_group_groupId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_groupName", new M0.e_2.a_2("message_group_groupName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_canInvite", new M0.e_2.a_2("message_group_canInvite", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_created", new M0.e_2.a_2("message_group_created", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_timestamp", new M0.e_2.a_2("message_group_channel_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_id", new M0.e_2.a_2("message_group_channel_id", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_voiceId", new M0.e_2.a_2("message_group_channel_voiceId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_channelId", new M0.e_2.a_2("message_group_channel_channelId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_channelName", new M0.e_2.a_2("message_group_channel_channelName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_consumptionHorizon", new M0.e_2.a_2("message_group_channel_consumptionHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_directMentionHorizon", new M0.e_2.a_2("message_group_channel_directMentionHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_clearHorizon", new M0.e_2.a_2("message_group_channel_clearHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_ticketValid", new M0.e_2.a_2("message_group_channel_ticketValid", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_notificationOptions", new M0.e_2.a_2("message_group_channel_notificationOptions", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_isRead", new M0.e_2.a_2("message_group_channel_isRead", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_messageTime", new M0.e_2.a_2("message_group_channel_lastMessage_messageTime", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_messageType", new M0.e_2.a_2("message_group_channel_lastMessage_messageType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_messageDateTime", new M0.e_2.a_2("message_group_channel_lastMessage_messageDateTime", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_flagIsDeleted", new M0.e_2.a_2("message_group_channel_lastMessage_flagIsDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_timestamp", new M0.e_2.a_2("message_group_channel_lastMessage_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_lastUpdateTimestamp", new M0.e_2.a_2("message_group_channel_lastMessage_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_type", new M0.e_2.a_2("message_group_channel_lastMessage_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_networkId", new M0.e_2.a_2("message_group_channel_lastMessage_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_conversationType", new M0.e_2.a_2("message_group_channel_lastMessage_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_conversationId", new M0.e_2.a_2("message_group_channel_lastMessage_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_owner", new M0.e_2.a_2("message_group_channel_lastMessage_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_sender", new M0.e_2.a_2("message_group_channel_lastMessage_sender", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_messageId", new M0.e_2.a_2("message_group_channel_lastMessage_messageId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_clock", new M0.e_2.a_2("message_group_channel_lastMessage_clock", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_isDeleted", new M0.e_2.a_2("message_group_channel_lastMessage_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_isServerUpdated", new M0.e_2.a_2("message_group_channel_lastMessage_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_channel_type", new M0.e_2.a_2("message_group_channel_lastMessage_message_channel_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_channel_id", new M0.e_2.a_2("message_group_channel_lastMessage_message_channel_id", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_timestamp", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_lastUpdateTimestamp", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_type", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_networkId", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_conversationType", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_conversationId", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_owner", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_sender", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_sender", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_messageId", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_messageId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_clock", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_clock", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_isDeleted", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_isServerUpdated", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_content_payloadcontent_parts", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_change_name_payload_newName", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_message_payload_kick_user_payload_userIds", new M0.e_2.a_2("message_group_channel_lastMessage_message_payload_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_content_payloadcontent_parts", new M0.e_2.a_2("message_group_channel_lastMessage_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_add_users_payload_usersAdded", new M0.e_2.a_2("message_group_channel_lastMessage_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_add_users_payload_usersInvited", new M0.e_2.a_2("message_group_channel_lastMessage_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_ownership_transfer_payload_userId", new M0.e_2.a_2("message_group_channel_lastMessage_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner", new M0.e_2.a_2("message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_change_name_payload_newName", new M0.e_2.a_2("message_group_channel_lastMessage_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_group_channel_lastMessage_kick_user_payload_userIds", new M0.e_2.a_2("message_group_channel_lastMessage_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_groupType", new M0.e_2.a_2("message_conversation_groupType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_conversationId", new M0.e_2.a_2("message_conversation_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_isRead", new M0.e_2.a_2("message_conversation_isRead", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_timestampDate", new M0.e_2.a_2("message_conversation_timestampDate", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_owner", new M0.e_2.a_2("message_conversation_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_displayImageUrl", new M0.e_2.a_2("message_conversation_displayImageUrl", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_readHorizon", new M0.e_2.a_2("message_conversation_readHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_participants", new M0.e_2.a_2("message_conversation_participants", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_name", new M0.e_2.a_2("message_conversation_name", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_networkId", new M0.e_2.a_2("message_conversation_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_type", new M0.e_2.a_2("message_conversation_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_folder", new M0.e_2.a_2("message_conversation_folder", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_deleteHorizon", new M0.e_2.a_2("message_conversation_deleteHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_notificationOptions", new M0.e_2.a_2("message_conversation_notificationOptions", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_directMentionHorizon", new M0.e_2.a_2("message_conversation_directMentionHorizon", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_muted", new M0.e_2.a_2("message_conversation_muted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_recipient", new M0.e_2.a_2("message_conversation_recipient", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_voiceId", new M0.e_2.a_2("message_conversation_voiceId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_created", new M0.e_2.a_2("message_conversation_created", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_messageTime", new M0.e_2.a_2("message_conversation_lastMessage_messageTime", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_messageType", new M0.e_2.a_2("message_conversation_lastMessage_messageType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_messageDateTime", new M0.e_2.a_2("message_conversation_lastMessage_messageDateTime", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_flagIsDeleted", new M0.e_2.a_2("message_conversation_lastMessage_flagIsDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_timestamp", new M0.e_2.a_2("message_conversation_lastMessage_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_lastUpdateTimestamp", new M0.e_2.a_2("message_conversation_lastMessage_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_type", new M0.e_2.a_2("message_conversation_lastMessage_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_networkId", new M0.e_2.a_2("message_conversation_lastMessage_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_conversationType", new M0.e_2.a_2("message_conversation_lastMessage_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_conversationId", new M0.e_2.a_2("message_conversation_lastMessage_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_owner", new M0.e_2.a_2("message_conversation_lastMessage_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_sender", new M0.e_2.a_2("message_conversation_lastMessage_sender", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_messageId", new M0.e_2.a_2("message_conversation_lastMessage_messageId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_clock", new M0.e_2.a_2("message_conversation_lastMessage_clock", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_isDeleted", new M0.e_2.a_2("message_conversation_lastMessage_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_isServerUpdated", new M0.e_2.a_2("message_conversation_lastMessage_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_channel_type", new M0.e_2.a_2("message_conversation_lastMessage_message_channel_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_channel_id", new M0.e_2.a_2("message_conversation_lastMessage_message_channel_id", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_timestamp", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_lastUpdateTimestamp", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_type", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_type", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_networkId", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_networkId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_conversationType", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_conversationId", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_owner", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_owner", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_sender", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_sender", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_messageId", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_messageId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_clock", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_clock", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_isDeleted", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_isServerUpdated", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_content_payloadcontent_parts", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_add_users_payload_usersAdded", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_add_users_payload_usersInvited", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_change_name_payload_newName", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_message_payload_kick_user_payload_userIds", new M0.e_2.a_2("message_conversation_lastMessage_message_payload_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_content_payloadcontent_parts", new M0.e_2.a_2("message_conversation_lastMessage_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_add_users_payload_usersAdded", new M0.e_2.a_2("message_conversation_lastMessage_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_add_users_payload_usersInvited", new M0.e_2.a_2("message_conversation_lastMessage_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_ownership_transfer_payload_userId", new M0.e_2.a_2("message_conversation_lastMessage_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner", new M0.e_2.a_2("message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_change_name_payload_newName", new M0.e_2.a_2("message_conversation_lastMessage_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessageInbox.put("message_conversation_lastMessage_kick_user_payload_userIds", new M0.e_2.a_2("message_conversation_lastMessage_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysMessageInbox = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesMessageInbox = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoMessageInbox = new M0.e_2("MessageInbox", _columnsMessageInbox, _foreignKeysMessageInbox, _indicesMessageInbox);
        final M0.e_2 _existingMessageInbox = M0.e_2.a(db, "MessageInbox");
        if (!_infoMessageInbox.equals(_existingMessageInbox)) {
          return new z_2.c_2(false, "MessageInbox(ar.com.lorvabex.xbox.api.db.entities.MessageInbox).\n"
                  + " Expected:\n" + _infoMessageInbox + "\n"
                  + " Found:\n" + _existingMessageInbox);
        }
        // There are 44 columns. messageId is key position 1 even though it is the thirteenth
        // entry.
        final HashMap<String, M0.e_2.a_2> _columnsMessage = new HashMap<String, M0.e_2.a_2>(44);
        _columnsMessage.put("messageTime", new M0.e_2.a_2("messageTime", "TEXT", true, 0, null, 1));
        _columnsMessage.put("messageType", new M0.e_2.a_2("messageType", "TEXT", false, 0, null, 1));
        _columnsMessage.put("messageDateTime", new M0.e_2.a_2("messageDateTime", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("flagIsDeleted", new M0.e_2.a_2("flagIsDeleted", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("timestamp", new M0.e_2.a_2("timestamp", "TEXT", true, 0, null, 1));
        _columnsMessage.put("lastUpdateTimestamp", new M0.e_2.a_2("lastUpdateTimestamp", "TEXT", true, 0, null, 1));
        _columnsMessage.put("type", new M0.e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsMessage.put("networkId", new M0.e_2.a_2("networkId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("conversationType", new M0.e_2.a_2("conversationType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("conversationId", new M0.e_2.a_2("conversationId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("owner", new M0.e_2.a_2("owner", "TEXT", true, 0, null, 1));
        _columnsMessage.put("sender", new M0.e_2.a_2("sender", "TEXT", true, 0, null, 1));
        _columnsMessage.put("messageId", new M0.e_2.a_2("messageId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("clock", new M0.e_2.a_2("clock", "TEXT", true, 0, null, 1));
        _columnsMessage.put("isDeleted", new M0.e_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("isServerUpdated", new M0.e_2.a_2("isServerUpdated", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message_channel_type", new M0.e_2.a_2("message_channel_type", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_channel_id", new M0.e_2.a_2("message_channel_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_timestamp", new M0.e_2.a_2("message_payload_timestamp", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_lastUpdateTimestamp", new M0.e_2.a_2("message_payload_lastUpdateTimestamp", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_type", new M0.e_2.a_2("message_payload_type", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_networkId", new M0.e_2.a_2("message_payload_networkId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_conversationType", new M0.e_2.a_2("message_payload_conversationType", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_conversationId", new M0.e_2.a_2("message_payload_conversationId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_owner", new M0.e_2.a_2("message_payload_owner", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_sender", new M0.e_2.a_2("message_payload_sender", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_messageId", new M0.e_2.a_2("message_payload_messageId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_clock", new M0.e_2.a_2("message_payload_clock", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_isDeleted", new M0.e_2.a_2("message_payload_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("message_payload_isServerUpdated", new M0.e_2.a_2("message_payload_isServerUpdated", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("message_payload_content_payloadcontent_parts", new M0.e_2.a_2("message_payload_content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_add_users_payload_usersAdded", new M0.e_2.a_2("message_payload_add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_add_users_payload_usersInvited", new M0.e_2.a_2("message_payload_add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_ownership_transfer_payload_userId", new M0.e_2.a_2("message_payload_ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_ownership_transfer_payload_shouldRemoveOldOwner", new M0.e_2.a_2("message_payload_ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("message_payload_change_name_payload_newName", new M0.e_2.a_2("message_payload_change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_payload_kick_user_payload_userIds", new M0.e_2.a_2("message_payload_kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        _columnsMessage.put("content_payloadcontent_parts", new M0.e_2.a_2("content_payloadcontent_parts", "TEXT", false, 0, null, 1));
        _columnsMessage.put("add_users_payload_usersAdded", new M0.e_2.a_2("add_users_payload_usersAdded", "TEXT", false, 0, null, 1));
        _columnsMessage.put("add_users_payload_usersInvited", new M0.e_2.a_2("add_users_payload_usersInvited", "TEXT", false, 0, null, 1));
        _columnsMessage.put("ownership_transfer_payload_userId", new M0.e_2.a_2("ownership_transfer_payload_userId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("ownership_transfer_payload_shouldRemoveOldOwner", new M0.e_2.a_2("ownership_transfer_payload_shouldRemoveOldOwner", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("change_name_payload_newName", new M0.e_2.a_2("change_name_payload_newName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("kick_user_payload_userIds", new M0.e_2.a_2("kick_user_payload_userIds", "TEXT", false, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysMessage = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesMessage = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoMessage = new M0.e_2("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final M0.e_2 _existingMessage = M0.e_2.a(db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new z_2.c_2(false, "Message(ar.com.lorvabex.xbox.api.db.entities.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, M0.e_2.a_2> _columnsGamesUpdate = new HashMap<String, M0.e_2.a_2>(8);
        _columnsGamesUpdate.put("id", new M0.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsGamesUpdate.put("newGames", new M0.e_2.a_2("newGames", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("timestamp", new M0.e_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("version", new M0.e_2.a_2("version", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("totalGames", new M0.e_2.a_2("totalGames", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("versionGames", new M0.e_2.a_2("versionGames", "INTEGER", true, 0, null, 1));
        _columnsGamesUpdate.put("versions", new M0.e_2.a_2("versions", "TEXT", true, 0, null, 1));
        _columnsGamesUpdate.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysGamesUpdate = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesGamesUpdate = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoGamesUpdate = new M0.e_2("GamesUpdate", _columnsGamesUpdate, _foreignKeysGamesUpdate, _indicesGamesUpdate);
        final M0.e_2 _existingGamesUpdate = M0.e_2.a(db, "GamesUpdate");
        if (!_infoGamesUpdate.equals(_existingGamesUpdate)) {
          return new z_2.c_2(false, "GamesUpdate(ar.com.lorvabex.xbox.api.db.entities.GamesUpdate).\n"
                  + " Expected:\n" + _infoGamesUpdate + "\n"
                  + " Found:\n" + _existingGamesUpdate);
        }
        final HashMap<String, M0.e_2.a_2> _columnsUserGames = new HashMap<String, M0.e_2.a_2>(3);
        _columnsUserGames.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsUserGames.put("lastGameUpdated", new M0.e_2.a_2("lastGameUpdated", "INTEGER", true, 0, null, 1));
        _columnsUserGames.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysUserGames = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesUserGames = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoUserGames = new M0.e_2("UserGames", _columnsUserGames, _foreignKeysUserGames, _indicesUserGames);
        final M0.e_2 _existingUserGames = M0.e_2.a(db, "UserGames");
        if (!_infoUserGames.equals(_existingUserGames)) {
          return new z_2.c_2(false, "UserGames(ar.com.lorvabex.xbox.api.db.entities.UserGames).\n"
                  + " Expected:\n" + _infoUserGames + "\n"
                  + " Found:\n" + _existingUserGames);
        }
        final HashMap<String, M0.e_2.a_2> _columnsBlogItems = new HashMap<String, M0.e_2.a_2>(2);
        _columnsBlogItems.put("blogId", new M0.e_2.a_2("blogId", "INTEGER", true, 1, null, 1));
        _columnsBlogItems.put("created", new M0.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysBlogItems = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesBlogItems = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoBlogItems = new M0.e_2("BlogItems", _columnsBlogItems, _foreignKeysBlogItems, _indicesBlogItems);
        final M0.e_2 _existingBlogItems = M0.e_2.a(db, "BlogItems");
        if (!_infoBlogItems.equals(_existingBlogItems)) {
          return new z_2.c_2(false, "BlogItems(ar.com.lorvabex.xbox.api.model.BlogItems).\n"
                  + " Expected:\n" + _infoBlogItems + "\n"
                  + " Found:\n" + _existingBlogItems);
        }
        final HashMap<String, M0.e_2.a_2> _columnsProfileFavorite = new HashMap<String, M0.e_2.a_2>(2);
        _columnsProfileFavorite.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsProfileFavorite.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysProfileFavorite = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesProfileFavorite = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoProfileFavorite = new M0.e_2("ProfileFavorite", _columnsProfileFavorite, _foreignKeysProfileFavorite, _indicesProfileFavorite);
        final M0.e_2 _existingProfileFavorite = M0.e_2.a(db, "ProfileFavorite");
        if (!_infoProfileFavorite.equals(_existingProfileFavorite)) {
          return new z_2.c_2(false, "ProfileFavorite(ar.com.lorvabex.xbox.api.db.entities.ProfileFavorite).\n"
                  + " Expected:\n" + _infoProfileFavorite + "\n"
                  + " Found:\n" + _existingProfileFavorite);
        }
        // The key positions are gameId 1 and id 2.
        final HashMap<String, M0.e_2.a_2> _columnsAchievementFavorite = new HashMap<String, M0.e_2.a_2>(3);
        _columnsAchievementFavorite.put("gameId", new M0.e_2.a_2("gameId", "TEXT", true, 1, null, 1));
        _columnsAchievementFavorite.put("id", new M0.e_2.a_2("id", "INTEGER", true, 2, null, 1));
        _columnsAchievementFavorite.put("favorite", new M0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysAchievementFavorite = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesAchievementFavorite = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoAchievementFavorite = new M0.e_2("AchievementFavorite", _columnsAchievementFavorite, _foreignKeysAchievementFavorite, _indicesAchievementFavorite);
        final M0.e_2 _existingAchievementFavorite = M0.e_2.a(db, "AchievementFavorite");
        if (!_infoAchievementFavorite.equals(_existingAchievementFavorite)) {
          return new z_2.c_2(false, "AchievementFavorite(ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite).\n"
                  + " Expected:\n" + _infoAchievementFavorite + "\n"
                  + " Found:\n" + _existingAchievementFavorite);
        }
        // The key positions are userXuId 1 and titleId 2. All other columns are expected nullable.
        final HashMap<String, M0.e_2.a_2> _columnsUserGameDetails = new HashMap<String, M0.e_2.a_2>(9);
        _columnsUserGameDetails.put("userXuId", new M0.e_2.a_2("userXuId", "INTEGER", true, 1, null, 1));
        _columnsUserGameDetails.put("titleId", new M0.e_2.a_2("titleId", "TEXT", true, 2, null, 1));
        _columnsUserGameDetails.put("images", new M0.e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_description", new M0.e_2.a_2("detail_description", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_shortDescription", new M0.e_2.a_2("detail_shortDescription", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_publisherName", new M0.e_2.a_2("detail_publisherName", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_developerName", new M0.e_2.a_2("detail_developerName", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_genres", new M0.e_2.a_2("detail_genres", "TEXT", false, 0, null, 1));
        _columnsUserGameDetails.put("detail_releaseDate", new M0.e_2.a_2("detail_releaseDate", "TEXT", false, 0, null, 1));
        final HashSet<M0.e_2> _foreignKeysUserGameDetails = new HashSet<M0.e_2>(0);
        final HashSet<M0.e_2.e_3> _indicesUserGameDetails = new HashSet<M0.e_2.e_3>(0);
        final M0.e_2 _infoUserGameDetails = new M0.e_2("UserGameDetails", _columnsUserGameDetails, _foreignKeysUserGameDetails, _indicesUserGameDetails);
        final M0.e_2 _existingUserGameDetails = M0.e_2.a(db, "UserGameDetails");
        if (!_infoUserGameDetails.equals(_existingUserGameDetails)) {
          return new z_2.c_2(false, "UserGameDetails(ar.com.lorvabex.xbox.api.db.entities.UserGameDetails).\n"
                  + " Expected:\n" + _infoUserGameDetails + "\n"
                  + " Found:\n" + _existingUserGameDetails);
        }
        // This point is reached only when every one of the 33 tables matched.
        return new z_2.c_2(true, null);
      }
    }, "390572fe64548b8ceaa6c994dfd390f5", "27da9acc435e0eb4a121ec8b9fd76462");
    // The callback built above, with its create, drop and validation logic, is attached to the
    // helper configuration here. The helper returned is the one carrying that callback.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  // Lists all 33 table names. This list has to match the tables created in createAllTables, and a
  // new table must be added here as well.
  @Override
  @NonNull
  public q_2 createInvalidationTracker() {
    // The schema above declares no virtual tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q_2(this, _shadowTablesMap, _viewTables, "Profile","XBOXAuthentication","FriendsRelation","UserGame","Achievement","MessagesInbox","GameStats","BlogItem","GameReviews","Achievements","OthersWithGame","Game","WallGroup","WallMessage","OtherWithGame","WallGroups","LatestAchievements","LatestAchievement","GameFavorite","Dates","WallGroupFavorite","Review","Captures","Capture","Friends","MessageInbox","Message","GamesUpdate","UserGames","BlogItems","ProfileFavorite","AchievementFavorite","UserGameDetails");
  }

  // Empties every table but keeps the schema and the room_master_table row. It must not run on the
  // main thread, which is checked before the database is touched.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().p0();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped, and endTransaction in the finally block rolls back every delete made so far.
      super.beginTransaction();
      // No table has foreign keys, so the delete order does not matter. room_master_table is left
      // out on purpose, because its row must survive.
      _db.A("DELETE FROM `Profile`");
      _db.A("DELETE FROM `XBOXAuthentication`");
      _db.A("DELETE FROM `FriendsRelation`");
      _db.A("DELETE FROM `UserGame`");
      _db.A("DELETE FROM `Achievement`");
      _db.A("DELETE FROM `MessagesInbox`");
      _db.A("DELETE FROM `GameStats`");
      _db.A("DELETE FROM `BlogItem`");
      _db.A("DELETE FROM `GameReviews`");
      _db.A("DELETE FROM `Achievements`");
      _db.A("DELETE FROM `OthersWithGame`");
      _db.A("DELETE FROM `Game`");
      _db.A("DELETE FROM `WallGroup`");
      _db.A("DELETE FROM `WallMessage`");
      _db.A("DELETE FROM `OtherWithGame`");
      _db.A("DELETE FROM `WallGroups`");
      _db.A("DELETE FROM `LatestAchievements`");
      _db.A("DELETE FROM `LatestAchievement`");
      _db.A("DELETE FROM `GameFavorite`");
      _db.A("DELETE FROM `Dates`");
      _db.A("DELETE FROM `WallGroupFavorite`");
      _db.A("DELETE FROM `Review`");
      _db.A("DELETE FROM `Captures`");
      _db.A("DELETE FROM `Capture`");
      _db.A("DELETE FROM `Friends`");
      _db.A("DELETE FROM `MessageInbox`");
      _db.A("DELETE FROM `Message`");
      _db.A("DELETE FROM `GamesUpdate`");
      _db.A("DELETE FROM `UserGames`");
      _db.A("DELETE FROM `BlogItems`");
      _db.A("DELETE FROM `ProfileFavorite`");
      _db.A("DELETE FROM `AchievementFavorite`");
      _db.A("DELETE FROM `UserGameDetails`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and on failure alike. The checkpoint and the conditional
      // VACUUM therefore run even after a failed clear.
      super.endTransaction();
      _db.s0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it has to stay after endTransaction.
      // It runs only when X0 returns false.
      if (!_db.X0()) {
        _db.A("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. All seven DAOs
  // with accessors below appear here, and a new DAO needs an entry both here and in an accessor.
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

  // Returns a new empty set each time. No auto-migration spec class is declared for this database.
  @Override
  @NonNull
  public Set<Class<? extends L0.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends L0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends L0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list. The spec map passed in is not read.
  @Override
  @NonNull
  public List<L0.b_2> getAutoMigrations(
      @NonNull final Map<Class<? extends L0.a_2>, L0.a_2> autoMigrationSpecs) {
    final List<L0.b_2> _autoMigrations = new ArrayList<L0.b_2>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns quickly once the DAO exists. The
  // second check inside the lock stops two threads that both saw null from each building an
  // instance, so each database instance holds at most one ProfileDAO_Impl.
  @Override
  public ProfileDAO profileDAO() {
    if (_profileDAO != null) {
      return _profileDAO;
    } else {
      synchronized(this) {
        if(_profileDAO == null) {
          _profileDAO = new ProfileDAO_Impl(this);
        }
        return _profileDAO;
      }
    }
  }

  // Same pattern as profileDAO(): at most one AuthenticationDAO_Impl per database instance, locked
  // on this.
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

  // Same pattern as profileDAO(), for UserGamesDAO_Impl.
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

  // Same pattern as profileDAO(), for GamesDAO_Impl.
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

  // Same pattern as profileDAO(), for LatestAchievementsDAO_Impl.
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

  // Same pattern as profileDAO(), for BlogsDAO_Impl.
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

  // Same pattern as profileDAO(), for WallDAO_Impl. All seven accessors lock on this, so creating
  // one DAO briefly blocks the creation of the others.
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
