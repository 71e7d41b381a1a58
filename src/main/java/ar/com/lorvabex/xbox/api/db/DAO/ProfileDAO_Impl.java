package ar.com.lorvabex.xbox.api.db.DAO;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import ar.com.lorvabex.xbox.api.db.converters.ArrayStringMapConverter;
import ar.com.lorvabex.xbox.api.db.converters.ContentLocatorListConverter;
import ar.com.lorvabex.xbox.api.db.converters.ContentSegmentListConverter;
import ar.com.lorvabex.xbox.api.db.converters.GameImageConverter;
import ar.com.lorvabex.xbox.api.db.converters.GameStatsListConverter;
import ar.com.lorvabex.xbox.api.db.converters.GameVersionConverter;
import ar.com.lorvabex.xbox.api.db.converters.LongListConverter;
import ar.com.lorvabex.xbox.api.db.converters.MessagePartConverter;
import ar.com.lorvabex.xbox.api.db.converters.StringListConverter;
import ar.com.lorvabex.xbox.api.db.converters.StringSetConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementMediaAssetsConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementRequirementsConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementRewardsConverter;
import ar.com.lorvabex.xbox.api.db.converters.WallMessageConverter;
import ar.com.lorvabex.xbox.api.db.converters.WallReactionsArrayListConverter;
import ar.com.lorvabex.xbox.api.db.converters.WallVoteArrayListConverter;
import ar.com.lorvabex.xbox.api.db.entities.Achievement;
import ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite;
import ar.com.lorvabex.xbox.api.db.entities.Achievements;
import ar.com.lorvabex.xbox.api.db.entities.BlogItem;
import ar.com.lorvabex.xbox.api.db.entities.Capture;
import ar.com.lorvabex.xbox.api.db.entities.Captures;
import ar.com.lorvabex.xbox.api.db.entities.ContentLocator;
import ar.com.lorvabex.xbox.api.db.entities.ContentSegment;
import ar.com.lorvabex.xbox.api.db.entities.FriendsRelation;
import ar.com.lorvabex.xbox.api.db.entities.Game;
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite;
import ar.com.lorvabex.xbox.api.db.entities.GameImage;
import ar.com.lorvabex.xbox.api.db.entities.Games;
import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements;
import ar.com.lorvabex.xbox.api.db.entities.Message;
import ar.com.lorvabex.xbox.api.db.entities.MessageChannel;
import ar.com.lorvabex.xbox.api.db.entities.MessageContentPayload;
import ar.com.lorvabex.xbox.api.db.entities.MessageContentPayloadContent;
import ar.com.lorvabex.xbox.api.db.entities.MessageContentPayloadContentPart;
import ar.com.lorvabex.xbox.api.db.entities.MessageConversation;
import ar.com.lorvabex.xbox.api.db.entities.MessageGroup;
import ar.com.lorvabex.xbox.api.db.entities.MessageGroupChannel;
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox;
import ar.com.lorvabex.xbox.api.db.entities.MessagePayload;
import ar.com.lorvabex.xbox.api.db.entities.MessagePayloadChangeName;
import ar.com.lorvabex.xbox.api.db.entities.MessagePayloadKickUser;
import ar.com.lorvabex.xbox.api.db.entities.MessagePayloadOwnershipTransfer;
import ar.com.lorvabex.xbox.api.db.entities.MessagePayloadParticipants;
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
import ar.com.lorvabex.xbox.api.model.AchievementMediaAsset;
import ar.com.lorvabex.xbox.api.model.AchievementProgression;
import ar.com.lorvabex.xbox.api.model.AchievementRarity;
import ar.com.lorvabex.xbox.api.model.AchievementRequirement;
import ar.com.lorvabex.xbox.api.model.AchievementReward;
import ar.com.lorvabex.xbox.api.model.BlogItems;
import ar.com.lorvabex.xbox.api.model.Friends;
import ar.com.lorvabex.xbox.api.model.GamePass;
import ar.com.lorvabex.xbox.api.model.GameReviews;
import ar.com.lorvabex.xbox.api.model.GameStats;
import ar.com.lorvabex.xbox.api.model.MessageAttachment;
import ar.com.lorvabex.xbox.api.model.MessagesInbox;
import ar.com.lorvabex.xbox.api.model.PreferredColor;
import ar.com.lorvabex.xbox.api.model.Stats;
import ar.com.lorvabex.xbox.api.model.UserGameAchievement;
import ar.com.lorvabex.xbox.api.model.UserGameDetail;
import ar.com.lorvabex.xbox.api.model.UserGameHistory;
import ar.com.lorvabex.xbox.api.model.WallGroups;
import ar.com.lorvabex.xbox.api.model.WallReaction;
import ar.com.lorvabex.xbox.api.model.WallVote;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Generated by room-compiler 2.6.1 from ProfileDAO and the entities, annotated as the schema in
 * XBOXDatabase_Impl describes them (the same identity hash).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDAO_Impl implements ProfileDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageInbox> __insertionAdapterOfMessageInbox;

  private final EntityInsertionAdapter<MessagesInbox> __insertionAdapterOfMessagesInbox;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityInsertionAdapter<FriendsRelation> __insertionAdapterOfFriendsRelation;

  private final EntityInsertionAdapter<Friends> __insertionAdapterOfFriends;

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  private final EntityInsertionAdapter<Capture> __insertionAdapterOfCapture;

  private final EntityInsertionAdapter<Captures> __insertionAdapterOfCaptures;

  private final EntityInsertionAdapter<GamesUpdate> __insertionAdapterOfGamesUpdate;

  private final EntityInsertionAdapter<Game> __insertionAdapterOfGame;

  private final EntityInsertionAdapter<OtherWithGame> __insertionAdapterOfOtherWithGame;

  private final EntityInsertionAdapter<OthersWithGame> __insertionAdapterOfOthersWithGame;

  private final EntityInsertionAdapter<Achievement> __insertionAdapterOfAchievement;

  private final EntityInsertionAdapter<Achievements> __insertionAdapterOfAchievements;

  private final EntityInsertionAdapter<GameFavorite> __insertionAdapterOfGameFavorite;

  private final EntityInsertionAdapter<UserGame> __insertionAdapterOfUserGame;

  private final EntityInsertionAdapter<GameStats> __insertionAdapterOfGameStats;

  private final EntityInsertionAdapter<UserGames> __insertionAdapterOfUserGames;

  private final EntityInsertionAdapter<AchievementFavorite> __insertionAdapterOfAchievementFavorite;

  private final EntityInsertionAdapter<UserGameDetails> __insertionAdapterOfUserGameDetails;

  private final EntityInsertionAdapter<WallGroup> __insertionAdapterOfWallGroup;

  private final EntityInsertionAdapter<WallGroups> __insertionAdapterOfWallGroups;

  private final EntityInsertionAdapter<WallGroupFavorite> __insertionAdapterOfWallGroupFavorite;

  private final EntityInsertionAdapter<WallMessage> __insertionAdapterOfWallMessage;

  private final EntityInsertionAdapter<LatestAchievement> __insertionAdapterOfLatestAchievement;

  private final EntityInsertionAdapter<LatestAchievements> __insertionAdapterOfLatestAchievements;

  private final EntityInsertionAdapter<BlogItem> __insertionAdapterOfBlogItem;

  private final EntityInsertionAdapter<BlogItems> __insertionAdapterOfBlogItems;

  private final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  private final EntityInsertionAdapter<GameReviews> __insertionAdapterOfGameReviews;

  private final EntityInsertionAdapter<ProfileFavorite> __insertionAdapterOfProfileFavorite;

  private final EntityDeletionOrUpdateAdapter<GameFavorite> __deletionAdapterOfGameFavorite;

  private final EntityDeletionOrUpdateAdapter<AchievementFavorite> __deletionAdapterOfAchievementFavorite;

  private final EntityDeletionOrUpdateAdapter<WallGroupFavorite> __deletionAdapterOfWallGroupFavorite;

  private final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfProfile;

  private final EntityDeletionOrUpdateAdapter<ProfileFavorite> __deletionAdapterOfProfileFavorite;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInbox;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesInbox;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFriends;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFriend;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCaptures;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGamesUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGameStats;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGameFavorites;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGameDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGameDetails_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGame;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGame_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAchievements;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAchievements;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAchievement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAchievementsFavorites;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserGameAchievements;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAchievement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGames_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWallGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWallGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWallGroupFavorites;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWallMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWallMessages_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLatestAchievements;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLatestAchievements_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLatestAchievement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLatestAchievement_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldBlogItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReviews;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfileFavorites;

  public ProfileDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageInbox = new EntityInsertionAdapter<MessageInbox>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MessageInbox` (`primaryKey`,`message_group_groupType`,`message_group_displayImageUrl`,`message_group_owner`,`message_group_timestampDate`,`message_group_participants`,`message_group_groupId`,`message_group_groupName`,`message_group_canInvite`,`message_group_created`,`message_group_channel_timestamp`,`message_group_channel_id`,`message_group_channel_voiceId`,`message_group_channel_channelId`,`message_group_channel_channelName`,`message_group_channel_consumptionHorizon`,`message_group_channel_directMentionHorizon`,`message_group_channel_clearHorizon`,`message_group_channel_ticketValid`,`message_group_channel_notificationOptions`,`message_group_channel_isRead`,`message_group_channel_lastMessage_messageTime`,`message_group_channel_lastMessage_messageType`,`message_group_channel_lastMessage_messageDateTime`,`message_group_channel_lastMessage_flagIsDeleted`,`message_group_channel_lastMessage_timestamp`,`message_group_channel_lastMessage_lastUpdateTimestamp`,`message_group_channel_lastMessage_type`,`message_group_channel_lastMessage_networkId`,`message_group_channel_lastMessage_conversationType`,`message_group_channel_lastMessage_conversationId`,`message_group_channel_lastMessage_owner`,`message_group_channel_lastMessage_sender`,`message_group_channel_lastMessage_messageId`,`message_group_channel_lastMessage_clock`,`message_group_channel_lastMessage_isDeleted`,`message_group_channel_lastMessage_isServerUpdated`,`message_group_channel_lastMessage_message_channel_type`,`message_group_channel_lastMessage_message_channel_id`,`message_group_channel_lastMessage_message_payload_timestamp`,`message_group_channel_lastMessage_message_payload_lastUpdateTimestamp`,`message_group_channel_lastMessage_message_payload_type`,`message_group_channel_lastMessage_message_payload_networkId`,`message_group_channel_lastMessage_message_payload_conversationType`,`message_group_channel_lastMessage_message_payload_conversationId`,`message_group_channel_lastMessage_message_payload_owner`,`message_group_channel_lastMessage_message_payload_sender`,`message_group_channel_lastMessage_message_payload_messageId`,`message_group_channel_lastMessage_message_payload_clock`,`message_group_channel_lastMessage_message_payload_isDeleted`,`message_group_channel_lastMessage_message_payload_isServerUpdated`,`message_group_channel_lastMessage_message_payload_content_payloadcontent_parts`,`message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded`,`message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited`,`message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId`,`message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner`,`message_group_channel_lastMessage_message_payload_change_name_payload_newName`,`message_group_channel_lastMessage_message_payload_kick_user_payload_userIds`,`message_group_channel_lastMessage_content_payloadcontent_parts`,`message_group_channel_lastMessage_add_users_payload_usersAdded`,`message_group_channel_lastMessage_add_users_payload_usersInvited`,`message_group_channel_lastMessage_ownership_transfer_payload_userId`,`message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner`,`message_group_channel_lastMessage_change_name_payload_newName`,`message_group_channel_lastMessage_kick_user_payload_userIds`,`message_conversation_groupType`,`message_conversation_conversationId`,`message_conversation_isRead`,`message_conversation_timestampDate`,`message_conversation_owner`,`message_conversation_displayImageUrl`,`message_conversation_readHorizon`,`message_conversation_participants`,`message_conversation_name`,`message_conversation_networkId`,`message_conversation_type`,`message_conversation_folder`,`message_conversation_deleteHorizon`,`message_conversation_notificationOptions`,`message_conversation_directMentionHorizon`,`message_conversation_muted`,`message_conversation_recipient`,`message_conversation_voiceId`,`message_conversation_created`,`message_conversation_lastMessage_messageTime`,`message_conversation_lastMessage_messageType`,`message_conversation_lastMessage_messageDateTime`,`message_conversation_lastMessage_flagIsDeleted`,`message_conversation_lastMessage_timestamp`,`message_conversation_lastMessage_lastUpdateTimestamp`,`message_conversation_lastMessage_type`,`message_conversation_lastMessage_networkId`,`message_conversation_lastMessage_conversationType`,`message_conversation_lastMessage_conversationId`,`message_conversation_lastMessage_owner`,`message_conversation_lastMessage_sender`,`message_conversation_lastMessage_messageId`,`message_conversation_lastMessage_clock`,`message_conversation_lastMessage_isDeleted`,`message_conversation_lastMessage_isServerUpdated`,`message_conversation_lastMessage_message_channel_type`,`message_conversation_lastMessage_message_channel_id`,`message_conversation_lastMessage_message_payload_timestamp`,`message_conversation_lastMessage_message_payload_lastUpdateTimestamp`,`message_conversation_lastMessage_message_payload_type`,`message_conversation_lastMessage_message_payload_networkId`,`message_conversation_lastMessage_message_payload_conversationType`,`message_conversation_lastMessage_message_payload_conversationId`,`message_conversation_lastMessage_message_payload_owner`,`message_conversation_lastMessage_message_payload_sender`,`message_conversation_lastMessage_message_payload_messageId`,`message_conversation_lastMessage_message_payload_clock`,`message_conversation_lastMessage_message_payload_isDeleted`,`message_conversation_lastMessage_message_payload_isServerUpdated`,`message_conversation_lastMessage_message_payload_content_payloadcontent_parts`,`message_conversation_lastMessage_message_payload_add_users_payload_usersAdded`,`message_conversation_lastMessage_message_payload_add_users_payload_usersInvited`,`message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId`,`message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner`,`message_conversation_lastMessage_message_payload_change_name_payload_newName`,`message_conversation_lastMessage_message_payload_kick_user_payload_userIds`,`message_conversation_lastMessage_content_payloadcontent_parts`,`message_conversation_lastMessage_add_users_payload_usersAdded`,`message_conversation_lastMessage_add_users_payload_usersInvited`,`message_conversation_lastMessage_ownership_transfer_payload_userId`,`message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner`,`message_conversation_lastMessage_change_name_payload_newName`,`message_conversation_lastMessage_kick_user_payload_userIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageInbox entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPrimaryKey());
        }
        final MessageGroup _tmpMessageGroup = entity.getMessageGroup();
        if (_tmpMessageGroup != null) {
          if (_tmpMessageGroup.getGroupType() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpMessageGroup.getGroupType());
          }
          if (_tmpMessageGroup.getDisplayImageUrl() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpMessageGroup.getDisplayImageUrl());
          }
          if (_tmpMessageGroup.getOwner() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpMessageGroup.getOwner());
          }
          statement.bindLong(5, _tmpMessageGroup.getTimestampDate());
          final String _tmp = StringListConverter.INSTANCE.fromList(_tmpMessageGroup.getParticipants());
          if (_tmp == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp);
          }
          if (_tmpMessageGroup.getGroupId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpMessageGroup.getGroupId());
          }
          if (_tmpMessageGroup.getGroupName() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpMessageGroup.getGroupName());
          }
          final int _tmp_1 = _tmpMessageGroup.getCanInvite() ? 1 : 0;
          statement.bindLong(9, _tmp_1);
          statement.bindLong(10, _tmpMessageGroup.getCreated());
          final MessageGroupChannel _tmpChannel = _tmpMessageGroup.getChannel();
          if (_tmpChannel != null) {
            if (_tmpChannel.getTimestamp() == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, _tmpChannel.getTimestamp());
            }
            if (_tmpChannel.getId() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, _tmpChannel.getId());
            }
            if (_tmpChannel.getVoiceId() == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, _tmpChannel.getVoiceId());
            }
            if (_tmpChannel.getChannelId() == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, _tmpChannel.getChannelId());
            }
            if (_tmpChannel.getChannelName() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpChannel.getChannelName());
            }
            if (_tmpChannel.getConsumptionHorizon() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpChannel.getConsumptionHorizon());
            }
            if (_tmpChannel.getDirectMentionHorizon() == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, _tmpChannel.getDirectMentionHorizon());
            }
            if (_tmpChannel.getClearHorizon() == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, _tmpChannel.getClearHorizon());
            }
            final int _tmp_2 = _tmpChannel.getTicketValid() ? 1 : 0;
            statement.bindLong(19, _tmp_2);
            if (_tmpChannel.getNotificationOptions() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpChannel.getNotificationOptions());
            }
            final int _tmp_3 = _tmpChannel.isRead() ? 1 : 0;
            statement.bindLong(21, _tmp_3);
            final Message _tmpLastMessage = _tmpChannel.getLastMessage();
            if (_tmpLastMessage != null) {
              if (_tmpLastMessage.getMessageTime() == null) {
                statement.bindNull(22);
              } else {
                statement.bindString(22, _tmpLastMessage.getMessageTime());
              }
              if (_tmpLastMessage.getMessageType() == null) {
                statement.bindNull(23);
              } else {
                statement.bindString(23, _tmpLastMessage.getMessageType());
              }
              statement.bindLong(24, _tmpLastMessage.getMessageDateTime());
              final int _tmp_4 = _tmpLastMessage.getFlagIsDeleted() ? 1 : 0;
              statement.bindLong(25, _tmp_4);
              if (_tmpLastMessage.getTimestamp() == null) {
                statement.bindNull(26);
              } else {
                statement.bindString(26, _tmpLastMessage.getTimestamp());
              }
              if (_tmpLastMessage.getLastUpdateTimestamp() == null) {
                statement.bindNull(27);
              } else {
                statement.bindString(27, _tmpLastMessage.getLastUpdateTimestamp());
              }
              if (_tmpLastMessage.getType() == null) {
                statement.bindNull(28);
              } else {
                statement.bindString(28, _tmpLastMessage.getType());
              }
              if (_tmpLastMessage.getNetworkId() == null) {
                statement.bindNull(29);
              } else {
                statement.bindString(29, _tmpLastMessage.getNetworkId());
              }
              if (_tmpLastMessage.getConversationType() == null) {
                statement.bindNull(30);
              } else {
                statement.bindString(30, _tmpLastMessage.getConversationType());
              }
              if (_tmpLastMessage.getConversationId() == null) {
                statement.bindNull(31);
              } else {
                statement.bindString(31, _tmpLastMessage.getConversationId());
              }
              if (_tmpLastMessage.getOwner() == null) {
                statement.bindNull(32);
              } else {
                statement.bindString(32, _tmpLastMessage.getOwner());
              }
              if (_tmpLastMessage.getSender() == null) {
                statement.bindNull(33);
              } else {
                statement.bindString(33, _tmpLastMessage.getSender());
              }
              if (_tmpLastMessage.getMessageId() == null) {
                statement.bindNull(34);
              } else {
                statement.bindString(34, _tmpLastMessage.getMessageId());
              }
              if (_tmpLastMessage.getClock() == null) {
                statement.bindNull(35);
              } else {
                statement.bindString(35, _tmpLastMessage.getClock());
              }
              final int _tmp_5 = _tmpLastMessage.isDeleted() ? 1 : 0;
              statement.bindLong(36, _tmp_5);
              final int _tmp_6 = _tmpLastMessage.isServerUpdated() ? 1 : 0;
              statement.bindLong(37, _tmp_6);
              final MessageChannel _tmpChannel_1 = _tmpLastMessage.getChannel();
              if (_tmpChannel_1 != null) {
                if (_tmpChannel_1.getType() == null) {
                  statement.bindNull(38);
                } else {
                  statement.bindString(38, _tmpChannel_1.getType());
                }
                if (_tmpChannel_1.getId() == null) {
                  statement.bindNull(39);
                } else {
                  statement.bindString(39, _tmpChannel_1.getId());
                }
              } else {
                statement.bindNull(38);
                statement.bindNull(39);
              }
              final MessagePayload _tmpPayload = _tmpLastMessage.getPayload();
              if (_tmpPayload != null) {
                if (_tmpPayload.getTimestamp() == null) {
                  statement.bindNull(40);
                } else {
                  statement.bindString(40, _tmpPayload.getTimestamp());
                }
                if (_tmpPayload.getLastUpdateTimestamp() == null) {
                  statement.bindNull(41);
                } else {
                  statement.bindString(41, _tmpPayload.getLastUpdateTimestamp());
                }
                if (_tmpPayload.getType() == null) {
                  statement.bindNull(42);
                } else {
                  statement.bindString(42, _tmpPayload.getType());
                }
                if (_tmpPayload.getNetworkId() == null) {
                  statement.bindNull(43);
                } else {
                  statement.bindString(43, _tmpPayload.getNetworkId());
                }
                if (_tmpPayload.getConversationType() == null) {
                  statement.bindNull(44);
                } else {
                  statement.bindString(44, _tmpPayload.getConversationType());
                }
                if (_tmpPayload.getConversationId() == null) {
                  statement.bindNull(45);
                } else {
                  statement.bindString(45, _tmpPayload.getConversationId());
                }
                if (_tmpPayload.getOwner() == null) {
                  statement.bindNull(46);
                } else {
                  statement.bindString(46, _tmpPayload.getOwner());
                }
                if (_tmpPayload.getSender() == null) {
                  statement.bindNull(47);
                } else {
                  statement.bindString(47, _tmpPayload.getSender());
                }
                if (_tmpPayload.getMessageId() == null) {
                  statement.bindNull(48);
                } else {
                  statement.bindString(48, _tmpPayload.getMessageId());
                }
                if (_tmpPayload.getClock() == null) {
                  statement.bindNull(49);
                } else {
                  statement.bindString(49, _tmpPayload.getClock());
                }
                final int _tmp_7 = _tmpPayload.isDeleted() ? 1 : 0;
                statement.bindLong(50, _tmp_7);
                final int _tmp_8 = _tmpPayload.isServerUpdated() ? 1 : 0;
                statement.bindLong(51, _tmp_8);
                final MessageContentPayload _tmpContentPayload = _tmpPayload.getContentPayload();
                if (_tmpContentPayload != null) {
                  final MessageContentPayloadContent _tmpContent = _tmpContentPayload.getContent();
                  if (_tmpContent != null) {
                    final String _tmp_9 = MessagePartConverter.INSTANCE.fromArrayList(_tmpContent.getParts());
                    if (_tmp_9 == null) {
                      statement.bindNull(52);
                    } else {
                      statement.bindString(52, _tmp_9);
                    }
                  } else {
                    statement.bindNull(52);
                  }
                } else {
                  statement.bindNull(52);
                }
                final MessagePayloadParticipants _tmpAddGroupParticipantsPayload = _tmpPayload.getAddGroupParticipantsPayload();
                if (_tmpAddGroupParticipantsPayload != null) {
                  final String _tmp_10 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload.getUsersAdded());
                  if (_tmp_10 == null) {
                    statement.bindNull(53);
                  } else {
                    statement.bindString(53, _tmp_10);
                  }
                  final String _tmp_11 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload.getUsersInvited());
                  if (_tmp_11 == null) {
                    statement.bindNull(54);
                  } else {
                    statement.bindString(54, _tmp_11);
                  }
                } else {
                  statement.bindNull(53);
                  statement.bindNull(54);
                }
                final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload = _tmpPayload.getOwnershipTransferPayload();
                if (_tmpOwnershipTransferPayload != null) {
                  if (_tmpOwnershipTransferPayload.getUserId() == null) {
                    statement.bindNull(55);
                  } else {
                    statement.bindString(55, _tmpOwnershipTransferPayload.getUserId());
                  }
                  final int _tmp_12 = _tmpOwnershipTransferPayload.getShouldRemoveOldOwner() ? 1 : 0;
                  statement.bindLong(56, _tmp_12);
                } else {
                  statement.bindNull(55);
                  statement.bindNull(56);
                }
                final MessagePayloadChangeName _tmpChangeGroupNamePayload = _tmpPayload.getChangeGroupNamePayload();
                if (_tmpChangeGroupNamePayload != null) {
                  if (_tmpChangeGroupNamePayload.getNewName() == null) {
                    statement.bindNull(57);
                  } else {
                    statement.bindString(57, _tmpChangeGroupNamePayload.getNewName());
                  }
                } else {
                  statement.bindNull(57);
                }
                final MessagePayloadKickUser _tmpKickUserPayload = _tmpPayload.getKickUserPayload();
                if (_tmpKickUserPayload != null) {
                  final String _tmp_13 = StringListConverter.INSTANCE.fromList(_tmpKickUserPayload.getUserIds());
                  if (_tmp_13 == null) {
                    statement.bindNull(58);
                  } else {
                    statement.bindString(58, _tmp_13);
                  }
                } else {
                  statement.bindNull(58);
                }
              } else {
                statement.bindNull(40);
                statement.bindNull(41);
                statement.bindNull(42);
                statement.bindNull(43);
                statement.bindNull(44);
                statement.bindNull(45);
                statement.bindNull(46);
                statement.bindNull(47);
                statement.bindNull(48);
                statement.bindNull(49);
                statement.bindNull(50);
                statement.bindNull(51);
                statement.bindNull(52);
                statement.bindNull(53);
                statement.bindNull(54);
                statement.bindNull(55);
                statement.bindNull(56);
                statement.bindNull(57);
                statement.bindNull(58);
              }
              final MessageContentPayload _tmpContentPayload_1 = _tmpLastMessage.getContentPayload();
              if (_tmpContentPayload_1 != null) {
                final MessageContentPayloadContent _tmpContent_1 = _tmpContentPayload_1.getContent();
                if (_tmpContent_1 != null) {
                  final String _tmp_14 = MessagePartConverter.INSTANCE.fromArrayList(_tmpContent_1.getParts());
                  if (_tmp_14 == null) {
                    statement.bindNull(59);
                  } else {
                    statement.bindString(59, _tmp_14);
                  }
                } else {
                  statement.bindNull(59);
                }
              } else {
                statement.bindNull(59);
              }
              final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_1 = _tmpLastMessage.getAddGroupParticipantsPayload();
              if (_tmpAddGroupParticipantsPayload_1 != null) {
                final String _tmp_15 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload_1.getUsersAdded());
                if (_tmp_15 == null) {
                  statement.bindNull(60);
                } else {
                  statement.bindString(60, _tmp_15);
                }
                final String _tmp_16 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload_1.getUsersInvited());
                if (_tmp_16 == null) {
                  statement.bindNull(61);
                } else {
                  statement.bindString(61, _tmp_16);
                }
              } else {
                statement.bindNull(60);
                statement.bindNull(61);
              }
              final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_1 = _tmpLastMessage.getOwnershipTransferPayload();
              if (_tmpOwnershipTransferPayload_1 != null) {
                if (_tmpOwnershipTransferPayload_1.getUserId() == null) {
                  statement.bindNull(62);
                } else {
                  statement.bindString(62, _tmpOwnershipTransferPayload_1.getUserId());
                }
                final int _tmp_17 = _tmpOwnershipTransferPayload_1.getShouldRemoveOldOwner() ? 1 : 0;
                statement.bindLong(63, _tmp_17);
              } else {
                statement.bindNull(62);
                statement.bindNull(63);
              }
              final MessagePayloadChangeName _tmpChangeGroupNamePayload_1 = _tmpLastMessage.getChangeGroupNamePayload();
              if (_tmpChangeGroupNamePayload_1 != null) {
                if (_tmpChangeGroupNamePayload_1.getNewName() == null) {
                  statement.bindNull(64);
                } else {
                  statement.bindString(64, _tmpChangeGroupNamePayload_1.getNewName());
                }
              } else {
                statement.bindNull(64);
              }
              final MessagePayloadKickUser _tmpKickUserPayload_1 = _tmpLastMessage.getKickUserPayload();
              if (_tmpKickUserPayload_1 != null) {
                final String _tmp_18 = StringListConverter.INSTANCE.fromList(_tmpKickUserPayload_1.getUserIds());
                if (_tmp_18 == null) {
                  statement.bindNull(65);
                } else {
                  statement.bindString(65, _tmp_18);
                }
              } else {
                statement.bindNull(65);
              }
            } else {
              statement.bindNull(22);
              statement.bindNull(23);
              statement.bindNull(24);
              statement.bindNull(25);
              statement.bindNull(26);
              statement.bindNull(27);
              statement.bindNull(28);
              statement.bindNull(29);
              statement.bindNull(30);
              statement.bindNull(31);
              statement.bindNull(32);
              statement.bindNull(33);
              statement.bindNull(34);
              statement.bindNull(35);
              statement.bindNull(36);
              statement.bindNull(37);
              statement.bindNull(38);
              statement.bindNull(39);
              statement.bindNull(40);
              statement.bindNull(41);
              statement.bindNull(42);
              statement.bindNull(43);
              statement.bindNull(44);
              statement.bindNull(45);
              statement.bindNull(46);
              statement.bindNull(47);
              statement.bindNull(48);
              statement.bindNull(49);
              statement.bindNull(50);
              statement.bindNull(51);
              statement.bindNull(52);
              statement.bindNull(53);
              statement.bindNull(54);
              statement.bindNull(55);
              statement.bindNull(56);
              statement.bindNull(57);
              statement.bindNull(58);
              statement.bindNull(59);
              statement.bindNull(60);
              statement.bindNull(61);
              statement.bindNull(62);
              statement.bindNull(63);
              statement.bindNull(64);
              statement.bindNull(65);
            }
          } else {
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
        }
        final MessageConversation _tmpMessageConversation = entity.getMessageConversation();
        if (_tmpMessageConversation != null) {
          if (_tmpMessageConversation.getGroupType() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpMessageConversation.getGroupType());
          }
          if (_tmpMessageConversation.getConversationId() == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpMessageConversation.getConversationId());
          }
          final int _tmp_19 = _tmpMessageConversation.isRead() ? 1 : 0;
          statement.bindLong(68, _tmp_19);
          statement.bindLong(69, _tmpMessageConversation.getTimestampDate());
          if (_tmpMessageConversation.getOwner() == null) {
            statement.bindNull(70);
          } else {
            statement.bindString(70, _tmpMessageConversation.getOwner());
          }
          if (_tmpMessageConversation.getDisplayImageUrl() == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpMessageConversation.getDisplayImageUrl());
          }
          if (_tmpMessageConversation.getReadHorizon() == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmpMessageConversation.getReadHorizon());
          }
          final String _tmp_20 = StringListConverter.INSTANCE.fromList(_tmpMessageConversation.getParticipants());
          if (_tmp_20 == null) {
            statement.bindNull(73);
          } else {
            statement.bindString(73, _tmp_20);
          }
          if (_tmpMessageConversation.getName() == null) {
            statement.bindNull(74);
          } else {
            statement.bindString(74, _tmpMessageConversation.getName());
          }
          if (_tmpMessageConversation.getNetworkId() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpMessageConversation.getNetworkId());
          }
          if (_tmpMessageConversation.getType() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpMessageConversation.getType());
          }
          if (_tmpMessageConversation.getFolder() == null) {
            statement.bindNull(77);
          } else {
            statement.bindString(77, _tmpMessageConversation.getFolder());
          }
          if (_tmpMessageConversation.getDeleteHorizon() == null) {
            statement.bindNull(78);
          } else {
            statement.bindString(78, _tmpMessageConversation.getDeleteHorizon());
          }
          if (_tmpMessageConversation.getNotificationOptions() == null) {
            statement.bindNull(79);
          } else {
            statement.bindString(79, _tmpMessageConversation.getNotificationOptions());
          }
          if (_tmpMessageConversation.getDirectMentionHorizon() == null) {
            statement.bindNull(80);
          } else {
            statement.bindString(80, _tmpMessageConversation.getDirectMentionHorizon());
          }
          final int _tmp_21 = _tmpMessageConversation.getMuted() ? 1 : 0;
          statement.bindLong(81, _tmp_21);
          statement.bindLong(82, _tmpMessageConversation.getRecipient());
          if (_tmpMessageConversation.getVoiceId() == null) {
            statement.bindNull(83);
          } else {
            statement.bindString(83, _tmpMessageConversation.getVoiceId());
          }
          statement.bindLong(84, _tmpMessageConversation.getCreated());
          final Message _tmpLastMessage_1 = _tmpMessageConversation.getLastMessage();
          if (_tmpLastMessage_1 != null) {
            if (_tmpLastMessage_1.getMessageTime() == null) {
              statement.bindNull(85);
            } else {
              statement.bindString(85, _tmpLastMessage_1.getMessageTime());
            }
            if (_tmpLastMessage_1.getMessageType() == null) {
              statement.bindNull(86);
            } else {
              statement.bindString(86, _tmpLastMessage_1.getMessageType());
            }
            statement.bindLong(87, _tmpLastMessage_1.getMessageDateTime());
            final int _tmp_22 = _tmpLastMessage_1.getFlagIsDeleted() ? 1 : 0;
            statement.bindLong(88, _tmp_22);
            if (_tmpLastMessage_1.getTimestamp() == null) {
              statement.bindNull(89);
            } else {
              statement.bindString(89, _tmpLastMessage_1.getTimestamp());
            }
            if (_tmpLastMessage_1.getLastUpdateTimestamp() == null) {
              statement.bindNull(90);
            } else {
              statement.bindString(90, _tmpLastMessage_1.getLastUpdateTimestamp());
            }
            if (_tmpLastMessage_1.getType() == null) {
              statement.bindNull(91);
            } else {
              statement.bindString(91, _tmpLastMessage_1.getType());
            }
            if (_tmpLastMessage_1.getNetworkId() == null) {
              statement.bindNull(92);
            } else {
              statement.bindString(92, _tmpLastMessage_1.getNetworkId());
            }
            if (_tmpLastMessage_1.getConversationType() == null) {
              statement.bindNull(93);
            } else {
              statement.bindString(93, _tmpLastMessage_1.getConversationType());
            }
            if (_tmpLastMessage_1.getConversationId() == null) {
              statement.bindNull(94);
            } else {
              statement.bindString(94, _tmpLastMessage_1.getConversationId());
            }
            if (_tmpLastMessage_1.getOwner() == null) {
              statement.bindNull(95);
            } else {
              statement.bindString(95, _tmpLastMessage_1.getOwner());
            }
            if (_tmpLastMessage_1.getSender() == null) {
              statement.bindNull(96);
            } else {
              statement.bindString(96, _tmpLastMessage_1.getSender());
            }
            if (_tmpLastMessage_1.getMessageId() == null) {
              statement.bindNull(97);
            } else {
              statement.bindString(97, _tmpLastMessage_1.getMessageId());
            }
            if (_tmpLastMessage_1.getClock() == null) {
              statement.bindNull(98);
            } else {
              statement.bindString(98, _tmpLastMessage_1.getClock());
            }
            final int _tmp_23 = _tmpLastMessage_1.isDeleted() ? 1 : 0;
            statement.bindLong(99, _tmp_23);
            final int _tmp_24 = _tmpLastMessage_1.isServerUpdated() ? 1 : 0;
            statement.bindLong(100, _tmp_24);
            final MessageChannel _tmpChannel_2 = _tmpLastMessage_1.getChannel();
            if (_tmpChannel_2 != null) {
              if (_tmpChannel_2.getType() == null) {
                statement.bindNull(101);
              } else {
                statement.bindString(101, _tmpChannel_2.getType());
              }
              if (_tmpChannel_2.getId() == null) {
                statement.bindNull(102);
              } else {
                statement.bindString(102, _tmpChannel_2.getId());
              }
            } else {
              statement.bindNull(101);
              statement.bindNull(102);
            }
            final MessagePayload _tmpPayload_1 = _tmpLastMessage_1.getPayload();
            if (_tmpPayload_1 != null) {
              if (_tmpPayload_1.getTimestamp() == null) {
                statement.bindNull(103);
              } else {
                statement.bindString(103, _tmpPayload_1.getTimestamp());
              }
              if (_tmpPayload_1.getLastUpdateTimestamp() == null) {
                statement.bindNull(104);
              } else {
                statement.bindString(104, _tmpPayload_1.getLastUpdateTimestamp());
              }
              if (_tmpPayload_1.getType() == null) {
                statement.bindNull(105);
              } else {
                statement.bindString(105, _tmpPayload_1.getType());
              }
              if (_tmpPayload_1.getNetworkId() == null) {
                statement.bindNull(106);
              } else {
                statement.bindString(106, _tmpPayload_1.getNetworkId());
              }
              if (_tmpPayload_1.getConversationType() == null) {
                statement.bindNull(107);
              } else {
                statement.bindString(107, _tmpPayload_1.getConversationType());
              }
              if (_tmpPayload_1.getConversationId() == null) {
                statement.bindNull(108);
              } else {
                statement.bindString(108, _tmpPayload_1.getConversationId());
              }
              if (_tmpPayload_1.getOwner() == null) {
                statement.bindNull(109);
              } else {
                statement.bindString(109, _tmpPayload_1.getOwner());
              }
              if (_tmpPayload_1.getSender() == null) {
                statement.bindNull(110);
              } else {
                statement.bindString(110, _tmpPayload_1.getSender());
              }
              if (_tmpPayload_1.getMessageId() == null) {
                statement.bindNull(111);
              } else {
                statement.bindString(111, _tmpPayload_1.getMessageId());
              }
              if (_tmpPayload_1.getClock() == null) {
                statement.bindNull(112);
              } else {
                statement.bindString(112, _tmpPayload_1.getClock());
              }
              final int _tmp_25 = _tmpPayload_1.isDeleted() ? 1 : 0;
              statement.bindLong(113, _tmp_25);
              final int _tmp_26 = _tmpPayload_1.isServerUpdated() ? 1 : 0;
              statement.bindLong(114, _tmp_26);
              final MessageContentPayload _tmpContentPayload_2 = _tmpPayload_1.getContentPayload();
              if (_tmpContentPayload_2 != null) {
                final MessageContentPayloadContent _tmpContent_2 = _tmpContentPayload_2.getContent();
                if (_tmpContent_2 != null) {
                  final String _tmp_27 = MessagePartConverter.INSTANCE.fromArrayList(_tmpContent_2.getParts());
                  if (_tmp_27 == null) {
                    statement.bindNull(115);
                  } else {
                    statement.bindString(115, _tmp_27);
                  }
                } else {
                  statement.bindNull(115);
                }
              } else {
                statement.bindNull(115);
              }
              final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_2 = _tmpPayload_1.getAddGroupParticipantsPayload();
              if (_tmpAddGroupParticipantsPayload_2 != null) {
                final String _tmp_28 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload_2.getUsersAdded());
                if (_tmp_28 == null) {
                  statement.bindNull(116);
                } else {
                  statement.bindString(116, _tmp_28);
                }
                final String _tmp_29 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload_2.getUsersInvited());
                if (_tmp_29 == null) {
                  statement.bindNull(117);
                } else {
                  statement.bindString(117, _tmp_29);
                }
              } else {
                statement.bindNull(116);
                statement.bindNull(117);
              }
              final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_2 = _tmpPayload_1.getOwnershipTransferPayload();
              if (_tmpOwnershipTransferPayload_2 != null) {
                if (_tmpOwnershipTransferPayload_2.getUserId() == null) {
                  statement.bindNull(118);
                } else {
                  statement.bindString(118, _tmpOwnershipTransferPayload_2.getUserId());
                }
                final int _tmp_30 = _tmpOwnershipTransferPayload_2.getShouldRemoveOldOwner() ? 1 : 0;
                statement.bindLong(119, _tmp_30);
              } else {
                statement.bindNull(118);
                statement.bindNull(119);
              }
              final MessagePayloadChangeName _tmpChangeGroupNamePayload_2 = _tmpPayload_1.getChangeGroupNamePayload();
              if (_tmpChangeGroupNamePayload_2 != null) {
                if (_tmpChangeGroupNamePayload_2.getNewName() == null) {
                  statement.bindNull(120);
                } else {
                  statement.bindString(120, _tmpChangeGroupNamePayload_2.getNewName());
                }
              } else {
                statement.bindNull(120);
              }
              final MessagePayloadKickUser _tmpKickUserPayload_2 = _tmpPayload_1.getKickUserPayload();
              if (_tmpKickUserPayload_2 != null) {
                final String _tmp_31 = StringListConverter.INSTANCE.fromList(_tmpKickUserPayload_2.getUserIds());
                if (_tmp_31 == null) {
                  statement.bindNull(121);
                } else {
                  statement.bindString(121, _tmp_31);
                }
              } else {
                statement.bindNull(121);
              }
            } else {
              statement.bindNull(103);
              statement.bindNull(104);
              statement.bindNull(105);
              statement.bindNull(106);
              statement.bindNull(107);
              statement.bindNull(108);
              statement.bindNull(109);
              statement.bindNull(110);
              statement.bindNull(111);
              statement.bindNull(112);
              statement.bindNull(113);
              statement.bindNull(114);
              statement.bindNull(115);
              statement.bindNull(116);
              statement.bindNull(117);
              statement.bindNull(118);
              statement.bindNull(119);
              statement.bindNull(120);
              statement.bindNull(121);
            }
            final MessageContentPayload _tmpContentPayload_3 = _tmpLastMessage_1.getContentPayload();
            if (_tmpContentPayload_3 != null) {
              final MessageContentPayloadContent _tmpContent_3 = _tmpContentPayload_3.getContent();
              if (_tmpContent_3 != null) {
                final String _tmp_32 = MessagePartConverter.INSTANCE.fromArrayList(_tmpContent_3.getParts());
                if (_tmp_32 == null) {
                  statement.bindNull(122);
                } else {
                  statement.bindString(122, _tmp_32);
                }
              } else {
                statement.bindNull(122);
              }
            } else {
              statement.bindNull(122);
            }
            final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_3 = _tmpLastMessage_1.getAddGroupParticipantsPayload();
            if (_tmpAddGroupParticipantsPayload_3 != null) {
              final String _tmp_33 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload_3.getUsersAdded());
              if (_tmp_33 == null) {
                statement.bindNull(123);
              } else {
                statement.bindString(123, _tmp_33);
              }
              final String _tmp_34 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload_3.getUsersInvited());
              if (_tmp_34 == null) {
                statement.bindNull(124);
              } else {
                statement.bindString(124, _tmp_34);
              }
            } else {
              statement.bindNull(123);
              statement.bindNull(124);
            }
            final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_3 = _tmpLastMessage_1.getOwnershipTransferPayload();
            if (_tmpOwnershipTransferPayload_3 != null) {
              if (_tmpOwnershipTransferPayload_3.getUserId() == null) {
                statement.bindNull(125);
              } else {
                statement.bindString(125, _tmpOwnershipTransferPayload_3.getUserId());
              }
              final int _tmp_35 = _tmpOwnershipTransferPayload_3.getShouldRemoveOldOwner() ? 1 : 0;
              statement.bindLong(126, _tmp_35);
            } else {
              statement.bindNull(125);
              statement.bindNull(126);
            }
            final MessagePayloadChangeName _tmpChangeGroupNamePayload_3 = _tmpLastMessage_1.getChangeGroupNamePayload();
            if (_tmpChangeGroupNamePayload_3 != null) {
              if (_tmpChangeGroupNamePayload_3.getNewName() == null) {
                statement.bindNull(127);
              } else {
                statement.bindString(127, _tmpChangeGroupNamePayload_3.getNewName());
              }
            } else {
              statement.bindNull(127);
            }
            final MessagePayloadKickUser _tmpKickUserPayload_3 = _tmpLastMessage_1.getKickUserPayload();
            if (_tmpKickUserPayload_3 != null) {
              final String _tmp_36 = StringListConverter.INSTANCE.fromList(_tmpKickUserPayload_3.getUserIds());
              if (_tmp_36 == null) {
                statement.bindNull(128);
              } else {
                statement.bindString(128, _tmp_36);
              }
            } else {
              statement.bindNull(128);
            }
          } else {
            statement.bindNull(85);
            statement.bindNull(86);
            statement.bindNull(87);
            statement.bindNull(88);
            statement.bindNull(89);
            statement.bindNull(90);
            statement.bindNull(91);
            statement.bindNull(92);
            statement.bindNull(93);
            statement.bindNull(94);
            statement.bindNull(95);
            statement.bindNull(96);
            statement.bindNull(97);
            statement.bindNull(98);
            statement.bindNull(99);
            statement.bindNull(100);
            statement.bindNull(101);
            statement.bindNull(102);
            statement.bindNull(103);
            statement.bindNull(104);
            statement.bindNull(105);
            statement.bindNull(106);
            statement.bindNull(107);
            statement.bindNull(108);
            statement.bindNull(109);
            statement.bindNull(110);
            statement.bindNull(111);
            statement.bindNull(112);
            statement.bindNull(113);
            statement.bindNull(114);
            statement.bindNull(115);
            statement.bindNull(116);
            statement.bindNull(117);
            statement.bindNull(118);
            statement.bindNull(119);
            statement.bindNull(120);
            statement.bindNull(121);
            statement.bindNull(122);
            statement.bindNull(123);
            statement.bindNull(124);
            statement.bindNull(125);
            statement.bindNull(126);
            statement.bindNull(127);
            statement.bindNull(128);
          }
        } else {
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
          statement.bindNull(84);
          statement.bindNull(85);
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
          statement.bindNull(91);
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
          statement.bindNull(96);
          statement.bindNull(97);
          statement.bindNull(98);
          statement.bindNull(99);
          statement.bindNull(100);
          statement.bindNull(101);
          statement.bindNull(102);
          statement.bindNull(103);
          statement.bindNull(104);
          statement.bindNull(105);
          statement.bindNull(106);
          statement.bindNull(107);
          statement.bindNull(108);
          statement.bindNull(109);
          statement.bindNull(110);
          statement.bindNull(111);
          statement.bindNull(112);
          statement.bindNull(113);
          statement.bindNull(114);
          statement.bindNull(115);
          statement.bindNull(116);
          statement.bindNull(117);
          statement.bindNull(118);
          statement.bindNull(119);
          statement.bindNull(120);
          statement.bindNull(121);
          statement.bindNull(122);
          statement.bindNull(123);
          statement.bindNull(124);
          statement.bindNull(125);
          statement.bindNull(126);
          statement.bindNull(127);
          statement.bindNull(128);
        }
      }
    };
    this.__insertionAdapterOfMessagesInbox = new EntityInsertionAdapter<MessagesInbox>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MessagesInbox` (`pk`,`created`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessagesInbox entity) {
        if (entity.getPk() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPk());
        }
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Message` (`messageTime`,`messageType`,`messageDateTime`,`flagIsDeleted`,`timestamp`,`lastUpdateTimestamp`,`type`,`networkId`,`conversationType`,`conversationId`,`owner`,`sender`,`messageId`,`clock`,`isDeleted`,`isServerUpdated`,`message_channel_type`,`message_channel_id`,`message_payload_timestamp`,`message_payload_lastUpdateTimestamp`,`message_payload_type`,`message_payload_networkId`,`message_payload_conversationType`,`message_payload_conversationId`,`message_payload_owner`,`message_payload_sender`,`message_payload_messageId`,`message_payload_clock`,`message_payload_isDeleted`,`message_payload_isServerUpdated`,`message_payload_content_payloadcontent_parts`,`message_payload_add_users_payload_usersAdded`,`message_payload_add_users_payload_usersInvited`,`message_payload_ownership_transfer_payload_userId`,`message_payload_ownership_transfer_payload_shouldRemoveOldOwner`,`message_payload_change_name_payload_newName`,`message_payload_kick_user_payload_userIds`,`content_payloadcontent_parts`,`add_users_payload_usersAdded`,`add_users_payload_usersInvited`,`ownership_transfer_payload_userId`,`ownership_transfer_payload_shouldRemoveOldOwner`,`change_name_payload_newName`,`kick_user_payload_userIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Message entity) {
        if (entity.getMessageTime() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageTime());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageType());
        }
        statement.bindLong(3, entity.getMessageDateTime());
        final int _tmp = entity.getFlagIsDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimestamp());
        }
        if (entity.getLastUpdateTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastUpdateTimestamp());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getNetworkId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNetworkId());
        }
        if (entity.getConversationType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getConversationType());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getConversationId());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOwner());
        }
        if (entity.getSender() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSender());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMessageId());
        }
        if (entity.getClock() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getClock());
        }
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.isServerUpdated() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        final MessageChannel _tmpChannel = entity.getChannel();
        if (_tmpChannel != null) {
          if (_tmpChannel.getType() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpChannel.getType());
          }
          if (_tmpChannel.getId() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpChannel.getId());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final MessagePayload _tmpPayload = entity.getPayload();
        if (_tmpPayload != null) {
          if (_tmpPayload.getTimestamp() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpPayload.getTimestamp());
          }
          if (_tmpPayload.getLastUpdateTimestamp() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpPayload.getLastUpdateTimestamp());
          }
          if (_tmpPayload.getType() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpPayload.getType());
          }
          if (_tmpPayload.getNetworkId() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpPayload.getNetworkId());
          }
          if (_tmpPayload.getConversationType() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpPayload.getConversationType());
          }
          if (_tmpPayload.getConversationId() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpPayload.getConversationId());
          }
          if (_tmpPayload.getOwner() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpPayload.getOwner());
          }
          if (_tmpPayload.getSender() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpPayload.getSender());
          }
          if (_tmpPayload.getMessageId() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpPayload.getMessageId());
          }
          if (_tmpPayload.getClock() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpPayload.getClock());
          }
          final int _tmp_3 = _tmpPayload.isDeleted() ? 1 : 0;
          statement.bindLong(29, _tmp_3);
          final int _tmp_4 = _tmpPayload.isServerUpdated() ? 1 : 0;
          statement.bindLong(30, _tmp_4);
          final MessageContentPayload _tmpContentPayload = _tmpPayload.getContentPayload();
          if (_tmpContentPayload != null) {
            final MessageContentPayloadContent _tmpContent = _tmpContentPayload.getContent();
            if (_tmpContent != null) {
              final String _tmp_5 = MessagePartConverter.INSTANCE.fromArrayList(_tmpContent.getParts());
              if (_tmp_5 == null) {
                statement.bindNull(31);
              } else {
                statement.bindString(31, _tmp_5);
              }
            } else {
              statement.bindNull(31);
            }
          } else {
            statement.bindNull(31);
          }
          final MessagePayloadParticipants _tmpAddGroupParticipantsPayload = _tmpPayload.getAddGroupParticipantsPayload();
          if (_tmpAddGroupParticipantsPayload != null) {
            final String _tmp_6 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload.getUsersAdded());
            if (_tmp_6 == null) {
              statement.bindNull(32);
            } else {
              statement.bindString(32, _tmp_6);
            }
            final String _tmp_7 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload.getUsersInvited());
            if (_tmp_7 == null) {
              statement.bindNull(33);
            } else {
              statement.bindString(33, _tmp_7);
            }
          } else {
            statement.bindNull(32);
            statement.bindNull(33);
          }
          final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload = _tmpPayload.getOwnershipTransferPayload();
          if (_tmpOwnershipTransferPayload != null) {
            if (_tmpOwnershipTransferPayload.getUserId() == null) {
              statement.bindNull(34);
            } else {
              statement.bindString(34, _tmpOwnershipTransferPayload.getUserId());
            }
            final int _tmp_8 = _tmpOwnershipTransferPayload.getShouldRemoveOldOwner() ? 1 : 0;
            statement.bindLong(35, _tmp_8);
          } else {
            statement.bindNull(34);
            statement.bindNull(35);
          }
          final MessagePayloadChangeName _tmpChangeGroupNamePayload = _tmpPayload.getChangeGroupNamePayload();
          if (_tmpChangeGroupNamePayload != null) {
            if (_tmpChangeGroupNamePayload.getNewName() == null) {
              statement.bindNull(36);
            } else {
              statement.bindString(36, _tmpChangeGroupNamePayload.getNewName());
            }
          } else {
            statement.bindNull(36);
          }
          final MessagePayloadKickUser _tmpKickUserPayload = _tmpPayload.getKickUserPayload();
          if (_tmpKickUserPayload != null) {
            final String _tmp_9 = StringListConverter.INSTANCE.fromList(_tmpKickUserPayload.getUserIds());
            if (_tmp_9 == null) {
              statement.bindNull(37);
            } else {
              statement.bindString(37, _tmp_9);
            }
          } else {
            statement.bindNull(37);
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        final MessageContentPayload _tmpContentPayload_1 = entity.getContentPayload();
        if (_tmpContentPayload_1 != null) {
          final MessageContentPayloadContent _tmpContent_1 = _tmpContentPayload_1.getContent();
          if (_tmpContent_1 != null) {
            final String _tmp_10 = MessagePartConverter.INSTANCE.fromArrayList(_tmpContent_1.getParts());
            if (_tmp_10 == null) {
              statement.bindNull(38);
            } else {
              statement.bindString(38, _tmp_10);
            }
          } else {
            statement.bindNull(38);
          }
        } else {
          statement.bindNull(38);
        }
        final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_1 = entity.getAddGroupParticipantsPayload();
        if (_tmpAddGroupParticipantsPayload_1 != null) {
          final String _tmp_11 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload_1.getUsersAdded());
          if (_tmp_11 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_11);
          }
          final String _tmp_12 = StringListConverter.INSTANCE.fromList(_tmpAddGroupParticipantsPayload_1.getUsersInvited());
          if (_tmp_12 == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmp_12);
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
        }
        final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_1 = entity.getOwnershipTransferPayload();
        if (_tmpOwnershipTransferPayload_1 != null) {
          if (_tmpOwnershipTransferPayload_1.getUserId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpOwnershipTransferPayload_1.getUserId());
          }
          final int _tmp_13 = _tmpOwnershipTransferPayload_1.getShouldRemoveOldOwner() ? 1 : 0;
          statement.bindLong(42, _tmp_13);
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final MessagePayloadChangeName _tmpChangeGroupNamePayload_1 = entity.getChangeGroupNamePayload();
        if (_tmpChangeGroupNamePayload_1 != null) {
          if (_tmpChangeGroupNamePayload_1.getNewName() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpChangeGroupNamePayload_1.getNewName());
          }
        } else {
          statement.bindNull(43);
        }
        final MessagePayloadKickUser _tmpKickUserPayload_1 = entity.getKickUserPayload();
        if (_tmpKickUserPayload_1 != null) {
          final String _tmp_14 = StringListConverter.INSTANCE.fromList(_tmpKickUserPayload_1.getUserIds());
          if (_tmp_14 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_14);
          }
        } else {
          statement.bindNull(44);
        }
      }
    };
    this.__insertionAdapterOfFriendsRelation = new EntityInsertionAdapter<FriendsRelation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FriendsRelation` (`userXuId`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FriendsRelation entity) {
        statement.bindLong(1, entity.getUserXuId());
      }
    };
    this.__insertionAdapterOfFriends = new EntityInsertionAdapter<Friends>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Friends` (`pk`,`created`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Friends entity) {
        if (entity.getPk() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPk());
        }
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Profile` (`userXuId`,`isFollowedByCaller`,`isFollowingCaller`,`realName`,`firstName`,`lastName`,`gamerTag`,`displayPicRaw`,`gamerScore`,`presenceTitleId`,`presenceState`,`presenceRichText`,`presenceDevice`,`presenceText`,`isPlayingGame`,`bio`,`location`,`locale`,`followerCount`,`followingCount`,`imageUrl`,`isGold`,`presenceTitleIds`,`tenureLevel`,`watermarks`,`favorite`,`colorTheme`,`created`,`color_primaryColor`,`color_secondaryColor`,`color_tertiaryColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Profile entity) {
        statement.bindLong(1, entity.getUserXuId());
        final int _tmp = entity.isFollowedByCaller() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isFollowingCaller() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (entity.getRealName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRealName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastName());
        }
        if (entity.getGamerTag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGamerTag());
        }
        if (entity.getDisplayPicRaw() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayPicRaw());
        }
        statement.bindLong(9, entity.getGamerScore());
        if (entity.getPresenceTitleId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPresenceTitleId());
        }
        if (entity.getPresenceState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPresenceState());
        }
        if (entity.getPresenceRichText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPresenceRichText());
        }
        if (entity.getPresenceDevice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPresenceDevice());
        }
        if (entity.getPresenceText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPresenceText());
        }
        final int _tmp_2 = entity.isPlayingGame() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        if (entity.getBio() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBio());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLocation());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLocale());
        }
        statement.bindLong(19, entity.getFollowerCount());
        statement.bindLong(20, entity.getFollowingCount());
        if (entity.getImageUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getImageUrl());
        }
        final int _tmp_3 = entity.isGold() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final String _tmp_4 = StringListConverter.INSTANCE.fromList(entity.getPresenceTitleIds());
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_4);
        }
        if (entity.getTenureLevel() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTenureLevel());
        }
        if (entity.getWatermarks() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getWatermarks());
        }
        final int _tmp_5 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(26, _tmp_5);
        if (entity.getColorTheme() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getColorTheme());
        }
        statement.bindLong(28, entity.getCreated());
        final PreferredColor _tmpPreferredColor = entity.getPreferredColor();
        if (_tmpPreferredColor != null) {
          if (_tmpPreferredColor.getPrimaryColor() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpPreferredColor.getPrimaryColor());
          }
          if (_tmpPreferredColor.getSecondaryColor() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpPreferredColor.getSecondaryColor());
          }
          if (_tmpPreferredColor.getTertiaryColor() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpPreferredColor.getTertiaryColor());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
      }
    };
    this.__insertionAdapterOfCapture = new EntityInsertionAdapter<Capture>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Capture` (`contentId`,`captureDate`,`contentLocators`,`contentSegments`,`creationType`,`localId`,`ownerXuid`,`resolutionHeight`,`resolutionWidth`,`sandboxId`,`titleId`,`titleName`,`dateUploaded`,`uploadLanguage`,`uploadRegion`,`uploadTitleId`,`uploadDeviceType`,`commentCount`,`likeCount`,`shareCount`,`viewCount`,`contentState`,`enforcementState`,`safetyThreshold`,`durationInSeconds`,`uploadDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Capture entity) {
        if (entity.getContentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getContentId());
        }
        if (entity.getCaptureDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCaptureDate());
        }
        final String _tmp = ContentLocatorListConverter.INSTANCE.fromArrayList(entity.getContentLocators());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = ContentSegmentListConverter.INSTANCE.fromArrayList(entity.getContentSegments());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCreationType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreationType());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalId());
        }
        statement.bindLong(7, entity.getOwnerXuid());
        statement.bindLong(8, entity.getResolutionHeight());
        statement.bindLong(9, entity.getResolutionWidth());
        if (entity.getSandboxId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSandboxId());
        }
        statement.bindLong(11, entity.getTitleId());
        if (entity.getTitleName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTitleName());
        }
        if (entity.getDateUploaded() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDateUploaded());
        }
        if (entity.getUploadLanguage() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUploadLanguage());
        }
        if (entity.getUploadRegion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUploadRegion());
        }
        statement.bindLong(16, entity.getUploadTitleId());
        if (entity.getUploadDeviceType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUploadDeviceType());
        }
        statement.bindLong(18, entity.getCommentCount());
        statement.bindLong(19, entity.getLikeCount());
        statement.bindLong(20, entity.getShareCount());
        statement.bindLong(21, entity.getViewCount());
        if (entity.getContentState() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getContentState());
        }
        if (entity.getEnforcementState() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getEnforcementState());
        }
        if (entity.getSafetyThreshold() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSafetyThreshold());
        }
        statement.bindLong(25, entity.getDurationInSeconds());
        if (entity.getUploadDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getUploadDate());
        }
      }
    };
    this.__insertionAdapterOfCaptures = new EntityInsertionAdapter<Captures>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Captures` (`pk`,`created`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Captures entity) {
        if (entity.getPk() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPk());
        }
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfGamesUpdate = new EntityInsertionAdapter<GamesUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GamesUpdate` (`id`,`newGames`,`timestamp`,`version`,`totalGames`,`versionGames`,`versions`,`created`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamesUpdate entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getNewGames());
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getVersion());
        statement.bindLong(5, entity.getTotalGames());
        statement.bindLong(6, entity.getVersionGames());
        final String _tmp = GameVersionConverter.INSTANCE.fromArrayList(entity.getVersions());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        statement.bindLong(8, entity.getCreated());
      }
    };
    this.__insertionAdapterOfGame = new EntityInsertionAdapter<Game>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Game` (`titleId`,`localizedNames`,`localizedImages`,`localizedBackgrounds`,`name`,`achievements`,`points`,`reviews`,`stars`,`xboxX`,`xboxOne`,`xbox360`,`pc`,`version`,`releaseDate`,`favorite`,`logo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Game entity) {
        if (entity.getTitleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitleId());
        }
        final String _tmp = ArrayStringMapConverter.INSTANCE.fromHashMap(entity.getLocalizedNames());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = ArrayStringMapConverter.INSTANCE.fromHashMap(entity.getLocalizedImages());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = ArrayStringMapConverter.INSTANCE.fromHashMap(entity.getLocalizedBackgrounds());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getAchievements());
        statement.bindLong(7, entity.getPoints());
        statement.bindLong(8, entity.getReviews());
        statement.bindDouble(9, entity.getStars());
        final int _tmp_3 = entity.getXboxX() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.getXboxOne() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final int _tmp_5 = entity.getXbox360() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.getPc() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
        if (entity.getVersion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVersion());
        }
        statement.bindLong(15, entity.getReleaseDate());
        final int _tmp_7 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(16, _tmp_7);
        if (entity.getLogo() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLogo());
        }
      }
    };
    this.__insertionAdapterOfOtherWithGame = new EntityInsertionAdapter<OtherWithGame>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `OtherWithGame` (`userXuId`,`titleId`,`lastPlayed`,`achievements_currentAchievements`,`achievements_totalAchievements`,`achievements_currentGamerScore`,`achievements_totalGamerScore`,`achievements_progressPercentage`,`achievements_sourceVersion`,`achievements_created`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OtherWithGame entity) {
        statement.bindLong(1, entity.getUserXuId());
        if (entity.getTitleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleId());
        }
        statement.bindLong(3, entity.getLastPlayed());
        final UserGameAchievement _tmpAchievements = entity.getAchievements();
        statement.bindLong(4, _tmpAchievements.getCurrentAchievements());
        statement.bindLong(5, _tmpAchievements.getTotalAchievements());
        statement.bindLong(6, _tmpAchievements.getCurrentGamerScore());
        statement.bindLong(7, _tmpAchievements.getTotalGamerScore());
        statement.bindDouble(8, _tmpAchievements.getProgressPercentage());
        statement.bindLong(9, _tmpAchievements.getSourceVersion());
        statement.bindLong(10, _tmpAchievements.getCreated());
      }
    };
    this.__insertionAdapterOfOthersWithGame = new EntityInsertionAdapter<OthersWithGame>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `OthersWithGame` (`titleId`,`created`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OthersWithGame entity) {
        if (entity.getTitleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitleId());
        }
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfAchievement = new EntityInsertionAdapter<Achievement>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Achievement` (`id`,`name`,`userXuId`,`titleId`,`progressState`,`platforms`,`platform`,`achievementType`,`participationType`,`estimatedTime`,`description`,`lockedDescription`,`isSecret`,`gamerscore`,`imageUrl`,`timeUnlocked`,`unlocked`,`favorite`,`unlockedDate`,`points`,`imageId`,`type`,`rewards`,`mediaAssets`,`rarity_currentCategory`,`rarity_currentPercentage`,`progression_requirements`,`progression_timeUnlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Achievement entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getUserXuId());
        if (entity.getTitleId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitleId());
        }
        if (entity.getProgressState() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgressState());
        }
        final String _tmp = StringSetConverter.INSTANCE.fromArray(entity.getPlatforms());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getPlatform());
        if (entity.getAchievementType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAchievementType());
        }
        if (entity.getParticipationType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getParticipationType());
        }
        if (entity.getEstimatedTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEstimatedTime());
        }
        if (entity.description == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.description);
        }
        if (entity.lockedDescription == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.lockedDescription);
        }
        final int _tmp_1 = entity.isSecret() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getGamerscore());
        if (entity.getImageUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getImageUrl());
        }
        if (entity.getTimeUnlocked() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTimeUnlocked());
        }
        final int _tmp_2 = entity.getUnlocked() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        statement.bindLong(19, entity.getUnlockedDate());
        statement.bindLong(20, entity.getPoints());
        statement.bindLong(21, entity.getImageId());
        statement.bindLong(22, entity.getType());
        final String _tmp_4 = UserAchievementRewardsConverter.INSTANCE.fromArrayList(entity.getRewards());
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_4);
        }
        final String _tmp_5 = UserAchievementMediaAssetsConverter.INSTANCE.fromArrayList(entity.getMediaAssets());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_5);
        }
        final AchievementRarity _tmpRarity = entity.rarity;
        if (_tmpRarity.getCurrentCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpRarity.getCurrentCategory());
        }
        statement.bindDouble(26, _tmpRarity.getCurrentPercentage());
        final AchievementProgression _tmpProgression = entity.getProgression();
        if (_tmpProgression != null) {
          final String _tmp_6 = UserAchievementRequirementsConverter.INSTANCE.fromArrayList(_tmpProgression.getRequirements());
          if (_tmp_6 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_6);
          }
          if (_tmpProgression.getTimeUnlocked() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpProgression.getTimeUnlocked());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
        }
      }
    };
    this.__insertionAdapterOfAchievements = new EntityInsertionAdapter<Achievements>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Achievements` (`userXuId`,`titleId`,`created`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Achievements entity) {
        statement.bindLong(1, entity.getUserXuId());
        if (entity.titleId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.titleId);
        }
        statement.bindLong(3, entity.getCreated());
      }
    };
    this.__insertionAdapterOfGameFavorite = new EntityInsertionAdapter<GameFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GameFavorite` (`gameId`,`favorite`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameFavorite entity) {
        if (entity.getGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGameId());
        }
        final int _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__insertionAdapterOfUserGame = new EntityInsertionAdapter<UserGame>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserGame` (`userXuId`,`titleId`,`name`,`type`,`devices`,`displayImage`,`mediaItemType`,`modernTitleId`,`isBundle`,`images`,`lastPlayed`,`released`,`favorite`,`reviews`,`stars`,`achievements`,`achievement_currentAchievements`,`achievement_totalAchievements`,`achievement_currentGamerScore`,`achievement_totalGamerScore`,`achievement_progressPercentage`,`achievement_sourceVersion`,`achievement_created`,`titleHistory_lastTimePlayed`,`gamePass_isGamePass`,`gameStats_userXuId`,`gameStats_titleId`,`gameStats_gameStats`,`detail_description`,`detail_shortDescription`,`detail_publisherName`,`detail_developerName`,`detail_genres`,`detail_releaseDate`,`stats_sourceVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserGame entity) {
        statement.bindLong(1, entity.getUserXuId());
        if (entity.getTitleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleId());
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        if (entity.type == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.type);
        }
        final String _tmp = StringListConverter.INSTANCE.fromList(entity.devices);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDisplayImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDisplayImage());
        }
        if (entity.getMediaItemType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMediaItemType());
        }
        if (entity.getModernTitleId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getModernTitleId());
        }
        final int _tmp_1 = entity.isBundle() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final String _tmp_2 = GameImageConverter.INSTANCE.fromArrayList(entity.getImages());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        statement.bindLong(11, entity.getLastPlayed());
        statement.bindLong(12, entity.getReleased());
        final int _tmp_3 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindLong(14, entity.getReviews());
        statement.bindDouble(15, entity.getStars());
        statement.bindLong(16, entity.getAchievements());
        final UserGameAchievement _tmpAchievement = entity.getAchievement();
        statement.bindLong(17, _tmpAchievement.getCurrentAchievements());
        statement.bindLong(18, _tmpAchievement.getTotalAchievements());
        statement.bindLong(19, _tmpAchievement.getCurrentGamerScore());
        statement.bindLong(20, _tmpAchievement.getTotalGamerScore());
        statement.bindDouble(21, _tmpAchievement.getProgressPercentage());
        statement.bindLong(22, _tmpAchievement.getSourceVersion());
        statement.bindLong(23, _tmpAchievement.getCreated());
        final UserGameHistory _tmpTitleHistory = entity.getTitleHistory();
        if (_tmpTitleHistory != null) {
          if (_tmpTitleHistory.getLastTimePlayed() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpTitleHistory.getLastTimePlayed());
          }
        } else {
          statement.bindNull(24);
        }
        final GamePass _tmpGamePass = entity.getGamePass();
        if (_tmpGamePass != null) {
          final int _tmp_4 = _tmpGamePass.isGamePass() ? 1 : 0;
          statement.bindLong(25, _tmp_4);
        } else {
          statement.bindNull(25);
        }
        final GameStats _tmpGameStats = entity.getGameStats();
        if (_tmpGameStats != null) {
          statement.bindLong(26, _tmpGameStats.getUserXuId());
          if (_tmpGameStats.getTitleId() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpGameStats.getTitleId());
          }
          final String _tmp_5 = GameStatsListConverter.INSTANCE.fromArrayList(_tmpGameStats.getGameStats());
          if (_tmp_5 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_5);
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final UserGameDetail _tmpDetail = entity.getDetail();
        if (_tmpDetail != null) {
          if (_tmpDetail.getDescription() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpDetail.getDescription());
          }
          if (_tmpDetail.getShortDescription() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpDetail.getShortDescription());
          }
          if (_tmpDetail.getPublisherName() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpDetail.getPublisherName());
          }
          if (_tmpDetail.getDeveloperName() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpDetail.getDeveloperName());
          }
          final String _tmp_6 = StringListConverter.INSTANCE.fromList(_tmpDetail.getGenres());
          if (_tmp_6 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_6);
          }
          if (_tmpDetail.getReleaseDate() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpDetail.getReleaseDate());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final Stats _tmpStats = entity.getStats();
        if (_tmpStats != null) {
          statement.bindLong(35, _tmpStats.getSourceVersion());
        } else {
          statement.bindNull(35);
        }
      }
    };
    this.__insertionAdapterOfGameStats = new EntityInsertionAdapter<GameStats>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GameStats` (`userXuId`,`titleId`,`gameStats`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameStats entity) {
        statement.bindLong(1, entity.getUserXuId());
        if (entity.getTitleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleId());
        }
        final String _tmp = GameStatsListConverter.INSTANCE.fromArrayList(entity.getGameStats());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfUserGames = new EntityInsertionAdapter<UserGames>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserGames` (`userXuId`,`lastGameUpdated`,`created`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserGames entity) {
        statement.bindLong(1, entity.getUserXuId());
        statement.bindLong(2, entity.getLastGameUpdated());
        statement.bindLong(3, entity.getCreated());
      }
    };
    this.__insertionAdapterOfAchievementFavorite = new EntityInsertionAdapter<AchievementFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AchievementFavorite` (`gameId`,`id`,`favorite`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AchievementFavorite entity) {
        if (entity.getGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGameId());
        }
        statement.bindLong(2, entity.getId());
        final int _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfUserGameDetails = new EntityInsertionAdapter<UserGameDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserGameDetails` (`userXuId`,`titleId`,`images`,`detail_description`,`detail_shortDescription`,`detail_publisherName`,`detail_developerName`,`detail_genres`,`detail_releaseDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserGameDetails entity) {
        statement.bindLong(1, entity.getUserXuId());
        if (entity.getTitleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleId());
        }
        final String _tmp = GameImageConverter.INSTANCE.fromArrayList(entity.getImages());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final UserGameDetail _tmpDetail = entity.getDetail();
        if (_tmpDetail != null) {
          if (_tmpDetail.getDescription() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpDetail.getDescription());
          }
          if (_tmpDetail.getShortDescription() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpDetail.getShortDescription());
          }
          if (_tmpDetail.getPublisherName() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpDetail.getPublisherName());
          }
          if (_tmpDetail.getDeveloperName() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpDetail.getDeveloperName());
          }
          final String _tmp_1 = StringListConverter.INSTANCE.fromList(_tmpDetail.getGenres());
          if (_tmp_1 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_1);
          }
          if (_tmpDetail.getReleaseDate() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDetail.getReleaseDate());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
    this.__insertionAdapterOfWallGroup = new EntityInsertionAdapter<WallGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WallGroup` (`groupId`,`owner`,`name`,`description`,`lastMessage`,`image`,`color`,`tags`,`admin`,`inviteOnly`,`favorite`,`order`,`members`,`requests`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WallGroup entity) {
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
        statement.bindLong(2, entity.getOwner());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        statement.bindLong(5, entity.getLastMessage());
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        if (entity.getColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getColor());
        }
        if (entity.getTags() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTags());
        }
        final int _tmp = entity.getAdmin() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getInviteOnly() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        statement.bindLong(12, entity.getOrder());
        final String _tmp_3 = LongListConverter.INSTANCE.fromArray(entity.getMembers());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4 = LongListConverter.INSTANCE.fromArray(entity.getRequests());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfWallGroups = new EntityInsertionAdapter<WallGroups>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WallGroups` (`pk`,`created`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WallGroups entity) {
        if (entity.getPk() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPk());
        }
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfWallGroupFavorite = new EntityInsertionAdapter<WallGroupFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WallGroupFavorite` (`groupId`,`favorite`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WallGroupFavorite entity) {
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
        final int _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__insertionAdapterOfWallMessage = new EntityInsertionAdapter<WallMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WallMessage` (`messageId`,`groupId`,`gamerTag`,`userXuId`,`message`,`timestamp`,`update`,`recipients`,`quote`,`votes`,`voters`,`reactions`,`attachment_mime`,`attachment_imageUrl`,`attachment_width`,`attachment_height`,`attachment_sticker`,`attachment_local`,`attachment_giphy`,`attachment_dalle`,`attachment_prompt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WallMessage entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        if (entity.getGamerTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGamerTag());
        }
        statement.bindLong(4, entity.getUserXuId());
        if (entity.getMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMessage());
        }
        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.getUpdate());
        final String _tmp = LongListConverter.INSTANCE.fromArray(entity.getRecipients());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = WallMessageConverter.INSTANCE.fromWallMessage(entity.getQuote());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindLong(10, entity.getVotes());
        final String _tmp_2 = WallVoteArrayListConverter.INSTANCE.fromArray(entity.getVoters());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = WallReactionsArrayListConverter.INSTANCE.fromArrayList(entity.getReactions());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final MessageAttachment _tmpAttachment = entity.getAttachment();
        if (_tmpAttachment != null) {
          if (_tmpAttachment.getMime() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAttachment.getMime());
          }
          if (_tmpAttachment.getImageUrl() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAttachment.getImageUrl());
          }
          statement.bindLong(15, _tmpAttachment.getWidth());
          statement.bindLong(16, _tmpAttachment.getHeight());
          final int _tmp_4 = _tmpAttachment.getSticker() ? 1 : 0;
          statement.bindLong(17, _tmp_4);
          final int _tmp_5 = _tmpAttachment.getLocal() ? 1 : 0;
          statement.bindLong(18, _tmp_5);
          final int _tmp_6 = _tmpAttachment.getGiphy() ? 1 : 0;
          statement.bindLong(19, _tmp_6);
          final int _tmp_7 = _tmpAttachment.getDalle() ? 1 : 0;
          statement.bindLong(20, _tmp_7);
          if (_tmpAttachment.getPrompt() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpAttachment.getPrompt());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    this.__insertionAdapterOfLatestAchievement = new EntityInsertionAdapter<LatestAchievement>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LatestAchievement` (`isOldAchievement`,`id`,`name`,`userXuId`,`titleId`,`progressState`,`platforms`,`platform`,`achievementType`,`participationType`,`estimatedTime`,`description`,`lockedDescription`,`isSecret`,`gamerscore`,`imageUrl`,`timeUnlocked`,`unlocked`,`favorite`,`unlockedDate`,`points`,`imageId`,`type`,`rewards`,`mediaAssets`,`rarity_currentCategory`,`rarity_currentPercentage`,`progression_requirements`,`progression_timeUnlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LatestAchievement entity) {
        final int _tmp = entity.isOldAchievement() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getUserXuId());
        if (entity.getTitleId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitleId());
        }
        if (entity.getProgressState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProgressState());
        }
        final String _tmp_1 = StringSetConverter.INSTANCE.fromArray(entity.getPlatforms());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        statement.bindLong(8, entity.getPlatform());
        if (entity.getAchievementType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAchievementType());
        }
        if (entity.getParticipationType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getParticipationType());
        }
        if (entity.getEstimatedTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEstimatedTime());
        }
        if (entity.description == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.description);
        }
        if (entity.lockedDescription == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.lockedDescription);
        }
        final int _tmp_2 = entity.isSecret() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        statement.bindLong(15, entity.getGamerscore());
        if (entity.getImageUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getImageUrl());
        }
        if (entity.getTimeUnlocked() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTimeUnlocked());
        }
        final int _tmp_3 = entity.getUnlocked() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        final int _tmp_4 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        statement.bindLong(20, entity.getUnlockedDate());
        statement.bindLong(21, entity.getPoints());
        statement.bindLong(22, entity.getImageId());
        statement.bindLong(23, entity.getType());
        final String _tmp_5 = UserAchievementRewardsConverter.INSTANCE.fromArrayList(entity.getRewards());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_5);
        }
        final String _tmp_6 = UserAchievementMediaAssetsConverter.INSTANCE.fromArrayList(entity.getMediaAssets());
        if (_tmp_6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_6);
        }
        final AchievementRarity _tmpRarity = entity.rarity;
        if (_tmpRarity.getCurrentCategory() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpRarity.getCurrentCategory());
        }
        statement.bindDouble(27, _tmpRarity.getCurrentPercentage());
        final AchievementProgression _tmpProgression = entity.getProgression();
        if (_tmpProgression != null) {
          final String _tmp_7 = UserAchievementRequirementsConverter.INSTANCE.fromArrayList(_tmpProgression.getRequirements());
          if (_tmp_7 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_7);
          }
          if (_tmpProgression.getTimeUnlocked() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpProgression.getTimeUnlocked());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
        }
      }
    };
    this.__insertionAdapterOfLatestAchievements = new EntityInsertionAdapter<LatestAchievements>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LatestAchievements` (`userXuId`,`created`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LatestAchievements entity) {
        statement.bindLong(1, entity.getUserXuId());
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfBlogItem = new EntityInsertionAdapter<BlogItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BlogItem` (`blogId`,`itemId`,`title`,`creator`,`thumbnail`,`authorTitle`,`pubDate`,`link`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BlogItem entity) {
        statement.bindLong(1, entity.getBlogId());
        if (entity.getItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreator());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbnail());
        }
        if (entity.getAuthorTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuthorTitle());
        }
        statement.bindLong(7, entity.getPubDate());
        if (entity.getLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLink());
        }
      }
    };
    this.__insertionAdapterOfBlogItems = new EntityInsertionAdapter<BlogItems>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BlogItems` (`blogId`,`created`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BlogItems entity) {
        statement.bindLong(1, entity.getBlogId());
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Review` (`titleId`,`userXuId`,`gamerTag`,`userStars`,`publishedDate`,`userReview`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Review entity) {
        if (entity.getTitleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitleId());
        }
        statement.bindLong(2, entity.getUserXuId());
        if (entity.getGamerTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGamerTag());
        }
        statement.bindDouble(4, entity.getUserStars());
        statement.bindLong(5, entity.getPublishedDate());
        if (entity.getUserReview() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserReview());
        }
      }
    };
    this.__insertionAdapterOfGameReviews = new EntityInsertionAdapter<GameReviews>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GameReviews` (`titleId`,`created`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameReviews entity) {
        if (entity.getTitleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitleId());
        }
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfProfileFavorite = new EntityInsertionAdapter<ProfileFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ProfileFavorite` (`userXuId`,`favorite`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileFavorite entity) {
        statement.bindLong(1, entity.getUserXuId());
        final int _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfGameFavorite = new EntityDeletionOrUpdateAdapter<GameFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `GameFavorite` WHERE `gameId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameFavorite entity) {
        if (entity.getGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGameId());
        }
      }
    };
    this.__deletionAdapterOfAchievementFavorite = new EntityDeletionOrUpdateAdapter<AchievementFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AchievementFavorite` WHERE `gameId` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AchievementFavorite entity) {
        if (entity.getGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGameId());
        }
        statement.bindLong(2, entity.getId());
      }
    };
    this.__deletionAdapterOfWallGroupFavorite = new EntityDeletionOrUpdateAdapter<WallGroupFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `WallGroupFavorite` WHERE `groupId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WallGroupFavorite entity) {
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
      }
    };
    this.__deletionAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Profile` WHERE `userXuId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Profile entity) {
        statement.bindLong(1, entity.getUserXuId());
      }
    };
    this.__deletionAdapterOfProfileFavorite = new EntityDeletionOrUpdateAdapter<ProfileFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ProfileFavorite` WHERE `userXuId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileFavorite entity) {
        statement.bindLong(1, entity.getUserXuId());
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE MessageInbox SET message_conversation_isRead = CASE WHEN message_conversation_isRead IS NULL THEN NULL ELSE 1 END, message_group_channel_isRead = CASE WHEN message_group_channel_isRead IS NULL THEN NULL ELSE 1 END WHERE primaryKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInbox = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MessageInbox";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessagesInbox = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MessagesInbox";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfiles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Profile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFriends = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FriendsRelation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Profile WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFriend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FriendsRelation WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCaptures = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Capture";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGamesUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GamesUpdate";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGames = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Game";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGameStats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GameStats";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserGameFavorites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GameFavorite";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserGameDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserGameDetails";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserGameDetails_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserGameDetails WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserGame = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserGame WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserGame_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserGame";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAchievements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Achievements WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAchievements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Achievements";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAchievement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Achievement";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAchievementsFavorites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM AchievementFavorite";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserGameAchievements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE UserGame SET achievement_totalAchievements = ? WHERE titleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAchievement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Achievement WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserGames = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserGames WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserGames_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserGames";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WallGroup WHERE groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallGroups = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WallGroup";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallGroupFavorites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WallGroupFavorite";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WallMessage WHERE groupId = ? AND timestamp <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallMessages_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WallMessage";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLatestAchievements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LatestAchievements WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLatestAchievements_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LatestAchievements";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLatestAchievement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LatestAchievement WHERE userXuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLatestAchievement_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LatestAchievement";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldBlogItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BlogItem WHERE pubDate <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReviews = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Review WHERE titleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfileFavorites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ProfileFavorite";
        return _query;
      }
    };
  }

  @Override
  public Object insertInbox(final List<MessageInbox> inboxes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageInbox.insert(inboxes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertInbox(final MessagesInbox inboxes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessagesInbox.insert(inboxes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertInbox(final MessageInbox inboxes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageInbox.insert(inboxes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertConversation(final MessageInbox message,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageInbox.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMessage(final Message message, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMessages(final List<Message> messages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFriends(final Collection<FriendsRelation> friends,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendsRelation.insert(friends);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFriends(final Friends friends, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriends.insert(friends);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertProfile(final Profile profile, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertProfiles(final Collection<Profile> profile,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCaptures(final Collection<Capture> captures,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCapture.insert(captures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCaptures(final Captures captures,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCaptures.insert(captures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGamesUpdate(final GamesUpdate gamesUpdate,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGamesUpdate.insert(gamesUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGames(final Collection<Game> game,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGame.insert(game);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateGame(final Game game, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGame.insert(game);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOtherWithGame(final Collection<OtherWithGame> others,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOtherWithGame.insert(others);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOthersWithGame(final OthersWithGame others,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOthersWithGame.insert(others);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserAchievements(final Collection<? extends Achievement> achievements,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAchievement.insert(achievements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserAchievements(final Achievements achievements,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAchievements.insert(achievements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserGameFavorite(final GameFavorite favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameFavorite.insert(favorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserGame(final UserGame game, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserGame.insert(game);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserGameStats(final List<GameStats> stats,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameStats.insert(stats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserGames(final UserGames games,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserGames.insert(games);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserGames(final Collection<UserGame> games,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserGame.insert(games);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserAchievementFavorite(final AchievementFavorite favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAchievementFavorite.insert(favorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserGameDetails(final List<UserGameDetails> details,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserGameDetails.insert(details);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWallGroup(final WallGroup groups,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallGroup.insert(groups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWallGroups(final WallGroups groups,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallGroups.insert(groups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWallGroups(final Collection<WallGroup> group,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallGroup.insert(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWallGroupFavorite(final WallGroupFavorite favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallGroupFavorite.insert(favorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWallMessage(final WallMessage groups,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallMessage.insert(groups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWallMessages(final Collection<WallMessage> groups,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallMessage.insert(groups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLatestAchievement(final Collection<LatestAchievement> achievement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLatestAchievement.insert(achievement);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLatestAchievements(final LatestAchievements achievements,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLatestAchievements.insert(achievements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBlogItems(final ArrayList<BlogItem> blog,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBlogItem.insert(blog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBlogItems(final BlogItems blog,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBlogItems.insert(blog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertReviews(final List<Review> review,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReview.insert(review);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertReviews(final GameReviews review,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameReviews.insert(review);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateReview(final Review review, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReview.insert(review);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insert(final Profile user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUsers(final Collection<Profile> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavorite(final ProfileFavorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFriend(final FriendsRelation friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendsRelation.insert(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertProfileFavorites(final Collection<ProfileFavorite> users,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileFavorite.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertProfileFavorite(final ProfileFavorite users,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileFavorite.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserGameFavorite(final GameFavorite favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGameFavorite.handle(favorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserAchievementFavorite(final AchievementFavorite favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAchievementFavorite.handle(favorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWallGroupFavorite(final WallGroupFavorite favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWallGroupFavorite.handle(favorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Profile p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProfile.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final ProfileFavorite user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProfileFavorite.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteProfileFavorite(final ProfileFavorite user,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProfileFavorite.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAsRead(final String conversationID,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
        int _argIndex = 1;
        if (conversationID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationID);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkAsRead.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteInbox(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInbox.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteInbox.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMessages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMessages.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMessages(final String conversationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages_1.acquire();
        int _argIndex = 1;
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMessages_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMessageInbox(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInbox.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteInbox.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMessagesInbox(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesInbox.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMessagesInbox.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProfiles(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfiles.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProfiles.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFriends(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriends.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFriends.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProfile(final long xuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, xuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProfile.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFriend(final long xuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, xuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFriend.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCaptures(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCaptures.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCaptures.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteGamesUpdate(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGamesUpdate.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteGamesUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteGames(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGames.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteGames.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteGameStats(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameStats.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteGameStats.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserGameFavorites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGameFavorites.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserGameFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserGameDetails(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGameDetails.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserGameDetails.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserGameDetails(final long xuid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGameDetails_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, xuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserGameDetails_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserGame(final long xuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGame.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, xuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserGame.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserGame(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGame_1.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserGame_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserAchievements(final long xuid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAchievements.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, xuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserAchievements.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAchievements(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAchievements.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAchievements.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAchievement(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAchievement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAchievement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserAchievementsFavorites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAchievementsFavorites.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserAchievementsFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserGameAchievements(final String titleId, final int currentAchievements,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserGameAchievements.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentAchievements);
        _argIndex = 2;
        if (titleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, titleId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUserGameAchievements.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserAchievement(final long profileId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAchievement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, profileId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserAchievement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserGames(final long xuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGames.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, xuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserGames.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserGames(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGames_1.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserGames_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWallGroup(final String group, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallGroup.acquire();
        int _argIndex = 1;
        if (group == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, group);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWallGroup.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWallGroups(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallGroups.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWallGroups.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWallGroupFavorites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallGroupFavorites.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWallGroupFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWallMessages(final String group, final long outdated,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallMessages.acquire();
        int _argIndex = 1;
        if (group == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, group);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, outdated);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWallMessages.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWallMessages(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallMessages_1.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWallMessages_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLatestAchievements(final long xuid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLatestAchievements.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, xuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLatestAchievements.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLatestAchievements(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLatestAchievements_1.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLatestAchievements_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLatestAchievement(final long xuid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLatestAchievement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, xuid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLatestAchievement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLatestAchievement(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLatestAchievement_1.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLatestAchievement_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldBlogItems(final long outdated,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldBlogItems.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, outdated);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldBlogItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteReviews(final String gameId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReviews.acquire();
        int _argIndex = 1;
        if (gameId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, gameId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteReviews.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProfileFavorites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileFavorites.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProfileFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Profile>> getObservableFavorites() {
    final String _sql = "SELECT p.*, f.favorite FROM Profile p INNER JOIN ProfileFavorite f ON p.userXuId = f.userXuId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Profile",
        "ProfileFavorite"}, new Callable<List<Profile>>() {
      @Override
      @NonNull
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
          final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
          final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
          final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
          final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
          final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
          final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
          final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
          final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
          final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
          final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
          final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Profile _item;
            final PreferredColor _tmpPreferredColor;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
              _tmpPreferredColor = new PreferredColor();
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
              final String _tmpTertiaryColor;
              if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                _tmpTertiaryColor = null;
              } else {
                _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
              }
              _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
            } else {
              _tmpPreferredColor = null;
            }
            _item = new Profile();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final boolean _tmpIsFollowedByCaller;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
            _tmpIsFollowedByCaller = _tmp != 0;
            _item.setFollowedByCaller(_tmpIsFollowedByCaller);
            final boolean _tmpIsFollowingCaller;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
            _tmpIsFollowingCaller = _tmp_1 != 0;
            _item.setFollowingCaller(_tmpIsFollowingCaller);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _item.setRealName(_tmpRealName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _item.setGamerTag(_tmpGamerTag);
            final String _tmpDisplayPicRaw;
            if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
              _tmpDisplayPicRaw = null;
            } else {
              _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
            }
            _item.setDisplayPicRaw(_tmpDisplayPicRaw);
            final int _tmpGamerScore;
            _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
            _item.setGamerScore(_tmpGamerScore);
            final String _tmpPresenceTitleId;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
              _tmpPresenceTitleId = null;
            } else {
              _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
            }
            _item.setPresenceTitleId(_tmpPresenceTitleId);
            final String _tmpPresenceState;
            if (_cursor.isNull(_cursorIndexOfPresenceState)) {
              _tmpPresenceState = null;
            } else {
              _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
            }
            _item.setPresenceState(_tmpPresenceState);
            final String _tmpPresenceRichText;
            if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
              _tmpPresenceRichText = null;
            } else {
              _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
            }
            _item.setPresenceRichText(_tmpPresenceRichText);
            final String _tmpPresenceDevice;
            if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
              _tmpPresenceDevice = null;
            } else {
              _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
            }
            _item.setPresenceDevice(_tmpPresenceDevice);
            final String _tmpPresenceText;
            if (_cursor.isNull(_cursorIndexOfPresenceText)) {
              _tmpPresenceText = null;
            } else {
              _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
            }
            _item.setPresenceText(_tmpPresenceText);
            final boolean _tmpIsPlayingGame;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
            _tmpIsPlayingGame = _tmp_2 != 0;
            _item.setPlayingGame(_tmpIsPlayingGame);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _item.setBio(_tmpBio);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.setLocale(_tmpLocale);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _item.setFollowingCount(_tmpFollowingCount);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpIsGold;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
            _tmpIsGold = _tmp_3 != 0;
            _item.setGold(_tmpIsGold);
            final List<String> _tmpPresenceTitleIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
            }
            _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            _item.setPresenceTitleIds(_tmpPresenceTitleIds);
            final String _tmpTenureLevel;
            if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
              _tmpTenureLevel = null;
            } else {
              _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
            }
            _item.setTenureLevel(_tmpTenureLevel);
            final String _tmpWatermarks;
            if (_cursor.isNull(_cursorIndexOfWatermarks)) {
              _tmpWatermarks = null;
            } else {
              _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
            }
            _item.setWatermarks(_tmpWatermarks);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpColorTheme;
            if (_cursor.isNull(_cursorIndexOfColorTheme)) {
              _tmpColorTheme = null;
            } else {
              _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
            }
            _item.setColorTheme(_tmpColorTheme);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            _item.setPreferredColor(_tmpPreferredColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMessages(final Continuation<? super List<Message>> $completion) {
    final String _sql = "SELECT * FROM Message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      @NonNull
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfMessageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDateTime");
          final int _cursorIndexOfFlagIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "flagIsDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isServerUpdated");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_channel_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_channel_id");
          final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_type");
          final int _cursorIndexOfNetworkId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_networkId");
          final int _cursorIndexOfConversationType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_conversationType");
          final int _cursorIndexOfConversationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_conversationId");
          final int _cursorIndexOfOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_owner");
          final int _cursorIndexOfSender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_sender");
          final int _cursorIndexOfMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_messageId");
          final int _cursorIndexOfClock_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_clock");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_isServerUpdated");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "change_name_payload_newName");
          final int _cursorIndexOfUserIds_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "kick_user_payload_userIds");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Message _item;
            final MessageChannel _tmpChannel;
            if (!(_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId))) {
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType_1);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpChannel = new MessageChannel(_tmpType,_tmpId);
            } else {
              _tmpChannel = null;
            }
            final MessagePayload _tmpPayload;
            if (!(_cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds))) {
              final MessageContentPayload _tmpContentPayload;
              if (!(_cursor.isNull(_cursorIndexOfParts))) {
                final MessageContentPayloadContent _tmpContent;
                if (!(_cursor.isNull(_cursorIndexOfParts))) {
                  _tmpContent = new MessageContentPayloadContent();
                  final List<MessageContentPayloadContentPart> _tmpParts;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfParts)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfParts);
                  }
                  _tmpParts = MessagePartConverter.INSTANCE.fromString(_tmp);
                  _tmpContent.setParts(_tmpParts);
                } else {
                  _tmpContent = null;
                }
                _tmpContentPayload = new MessageContentPayload();
                _tmpContentPayload.setContent(_tmpContent);
              } else {
                _tmpContentPayload = null;
              }
              final MessagePayloadParticipants _tmpAddGroupParticipantsPayload;
              if (!(_cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited))) {
                _tmpAddGroupParticipantsPayload = new MessagePayloadParticipants();
                final List<String> _tmpUsersAdded;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUsersAdded)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfUsersAdded);
                }
                _tmpUsersAdded = StringListConverter.INSTANCE.fromString(_tmp_1);
                _tmpAddGroupParticipantsPayload.setUsersAdded(_tmpUsersAdded);
                final List<String> _tmpUsersInvited;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUsersInvited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfUsersInvited);
                }
                _tmpUsersInvited = StringListConverter.INSTANCE.fromString(_tmp_2);
                _tmpAddGroupParticipantsPayload.setUsersInvited(_tmpUsersInvited);
              } else {
                _tmpAddGroupParticipantsPayload = null;
              }
              final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload;
              if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner))) {
                _tmpOwnershipTransferPayload = new MessagePayloadOwnershipTransfer();
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _tmpOwnershipTransferPayload.setUserId(_tmpUserId);
                final boolean _tmpShouldRemoveOldOwner;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner);
                _tmpShouldRemoveOldOwner = _tmp_3 != 0;
                _tmpOwnershipTransferPayload.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner);
              } else {
                _tmpOwnershipTransferPayload = null;
              }
              final MessagePayloadChangeName _tmpChangeGroupNamePayload;
              if (!(_cursor.isNull(_cursorIndexOfNewName))) {
                final String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                  _tmpNewName = null;
                } else {
                  _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                _tmpChangeGroupNamePayload = new MessagePayloadChangeName(_tmpNewName);
              } else {
                _tmpChangeGroupNamePayload = null;
              }
              final MessagePayloadKickUser _tmpKickUserPayload;
              if (!(_cursor.isNull(_cursorIndexOfUserIds))) {
                _tmpKickUserPayload = new MessagePayloadKickUser();
                final List<String> _tmpUserIds;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUserIds)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfUserIds);
                }
                _tmpUserIds = StringListConverter.INSTANCE.fromString(_tmp_4);
                _tmpKickUserPayload.setUserIds(_tmpUserIds);
              } else {
                _tmpKickUserPayload = null;
              }
              _tmpPayload = new MessagePayload();
              final String _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp_1);
              }
              _tmpPayload.setTimestamp(_tmpTimestamp);
              final String _tmpLastUpdateTimestamp;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1)) {
                _tmpLastUpdateTimestamp = null;
              } else {
                _tmpLastUpdateTimestamp = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_1);
              }
              _tmpPayload.setLastUpdateTimestamp(_tmpLastUpdateTimestamp);
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_2)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_2);
              }
              _tmpPayload.setType(_tmpType_1);
              final String _tmpNetworkId;
              if (_cursor.isNull(_cursorIndexOfNetworkId_1)) {
                _tmpNetworkId = null;
              } else {
                _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId_1);
              }
              _tmpPayload.setNetworkId(_tmpNetworkId);
              final String _tmpConversationType;
              if (_cursor.isNull(_cursorIndexOfConversationType_1)) {
                _tmpConversationType = null;
              } else {
                _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType_1);
              }
              _tmpPayload.setConversationType(_tmpConversationType);
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId_1)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId_1);
              }
              _tmpPayload.setConversationId(_tmpConversationId);
              final String _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner_1)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner_1);
              }
              _tmpPayload.setOwner(_tmpOwner);
              final String _tmpSender;
              if (_cursor.isNull(_cursorIndexOfSender_1)) {
                _tmpSender = null;
              } else {
                _tmpSender = _cursor.getString(_cursorIndexOfSender_1);
              }
              _tmpPayload.setSender(_tmpSender);
              final String _tmpMessageId;
              if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                _tmpMessageId = null;
              } else {
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId_1);
              }
              _tmpPayload.setMessageId(_tmpMessageId);
              final String _tmpClock;
              if (_cursor.isNull(_cursorIndexOfClock_1)) {
                _tmpClock = null;
              } else {
                _tmpClock = _cursor.getString(_cursorIndexOfClock_1);
              }
              _tmpPayload.setClock(_tmpClock);
              final boolean _tmpIsDeleted;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
              _tmpIsDeleted = _tmp_5 != 0;
              _tmpPayload.setDeleted(_tmpIsDeleted);
              final boolean _tmpIsServerUpdated;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsServerUpdated_1);
              _tmpIsServerUpdated = _tmp_6 != 0;
              _tmpPayload.setServerUpdated(_tmpIsServerUpdated);
              _tmpPayload.setContentPayload(_tmpContentPayload);
              _tmpPayload.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload);
              _tmpPayload.setOwnershipTransferPayload(_tmpOwnershipTransferPayload);
              _tmpPayload.setChangeGroupNamePayload(_tmpChangeGroupNamePayload);
              _tmpPayload.setKickUserPayload(_tmpKickUserPayload);
            } else {
              _tmpPayload = null;
            }
            final MessageContentPayload _tmpContentPayload_1;
            if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
              final MessageContentPayloadContent _tmpContent_1;
              if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                _tmpContent_1 = new MessageContentPayloadContent();
                final List<MessageContentPayloadContentPart> _tmpParts_1;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfParts_1)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfParts_1);
                }
                _tmpParts_1 = MessagePartConverter.INSTANCE.fromString(_tmp_7);
                _tmpContent_1.setParts(_tmpParts_1);
              } else {
                _tmpContent_1 = null;
              }
              _tmpContentPayload_1 = new MessageContentPayload();
              _tmpContentPayload_1.setContent(_tmpContent_1);
            } else {
              _tmpContentPayload_1 = null;
            }
            final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_1;
            if (!(_cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1))) {
              _tmpAddGroupParticipantsPayload_1 = new MessagePayloadParticipants();
              final List<String> _tmpUsersAdded_1;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUsersAdded_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfUsersAdded_1);
              }
              _tmpUsersAdded_1 = StringListConverter.INSTANCE.fromString(_tmp_8);
              _tmpAddGroupParticipantsPayload_1.setUsersAdded(_tmpUsersAdded_1);
              final List<String> _tmpUsersInvited_1;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfUsersInvited_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfUsersInvited_1);
              }
              _tmpUsersInvited_1 = StringListConverter.INSTANCE.fromString(_tmp_9);
              _tmpAddGroupParticipantsPayload_1.setUsersInvited(_tmpUsersInvited_1);
            } else {
              _tmpAddGroupParticipantsPayload_1 = null;
            }
            final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_1;
            if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1))) {
              _tmpOwnershipTransferPayload_1 = new MessagePayloadOwnershipTransfer();
              final String _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
              }
              _tmpOwnershipTransferPayload_1.setUserId(_tmpUserId_1);
              final boolean _tmpShouldRemoveOldOwner_1;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_1);
              _tmpShouldRemoveOldOwner_1 = _tmp_10 != 0;
              _tmpOwnershipTransferPayload_1.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_1);
            } else {
              _tmpOwnershipTransferPayload_1 = null;
            }
            final MessagePayloadChangeName _tmpChangeGroupNamePayload_1;
            if (!(_cursor.isNull(_cursorIndexOfNewName_1))) {
              final String _tmpNewName_1;
              if (_cursor.isNull(_cursorIndexOfNewName_1)) {
                _tmpNewName_1 = null;
              } else {
                _tmpNewName_1 = _cursor.getString(_cursorIndexOfNewName_1);
              }
              _tmpChangeGroupNamePayload_1 = new MessagePayloadChangeName(_tmpNewName_1);
            } else {
              _tmpChangeGroupNamePayload_1 = null;
            }
            final MessagePayloadKickUser _tmpKickUserPayload_1;
            if (!(_cursor.isNull(_cursorIndexOfUserIds_1))) {
              _tmpKickUserPayload_1 = new MessagePayloadKickUser();
              final List<String> _tmpUserIds_1;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfUserIds_1)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfUserIds_1);
              }
              _tmpUserIds_1 = StringListConverter.INSTANCE.fromString(_tmp_11);
              _tmpKickUserPayload_1.setUserIds(_tmpUserIds_1);
            } else {
              _tmpKickUserPayload_1 = null;
            }
            _item = new Message();
            final String _tmpMessageTime;
            if (_cursor.isNull(_cursorIndexOfMessageTime)) {
              _tmpMessageTime = null;
            } else {
              _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
            }
            _item.setMessageTime(_tmpMessageTime);
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            _item.setMessageType(_tmpMessageType);
            final long _tmpMessageDateTime;
            _tmpMessageDateTime = _cursor.getLong(_cursorIndexOfMessageDateTime);
            _item.setMessageDateTime(_tmpMessageDateTime);
            final boolean _tmpFlagIsDeleted;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfFlagIsDeleted);
            _tmpFlagIsDeleted = _tmp_12 != 0;
            _item.setFlagIsDeleted(_tmpFlagIsDeleted);
            final String _tmpTimestamp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp_1 = null;
            } else {
              _tmpTimestamp_1 = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp_1);
            final String _tmpLastUpdateTimestamp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmpLastUpdateTimestamp_1 = null;
            } else {
              _tmpLastUpdateTimestamp_1 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _item.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_1);
            final String _tmpType_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType_2 = null;
            } else {
              _tmpType_2 = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType_2);
            final String _tmpNetworkId_1;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId_1 = null;
            } else {
              _tmpNetworkId_1 = _cursor.getString(_cursorIndexOfNetworkId);
            }
            _item.setNetworkId(_tmpNetworkId_1);
            final String _tmpConversationType_1;
            if (_cursor.isNull(_cursorIndexOfConversationType)) {
              _tmpConversationType_1 = null;
            } else {
              _tmpConversationType_1 = _cursor.getString(_cursorIndexOfConversationType);
            }
            _item.setConversationType(_tmpConversationType_1);
            final String _tmpConversationId_1;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId_1 = null;
            } else {
              _tmpConversationId_1 = _cursor.getString(_cursorIndexOfConversationId);
            }
            _item.setConversationId(_tmpConversationId_1);
            final String _tmpOwner_1;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner_1 = null;
            } else {
              _tmpOwner_1 = _cursor.getString(_cursorIndexOfOwner);
            }
            _item.setOwner(_tmpOwner_1);
            final String _tmpSender_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender_1 = null;
            } else {
              _tmpSender_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.setSender(_tmpSender_1);
            final String _tmpMessageId_1;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId_1 = null;
            } else {
              _tmpMessageId_1 = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item.setMessageId(_tmpMessageId_1);
            final String _tmpClock_1;
            if (_cursor.isNull(_cursorIndexOfClock)) {
              _tmpClock_1 = null;
            } else {
              _tmpClock_1 = _cursor.getString(_cursorIndexOfClock);
            }
            _item.setClock(_tmpClock_1);
            final boolean _tmpIsDeleted_1;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted_1 = _tmp_13 != 0;
            _item.setDeleted(_tmpIsDeleted_1);
            final boolean _tmpIsServerUpdated_1;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsServerUpdated);
            _tmpIsServerUpdated_1 = _tmp_14 != 0;
            _item.setServerUpdated(_tmpIsServerUpdated_1);
            _item.setChannel(_tmpChannel);
            _item.setPayload(_tmpPayload);
            _item.setContentPayload(_tmpContentPayload_1);
            _item.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_1);
            _item.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_1);
            _item.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_1);
            _item.setKickUserPayload(_tmpKickUserPayload_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessages(final String conversationId,
      final Continuation<? super List<Message>> $completion) {
    final String _sql = "SELECT * FROM Message WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      @NonNull
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfMessageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDateTime");
          final int _cursorIndexOfFlagIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "flagIsDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isServerUpdated");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_channel_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_channel_id");
          final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_type");
          final int _cursorIndexOfNetworkId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_networkId");
          final int _cursorIndexOfConversationType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_conversationType");
          final int _cursorIndexOfConversationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_conversationId");
          final int _cursorIndexOfOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_owner");
          final int _cursorIndexOfSender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_sender");
          final int _cursorIndexOfMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_messageId");
          final int _cursorIndexOfClock_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_clock");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_isServerUpdated");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "change_name_payload_newName");
          final int _cursorIndexOfUserIds_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "kick_user_payload_userIds");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Message _item;
            final MessageChannel _tmpChannel;
            if (!(_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId))) {
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType_1);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpChannel = new MessageChannel(_tmpType,_tmpId);
            } else {
              _tmpChannel = null;
            }
            final MessagePayload _tmpPayload;
            if (!(_cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds))) {
              final MessageContentPayload _tmpContentPayload;
              if (!(_cursor.isNull(_cursorIndexOfParts))) {
                final MessageContentPayloadContent _tmpContent;
                if (!(_cursor.isNull(_cursorIndexOfParts))) {
                  _tmpContent = new MessageContentPayloadContent();
                  final List<MessageContentPayloadContentPart> _tmpParts;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfParts)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfParts);
                  }
                  _tmpParts = MessagePartConverter.INSTANCE.fromString(_tmp);
                  _tmpContent.setParts(_tmpParts);
                } else {
                  _tmpContent = null;
                }
                _tmpContentPayload = new MessageContentPayload();
                _tmpContentPayload.setContent(_tmpContent);
              } else {
                _tmpContentPayload = null;
              }
              final MessagePayloadParticipants _tmpAddGroupParticipantsPayload;
              if (!(_cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited))) {
                _tmpAddGroupParticipantsPayload = new MessagePayloadParticipants();
                final List<String> _tmpUsersAdded;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUsersAdded)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfUsersAdded);
                }
                _tmpUsersAdded = StringListConverter.INSTANCE.fromString(_tmp_1);
                _tmpAddGroupParticipantsPayload.setUsersAdded(_tmpUsersAdded);
                final List<String> _tmpUsersInvited;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUsersInvited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfUsersInvited);
                }
                _tmpUsersInvited = StringListConverter.INSTANCE.fromString(_tmp_2);
                _tmpAddGroupParticipantsPayload.setUsersInvited(_tmpUsersInvited);
              } else {
                _tmpAddGroupParticipantsPayload = null;
              }
              final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload;
              if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner))) {
                _tmpOwnershipTransferPayload = new MessagePayloadOwnershipTransfer();
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _tmpOwnershipTransferPayload.setUserId(_tmpUserId);
                final boolean _tmpShouldRemoveOldOwner;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner);
                _tmpShouldRemoveOldOwner = _tmp_3 != 0;
                _tmpOwnershipTransferPayload.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner);
              } else {
                _tmpOwnershipTransferPayload = null;
              }
              final MessagePayloadChangeName _tmpChangeGroupNamePayload;
              if (!(_cursor.isNull(_cursorIndexOfNewName))) {
                final String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                  _tmpNewName = null;
                } else {
                  _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                _tmpChangeGroupNamePayload = new MessagePayloadChangeName(_tmpNewName);
              } else {
                _tmpChangeGroupNamePayload = null;
              }
              final MessagePayloadKickUser _tmpKickUserPayload;
              if (!(_cursor.isNull(_cursorIndexOfUserIds))) {
                _tmpKickUserPayload = new MessagePayloadKickUser();
                final List<String> _tmpUserIds;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUserIds)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfUserIds);
                }
                _tmpUserIds = StringListConverter.INSTANCE.fromString(_tmp_4);
                _tmpKickUserPayload.setUserIds(_tmpUserIds);
              } else {
                _tmpKickUserPayload = null;
              }
              _tmpPayload = new MessagePayload();
              final String _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp_1);
              }
              _tmpPayload.setTimestamp(_tmpTimestamp);
              final String _tmpLastUpdateTimestamp;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1)) {
                _tmpLastUpdateTimestamp = null;
              } else {
                _tmpLastUpdateTimestamp = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_1);
              }
              _tmpPayload.setLastUpdateTimestamp(_tmpLastUpdateTimestamp);
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_2)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_2);
              }
              _tmpPayload.setType(_tmpType_1);
              final String _tmpNetworkId;
              if (_cursor.isNull(_cursorIndexOfNetworkId_1)) {
                _tmpNetworkId = null;
              } else {
                _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId_1);
              }
              _tmpPayload.setNetworkId(_tmpNetworkId);
              final String _tmpConversationType;
              if (_cursor.isNull(_cursorIndexOfConversationType_1)) {
                _tmpConversationType = null;
              } else {
                _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType_1);
              }
              _tmpPayload.setConversationType(_tmpConversationType);
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId_1)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId_1);
              }
              _tmpPayload.setConversationId(_tmpConversationId);
              final String _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner_1)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner_1);
              }
              _tmpPayload.setOwner(_tmpOwner);
              final String _tmpSender;
              if (_cursor.isNull(_cursorIndexOfSender_1)) {
                _tmpSender = null;
              } else {
                _tmpSender = _cursor.getString(_cursorIndexOfSender_1);
              }
              _tmpPayload.setSender(_tmpSender);
              final String _tmpMessageId;
              if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                _tmpMessageId = null;
              } else {
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId_1);
              }
              _tmpPayload.setMessageId(_tmpMessageId);
              final String _tmpClock;
              if (_cursor.isNull(_cursorIndexOfClock_1)) {
                _tmpClock = null;
              } else {
                _tmpClock = _cursor.getString(_cursorIndexOfClock_1);
              }
              _tmpPayload.setClock(_tmpClock);
              final boolean _tmpIsDeleted;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
              _tmpIsDeleted = _tmp_5 != 0;
              _tmpPayload.setDeleted(_tmpIsDeleted);
              final boolean _tmpIsServerUpdated;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsServerUpdated_1);
              _tmpIsServerUpdated = _tmp_6 != 0;
              _tmpPayload.setServerUpdated(_tmpIsServerUpdated);
              _tmpPayload.setContentPayload(_tmpContentPayload);
              _tmpPayload.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload);
              _tmpPayload.setOwnershipTransferPayload(_tmpOwnershipTransferPayload);
              _tmpPayload.setChangeGroupNamePayload(_tmpChangeGroupNamePayload);
              _tmpPayload.setKickUserPayload(_tmpKickUserPayload);
            } else {
              _tmpPayload = null;
            }
            final MessageContentPayload _tmpContentPayload_1;
            if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
              final MessageContentPayloadContent _tmpContent_1;
              if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                _tmpContent_1 = new MessageContentPayloadContent();
                final List<MessageContentPayloadContentPart> _tmpParts_1;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfParts_1)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfParts_1);
                }
                _tmpParts_1 = MessagePartConverter.INSTANCE.fromString(_tmp_7);
                _tmpContent_1.setParts(_tmpParts_1);
              } else {
                _tmpContent_1 = null;
              }
              _tmpContentPayload_1 = new MessageContentPayload();
              _tmpContentPayload_1.setContent(_tmpContent_1);
            } else {
              _tmpContentPayload_1 = null;
            }
            final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_1;
            if (!(_cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1))) {
              _tmpAddGroupParticipantsPayload_1 = new MessagePayloadParticipants();
              final List<String> _tmpUsersAdded_1;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUsersAdded_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfUsersAdded_1);
              }
              _tmpUsersAdded_1 = StringListConverter.INSTANCE.fromString(_tmp_8);
              _tmpAddGroupParticipantsPayload_1.setUsersAdded(_tmpUsersAdded_1);
              final List<String> _tmpUsersInvited_1;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfUsersInvited_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfUsersInvited_1);
              }
              _tmpUsersInvited_1 = StringListConverter.INSTANCE.fromString(_tmp_9);
              _tmpAddGroupParticipantsPayload_1.setUsersInvited(_tmpUsersInvited_1);
            } else {
              _tmpAddGroupParticipantsPayload_1 = null;
            }
            final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_1;
            if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1))) {
              _tmpOwnershipTransferPayload_1 = new MessagePayloadOwnershipTransfer();
              final String _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
              }
              _tmpOwnershipTransferPayload_1.setUserId(_tmpUserId_1);
              final boolean _tmpShouldRemoveOldOwner_1;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_1);
              _tmpShouldRemoveOldOwner_1 = _tmp_10 != 0;
              _tmpOwnershipTransferPayload_1.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_1);
            } else {
              _tmpOwnershipTransferPayload_1 = null;
            }
            final MessagePayloadChangeName _tmpChangeGroupNamePayload_1;
            if (!(_cursor.isNull(_cursorIndexOfNewName_1))) {
              final String _tmpNewName_1;
              if (_cursor.isNull(_cursorIndexOfNewName_1)) {
                _tmpNewName_1 = null;
              } else {
                _tmpNewName_1 = _cursor.getString(_cursorIndexOfNewName_1);
              }
              _tmpChangeGroupNamePayload_1 = new MessagePayloadChangeName(_tmpNewName_1);
            } else {
              _tmpChangeGroupNamePayload_1 = null;
            }
            final MessagePayloadKickUser _tmpKickUserPayload_1;
            if (!(_cursor.isNull(_cursorIndexOfUserIds_1))) {
              _tmpKickUserPayload_1 = new MessagePayloadKickUser();
              final List<String> _tmpUserIds_1;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfUserIds_1)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfUserIds_1);
              }
              _tmpUserIds_1 = StringListConverter.INSTANCE.fromString(_tmp_11);
              _tmpKickUserPayload_1.setUserIds(_tmpUserIds_1);
            } else {
              _tmpKickUserPayload_1 = null;
            }
            _item = new Message();
            final String _tmpMessageTime;
            if (_cursor.isNull(_cursorIndexOfMessageTime)) {
              _tmpMessageTime = null;
            } else {
              _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
            }
            _item.setMessageTime(_tmpMessageTime);
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            _item.setMessageType(_tmpMessageType);
            final long _tmpMessageDateTime;
            _tmpMessageDateTime = _cursor.getLong(_cursorIndexOfMessageDateTime);
            _item.setMessageDateTime(_tmpMessageDateTime);
            final boolean _tmpFlagIsDeleted;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfFlagIsDeleted);
            _tmpFlagIsDeleted = _tmp_12 != 0;
            _item.setFlagIsDeleted(_tmpFlagIsDeleted);
            final String _tmpTimestamp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp_1 = null;
            } else {
              _tmpTimestamp_1 = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp_1);
            final String _tmpLastUpdateTimestamp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmpLastUpdateTimestamp_1 = null;
            } else {
              _tmpLastUpdateTimestamp_1 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _item.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_1);
            final String _tmpType_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType_2 = null;
            } else {
              _tmpType_2 = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType_2);
            final String _tmpNetworkId_1;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId_1 = null;
            } else {
              _tmpNetworkId_1 = _cursor.getString(_cursorIndexOfNetworkId);
            }
            _item.setNetworkId(_tmpNetworkId_1);
            final String _tmpConversationType_1;
            if (_cursor.isNull(_cursorIndexOfConversationType)) {
              _tmpConversationType_1 = null;
            } else {
              _tmpConversationType_1 = _cursor.getString(_cursorIndexOfConversationType);
            }
            _item.setConversationType(_tmpConversationType_1);
            final String _tmpConversationId_1;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId_1 = null;
            } else {
              _tmpConversationId_1 = _cursor.getString(_cursorIndexOfConversationId);
            }
            _item.setConversationId(_tmpConversationId_1);
            final String _tmpOwner_1;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner_1 = null;
            } else {
              _tmpOwner_1 = _cursor.getString(_cursorIndexOfOwner);
            }
            _item.setOwner(_tmpOwner_1);
            final String _tmpSender_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender_1 = null;
            } else {
              _tmpSender_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.setSender(_tmpSender_1);
            final String _tmpMessageId_1;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId_1 = null;
            } else {
              _tmpMessageId_1 = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item.setMessageId(_tmpMessageId_1);
            final String _tmpClock_1;
            if (_cursor.isNull(_cursorIndexOfClock)) {
              _tmpClock_1 = null;
            } else {
              _tmpClock_1 = _cursor.getString(_cursorIndexOfClock);
            }
            _item.setClock(_tmpClock_1);
            final boolean _tmpIsDeleted_1;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted_1 = _tmp_13 != 0;
            _item.setDeleted(_tmpIsDeleted_1);
            final boolean _tmpIsServerUpdated_1;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsServerUpdated);
            _tmpIsServerUpdated_1 = _tmp_14 != 0;
            _item.setServerUpdated(_tmpIsServerUpdated_1);
            _item.setChannel(_tmpChannel);
            _item.setPayload(_tmpPayload);
            _item.setContentPayload(_tmpContentPayload_1);
            _item.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_1);
            _item.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_1);
            _item.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_1);
            _item.setKickUserPayload(_tmpKickUserPayload_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessagesInbox(final Continuation<? super MessagesInbox> $completion) {
    final String _sql = "SELECT * FROM MessagesInbox";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessagesInbox>() {
      @Override
      @Nullable
      public MessagesInbox call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final MessagesInbox _result;
          if (_cursor.moveToFirst()) {
            _result = new MessagesInbox();
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            _result.setPk(_tmpPk);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessagesInbox(final String conversationId,
      final Continuation<? super MessageInbox> $completion) {
    final String _sql = "SELECT * FROM MessageInbox WHERE primaryKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageInbox>() {
      @Override
      @Nullable
      public MessageInbox call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupType");
          final int _cursorIndexOfDisplayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_displayImageUrl");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_owner");
          final int _cursorIndexOfTimestampDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_timestampDate");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_participants");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupName");
          final int _cursorIndexOfCanInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_canInvite");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_created");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_id");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_voiceId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_channelName");
          final int _cursorIndexOfConsumptionHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_consumptionHorizon");
          final int _cursorIndexOfDirectMentionHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_directMentionHorizon");
          final int _cursorIndexOfClearHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_clearHorizon");
          final int _cursorIndexOfTicketValid = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_ticketValid");
          final int _cursorIndexOfNotificationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_notificationOptions");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_isRead");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageTime");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageType");
          final int _cursorIndexOfMessageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageDateTime");
          final int _cursorIndexOfFlagIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_flagIsDeleted");
          final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_lastUpdateTimestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_networkId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_conversationType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_conversationId");
          final int _cursorIndexOfOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_owner");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_sender");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageId");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_clock");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_isDeleted");
          final int _cursorIndexOfIsServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_isServerUpdated");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_channel_type");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_channel_id");
          final int _cursorIndexOfTimestamp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_type");
          final int _cursorIndexOfNetworkId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_networkId");
          final int _cursorIndexOfConversationType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_conversationType");
          final int _cursorIndexOfConversationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_conversationId");
          final int _cursorIndexOfOwner_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_owner");
          final int _cursorIndexOfSender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_sender");
          final int _cursorIndexOfMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_messageId");
          final int _cursorIndexOfClock_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_clock");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_isServerUpdated");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_change_name_payload_newName");
          final int _cursorIndexOfUserIds_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_kick_user_payload_userIds");
          final int _cursorIndexOfGroupType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_groupType");
          final int _cursorIndexOfConversationId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_conversationId");
          final int _cursorIndexOfIsRead_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_isRead");
          final int _cursorIndexOfTimestampDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_timestampDate");
          final int _cursorIndexOfOwner_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_owner");
          final int _cursorIndexOfDisplayImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_displayImageUrl");
          final int _cursorIndexOfReadHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_readHorizon");
          final int _cursorIndexOfParticipants_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_participants");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_name");
          final int _cursorIndexOfNetworkId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_networkId");
          final int _cursorIndexOfType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_folder");
          final int _cursorIndexOfDeleteHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_deleteHorizon");
          final int _cursorIndexOfNotificationOptions_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_notificationOptions");
          final int _cursorIndexOfDirectMentionHorizon_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_directMentionHorizon");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_muted");
          final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_recipient");
          final int _cursorIndexOfVoiceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_voiceId");
          final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_created");
          final int _cursorIndexOfMessageTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageTime");
          final int _cursorIndexOfMessageType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageType");
          final int _cursorIndexOfMessageDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageDateTime");
          final int _cursorIndexOfFlagIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_flagIsDeleted");
          final int _cursorIndexOfTimestamp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_lastUpdateTimestamp");
          final int _cursorIndexOfType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_type");
          final int _cursorIndexOfNetworkId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_networkId");
          final int _cursorIndexOfConversationType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_conversationType");
          final int _cursorIndexOfConversationId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_conversationId");
          final int _cursorIndexOfOwner_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_owner");
          final int _cursorIndexOfSender_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_sender");
          final int _cursorIndexOfMessageId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageId");
          final int _cursorIndexOfClock_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_clock");
          final int _cursorIndexOfIsDeleted_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_isDeleted");
          final int _cursorIndexOfIsServerUpdated_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_isServerUpdated");
          final int _cursorIndexOfType_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_channel_type");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_channel_id");
          final int _cursorIndexOfTimestamp_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_type");
          final int _cursorIndexOfNetworkId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_networkId");
          final int _cursorIndexOfConversationType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_conversationType");
          final int _cursorIndexOfConversationId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_conversationId");
          final int _cursorIndexOfOwner_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_owner");
          final int _cursorIndexOfSender_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_sender");
          final int _cursorIndexOfMessageId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_messageId");
          final int _cursorIndexOfClock_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_clock");
          final int _cursorIndexOfIsDeleted_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_isServerUpdated");
          final int _cursorIndexOfParts_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_change_name_payload_newName");
          final int _cursorIndexOfUserIds_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_kick_user_payload_userIds");
          final MessageInbox _result;
          if (_cursor.moveToFirst()) {
            final MessageGroup _tmpMessageGroup;
            if (!(_cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfDisplayImageUrl) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfTimestampDate) && _cursor.isNull(_cursorIndexOfParticipants) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCanInvite) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVoiceId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfConsumptionHorizon) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon) && _cursor.isNull(_cursorIndexOfClearHorizon) && _cursor.isNull(_cursorIndexOfTicketValid) && _cursor.isNull(_cursorIndexOfNotificationOptions) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
              final MessageGroupChannel _tmpChannel;
              if (!(_cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVoiceId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfConsumptionHorizon) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon) && _cursor.isNull(_cursorIndexOfClearHorizon) && _cursor.isNull(_cursorIndexOfTicketValid) && _cursor.isNull(_cursorIndexOfNotificationOptions) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
                final Message _tmpLastMessage;
                if (!(_cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
                  final MessageChannel _tmpChannel_1;
                  if (!(_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1))) {
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType_1)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfType_1);
                    }
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                      _tmpId = null;
                    } else {
                      _tmpId = _cursor.getString(_cursorIndexOfId_1);
                    }
                    _tmpChannel_1 = new MessageChannel(_tmpType,_tmpId);
                  } else {
                    _tmpChannel_1 = null;
                  }
                  final MessagePayload _tmpPayload;
                  if (!(_cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds))) {
                    final MessageContentPayload _tmpContentPayload;
                    if (!(_cursor.isNull(_cursorIndexOfParts))) {
                      final MessageContentPayloadContent _tmpContent;
                      if (!(_cursor.isNull(_cursorIndexOfParts))) {
                        _tmpContent = new MessageContentPayloadContent();
                        final List<MessageContentPayloadContentPart> _tmpParts;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfParts)) {
                          _tmp = null;
                        } else {
                          _tmp = _cursor.getString(_cursorIndexOfParts);
                        }
                        _tmpParts = MessagePartConverter.INSTANCE.fromString(_tmp);
                        _tmpContent.setParts(_tmpParts);
                      } else {
                        _tmpContent = null;
                      }
                      _tmpContentPayload = new MessageContentPayload();
                      _tmpContentPayload.setContent(_tmpContent);
                    } else {
                      _tmpContentPayload = null;
                    }
                    final MessagePayloadParticipants _tmpAddGroupParticipantsPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited))) {
                      _tmpAddGroupParticipantsPayload = new MessagePayloadParticipants();
                      final List<String> _tmpUsersAdded;
                      final String _tmp_1;
                      if (_cursor.isNull(_cursorIndexOfUsersAdded)) {
                        _tmp_1 = null;
                      } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfUsersAdded);
                      }
                      _tmpUsersAdded = StringListConverter.INSTANCE.fromString(_tmp_1);
                      _tmpAddGroupParticipantsPayload.setUsersAdded(_tmpUsersAdded);
                      final List<String> _tmpUsersInvited;
                      final String _tmp_2;
                      if (_cursor.isNull(_cursorIndexOfUsersInvited)) {
                        _tmp_2 = null;
                      } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfUsersInvited);
                      }
                      _tmpUsersInvited = StringListConverter.INSTANCE.fromString(_tmp_2);
                      _tmpAddGroupParticipantsPayload.setUsersInvited(_tmpUsersInvited);
                    } else {
                      _tmpAddGroupParticipantsPayload = null;
                    }
                    final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner))) {
                      _tmpOwnershipTransferPayload = new MessagePayloadOwnershipTransfer();
                      final String _tmpUserId;
                      if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                      } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                      }
                      _tmpOwnershipTransferPayload.setUserId(_tmpUserId);
                      final boolean _tmpShouldRemoveOldOwner;
                      final int _tmp_3;
                      _tmp_3 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner);
                      _tmpShouldRemoveOldOwner = _tmp_3 != 0;
                      _tmpOwnershipTransferPayload.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner);
                    } else {
                      _tmpOwnershipTransferPayload = null;
                    }
                    final MessagePayloadChangeName _tmpChangeGroupNamePayload;
                    if (!(_cursor.isNull(_cursorIndexOfNewName))) {
                      final String _tmpNewName;
                      if (_cursor.isNull(_cursorIndexOfNewName)) {
                        _tmpNewName = null;
                      } else {
                        _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                      }
                      _tmpChangeGroupNamePayload = new MessagePayloadChangeName(_tmpNewName);
                    } else {
                      _tmpChangeGroupNamePayload = null;
                    }
                    final MessagePayloadKickUser _tmpKickUserPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUserIds))) {
                      _tmpKickUserPayload = new MessagePayloadKickUser();
                      final List<String> _tmpUserIds;
                      final String _tmp_4;
                      if (_cursor.isNull(_cursorIndexOfUserIds)) {
                        _tmp_4 = null;
                      } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfUserIds);
                      }
                      _tmpUserIds = StringListConverter.INSTANCE.fromString(_tmp_4);
                      _tmpKickUserPayload.setUserIds(_tmpUserIds);
                    } else {
                      _tmpKickUserPayload = null;
                    }
                    _tmpPayload = new MessagePayload();
                    final String _tmpTimestamp;
                    if (_cursor.isNull(_cursorIndexOfTimestamp_2)) {
                      _tmpTimestamp = null;
                    } else {
                      _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp_2);
                    }
                    _tmpPayload.setTimestamp(_tmpTimestamp);
                    final String _tmpLastUpdateTimestamp;
                    if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1)) {
                      _tmpLastUpdateTimestamp = null;
                    } else {
                      _tmpLastUpdateTimestamp = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_1);
                    }
                    _tmpPayload.setLastUpdateTimestamp(_tmpLastUpdateTimestamp);
                    final String _tmpType_1;
                    if (_cursor.isNull(_cursorIndexOfType_2)) {
                      _tmpType_1 = null;
                    } else {
                      _tmpType_1 = _cursor.getString(_cursorIndexOfType_2);
                    }
                    _tmpPayload.setType(_tmpType_1);
                    final String _tmpNetworkId;
                    if (_cursor.isNull(_cursorIndexOfNetworkId_1)) {
                      _tmpNetworkId = null;
                    } else {
                      _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId_1);
                    }
                    _tmpPayload.setNetworkId(_tmpNetworkId);
                    final String _tmpConversationType;
                    if (_cursor.isNull(_cursorIndexOfConversationType_1)) {
                      _tmpConversationType = null;
                    } else {
                      _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType_1);
                    }
                    _tmpPayload.setConversationType(_tmpConversationType);
                    final String _tmpConversationId;
                    if (_cursor.isNull(_cursorIndexOfConversationId_1)) {
                      _tmpConversationId = null;
                    } else {
                      _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId_1);
                    }
                    _tmpPayload.setConversationId(_tmpConversationId);
                    final String _tmpOwner;
                    if (_cursor.isNull(_cursorIndexOfOwner_2)) {
                      _tmpOwner = null;
                    } else {
                      _tmpOwner = _cursor.getString(_cursorIndexOfOwner_2);
                    }
                    _tmpPayload.setOwner(_tmpOwner);
                    final String _tmpSender;
                    if (_cursor.isNull(_cursorIndexOfSender_1)) {
                      _tmpSender = null;
                    } else {
                      _tmpSender = _cursor.getString(_cursorIndexOfSender_1);
                    }
                    _tmpPayload.setSender(_tmpSender);
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                      _tmpMessageId = null;
                    } else {
                      _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId_1);
                    }
                    _tmpPayload.setMessageId(_tmpMessageId);
                    final String _tmpClock;
                    if (_cursor.isNull(_cursorIndexOfClock_1)) {
                      _tmpClock = null;
                    } else {
                      _tmpClock = _cursor.getString(_cursorIndexOfClock_1);
                    }
                    _tmpPayload.setClock(_tmpClock);
                    final boolean _tmpIsDeleted;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
                    _tmpIsDeleted = _tmp_5 != 0;
                    _tmpPayload.setDeleted(_tmpIsDeleted);
                    final boolean _tmpIsServerUpdated;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsServerUpdated_1);
                    _tmpIsServerUpdated = _tmp_6 != 0;
                    _tmpPayload.setServerUpdated(_tmpIsServerUpdated);
                    _tmpPayload.setContentPayload(_tmpContentPayload);
                    _tmpPayload.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload);
                    _tmpPayload.setOwnershipTransferPayload(_tmpOwnershipTransferPayload);
                    _tmpPayload.setChangeGroupNamePayload(_tmpChangeGroupNamePayload);
                    _tmpPayload.setKickUserPayload(_tmpKickUserPayload);
                  } else {
                    _tmpPayload = null;
                  }
                  final MessageContentPayload _tmpContentPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                    final MessageContentPayloadContent _tmpContent_1;
                    if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                      _tmpContent_1 = new MessageContentPayloadContent();
                      final List<MessageContentPayloadContentPart> _tmpParts_1;
                      final String _tmp_7;
                      if (_cursor.isNull(_cursorIndexOfParts_1)) {
                        _tmp_7 = null;
                      } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfParts_1);
                      }
                      _tmpParts_1 = MessagePartConverter.INSTANCE.fromString(_tmp_7);
                      _tmpContent_1.setParts(_tmpParts_1);
                    } else {
                      _tmpContent_1 = null;
                    }
                    _tmpContentPayload_1 = new MessageContentPayload();
                    _tmpContentPayload_1.setContent(_tmpContent_1);
                  } else {
                    _tmpContentPayload_1 = null;
                  }
                  final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1))) {
                    _tmpAddGroupParticipantsPayload_1 = new MessagePayloadParticipants();
                    final List<String> _tmpUsersAdded_1;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfUsersAdded_1)) {
                      _tmp_8 = null;
                    } else {
                      _tmp_8 = _cursor.getString(_cursorIndexOfUsersAdded_1);
                    }
                    _tmpUsersAdded_1 = StringListConverter.INSTANCE.fromString(_tmp_8);
                    _tmpAddGroupParticipantsPayload_1.setUsersAdded(_tmpUsersAdded_1);
                    final List<String> _tmpUsersInvited_1;
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfUsersInvited_1)) {
                      _tmp_9 = null;
                    } else {
                      _tmp_9 = _cursor.getString(_cursorIndexOfUsersInvited_1);
                    }
                    _tmpUsersInvited_1 = StringListConverter.INSTANCE.fromString(_tmp_9);
                    _tmpAddGroupParticipantsPayload_1.setUsersInvited(_tmpUsersInvited_1);
                  } else {
                    _tmpAddGroupParticipantsPayload_1 = null;
                  }
                  final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1))) {
                    _tmpOwnershipTransferPayload_1 = new MessagePayloadOwnershipTransfer();
                    final String _tmpUserId_1;
                    if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                      _tmpUserId_1 = null;
                    } else {
                      _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
                    }
                    _tmpOwnershipTransferPayload_1.setUserId(_tmpUserId_1);
                    final boolean _tmpShouldRemoveOldOwner_1;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_1);
                    _tmpShouldRemoveOldOwner_1 = _tmp_10 != 0;
                    _tmpOwnershipTransferPayload_1.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_1);
                  } else {
                    _tmpOwnershipTransferPayload_1 = null;
                  }
                  final MessagePayloadChangeName _tmpChangeGroupNamePayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfNewName_1))) {
                    final String _tmpNewName_1;
                    if (_cursor.isNull(_cursorIndexOfNewName_1)) {
                      _tmpNewName_1 = null;
                    } else {
                      _tmpNewName_1 = _cursor.getString(_cursorIndexOfNewName_1);
                    }
                    _tmpChangeGroupNamePayload_1 = new MessagePayloadChangeName(_tmpNewName_1);
                  } else {
                    _tmpChangeGroupNamePayload_1 = null;
                  }
                  final MessagePayloadKickUser _tmpKickUserPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUserIds_1))) {
                    _tmpKickUserPayload_1 = new MessagePayloadKickUser();
                    final List<String> _tmpUserIds_1;
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfUserIds_1)) {
                      _tmp_11 = null;
                    } else {
                      _tmp_11 = _cursor.getString(_cursorIndexOfUserIds_1);
                    }
                    _tmpUserIds_1 = StringListConverter.INSTANCE.fromString(_tmp_11);
                    _tmpKickUserPayload_1.setUserIds(_tmpUserIds_1);
                  } else {
                    _tmpKickUserPayload_1 = null;
                  }
                  _tmpLastMessage = new Message();
                  final String _tmpMessageTime;
                  if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _tmpMessageTime = null;
                  } else {
                    _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
                  }
                  _tmpLastMessage.setMessageTime(_tmpMessageTime);
                  final String _tmpMessageType;
                  if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmpMessageType = null;
                  } else {
                    _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                  }
                  _tmpLastMessage.setMessageType(_tmpMessageType);
                  final long _tmpMessageDateTime;
                  _tmpMessageDateTime = _cursor.getLong(_cursorIndexOfMessageDateTime);
                  _tmpLastMessage.setMessageDateTime(_tmpMessageDateTime);
                  final boolean _tmpFlagIsDeleted;
                  final int _tmp_12;
                  _tmp_12 = _cursor.getInt(_cursorIndexOfFlagIsDeleted);
                  _tmpFlagIsDeleted = _tmp_12 != 0;
                  _tmpLastMessage.setFlagIsDeleted(_tmpFlagIsDeleted);
                  final String _tmpTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                    _tmpTimestamp_1 = null;
                  } else {
                    _tmpTimestamp_1 = _cursor.getString(_cursorIndexOfTimestamp_1);
                  }
                  _tmpLastMessage.setTimestamp(_tmpTimestamp_1);
                  final String _tmpLastUpdateTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
                    _tmpLastUpdateTimestamp_1 = null;
                  } else {
                    _tmpLastUpdateTimestamp_1 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
                  }
                  _tmpLastMessage.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_1);
                  final String _tmpType_2;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType_2 = null;
                  } else {
                    _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                  }
                  _tmpLastMessage.setType(_tmpType_2);
                  final String _tmpNetworkId_1;
                  if (_cursor.isNull(_cursorIndexOfNetworkId)) {
                    _tmpNetworkId_1 = null;
                  } else {
                    _tmpNetworkId_1 = _cursor.getString(_cursorIndexOfNetworkId);
                  }
                  _tmpLastMessage.setNetworkId(_tmpNetworkId_1);
                  final String _tmpConversationType_1;
                  if (_cursor.isNull(_cursorIndexOfConversationType)) {
                    _tmpConversationType_1 = null;
                  } else {
                    _tmpConversationType_1 = _cursor.getString(_cursorIndexOfConversationType);
                  }
                  _tmpLastMessage.setConversationType(_tmpConversationType_1);
                  final String _tmpConversationId_1;
                  if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId_1 = null;
                  } else {
                    _tmpConversationId_1 = _cursor.getString(_cursorIndexOfConversationId);
                  }
                  _tmpLastMessage.setConversationId(_tmpConversationId_1);
                  final String _tmpOwner_1;
                  if (_cursor.isNull(_cursorIndexOfOwner_1)) {
                    _tmpOwner_1 = null;
                  } else {
                    _tmpOwner_1 = _cursor.getString(_cursorIndexOfOwner_1);
                  }
                  _tmpLastMessage.setOwner(_tmpOwner_1);
                  final String _tmpSender_1;
                  if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender_1 = null;
                  } else {
                    _tmpSender_1 = _cursor.getString(_cursorIndexOfSender);
                  }
                  _tmpLastMessage.setSender(_tmpSender_1);
                  final String _tmpMessageId_1;
                  if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId_1 = null;
                  } else {
                    _tmpMessageId_1 = _cursor.getString(_cursorIndexOfMessageId);
                  }
                  _tmpLastMessage.setMessageId(_tmpMessageId_1);
                  final String _tmpClock_1;
                  if (_cursor.isNull(_cursorIndexOfClock)) {
                    _tmpClock_1 = null;
                  } else {
                    _tmpClock_1 = _cursor.getString(_cursorIndexOfClock);
                  }
                  _tmpLastMessage.setClock(_tmpClock_1);
                  final boolean _tmpIsDeleted_1;
                  final int _tmp_13;
                  _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
                  _tmpIsDeleted_1 = _tmp_13 != 0;
                  _tmpLastMessage.setDeleted(_tmpIsDeleted_1);
                  final boolean _tmpIsServerUpdated_1;
                  final int _tmp_14;
                  _tmp_14 = _cursor.getInt(_cursorIndexOfIsServerUpdated);
                  _tmpIsServerUpdated_1 = _tmp_14 != 0;
                  _tmpLastMessage.setServerUpdated(_tmpIsServerUpdated_1);
                  _tmpLastMessage.setChannel(_tmpChannel_1);
                  _tmpLastMessage.setPayload(_tmpPayload);
                  _tmpLastMessage.setContentPayload(_tmpContentPayload_1);
                  _tmpLastMessage.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_1);
                  _tmpLastMessage.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_1);
                  _tmpLastMessage.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_1);
                  _tmpLastMessage.setKickUserPayload(_tmpKickUserPayload_1);
                } else {
                  _tmpLastMessage = null;
                }
                _tmpChannel = new MessageGroupChannel();
                final String _tmpTimestamp_2;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp_2 = null;
                } else {
                  _tmpTimestamp_2 = _cursor.getString(_cursorIndexOfTimestamp);
                }
                _tmpChannel.setTimestamp(_tmpTimestamp_2);
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                }
                _tmpChannel.setId(_tmpId_1);
                final String _tmpVoiceId;
                if (_cursor.isNull(_cursorIndexOfVoiceId)) {
                  _tmpVoiceId = null;
                } else {
                  _tmpVoiceId = _cursor.getString(_cursorIndexOfVoiceId);
                }
                _tmpChannel.setVoiceId(_tmpVoiceId);
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannelId = null;
                } else {
                  _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpChannel.setChannelId(_tmpChannelId);
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                  _tmpChannelName = null;
                } else {
                  _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                _tmpChannel.setChannelName(_tmpChannelName);
                final String _tmpConsumptionHorizon;
                if (_cursor.isNull(_cursorIndexOfConsumptionHorizon)) {
                  _tmpConsumptionHorizon = null;
                } else {
                  _tmpConsumptionHorizon = _cursor.getString(_cursorIndexOfConsumptionHorizon);
                }
                _tmpChannel.setConsumptionHorizon(_tmpConsumptionHorizon);
                final String _tmpDirectMentionHorizon;
                if (_cursor.isNull(_cursorIndexOfDirectMentionHorizon)) {
                  _tmpDirectMentionHorizon = null;
                } else {
                  _tmpDirectMentionHorizon = _cursor.getString(_cursorIndexOfDirectMentionHorizon);
                }
                _tmpChannel.setDirectMentionHorizon(_tmpDirectMentionHorizon);
                final String _tmpClearHorizon;
                if (_cursor.isNull(_cursorIndexOfClearHorizon)) {
                  _tmpClearHorizon = null;
                } else {
                  _tmpClearHorizon = _cursor.getString(_cursorIndexOfClearHorizon);
                }
                _tmpChannel.setClearHorizon(_tmpClearHorizon);
                final boolean _tmpTicketValid;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfTicketValid);
                _tmpTicketValid = _tmp_15 != 0;
                _tmpChannel.setTicketValid(_tmpTicketValid);
                final String _tmpNotificationOptions;
                if (_cursor.isNull(_cursorIndexOfNotificationOptions)) {
                  _tmpNotificationOptions = null;
                } else {
                  _tmpNotificationOptions = _cursor.getString(_cursorIndexOfNotificationOptions);
                }
                _tmpChannel.setNotificationOptions(_tmpNotificationOptions);
                final boolean _tmpIsRead;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_16 != 0;
                _tmpChannel.setRead(_tmpIsRead);
                _tmpChannel.setLastMessage(_tmpLastMessage);
              } else {
                _tmpChannel = null;
              }
              _tmpMessageGroup = new MessageGroup();
              final String _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
              }
              _tmpMessageGroup.setGroupType(_tmpGroupType);
              final String _tmpDisplayImageUrl;
              if (_cursor.isNull(_cursorIndexOfDisplayImageUrl)) {
                _tmpDisplayImageUrl = null;
              } else {
                _tmpDisplayImageUrl = _cursor.getString(_cursorIndexOfDisplayImageUrl);
              }
              _tmpMessageGroup.setDisplayImageUrl(_tmpDisplayImageUrl);
              final String _tmpOwner_2;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner_2 = null;
              } else {
                _tmpOwner_2 = _cursor.getString(_cursorIndexOfOwner);
              }
              _tmpMessageGroup.setOwner(_tmpOwner_2);
              final long _tmpTimestampDate;
              _tmpTimestampDate = _cursor.getLong(_cursorIndexOfTimestampDate);
              _tmpMessageGroup.setTimestampDate(_tmpTimestampDate);
              final List<String> _tmpParticipants;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfParticipants);
              }
              _tmpParticipants = StringListConverter.INSTANCE.fromString(_tmp_17);
              _tmpMessageGroup.setParticipants(_tmpParticipants);
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              _tmpMessageGroup.setGroupId(_tmpGroupId);
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              _tmpMessageGroup.setGroupName(_tmpGroupName);
              final boolean _tmpCanInvite;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfCanInvite);
              _tmpCanInvite = _tmp_18 != 0;
              _tmpMessageGroup.setCanInvite(_tmpCanInvite);
              final long _tmpCreated;
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              _tmpMessageGroup.setCreated(_tmpCreated);
              _tmpMessageGroup.setChannel(_tmpChannel);
            } else {
              _tmpMessageGroup = null;
            }
            final MessageConversation _tmpMessageConversation;
            if (!(_cursor.isNull(_cursorIndexOfGroupType_1) && _cursor.isNull(_cursorIndexOfConversationId_2) && _cursor.isNull(_cursorIndexOfIsRead_1) && _cursor.isNull(_cursorIndexOfTimestampDate_1) && _cursor.isNull(_cursorIndexOfOwner_3) && _cursor.isNull(_cursorIndexOfDisplayImageUrl_1) && _cursor.isNull(_cursorIndexOfReadHorizon) && _cursor.isNull(_cursorIndexOfParticipants_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNetworkId_2) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfDeleteHorizon) && _cursor.isNull(_cursorIndexOfNotificationOptions_1) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon_1) && _cursor.isNull(_cursorIndexOfMuted) && _cursor.isNull(_cursorIndexOfRecipient) && _cursor.isNull(_cursorIndexOfVoiceId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfMessageTime_1) && _cursor.isNull(_cursorIndexOfMessageType_1) && _cursor.isNull(_cursorIndexOfMessageDateTime_1) && _cursor.isNull(_cursorIndexOfFlagIsDeleted_1) && _cursor.isNull(_cursorIndexOfTimestamp_3) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfNetworkId_3) && _cursor.isNull(_cursorIndexOfConversationType_2) && _cursor.isNull(_cursorIndexOfConversationId_3) && _cursor.isNull(_cursorIndexOfOwner_4) && _cursor.isNull(_cursorIndexOfSender_2) && _cursor.isNull(_cursorIndexOfMessageId_2) && _cursor.isNull(_cursorIndexOfClock_2) && _cursor.isNull(_cursorIndexOfIsDeleted_2) && _cursor.isNull(_cursorIndexOfIsServerUpdated_2) && _cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2) && _cursor.isNull(_cursorIndexOfParts_3) && _cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3) && _cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3) && _cursor.isNull(_cursorIndexOfNewName_3) && _cursor.isNull(_cursorIndexOfUserIds_3))) {
              final Message _tmpLastMessage_1;
              if (!(_cursor.isNull(_cursorIndexOfMessageTime_1) && _cursor.isNull(_cursorIndexOfMessageType_1) && _cursor.isNull(_cursorIndexOfMessageDateTime_1) && _cursor.isNull(_cursorIndexOfFlagIsDeleted_1) && _cursor.isNull(_cursorIndexOfTimestamp_3) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfNetworkId_3) && _cursor.isNull(_cursorIndexOfConversationType_2) && _cursor.isNull(_cursorIndexOfConversationId_3) && _cursor.isNull(_cursorIndexOfOwner_4) && _cursor.isNull(_cursorIndexOfSender_2) && _cursor.isNull(_cursorIndexOfMessageId_2) && _cursor.isNull(_cursorIndexOfClock_2) && _cursor.isNull(_cursorIndexOfIsDeleted_2) && _cursor.isNull(_cursorIndexOfIsServerUpdated_2) && _cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2) && _cursor.isNull(_cursorIndexOfParts_3) && _cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3) && _cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3) && _cursor.isNull(_cursorIndexOfNewName_3) && _cursor.isNull(_cursorIndexOfUserIds_3))) {
                final MessageChannel _tmpChannel_2;
                if (!(_cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2))) {
                  final String _tmpType_3;
                  if (_cursor.isNull(_cursorIndexOfType_5)) {
                    _tmpType_3 = null;
                  } else {
                    _tmpType_3 = _cursor.getString(_cursorIndexOfType_5);
                  }
                  final String _tmpId_2;
                  if (_cursor.isNull(_cursorIndexOfId_2)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                  }
                  _tmpChannel_2 = new MessageChannel(_tmpType_3,_tmpId_2);
                } else {
                  _tmpChannel_2 = null;
                }
                final MessagePayload _tmpPayload_1;
                if (!(_cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2))) {
                  final MessageContentPayload _tmpContentPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfParts_2))) {
                    final MessageContentPayloadContent _tmpContent_2;
                    if (!(_cursor.isNull(_cursorIndexOfParts_2))) {
                      _tmpContent_2 = new MessageContentPayloadContent();
                      final List<MessageContentPayloadContentPart> _tmpParts_2;
                      final String _tmp_19;
                      if (_cursor.isNull(_cursorIndexOfParts_2)) {
                        _tmp_19 = null;
                      } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfParts_2);
                      }
                      _tmpParts_2 = MessagePartConverter.INSTANCE.fromString(_tmp_19);
                      _tmpContent_2.setParts(_tmpParts_2);
                    } else {
                      _tmpContent_2 = null;
                    }
                    _tmpContentPayload_2 = new MessageContentPayload();
                    _tmpContentPayload_2.setContent(_tmpContent_2);
                  } else {
                    _tmpContentPayload_2 = null;
                  }
                  final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2))) {
                    _tmpAddGroupParticipantsPayload_2 = new MessagePayloadParticipants();
                    final List<String> _tmpUsersAdded_2;
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfUsersAdded_2)) {
                      _tmp_20 = null;
                    } else {
                      _tmp_20 = _cursor.getString(_cursorIndexOfUsersAdded_2);
                    }
                    _tmpUsersAdded_2 = StringListConverter.INSTANCE.fromString(_tmp_20);
                    _tmpAddGroupParticipantsPayload_2.setUsersAdded(_tmpUsersAdded_2);
                    final List<String> _tmpUsersInvited_2;
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfUsersInvited_2)) {
                      _tmp_21 = null;
                    } else {
                      _tmp_21 = _cursor.getString(_cursorIndexOfUsersInvited_2);
                    }
                    _tmpUsersInvited_2 = StringListConverter.INSTANCE.fromString(_tmp_21);
                    _tmpAddGroupParticipantsPayload_2.setUsersInvited(_tmpUsersInvited_2);
                  } else {
                    _tmpAddGroupParticipantsPayload_2 = null;
                  }
                  final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2))) {
                    _tmpOwnershipTransferPayload_2 = new MessagePayloadOwnershipTransfer();
                    final String _tmpUserId_2;
                    if (_cursor.isNull(_cursorIndexOfUserId_2)) {
                      _tmpUserId_2 = null;
                    } else {
                      _tmpUserId_2 = _cursor.getString(_cursorIndexOfUserId_2);
                    }
                    _tmpOwnershipTransferPayload_2.setUserId(_tmpUserId_2);
                    final boolean _tmpShouldRemoveOldOwner_2;
                    final int _tmp_22;
                    _tmp_22 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_2);
                    _tmpShouldRemoveOldOwner_2 = _tmp_22 != 0;
                    _tmpOwnershipTransferPayload_2.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_2);
                  } else {
                    _tmpOwnershipTransferPayload_2 = null;
                  }
                  final MessagePayloadChangeName _tmpChangeGroupNamePayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfNewName_2))) {
                    final String _tmpNewName_2;
                    if (_cursor.isNull(_cursorIndexOfNewName_2)) {
                      _tmpNewName_2 = null;
                    } else {
                      _tmpNewName_2 = _cursor.getString(_cursorIndexOfNewName_2);
                    }
                    _tmpChangeGroupNamePayload_2 = new MessagePayloadChangeName(_tmpNewName_2);
                  } else {
                    _tmpChangeGroupNamePayload_2 = null;
                  }
                  final MessagePayloadKickUser _tmpKickUserPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUserIds_2))) {
                    _tmpKickUserPayload_2 = new MessagePayloadKickUser();
                    final List<String> _tmpUserIds_2;
                    final String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfUserIds_2)) {
                      _tmp_23 = null;
                    } else {
                      _tmp_23 = _cursor.getString(_cursorIndexOfUserIds_2);
                    }
                    _tmpUserIds_2 = StringListConverter.INSTANCE.fromString(_tmp_23);
                    _tmpKickUserPayload_2.setUserIds(_tmpUserIds_2);
                  } else {
                    _tmpKickUserPayload_2 = null;
                  }
                  _tmpPayload_1 = new MessagePayload();
                  final String _tmpTimestamp_3;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_4)) {
                    _tmpTimestamp_3 = null;
                  } else {
                    _tmpTimestamp_3 = _cursor.getString(_cursorIndexOfTimestamp_4);
                  }
                  _tmpPayload_1.setTimestamp(_tmpTimestamp_3);
                  final String _tmpLastUpdateTimestamp_2;
                  if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3)) {
                    _tmpLastUpdateTimestamp_2 = null;
                  } else {
                    _tmpLastUpdateTimestamp_2 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_3);
                  }
                  _tmpPayload_1.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_2);
                  final String _tmpType_4;
                  if (_cursor.isNull(_cursorIndexOfType_6)) {
                    _tmpType_4 = null;
                  } else {
                    _tmpType_4 = _cursor.getString(_cursorIndexOfType_6);
                  }
                  _tmpPayload_1.setType(_tmpType_4);
                  final String _tmpNetworkId_2;
                  if (_cursor.isNull(_cursorIndexOfNetworkId_4)) {
                    _tmpNetworkId_2 = null;
                  } else {
                    _tmpNetworkId_2 = _cursor.getString(_cursorIndexOfNetworkId_4);
                  }
                  _tmpPayload_1.setNetworkId(_tmpNetworkId_2);
                  final String _tmpConversationType_2;
                  if (_cursor.isNull(_cursorIndexOfConversationType_3)) {
                    _tmpConversationType_2 = null;
                  } else {
                    _tmpConversationType_2 = _cursor.getString(_cursorIndexOfConversationType_3);
                  }
                  _tmpPayload_1.setConversationType(_tmpConversationType_2);
                  final String _tmpConversationId_2;
                  if (_cursor.isNull(_cursorIndexOfConversationId_4)) {
                    _tmpConversationId_2 = null;
                  } else {
                    _tmpConversationId_2 = _cursor.getString(_cursorIndexOfConversationId_4);
                  }
                  _tmpPayload_1.setConversationId(_tmpConversationId_2);
                  final String _tmpOwner_3;
                  if (_cursor.isNull(_cursorIndexOfOwner_5)) {
                    _tmpOwner_3 = null;
                  } else {
                    _tmpOwner_3 = _cursor.getString(_cursorIndexOfOwner_5);
                  }
                  _tmpPayload_1.setOwner(_tmpOwner_3);
                  final String _tmpSender_2;
                  if (_cursor.isNull(_cursorIndexOfSender_3)) {
                    _tmpSender_2 = null;
                  } else {
                    _tmpSender_2 = _cursor.getString(_cursorIndexOfSender_3);
                  }
                  _tmpPayload_1.setSender(_tmpSender_2);
                  final String _tmpMessageId_2;
                  if (_cursor.isNull(_cursorIndexOfMessageId_3)) {
                    _tmpMessageId_2 = null;
                  } else {
                    _tmpMessageId_2 = _cursor.getString(_cursorIndexOfMessageId_3);
                  }
                  _tmpPayload_1.setMessageId(_tmpMessageId_2);
                  final String _tmpClock_2;
                  if (_cursor.isNull(_cursorIndexOfClock_3)) {
                    _tmpClock_2 = null;
                  } else {
                    _tmpClock_2 = _cursor.getString(_cursorIndexOfClock_3);
                  }
                  _tmpPayload_1.setClock(_tmpClock_2);
                  final boolean _tmpIsDeleted_2;
                  final int _tmp_24;
                  _tmp_24 = _cursor.getInt(_cursorIndexOfIsDeleted_3);
                  _tmpIsDeleted_2 = _tmp_24 != 0;
                  _tmpPayload_1.setDeleted(_tmpIsDeleted_2);
                  final boolean _tmpIsServerUpdated_2;
                  final int _tmp_25;
                  _tmp_25 = _cursor.getInt(_cursorIndexOfIsServerUpdated_3);
                  _tmpIsServerUpdated_2 = _tmp_25 != 0;
                  _tmpPayload_1.setServerUpdated(_tmpIsServerUpdated_2);
                  _tmpPayload_1.setContentPayload(_tmpContentPayload_2);
                  _tmpPayload_1.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_2);
                  _tmpPayload_1.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_2);
                  _tmpPayload_1.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_2);
                  _tmpPayload_1.setKickUserPayload(_tmpKickUserPayload_2);
                } else {
                  _tmpPayload_1 = null;
                }
                final MessageContentPayload _tmpContentPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfParts_3))) {
                  final MessageContentPayloadContent _tmpContent_3;
                  if (!(_cursor.isNull(_cursorIndexOfParts_3))) {
                    _tmpContent_3 = new MessageContentPayloadContent();
                    final List<MessageContentPayloadContentPart> _tmpParts_3;
                    final String _tmp_26;
                    if (_cursor.isNull(_cursorIndexOfParts_3)) {
                      _tmp_26 = null;
                    } else {
                      _tmp_26 = _cursor.getString(_cursorIndexOfParts_3);
                    }
                    _tmpParts_3 = MessagePartConverter.INSTANCE.fromString(_tmp_26);
                    _tmpContent_3.setParts(_tmpParts_3);
                  } else {
                    _tmpContent_3 = null;
                  }
                  _tmpContentPayload_3 = new MessageContentPayload();
                  _tmpContentPayload_3.setContent(_tmpContent_3);
                } else {
                  _tmpContentPayload_3 = null;
                }
                final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3))) {
                  _tmpAddGroupParticipantsPayload_3 = new MessagePayloadParticipants();
                  final List<String> _tmpUsersAdded_3;
                  final String _tmp_27;
                  if (_cursor.isNull(_cursorIndexOfUsersAdded_3)) {
                    _tmp_27 = null;
                  } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfUsersAdded_3);
                  }
                  _tmpUsersAdded_3 = StringListConverter.INSTANCE.fromString(_tmp_27);
                  _tmpAddGroupParticipantsPayload_3.setUsersAdded(_tmpUsersAdded_3);
                  final List<String> _tmpUsersInvited_3;
                  final String _tmp_28;
                  if (_cursor.isNull(_cursorIndexOfUsersInvited_3)) {
                    _tmp_28 = null;
                  } else {
                    _tmp_28 = _cursor.getString(_cursorIndexOfUsersInvited_3);
                  }
                  _tmpUsersInvited_3 = StringListConverter.INSTANCE.fromString(_tmp_28);
                  _tmpAddGroupParticipantsPayload_3.setUsersInvited(_tmpUsersInvited_3);
                } else {
                  _tmpAddGroupParticipantsPayload_3 = null;
                }
                final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3))) {
                  _tmpOwnershipTransferPayload_3 = new MessagePayloadOwnershipTransfer();
                  final String _tmpUserId_3;
                  if (_cursor.isNull(_cursorIndexOfUserId_3)) {
                    _tmpUserId_3 = null;
                  } else {
                    _tmpUserId_3 = _cursor.getString(_cursorIndexOfUserId_3);
                  }
                  _tmpOwnershipTransferPayload_3.setUserId(_tmpUserId_3);
                  final boolean _tmpShouldRemoveOldOwner_3;
                  final int _tmp_29;
                  _tmp_29 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_3);
                  _tmpShouldRemoveOldOwner_3 = _tmp_29 != 0;
                  _tmpOwnershipTransferPayload_3.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_3);
                } else {
                  _tmpOwnershipTransferPayload_3 = null;
                }
                final MessagePayloadChangeName _tmpChangeGroupNamePayload_3;
                if (!(_cursor.isNull(_cursorIndexOfNewName_3))) {
                  final String _tmpNewName_3;
                  if (_cursor.isNull(_cursorIndexOfNewName_3)) {
                    _tmpNewName_3 = null;
                  } else {
                    _tmpNewName_3 = _cursor.getString(_cursorIndexOfNewName_3);
                  }
                  _tmpChangeGroupNamePayload_3 = new MessagePayloadChangeName(_tmpNewName_3);
                } else {
                  _tmpChangeGroupNamePayload_3 = null;
                }
                final MessagePayloadKickUser _tmpKickUserPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUserIds_3))) {
                  _tmpKickUserPayload_3 = new MessagePayloadKickUser();
                  final List<String> _tmpUserIds_3;
                  final String _tmp_30;
                  if (_cursor.isNull(_cursorIndexOfUserIds_3)) {
                    _tmp_30 = null;
                  } else {
                    _tmp_30 = _cursor.getString(_cursorIndexOfUserIds_3);
                  }
                  _tmpUserIds_3 = StringListConverter.INSTANCE.fromString(_tmp_30);
                  _tmpKickUserPayload_3.setUserIds(_tmpUserIds_3);
                } else {
                  _tmpKickUserPayload_3 = null;
                }
                _tmpLastMessage_1 = new Message();
                final String _tmpMessageTime_1;
                if (_cursor.isNull(_cursorIndexOfMessageTime_1)) {
                  _tmpMessageTime_1 = null;
                } else {
                  _tmpMessageTime_1 = _cursor.getString(_cursorIndexOfMessageTime_1);
                }
                _tmpLastMessage_1.setMessageTime(_tmpMessageTime_1);
                final String _tmpMessageType_1;
                if (_cursor.isNull(_cursorIndexOfMessageType_1)) {
                  _tmpMessageType_1 = null;
                } else {
                  _tmpMessageType_1 = _cursor.getString(_cursorIndexOfMessageType_1);
                }
                _tmpLastMessage_1.setMessageType(_tmpMessageType_1);
                final long _tmpMessageDateTime_1;
                _tmpMessageDateTime_1 = _cursor.getLong(_cursorIndexOfMessageDateTime_1);
                _tmpLastMessage_1.setMessageDateTime(_tmpMessageDateTime_1);
                final boolean _tmpFlagIsDeleted_1;
                final int _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfFlagIsDeleted_1);
                _tmpFlagIsDeleted_1 = _tmp_31 != 0;
                _tmpLastMessage_1.setFlagIsDeleted(_tmpFlagIsDeleted_1);
                final String _tmpTimestamp_4;
                if (_cursor.isNull(_cursorIndexOfTimestamp_3)) {
                  _tmpTimestamp_4 = null;
                } else {
                  _tmpTimestamp_4 = _cursor.getString(_cursorIndexOfTimestamp_3);
                }
                _tmpLastMessage_1.setTimestamp(_tmpTimestamp_4);
                final String _tmpLastUpdateTimestamp_3;
                if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2)) {
                  _tmpLastUpdateTimestamp_3 = null;
                } else {
                  _tmpLastUpdateTimestamp_3 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_2);
                }
                _tmpLastMessage_1.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_3);
                final String _tmpType_5;
                if (_cursor.isNull(_cursorIndexOfType_4)) {
                  _tmpType_5 = null;
                } else {
                  _tmpType_5 = _cursor.getString(_cursorIndexOfType_4);
                }
                _tmpLastMessage_1.setType(_tmpType_5);
                final String _tmpNetworkId_3;
                if (_cursor.isNull(_cursorIndexOfNetworkId_3)) {
                  _tmpNetworkId_3 = null;
                } else {
                  _tmpNetworkId_3 = _cursor.getString(_cursorIndexOfNetworkId_3);
                }
                _tmpLastMessage_1.setNetworkId(_tmpNetworkId_3);
                final String _tmpConversationType_3;
                if (_cursor.isNull(_cursorIndexOfConversationType_2)) {
                  _tmpConversationType_3 = null;
                } else {
                  _tmpConversationType_3 = _cursor.getString(_cursorIndexOfConversationType_2);
                }
                _tmpLastMessage_1.setConversationType(_tmpConversationType_3);
                final String _tmpConversationId_3;
                if (_cursor.isNull(_cursorIndexOfConversationId_3)) {
                  _tmpConversationId_3 = null;
                } else {
                  _tmpConversationId_3 = _cursor.getString(_cursorIndexOfConversationId_3);
                }
                _tmpLastMessage_1.setConversationId(_tmpConversationId_3);
                final String _tmpOwner_4;
                if (_cursor.isNull(_cursorIndexOfOwner_4)) {
                  _tmpOwner_4 = null;
                } else {
                  _tmpOwner_4 = _cursor.getString(_cursorIndexOfOwner_4);
                }
                _tmpLastMessage_1.setOwner(_tmpOwner_4);
                final String _tmpSender_3;
                if (_cursor.isNull(_cursorIndexOfSender_2)) {
                  _tmpSender_3 = null;
                } else {
                  _tmpSender_3 = _cursor.getString(_cursorIndexOfSender_2);
                }
                _tmpLastMessage_1.setSender(_tmpSender_3);
                final String _tmpMessageId_3;
                if (_cursor.isNull(_cursorIndexOfMessageId_2)) {
                  _tmpMessageId_3 = null;
                } else {
                  _tmpMessageId_3 = _cursor.getString(_cursorIndexOfMessageId_2);
                }
                _tmpLastMessage_1.setMessageId(_tmpMessageId_3);
                final String _tmpClock_3;
                if (_cursor.isNull(_cursorIndexOfClock_2)) {
                  _tmpClock_3 = null;
                } else {
                  _tmpClock_3 = _cursor.getString(_cursorIndexOfClock_2);
                }
                _tmpLastMessage_1.setClock(_tmpClock_3);
                final boolean _tmpIsDeleted_3;
                final int _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfIsDeleted_2);
                _tmpIsDeleted_3 = _tmp_32 != 0;
                _tmpLastMessage_1.setDeleted(_tmpIsDeleted_3);
                final boolean _tmpIsServerUpdated_3;
                final int _tmp_33;
                _tmp_33 = _cursor.getInt(_cursorIndexOfIsServerUpdated_2);
                _tmpIsServerUpdated_3 = _tmp_33 != 0;
                _tmpLastMessage_1.setServerUpdated(_tmpIsServerUpdated_3);
                _tmpLastMessage_1.setChannel(_tmpChannel_2);
                _tmpLastMessage_1.setPayload(_tmpPayload_1);
                _tmpLastMessage_1.setContentPayload(_tmpContentPayload_3);
                _tmpLastMessage_1.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_3);
                _tmpLastMessage_1.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_3);
                _tmpLastMessage_1.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_3);
                _tmpLastMessage_1.setKickUserPayload(_tmpKickUserPayload_3);
              } else {
                _tmpLastMessage_1 = null;
              }
              _tmpMessageConversation = new MessageConversation();
              final String _tmpGroupType_1;
              if (_cursor.isNull(_cursorIndexOfGroupType_1)) {
                _tmpGroupType_1 = null;
              } else {
                _tmpGroupType_1 = _cursor.getString(_cursorIndexOfGroupType_1);
              }
              _tmpMessageConversation.setGroupType(_tmpGroupType_1);
              final String _tmpConversationId_4;
              if (_cursor.isNull(_cursorIndexOfConversationId_2)) {
                _tmpConversationId_4 = null;
              } else {
                _tmpConversationId_4 = _cursor.getString(_cursorIndexOfConversationId_2);
              }
              _tmpMessageConversation.setConversationId(_tmpConversationId_4);
              final boolean _tmpIsRead_1;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfIsRead_1);
              _tmpIsRead_1 = _tmp_34 != 0;
              _tmpMessageConversation.setRead(_tmpIsRead_1);
              final long _tmpTimestampDate_1;
              _tmpTimestampDate_1 = _cursor.getLong(_cursorIndexOfTimestampDate_1);
              _tmpMessageConversation.setTimestampDate(_tmpTimestampDate_1);
              final String _tmpOwner_5;
              if (_cursor.isNull(_cursorIndexOfOwner_3)) {
                _tmpOwner_5 = null;
              } else {
                _tmpOwner_5 = _cursor.getString(_cursorIndexOfOwner_3);
              }
              _tmpMessageConversation.setOwner(_tmpOwner_5);
              final String _tmpDisplayImageUrl_1;
              if (_cursor.isNull(_cursorIndexOfDisplayImageUrl_1)) {
                _tmpDisplayImageUrl_1 = null;
              } else {
                _tmpDisplayImageUrl_1 = _cursor.getString(_cursorIndexOfDisplayImageUrl_1);
              }
              _tmpMessageConversation.setDisplayImageUrl(_tmpDisplayImageUrl_1);
              final String _tmpReadHorizon;
              if (_cursor.isNull(_cursorIndexOfReadHorizon)) {
                _tmpReadHorizon = null;
              } else {
                _tmpReadHorizon = _cursor.getString(_cursorIndexOfReadHorizon);
              }
              _tmpMessageConversation.setReadHorizon(_tmpReadHorizon);
              final List<String> _tmpParticipants_1;
              final String _tmp_35;
              if (_cursor.isNull(_cursorIndexOfParticipants_1)) {
                _tmp_35 = null;
              } else {
                _tmp_35 = _cursor.getString(_cursorIndexOfParticipants_1);
              }
              _tmpParticipants_1 = StringListConverter.INSTANCE.fromString(_tmp_35);
              _tmpMessageConversation.setParticipants(_tmpParticipants_1);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpMessageConversation.setName(_tmpName);
              final String _tmpNetworkId_4;
              if (_cursor.isNull(_cursorIndexOfNetworkId_2)) {
                _tmpNetworkId_4 = null;
              } else {
                _tmpNetworkId_4 = _cursor.getString(_cursorIndexOfNetworkId_2);
              }
              _tmpMessageConversation.setNetworkId(_tmpNetworkId_4);
              final String _tmpType_6;
              if (_cursor.isNull(_cursorIndexOfType_3)) {
                _tmpType_6 = null;
              } else {
                _tmpType_6 = _cursor.getString(_cursorIndexOfType_3);
              }
              _tmpMessageConversation.setType(_tmpType_6);
              final String _tmpFolder;
              if (_cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
              }
              _tmpMessageConversation.setFolder(_tmpFolder);
              final String _tmpDeleteHorizon;
              if (_cursor.isNull(_cursorIndexOfDeleteHorizon)) {
                _tmpDeleteHorizon = null;
              } else {
                _tmpDeleteHorizon = _cursor.getString(_cursorIndexOfDeleteHorizon);
              }
              _tmpMessageConversation.setDeleteHorizon(_tmpDeleteHorizon);
              final String _tmpNotificationOptions_1;
              if (_cursor.isNull(_cursorIndexOfNotificationOptions_1)) {
                _tmpNotificationOptions_1 = null;
              } else {
                _tmpNotificationOptions_1 = _cursor.getString(_cursorIndexOfNotificationOptions_1);
              }
              _tmpMessageConversation.setNotificationOptions(_tmpNotificationOptions_1);
              final String _tmpDirectMentionHorizon_1;
              if (_cursor.isNull(_cursorIndexOfDirectMentionHorizon_1)) {
                _tmpDirectMentionHorizon_1 = null;
              } else {
                _tmpDirectMentionHorizon_1 = _cursor.getString(_cursorIndexOfDirectMentionHorizon_1);
              }
              _tmpMessageConversation.setDirectMentionHorizon(_tmpDirectMentionHorizon_1);
              final boolean _tmpMuted;
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfMuted);
              _tmpMuted = _tmp_36 != 0;
              _tmpMessageConversation.setMuted(_tmpMuted);
              final long _tmpRecipient;
              _tmpRecipient = _cursor.getLong(_cursorIndexOfRecipient);
              _tmpMessageConversation.setRecipient(_tmpRecipient);
              final String _tmpVoiceId_1;
              if (_cursor.isNull(_cursorIndexOfVoiceId_1)) {
                _tmpVoiceId_1 = null;
              } else {
                _tmpVoiceId_1 = _cursor.getString(_cursorIndexOfVoiceId_1);
              }
              _tmpMessageConversation.setVoiceId(_tmpVoiceId_1);
              final long _tmpCreated_1;
              _tmpCreated_1 = _cursor.getLong(_cursorIndexOfCreated_1);
              _tmpMessageConversation.setCreated(_tmpCreated_1);
              _tmpMessageConversation.setLastMessage(_tmpLastMessage_1);
            } else {
              _tmpMessageConversation = null;
            }
            _result = new MessageInbox();
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _result.setPrimaryKey(_tmpPrimaryKey);
            _result.setMessageGroup(_tmpMessageGroup);
            _result.setMessageConversation(_tmpMessageConversation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> getObservableMessagesUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM MessageInbox WHERE message_conversation_isRead = 0 OR message_group_channel_isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MessageInbox"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getConversations(final long xuid,
      final Continuation<? super List<MessageInbox>> $completion) {
    final String _sql = "SELECT * FROM MessageInbox WHERE message_conversation_recipient = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageInbox>>() {
      @Override
      @NonNull
      public List<MessageInbox> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupType");
          final int _cursorIndexOfDisplayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_displayImageUrl");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_owner");
          final int _cursorIndexOfTimestampDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_timestampDate");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_participants");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupName");
          final int _cursorIndexOfCanInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_canInvite");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_created");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_id");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_voiceId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_channelName");
          final int _cursorIndexOfConsumptionHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_consumptionHorizon");
          final int _cursorIndexOfDirectMentionHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_directMentionHorizon");
          final int _cursorIndexOfClearHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_clearHorizon");
          final int _cursorIndexOfTicketValid = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_ticketValid");
          final int _cursorIndexOfNotificationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_notificationOptions");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_isRead");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageTime");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageType");
          final int _cursorIndexOfMessageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageDateTime");
          final int _cursorIndexOfFlagIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_flagIsDeleted");
          final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_lastUpdateTimestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_networkId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_conversationType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_conversationId");
          final int _cursorIndexOfOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_owner");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_sender");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageId");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_clock");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_isDeleted");
          final int _cursorIndexOfIsServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_isServerUpdated");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_channel_type");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_channel_id");
          final int _cursorIndexOfTimestamp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_type");
          final int _cursorIndexOfNetworkId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_networkId");
          final int _cursorIndexOfConversationType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_conversationType");
          final int _cursorIndexOfConversationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_conversationId");
          final int _cursorIndexOfOwner_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_owner");
          final int _cursorIndexOfSender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_sender");
          final int _cursorIndexOfMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_messageId");
          final int _cursorIndexOfClock_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_clock");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_isServerUpdated");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_change_name_payload_newName");
          final int _cursorIndexOfUserIds_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_kick_user_payload_userIds");
          final int _cursorIndexOfGroupType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_groupType");
          final int _cursorIndexOfConversationId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_conversationId");
          final int _cursorIndexOfIsRead_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_isRead");
          final int _cursorIndexOfTimestampDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_timestampDate");
          final int _cursorIndexOfOwner_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_owner");
          final int _cursorIndexOfDisplayImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_displayImageUrl");
          final int _cursorIndexOfReadHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_readHorizon");
          final int _cursorIndexOfParticipants_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_participants");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_name");
          final int _cursorIndexOfNetworkId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_networkId");
          final int _cursorIndexOfType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_folder");
          final int _cursorIndexOfDeleteHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_deleteHorizon");
          final int _cursorIndexOfNotificationOptions_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_notificationOptions");
          final int _cursorIndexOfDirectMentionHorizon_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_directMentionHorizon");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_muted");
          final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_recipient");
          final int _cursorIndexOfVoiceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_voiceId");
          final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_created");
          final int _cursorIndexOfMessageTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageTime");
          final int _cursorIndexOfMessageType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageType");
          final int _cursorIndexOfMessageDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageDateTime");
          final int _cursorIndexOfFlagIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_flagIsDeleted");
          final int _cursorIndexOfTimestamp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_lastUpdateTimestamp");
          final int _cursorIndexOfType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_type");
          final int _cursorIndexOfNetworkId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_networkId");
          final int _cursorIndexOfConversationType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_conversationType");
          final int _cursorIndexOfConversationId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_conversationId");
          final int _cursorIndexOfOwner_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_owner");
          final int _cursorIndexOfSender_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_sender");
          final int _cursorIndexOfMessageId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageId");
          final int _cursorIndexOfClock_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_clock");
          final int _cursorIndexOfIsDeleted_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_isDeleted");
          final int _cursorIndexOfIsServerUpdated_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_isServerUpdated");
          final int _cursorIndexOfType_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_channel_type");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_channel_id");
          final int _cursorIndexOfTimestamp_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_type");
          final int _cursorIndexOfNetworkId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_networkId");
          final int _cursorIndexOfConversationType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_conversationType");
          final int _cursorIndexOfConversationId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_conversationId");
          final int _cursorIndexOfOwner_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_owner");
          final int _cursorIndexOfSender_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_sender");
          final int _cursorIndexOfMessageId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_messageId");
          final int _cursorIndexOfClock_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_clock");
          final int _cursorIndexOfIsDeleted_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_isServerUpdated");
          final int _cursorIndexOfParts_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_change_name_payload_newName");
          final int _cursorIndexOfUserIds_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_kick_user_payload_userIds");
          final List<MessageInbox> _result = new ArrayList<MessageInbox>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageInbox _item;
            final MessageGroup _tmpMessageGroup;
            if (!(_cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfDisplayImageUrl) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfTimestampDate) && _cursor.isNull(_cursorIndexOfParticipants) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCanInvite) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVoiceId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfConsumptionHorizon) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon) && _cursor.isNull(_cursorIndexOfClearHorizon) && _cursor.isNull(_cursorIndexOfTicketValid) && _cursor.isNull(_cursorIndexOfNotificationOptions) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
              final MessageGroupChannel _tmpChannel;
              if (!(_cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVoiceId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfConsumptionHorizon) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon) && _cursor.isNull(_cursorIndexOfClearHorizon) && _cursor.isNull(_cursorIndexOfTicketValid) && _cursor.isNull(_cursorIndexOfNotificationOptions) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
                final Message _tmpLastMessage;
                if (!(_cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
                  final MessageChannel _tmpChannel_1;
                  if (!(_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1))) {
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType_1)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfType_1);
                    }
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                      _tmpId = null;
                    } else {
                      _tmpId = _cursor.getString(_cursorIndexOfId_1);
                    }
                    _tmpChannel_1 = new MessageChannel(_tmpType,_tmpId);
                  } else {
                    _tmpChannel_1 = null;
                  }
                  final MessagePayload _tmpPayload;
                  if (!(_cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds))) {
                    final MessageContentPayload _tmpContentPayload;
                    if (!(_cursor.isNull(_cursorIndexOfParts))) {
                      final MessageContentPayloadContent _tmpContent;
                      if (!(_cursor.isNull(_cursorIndexOfParts))) {
                        _tmpContent = new MessageContentPayloadContent();
                        final List<MessageContentPayloadContentPart> _tmpParts;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfParts)) {
                          _tmp = null;
                        } else {
                          _tmp = _cursor.getString(_cursorIndexOfParts);
                        }
                        _tmpParts = MessagePartConverter.INSTANCE.fromString(_tmp);
                        _tmpContent.setParts(_tmpParts);
                      } else {
                        _tmpContent = null;
                      }
                      _tmpContentPayload = new MessageContentPayload();
                      _tmpContentPayload.setContent(_tmpContent);
                    } else {
                      _tmpContentPayload = null;
                    }
                    final MessagePayloadParticipants _tmpAddGroupParticipantsPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited))) {
                      _tmpAddGroupParticipantsPayload = new MessagePayloadParticipants();
                      final List<String> _tmpUsersAdded;
                      final String _tmp_1;
                      if (_cursor.isNull(_cursorIndexOfUsersAdded)) {
                        _tmp_1 = null;
                      } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfUsersAdded);
                      }
                      _tmpUsersAdded = StringListConverter.INSTANCE.fromString(_tmp_1);
                      _tmpAddGroupParticipantsPayload.setUsersAdded(_tmpUsersAdded);
                      final List<String> _tmpUsersInvited;
                      final String _tmp_2;
                      if (_cursor.isNull(_cursorIndexOfUsersInvited)) {
                        _tmp_2 = null;
                      } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfUsersInvited);
                      }
                      _tmpUsersInvited = StringListConverter.INSTANCE.fromString(_tmp_2);
                      _tmpAddGroupParticipantsPayload.setUsersInvited(_tmpUsersInvited);
                    } else {
                      _tmpAddGroupParticipantsPayload = null;
                    }
                    final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner))) {
                      _tmpOwnershipTransferPayload = new MessagePayloadOwnershipTransfer();
                      final String _tmpUserId;
                      if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                      } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                      }
                      _tmpOwnershipTransferPayload.setUserId(_tmpUserId);
                      final boolean _tmpShouldRemoveOldOwner;
                      final int _tmp_3;
                      _tmp_3 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner);
                      _tmpShouldRemoveOldOwner = _tmp_3 != 0;
                      _tmpOwnershipTransferPayload.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner);
                    } else {
                      _tmpOwnershipTransferPayload = null;
                    }
                    final MessagePayloadChangeName _tmpChangeGroupNamePayload;
                    if (!(_cursor.isNull(_cursorIndexOfNewName))) {
                      final String _tmpNewName;
                      if (_cursor.isNull(_cursorIndexOfNewName)) {
                        _tmpNewName = null;
                      } else {
                        _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                      }
                      _tmpChangeGroupNamePayload = new MessagePayloadChangeName(_tmpNewName);
                    } else {
                      _tmpChangeGroupNamePayload = null;
                    }
                    final MessagePayloadKickUser _tmpKickUserPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUserIds))) {
                      _tmpKickUserPayload = new MessagePayloadKickUser();
                      final List<String> _tmpUserIds;
                      final String _tmp_4;
                      if (_cursor.isNull(_cursorIndexOfUserIds)) {
                        _tmp_4 = null;
                      } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfUserIds);
                      }
                      _tmpUserIds = StringListConverter.INSTANCE.fromString(_tmp_4);
                      _tmpKickUserPayload.setUserIds(_tmpUserIds);
                    } else {
                      _tmpKickUserPayload = null;
                    }
                    _tmpPayload = new MessagePayload();
                    final String _tmpTimestamp;
                    if (_cursor.isNull(_cursorIndexOfTimestamp_2)) {
                      _tmpTimestamp = null;
                    } else {
                      _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp_2);
                    }
                    _tmpPayload.setTimestamp(_tmpTimestamp);
                    final String _tmpLastUpdateTimestamp;
                    if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1)) {
                      _tmpLastUpdateTimestamp = null;
                    } else {
                      _tmpLastUpdateTimestamp = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_1);
                    }
                    _tmpPayload.setLastUpdateTimestamp(_tmpLastUpdateTimestamp);
                    final String _tmpType_1;
                    if (_cursor.isNull(_cursorIndexOfType_2)) {
                      _tmpType_1 = null;
                    } else {
                      _tmpType_1 = _cursor.getString(_cursorIndexOfType_2);
                    }
                    _tmpPayload.setType(_tmpType_1);
                    final String _tmpNetworkId;
                    if (_cursor.isNull(_cursorIndexOfNetworkId_1)) {
                      _tmpNetworkId = null;
                    } else {
                      _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId_1);
                    }
                    _tmpPayload.setNetworkId(_tmpNetworkId);
                    final String _tmpConversationType;
                    if (_cursor.isNull(_cursorIndexOfConversationType_1)) {
                      _tmpConversationType = null;
                    } else {
                      _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType_1);
                    }
                    _tmpPayload.setConversationType(_tmpConversationType);
                    final String _tmpConversationId;
                    if (_cursor.isNull(_cursorIndexOfConversationId_1)) {
                      _tmpConversationId = null;
                    } else {
                      _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId_1);
                    }
                    _tmpPayload.setConversationId(_tmpConversationId);
                    final String _tmpOwner;
                    if (_cursor.isNull(_cursorIndexOfOwner_2)) {
                      _tmpOwner = null;
                    } else {
                      _tmpOwner = _cursor.getString(_cursorIndexOfOwner_2);
                    }
                    _tmpPayload.setOwner(_tmpOwner);
                    final String _tmpSender;
                    if (_cursor.isNull(_cursorIndexOfSender_1)) {
                      _tmpSender = null;
                    } else {
                      _tmpSender = _cursor.getString(_cursorIndexOfSender_1);
                    }
                    _tmpPayload.setSender(_tmpSender);
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                      _tmpMessageId = null;
                    } else {
                      _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId_1);
                    }
                    _tmpPayload.setMessageId(_tmpMessageId);
                    final String _tmpClock;
                    if (_cursor.isNull(_cursorIndexOfClock_1)) {
                      _tmpClock = null;
                    } else {
                      _tmpClock = _cursor.getString(_cursorIndexOfClock_1);
                    }
                    _tmpPayload.setClock(_tmpClock);
                    final boolean _tmpIsDeleted;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
                    _tmpIsDeleted = _tmp_5 != 0;
                    _tmpPayload.setDeleted(_tmpIsDeleted);
                    final boolean _tmpIsServerUpdated;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsServerUpdated_1);
                    _tmpIsServerUpdated = _tmp_6 != 0;
                    _tmpPayload.setServerUpdated(_tmpIsServerUpdated);
                    _tmpPayload.setContentPayload(_tmpContentPayload);
                    _tmpPayload.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload);
                    _tmpPayload.setOwnershipTransferPayload(_tmpOwnershipTransferPayload);
                    _tmpPayload.setChangeGroupNamePayload(_tmpChangeGroupNamePayload);
                    _tmpPayload.setKickUserPayload(_tmpKickUserPayload);
                  } else {
                    _tmpPayload = null;
                  }
                  final MessageContentPayload _tmpContentPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                    final MessageContentPayloadContent _tmpContent_1;
                    if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                      _tmpContent_1 = new MessageContentPayloadContent();
                      final List<MessageContentPayloadContentPart> _tmpParts_1;
                      final String _tmp_7;
                      if (_cursor.isNull(_cursorIndexOfParts_1)) {
                        _tmp_7 = null;
                      } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfParts_1);
                      }
                      _tmpParts_1 = MessagePartConverter.INSTANCE.fromString(_tmp_7);
                      _tmpContent_1.setParts(_tmpParts_1);
                    } else {
                      _tmpContent_1 = null;
                    }
                    _tmpContentPayload_1 = new MessageContentPayload();
                    _tmpContentPayload_1.setContent(_tmpContent_1);
                  } else {
                    _tmpContentPayload_1 = null;
                  }
                  final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1))) {
                    _tmpAddGroupParticipantsPayload_1 = new MessagePayloadParticipants();
                    final List<String> _tmpUsersAdded_1;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfUsersAdded_1)) {
                      _tmp_8 = null;
                    } else {
                      _tmp_8 = _cursor.getString(_cursorIndexOfUsersAdded_1);
                    }
                    _tmpUsersAdded_1 = StringListConverter.INSTANCE.fromString(_tmp_8);
                    _tmpAddGroupParticipantsPayload_1.setUsersAdded(_tmpUsersAdded_1);
                    final List<String> _tmpUsersInvited_1;
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfUsersInvited_1)) {
                      _tmp_9 = null;
                    } else {
                      _tmp_9 = _cursor.getString(_cursorIndexOfUsersInvited_1);
                    }
                    _tmpUsersInvited_1 = StringListConverter.INSTANCE.fromString(_tmp_9);
                    _tmpAddGroupParticipantsPayload_1.setUsersInvited(_tmpUsersInvited_1);
                  } else {
                    _tmpAddGroupParticipantsPayload_1 = null;
                  }
                  final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1))) {
                    _tmpOwnershipTransferPayload_1 = new MessagePayloadOwnershipTransfer();
                    final String _tmpUserId_1;
                    if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                      _tmpUserId_1 = null;
                    } else {
                      _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
                    }
                    _tmpOwnershipTransferPayload_1.setUserId(_tmpUserId_1);
                    final boolean _tmpShouldRemoveOldOwner_1;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_1);
                    _tmpShouldRemoveOldOwner_1 = _tmp_10 != 0;
                    _tmpOwnershipTransferPayload_1.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_1);
                  } else {
                    _tmpOwnershipTransferPayload_1 = null;
                  }
                  final MessagePayloadChangeName _tmpChangeGroupNamePayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfNewName_1))) {
                    final String _tmpNewName_1;
                    if (_cursor.isNull(_cursorIndexOfNewName_1)) {
                      _tmpNewName_1 = null;
                    } else {
                      _tmpNewName_1 = _cursor.getString(_cursorIndexOfNewName_1);
                    }
                    _tmpChangeGroupNamePayload_1 = new MessagePayloadChangeName(_tmpNewName_1);
                  } else {
                    _tmpChangeGroupNamePayload_1 = null;
                  }
                  final MessagePayloadKickUser _tmpKickUserPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUserIds_1))) {
                    _tmpKickUserPayload_1 = new MessagePayloadKickUser();
                    final List<String> _tmpUserIds_1;
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfUserIds_1)) {
                      _tmp_11 = null;
                    } else {
                      _tmp_11 = _cursor.getString(_cursorIndexOfUserIds_1);
                    }
                    _tmpUserIds_1 = StringListConverter.INSTANCE.fromString(_tmp_11);
                    _tmpKickUserPayload_1.setUserIds(_tmpUserIds_1);
                  } else {
                    _tmpKickUserPayload_1 = null;
                  }
                  _tmpLastMessage = new Message();
                  final String _tmpMessageTime;
                  if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _tmpMessageTime = null;
                  } else {
                    _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
                  }
                  _tmpLastMessage.setMessageTime(_tmpMessageTime);
                  final String _tmpMessageType;
                  if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmpMessageType = null;
                  } else {
                    _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                  }
                  _tmpLastMessage.setMessageType(_tmpMessageType);
                  final long _tmpMessageDateTime;
                  _tmpMessageDateTime = _cursor.getLong(_cursorIndexOfMessageDateTime);
                  _tmpLastMessage.setMessageDateTime(_tmpMessageDateTime);
                  final boolean _tmpFlagIsDeleted;
                  final int _tmp_12;
                  _tmp_12 = _cursor.getInt(_cursorIndexOfFlagIsDeleted);
                  _tmpFlagIsDeleted = _tmp_12 != 0;
                  _tmpLastMessage.setFlagIsDeleted(_tmpFlagIsDeleted);
                  final String _tmpTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                    _tmpTimestamp_1 = null;
                  } else {
                    _tmpTimestamp_1 = _cursor.getString(_cursorIndexOfTimestamp_1);
                  }
                  _tmpLastMessage.setTimestamp(_tmpTimestamp_1);
                  final String _tmpLastUpdateTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
                    _tmpLastUpdateTimestamp_1 = null;
                  } else {
                    _tmpLastUpdateTimestamp_1 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
                  }
                  _tmpLastMessage.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_1);
                  final String _tmpType_2;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType_2 = null;
                  } else {
                    _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                  }
                  _tmpLastMessage.setType(_tmpType_2);
                  final String _tmpNetworkId_1;
                  if (_cursor.isNull(_cursorIndexOfNetworkId)) {
                    _tmpNetworkId_1 = null;
                  } else {
                    _tmpNetworkId_1 = _cursor.getString(_cursorIndexOfNetworkId);
                  }
                  _tmpLastMessage.setNetworkId(_tmpNetworkId_1);
                  final String _tmpConversationType_1;
                  if (_cursor.isNull(_cursorIndexOfConversationType)) {
                    _tmpConversationType_1 = null;
                  } else {
                    _tmpConversationType_1 = _cursor.getString(_cursorIndexOfConversationType);
                  }
                  _tmpLastMessage.setConversationType(_tmpConversationType_1);
                  final String _tmpConversationId_1;
                  if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId_1 = null;
                  } else {
                    _tmpConversationId_1 = _cursor.getString(_cursorIndexOfConversationId);
                  }
                  _tmpLastMessage.setConversationId(_tmpConversationId_1);
                  final String _tmpOwner_1;
                  if (_cursor.isNull(_cursorIndexOfOwner_1)) {
                    _tmpOwner_1 = null;
                  } else {
                    _tmpOwner_1 = _cursor.getString(_cursorIndexOfOwner_1);
                  }
                  _tmpLastMessage.setOwner(_tmpOwner_1);
                  final String _tmpSender_1;
                  if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender_1 = null;
                  } else {
                    _tmpSender_1 = _cursor.getString(_cursorIndexOfSender);
                  }
                  _tmpLastMessage.setSender(_tmpSender_1);
                  final String _tmpMessageId_1;
                  if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId_1 = null;
                  } else {
                    _tmpMessageId_1 = _cursor.getString(_cursorIndexOfMessageId);
                  }
                  _tmpLastMessage.setMessageId(_tmpMessageId_1);
                  final String _tmpClock_1;
                  if (_cursor.isNull(_cursorIndexOfClock)) {
                    _tmpClock_1 = null;
                  } else {
                    _tmpClock_1 = _cursor.getString(_cursorIndexOfClock);
                  }
                  _tmpLastMessage.setClock(_tmpClock_1);
                  final boolean _tmpIsDeleted_1;
                  final int _tmp_13;
                  _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
                  _tmpIsDeleted_1 = _tmp_13 != 0;
                  _tmpLastMessage.setDeleted(_tmpIsDeleted_1);
                  final boolean _tmpIsServerUpdated_1;
                  final int _tmp_14;
                  _tmp_14 = _cursor.getInt(_cursorIndexOfIsServerUpdated);
                  _tmpIsServerUpdated_1 = _tmp_14 != 0;
                  _tmpLastMessage.setServerUpdated(_tmpIsServerUpdated_1);
                  _tmpLastMessage.setChannel(_tmpChannel_1);
                  _tmpLastMessage.setPayload(_tmpPayload);
                  _tmpLastMessage.setContentPayload(_tmpContentPayload_1);
                  _tmpLastMessage.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_1);
                  _tmpLastMessage.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_1);
                  _tmpLastMessage.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_1);
                  _tmpLastMessage.setKickUserPayload(_tmpKickUserPayload_1);
                } else {
                  _tmpLastMessage = null;
                }
                _tmpChannel = new MessageGroupChannel();
                final String _tmpTimestamp_2;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp_2 = null;
                } else {
                  _tmpTimestamp_2 = _cursor.getString(_cursorIndexOfTimestamp);
                }
                _tmpChannel.setTimestamp(_tmpTimestamp_2);
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                }
                _tmpChannel.setId(_tmpId_1);
                final String _tmpVoiceId;
                if (_cursor.isNull(_cursorIndexOfVoiceId)) {
                  _tmpVoiceId = null;
                } else {
                  _tmpVoiceId = _cursor.getString(_cursorIndexOfVoiceId);
                }
                _tmpChannel.setVoiceId(_tmpVoiceId);
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannelId = null;
                } else {
                  _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpChannel.setChannelId(_tmpChannelId);
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                  _tmpChannelName = null;
                } else {
                  _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                _tmpChannel.setChannelName(_tmpChannelName);
                final String _tmpConsumptionHorizon;
                if (_cursor.isNull(_cursorIndexOfConsumptionHorizon)) {
                  _tmpConsumptionHorizon = null;
                } else {
                  _tmpConsumptionHorizon = _cursor.getString(_cursorIndexOfConsumptionHorizon);
                }
                _tmpChannel.setConsumptionHorizon(_tmpConsumptionHorizon);
                final String _tmpDirectMentionHorizon;
                if (_cursor.isNull(_cursorIndexOfDirectMentionHorizon)) {
                  _tmpDirectMentionHorizon = null;
                } else {
                  _tmpDirectMentionHorizon = _cursor.getString(_cursorIndexOfDirectMentionHorizon);
                }
                _tmpChannel.setDirectMentionHorizon(_tmpDirectMentionHorizon);
                final String _tmpClearHorizon;
                if (_cursor.isNull(_cursorIndexOfClearHorizon)) {
                  _tmpClearHorizon = null;
                } else {
                  _tmpClearHorizon = _cursor.getString(_cursorIndexOfClearHorizon);
                }
                _tmpChannel.setClearHorizon(_tmpClearHorizon);
                final boolean _tmpTicketValid;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfTicketValid);
                _tmpTicketValid = _tmp_15 != 0;
                _tmpChannel.setTicketValid(_tmpTicketValid);
                final String _tmpNotificationOptions;
                if (_cursor.isNull(_cursorIndexOfNotificationOptions)) {
                  _tmpNotificationOptions = null;
                } else {
                  _tmpNotificationOptions = _cursor.getString(_cursorIndexOfNotificationOptions);
                }
                _tmpChannel.setNotificationOptions(_tmpNotificationOptions);
                final boolean _tmpIsRead;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_16 != 0;
                _tmpChannel.setRead(_tmpIsRead);
                _tmpChannel.setLastMessage(_tmpLastMessage);
              } else {
                _tmpChannel = null;
              }
              _tmpMessageGroup = new MessageGroup();
              final String _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
              }
              _tmpMessageGroup.setGroupType(_tmpGroupType);
              final String _tmpDisplayImageUrl;
              if (_cursor.isNull(_cursorIndexOfDisplayImageUrl)) {
                _tmpDisplayImageUrl = null;
              } else {
                _tmpDisplayImageUrl = _cursor.getString(_cursorIndexOfDisplayImageUrl);
              }
              _tmpMessageGroup.setDisplayImageUrl(_tmpDisplayImageUrl);
              final String _tmpOwner_2;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner_2 = null;
              } else {
                _tmpOwner_2 = _cursor.getString(_cursorIndexOfOwner);
              }
              _tmpMessageGroup.setOwner(_tmpOwner_2);
              final long _tmpTimestampDate;
              _tmpTimestampDate = _cursor.getLong(_cursorIndexOfTimestampDate);
              _tmpMessageGroup.setTimestampDate(_tmpTimestampDate);
              final List<String> _tmpParticipants;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfParticipants);
              }
              _tmpParticipants = StringListConverter.INSTANCE.fromString(_tmp_17);
              _tmpMessageGroup.setParticipants(_tmpParticipants);
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              _tmpMessageGroup.setGroupId(_tmpGroupId);
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              _tmpMessageGroup.setGroupName(_tmpGroupName);
              final boolean _tmpCanInvite;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfCanInvite);
              _tmpCanInvite = _tmp_18 != 0;
              _tmpMessageGroup.setCanInvite(_tmpCanInvite);
              final long _tmpCreated;
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              _tmpMessageGroup.setCreated(_tmpCreated);
              _tmpMessageGroup.setChannel(_tmpChannel);
            } else {
              _tmpMessageGroup = null;
            }
            final MessageConversation _tmpMessageConversation;
            if (!(_cursor.isNull(_cursorIndexOfGroupType_1) && _cursor.isNull(_cursorIndexOfConversationId_2) && _cursor.isNull(_cursorIndexOfIsRead_1) && _cursor.isNull(_cursorIndexOfTimestampDate_1) && _cursor.isNull(_cursorIndexOfOwner_3) && _cursor.isNull(_cursorIndexOfDisplayImageUrl_1) && _cursor.isNull(_cursorIndexOfReadHorizon) && _cursor.isNull(_cursorIndexOfParticipants_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNetworkId_2) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfDeleteHorizon) && _cursor.isNull(_cursorIndexOfNotificationOptions_1) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon_1) && _cursor.isNull(_cursorIndexOfMuted) && _cursor.isNull(_cursorIndexOfRecipient) && _cursor.isNull(_cursorIndexOfVoiceId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfMessageTime_1) && _cursor.isNull(_cursorIndexOfMessageType_1) && _cursor.isNull(_cursorIndexOfMessageDateTime_1) && _cursor.isNull(_cursorIndexOfFlagIsDeleted_1) && _cursor.isNull(_cursorIndexOfTimestamp_3) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfNetworkId_3) && _cursor.isNull(_cursorIndexOfConversationType_2) && _cursor.isNull(_cursorIndexOfConversationId_3) && _cursor.isNull(_cursorIndexOfOwner_4) && _cursor.isNull(_cursorIndexOfSender_2) && _cursor.isNull(_cursorIndexOfMessageId_2) && _cursor.isNull(_cursorIndexOfClock_2) && _cursor.isNull(_cursorIndexOfIsDeleted_2) && _cursor.isNull(_cursorIndexOfIsServerUpdated_2) && _cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2) && _cursor.isNull(_cursorIndexOfParts_3) && _cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3) && _cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3) && _cursor.isNull(_cursorIndexOfNewName_3) && _cursor.isNull(_cursorIndexOfUserIds_3))) {
              final Message _tmpLastMessage_1;
              if (!(_cursor.isNull(_cursorIndexOfMessageTime_1) && _cursor.isNull(_cursorIndexOfMessageType_1) && _cursor.isNull(_cursorIndexOfMessageDateTime_1) && _cursor.isNull(_cursorIndexOfFlagIsDeleted_1) && _cursor.isNull(_cursorIndexOfTimestamp_3) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfNetworkId_3) && _cursor.isNull(_cursorIndexOfConversationType_2) && _cursor.isNull(_cursorIndexOfConversationId_3) && _cursor.isNull(_cursorIndexOfOwner_4) && _cursor.isNull(_cursorIndexOfSender_2) && _cursor.isNull(_cursorIndexOfMessageId_2) && _cursor.isNull(_cursorIndexOfClock_2) && _cursor.isNull(_cursorIndexOfIsDeleted_2) && _cursor.isNull(_cursorIndexOfIsServerUpdated_2) && _cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2) && _cursor.isNull(_cursorIndexOfParts_3) && _cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3) && _cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3) && _cursor.isNull(_cursorIndexOfNewName_3) && _cursor.isNull(_cursorIndexOfUserIds_3))) {
                final MessageChannel _tmpChannel_2;
                if (!(_cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2))) {
                  final String _tmpType_3;
                  if (_cursor.isNull(_cursorIndexOfType_5)) {
                    _tmpType_3 = null;
                  } else {
                    _tmpType_3 = _cursor.getString(_cursorIndexOfType_5);
                  }
                  final String _tmpId_2;
                  if (_cursor.isNull(_cursorIndexOfId_2)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                  }
                  _tmpChannel_2 = new MessageChannel(_tmpType_3,_tmpId_2);
                } else {
                  _tmpChannel_2 = null;
                }
                final MessagePayload _tmpPayload_1;
                if (!(_cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2))) {
                  final MessageContentPayload _tmpContentPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfParts_2))) {
                    final MessageContentPayloadContent _tmpContent_2;
                    if (!(_cursor.isNull(_cursorIndexOfParts_2))) {
                      _tmpContent_2 = new MessageContentPayloadContent();
                      final List<MessageContentPayloadContentPart> _tmpParts_2;
                      final String _tmp_19;
                      if (_cursor.isNull(_cursorIndexOfParts_2)) {
                        _tmp_19 = null;
                      } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfParts_2);
                      }
                      _tmpParts_2 = MessagePartConverter.INSTANCE.fromString(_tmp_19);
                      _tmpContent_2.setParts(_tmpParts_2);
                    } else {
                      _tmpContent_2 = null;
                    }
                    _tmpContentPayload_2 = new MessageContentPayload();
                    _tmpContentPayload_2.setContent(_tmpContent_2);
                  } else {
                    _tmpContentPayload_2 = null;
                  }
                  final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2))) {
                    _tmpAddGroupParticipantsPayload_2 = new MessagePayloadParticipants();
                    final List<String> _tmpUsersAdded_2;
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfUsersAdded_2)) {
                      _tmp_20 = null;
                    } else {
                      _tmp_20 = _cursor.getString(_cursorIndexOfUsersAdded_2);
                    }
                    _tmpUsersAdded_2 = StringListConverter.INSTANCE.fromString(_tmp_20);
                    _tmpAddGroupParticipantsPayload_2.setUsersAdded(_tmpUsersAdded_2);
                    final List<String> _tmpUsersInvited_2;
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfUsersInvited_2)) {
                      _tmp_21 = null;
                    } else {
                      _tmp_21 = _cursor.getString(_cursorIndexOfUsersInvited_2);
                    }
                    _tmpUsersInvited_2 = StringListConverter.INSTANCE.fromString(_tmp_21);
                    _tmpAddGroupParticipantsPayload_2.setUsersInvited(_tmpUsersInvited_2);
                  } else {
                    _tmpAddGroupParticipantsPayload_2 = null;
                  }
                  final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2))) {
                    _tmpOwnershipTransferPayload_2 = new MessagePayloadOwnershipTransfer();
                    final String _tmpUserId_2;
                    if (_cursor.isNull(_cursorIndexOfUserId_2)) {
                      _tmpUserId_2 = null;
                    } else {
                      _tmpUserId_2 = _cursor.getString(_cursorIndexOfUserId_2);
                    }
                    _tmpOwnershipTransferPayload_2.setUserId(_tmpUserId_2);
                    final boolean _tmpShouldRemoveOldOwner_2;
                    final int _tmp_22;
                    _tmp_22 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_2);
                    _tmpShouldRemoveOldOwner_2 = _tmp_22 != 0;
                    _tmpOwnershipTransferPayload_2.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_2);
                  } else {
                    _tmpOwnershipTransferPayload_2 = null;
                  }
                  final MessagePayloadChangeName _tmpChangeGroupNamePayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfNewName_2))) {
                    final String _tmpNewName_2;
                    if (_cursor.isNull(_cursorIndexOfNewName_2)) {
                      _tmpNewName_2 = null;
                    } else {
                      _tmpNewName_2 = _cursor.getString(_cursorIndexOfNewName_2);
                    }
                    _tmpChangeGroupNamePayload_2 = new MessagePayloadChangeName(_tmpNewName_2);
                  } else {
                    _tmpChangeGroupNamePayload_2 = null;
                  }
                  final MessagePayloadKickUser _tmpKickUserPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUserIds_2))) {
                    _tmpKickUserPayload_2 = new MessagePayloadKickUser();
                    final List<String> _tmpUserIds_2;
                    final String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfUserIds_2)) {
                      _tmp_23 = null;
                    } else {
                      _tmp_23 = _cursor.getString(_cursorIndexOfUserIds_2);
                    }
                    _tmpUserIds_2 = StringListConverter.INSTANCE.fromString(_tmp_23);
                    _tmpKickUserPayload_2.setUserIds(_tmpUserIds_2);
                  } else {
                    _tmpKickUserPayload_2 = null;
                  }
                  _tmpPayload_1 = new MessagePayload();
                  final String _tmpTimestamp_3;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_4)) {
                    _tmpTimestamp_3 = null;
                  } else {
                    _tmpTimestamp_3 = _cursor.getString(_cursorIndexOfTimestamp_4);
                  }
                  _tmpPayload_1.setTimestamp(_tmpTimestamp_3);
                  final String _tmpLastUpdateTimestamp_2;
                  if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3)) {
                    _tmpLastUpdateTimestamp_2 = null;
                  } else {
                    _tmpLastUpdateTimestamp_2 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_3);
                  }
                  _tmpPayload_1.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_2);
                  final String _tmpType_4;
                  if (_cursor.isNull(_cursorIndexOfType_6)) {
                    _tmpType_4 = null;
                  } else {
                    _tmpType_4 = _cursor.getString(_cursorIndexOfType_6);
                  }
                  _tmpPayload_1.setType(_tmpType_4);
                  final String _tmpNetworkId_2;
                  if (_cursor.isNull(_cursorIndexOfNetworkId_4)) {
                    _tmpNetworkId_2 = null;
                  } else {
                    _tmpNetworkId_2 = _cursor.getString(_cursorIndexOfNetworkId_4);
                  }
                  _tmpPayload_1.setNetworkId(_tmpNetworkId_2);
                  final String _tmpConversationType_2;
                  if (_cursor.isNull(_cursorIndexOfConversationType_3)) {
                    _tmpConversationType_2 = null;
                  } else {
                    _tmpConversationType_2 = _cursor.getString(_cursorIndexOfConversationType_3);
                  }
                  _tmpPayload_1.setConversationType(_tmpConversationType_2);
                  final String _tmpConversationId_2;
                  if (_cursor.isNull(_cursorIndexOfConversationId_4)) {
                    _tmpConversationId_2 = null;
                  } else {
                    _tmpConversationId_2 = _cursor.getString(_cursorIndexOfConversationId_4);
                  }
                  _tmpPayload_1.setConversationId(_tmpConversationId_2);
                  final String _tmpOwner_3;
                  if (_cursor.isNull(_cursorIndexOfOwner_5)) {
                    _tmpOwner_3 = null;
                  } else {
                    _tmpOwner_3 = _cursor.getString(_cursorIndexOfOwner_5);
                  }
                  _tmpPayload_1.setOwner(_tmpOwner_3);
                  final String _tmpSender_2;
                  if (_cursor.isNull(_cursorIndexOfSender_3)) {
                    _tmpSender_2 = null;
                  } else {
                    _tmpSender_2 = _cursor.getString(_cursorIndexOfSender_3);
                  }
                  _tmpPayload_1.setSender(_tmpSender_2);
                  final String _tmpMessageId_2;
                  if (_cursor.isNull(_cursorIndexOfMessageId_3)) {
                    _tmpMessageId_2 = null;
                  } else {
                    _tmpMessageId_2 = _cursor.getString(_cursorIndexOfMessageId_3);
                  }
                  _tmpPayload_1.setMessageId(_tmpMessageId_2);
                  final String _tmpClock_2;
                  if (_cursor.isNull(_cursorIndexOfClock_3)) {
                    _tmpClock_2 = null;
                  } else {
                    _tmpClock_2 = _cursor.getString(_cursorIndexOfClock_3);
                  }
                  _tmpPayload_1.setClock(_tmpClock_2);
                  final boolean _tmpIsDeleted_2;
                  final int _tmp_24;
                  _tmp_24 = _cursor.getInt(_cursorIndexOfIsDeleted_3);
                  _tmpIsDeleted_2 = _tmp_24 != 0;
                  _tmpPayload_1.setDeleted(_tmpIsDeleted_2);
                  final boolean _tmpIsServerUpdated_2;
                  final int _tmp_25;
                  _tmp_25 = _cursor.getInt(_cursorIndexOfIsServerUpdated_3);
                  _tmpIsServerUpdated_2 = _tmp_25 != 0;
                  _tmpPayload_1.setServerUpdated(_tmpIsServerUpdated_2);
                  _tmpPayload_1.setContentPayload(_tmpContentPayload_2);
                  _tmpPayload_1.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_2);
                  _tmpPayload_1.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_2);
                  _tmpPayload_1.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_2);
                  _tmpPayload_1.setKickUserPayload(_tmpKickUserPayload_2);
                } else {
                  _tmpPayload_1 = null;
                }
                final MessageContentPayload _tmpContentPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfParts_3))) {
                  final MessageContentPayloadContent _tmpContent_3;
                  if (!(_cursor.isNull(_cursorIndexOfParts_3))) {
                    _tmpContent_3 = new MessageContentPayloadContent();
                    final List<MessageContentPayloadContentPart> _tmpParts_3;
                    final String _tmp_26;
                    if (_cursor.isNull(_cursorIndexOfParts_3)) {
                      _tmp_26 = null;
                    } else {
                      _tmp_26 = _cursor.getString(_cursorIndexOfParts_3);
                    }
                    _tmpParts_3 = MessagePartConverter.INSTANCE.fromString(_tmp_26);
                    _tmpContent_3.setParts(_tmpParts_3);
                  } else {
                    _tmpContent_3 = null;
                  }
                  _tmpContentPayload_3 = new MessageContentPayload();
                  _tmpContentPayload_3.setContent(_tmpContent_3);
                } else {
                  _tmpContentPayload_3 = null;
                }
                final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3))) {
                  _tmpAddGroupParticipantsPayload_3 = new MessagePayloadParticipants();
                  final List<String> _tmpUsersAdded_3;
                  final String _tmp_27;
                  if (_cursor.isNull(_cursorIndexOfUsersAdded_3)) {
                    _tmp_27 = null;
                  } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfUsersAdded_3);
                  }
                  _tmpUsersAdded_3 = StringListConverter.INSTANCE.fromString(_tmp_27);
                  _tmpAddGroupParticipantsPayload_3.setUsersAdded(_tmpUsersAdded_3);
                  final List<String> _tmpUsersInvited_3;
                  final String _tmp_28;
                  if (_cursor.isNull(_cursorIndexOfUsersInvited_3)) {
                    _tmp_28 = null;
                  } else {
                    _tmp_28 = _cursor.getString(_cursorIndexOfUsersInvited_3);
                  }
                  _tmpUsersInvited_3 = StringListConverter.INSTANCE.fromString(_tmp_28);
                  _tmpAddGroupParticipantsPayload_3.setUsersInvited(_tmpUsersInvited_3);
                } else {
                  _tmpAddGroupParticipantsPayload_3 = null;
                }
                final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3))) {
                  _tmpOwnershipTransferPayload_3 = new MessagePayloadOwnershipTransfer();
                  final String _tmpUserId_3;
                  if (_cursor.isNull(_cursorIndexOfUserId_3)) {
                    _tmpUserId_3 = null;
                  } else {
                    _tmpUserId_3 = _cursor.getString(_cursorIndexOfUserId_3);
                  }
                  _tmpOwnershipTransferPayload_3.setUserId(_tmpUserId_3);
                  final boolean _tmpShouldRemoveOldOwner_3;
                  final int _tmp_29;
                  _tmp_29 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_3);
                  _tmpShouldRemoveOldOwner_3 = _tmp_29 != 0;
                  _tmpOwnershipTransferPayload_3.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_3);
                } else {
                  _tmpOwnershipTransferPayload_3 = null;
                }
                final MessagePayloadChangeName _tmpChangeGroupNamePayload_3;
                if (!(_cursor.isNull(_cursorIndexOfNewName_3))) {
                  final String _tmpNewName_3;
                  if (_cursor.isNull(_cursorIndexOfNewName_3)) {
                    _tmpNewName_3 = null;
                  } else {
                    _tmpNewName_3 = _cursor.getString(_cursorIndexOfNewName_3);
                  }
                  _tmpChangeGroupNamePayload_3 = new MessagePayloadChangeName(_tmpNewName_3);
                } else {
                  _tmpChangeGroupNamePayload_3 = null;
                }
                final MessagePayloadKickUser _tmpKickUserPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUserIds_3))) {
                  _tmpKickUserPayload_3 = new MessagePayloadKickUser();
                  final List<String> _tmpUserIds_3;
                  final String _tmp_30;
                  if (_cursor.isNull(_cursorIndexOfUserIds_3)) {
                    _tmp_30 = null;
                  } else {
                    _tmp_30 = _cursor.getString(_cursorIndexOfUserIds_3);
                  }
                  _tmpUserIds_3 = StringListConverter.INSTANCE.fromString(_tmp_30);
                  _tmpKickUserPayload_3.setUserIds(_tmpUserIds_3);
                } else {
                  _tmpKickUserPayload_3 = null;
                }
                _tmpLastMessage_1 = new Message();
                final String _tmpMessageTime_1;
                if (_cursor.isNull(_cursorIndexOfMessageTime_1)) {
                  _tmpMessageTime_1 = null;
                } else {
                  _tmpMessageTime_1 = _cursor.getString(_cursorIndexOfMessageTime_1);
                }
                _tmpLastMessage_1.setMessageTime(_tmpMessageTime_1);
                final String _tmpMessageType_1;
                if (_cursor.isNull(_cursorIndexOfMessageType_1)) {
                  _tmpMessageType_1 = null;
                } else {
                  _tmpMessageType_1 = _cursor.getString(_cursorIndexOfMessageType_1);
                }
                _tmpLastMessage_1.setMessageType(_tmpMessageType_1);
                final long _tmpMessageDateTime_1;
                _tmpMessageDateTime_1 = _cursor.getLong(_cursorIndexOfMessageDateTime_1);
                _tmpLastMessage_1.setMessageDateTime(_tmpMessageDateTime_1);
                final boolean _tmpFlagIsDeleted_1;
                final int _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfFlagIsDeleted_1);
                _tmpFlagIsDeleted_1 = _tmp_31 != 0;
                _tmpLastMessage_1.setFlagIsDeleted(_tmpFlagIsDeleted_1);
                final String _tmpTimestamp_4;
                if (_cursor.isNull(_cursorIndexOfTimestamp_3)) {
                  _tmpTimestamp_4 = null;
                } else {
                  _tmpTimestamp_4 = _cursor.getString(_cursorIndexOfTimestamp_3);
                }
                _tmpLastMessage_1.setTimestamp(_tmpTimestamp_4);
                final String _tmpLastUpdateTimestamp_3;
                if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2)) {
                  _tmpLastUpdateTimestamp_3 = null;
                } else {
                  _tmpLastUpdateTimestamp_3 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_2);
                }
                _tmpLastMessage_1.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_3);
                final String _tmpType_5;
                if (_cursor.isNull(_cursorIndexOfType_4)) {
                  _tmpType_5 = null;
                } else {
                  _tmpType_5 = _cursor.getString(_cursorIndexOfType_4);
                }
                _tmpLastMessage_1.setType(_tmpType_5);
                final String _tmpNetworkId_3;
                if (_cursor.isNull(_cursorIndexOfNetworkId_3)) {
                  _tmpNetworkId_3 = null;
                } else {
                  _tmpNetworkId_3 = _cursor.getString(_cursorIndexOfNetworkId_3);
                }
                _tmpLastMessage_1.setNetworkId(_tmpNetworkId_3);
                final String _tmpConversationType_3;
                if (_cursor.isNull(_cursorIndexOfConversationType_2)) {
                  _tmpConversationType_3 = null;
                } else {
                  _tmpConversationType_3 = _cursor.getString(_cursorIndexOfConversationType_2);
                }
                _tmpLastMessage_1.setConversationType(_tmpConversationType_3);
                final String _tmpConversationId_3;
                if (_cursor.isNull(_cursorIndexOfConversationId_3)) {
                  _tmpConversationId_3 = null;
                } else {
                  _tmpConversationId_3 = _cursor.getString(_cursorIndexOfConversationId_3);
                }
                _tmpLastMessage_1.setConversationId(_tmpConversationId_3);
                final String _tmpOwner_4;
                if (_cursor.isNull(_cursorIndexOfOwner_4)) {
                  _tmpOwner_4 = null;
                } else {
                  _tmpOwner_4 = _cursor.getString(_cursorIndexOfOwner_4);
                }
                _tmpLastMessage_1.setOwner(_tmpOwner_4);
                final String _tmpSender_3;
                if (_cursor.isNull(_cursorIndexOfSender_2)) {
                  _tmpSender_3 = null;
                } else {
                  _tmpSender_3 = _cursor.getString(_cursorIndexOfSender_2);
                }
                _tmpLastMessage_1.setSender(_tmpSender_3);
                final String _tmpMessageId_3;
                if (_cursor.isNull(_cursorIndexOfMessageId_2)) {
                  _tmpMessageId_3 = null;
                } else {
                  _tmpMessageId_3 = _cursor.getString(_cursorIndexOfMessageId_2);
                }
                _tmpLastMessage_1.setMessageId(_tmpMessageId_3);
                final String _tmpClock_3;
                if (_cursor.isNull(_cursorIndexOfClock_2)) {
                  _tmpClock_3 = null;
                } else {
                  _tmpClock_3 = _cursor.getString(_cursorIndexOfClock_2);
                }
                _tmpLastMessage_1.setClock(_tmpClock_3);
                final boolean _tmpIsDeleted_3;
                final int _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfIsDeleted_2);
                _tmpIsDeleted_3 = _tmp_32 != 0;
                _tmpLastMessage_1.setDeleted(_tmpIsDeleted_3);
                final boolean _tmpIsServerUpdated_3;
                final int _tmp_33;
                _tmp_33 = _cursor.getInt(_cursorIndexOfIsServerUpdated_2);
                _tmpIsServerUpdated_3 = _tmp_33 != 0;
                _tmpLastMessage_1.setServerUpdated(_tmpIsServerUpdated_3);
                _tmpLastMessage_1.setChannel(_tmpChannel_2);
                _tmpLastMessage_1.setPayload(_tmpPayload_1);
                _tmpLastMessage_1.setContentPayload(_tmpContentPayload_3);
                _tmpLastMessage_1.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_3);
                _tmpLastMessage_1.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_3);
                _tmpLastMessage_1.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_3);
                _tmpLastMessage_1.setKickUserPayload(_tmpKickUserPayload_3);
              } else {
                _tmpLastMessage_1 = null;
              }
              _tmpMessageConversation = new MessageConversation();
              final String _tmpGroupType_1;
              if (_cursor.isNull(_cursorIndexOfGroupType_1)) {
                _tmpGroupType_1 = null;
              } else {
                _tmpGroupType_1 = _cursor.getString(_cursorIndexOfGroupType_1);
              }
              _tmpMessageConversation.setGroupType(_tmpGroupType_1);
              final String _tmpConversationId_4;
              if (_cursor.isNull(_cursorIndexOfConversationId_2)) {
                _tmpConversationId_4 = null;
              } else {
                _tmpConversationId_4 = _cursor.getString(_cursorIndexOfConversationId_2);
              }
              _tmpMessageConversation.setConversationId(_tmpConversationId_4);
              final boolean _tmpIsRead_1;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfIsRead_1);
              _tmpIsRead_1 = _tmp_34 != 0;
              _tmpMessageConversation.setRead(_tmpIsRead_1);
              final long _tmpTimestampDate_1;
              _tmpTimestampDate_1 = _cursor.getLong(_cursorIndexOfTimestampDate_1);
              _tmpMessageConversation.setTimestampDate(_tmpTimestampDate_1);
              final String _tmpOwner_5;
              if (_cursor.isNull(_cursorIndexOfOwner_3)) {
                _tmpOwner_5 = null;
              } else {
                _tmpOwner_5 = _cursor.getString(_cursorIndexOfOwner_3);
              }
              _tmpMessageConversation.setOwner(_tmpOwner_5);
              final String _tmpDisplayImageUrl_1;
              if (_cursor.isNull(_cursorIndexOfDisplayImageUrl_1)) {
                _tmpDisplayImageUrl_1 = null;
              } else {
                _tmpDisplayImageUrl_1 = _cursor.getString(_cursorIndexOfDisplayImageUrl_1);
              }
              _tmpMessageConversation.setDisplayImageUrl(_tmpDisplayImageUrl_1);
              final String _tmpReadHorizon;
              if (_cursor.isNull(_cursorIndexOfReadHorizon)) {
                _tmpReadHorizon = null;
              } else {
                _tmpReadHorizon = _cursor.getString(_cursorIndexOfReadHorizon);
              }
              _tmpMessageConversation.setReadHorizon(_tmpReadHorizon);
              final List<String> _tmpParticipants_1;
              final String _tmp_35;
              if (_cursor.isNull(_cursorIndexOfParticipants_1)) {
                _tmp_35 = null;
              } else {
                _tmp_35 = _cursor.getString(_cursorIndexOfParticipants_1);
              }
              _tmpParticipants_1 = StringListConverter.INSTANCE.fromString(_tmp_35);
              _tmpMessageConversation.setParticipants(_tmpParticipants_1);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpMessageConversation.setName(_tmpName);
              final String _tmpNetworkId_4;
              if (_cursor.isNull(_cursorIndexOfNetworkId_2)) {
                _tmpNetworkId_4 = null;
              } else {
                _tmpNetworkId_4 = _cursor.getString(_cursorIndexOfNetworkId_2);
              }
              _tmpMessageConversation.setNetworkId(_tmpNetworkId_4);
              final String _tmpType_6;
              if (_cursor.isNull(_cursorIndexOfType_3)) {
                _tmpType_6 = null;
              } else {
                _tmpType_6 = _cursor.getString(_cursorIndexOfType_3);
              }
              _tmpMessageConversation.setType(_tmpType_6);
              final String _tmpFolder;
              if (_cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
              }
              _tmpMessageConversation.setFolder(_tmpFolder);
              final String _tmpDeleteHorizon;
              if (_cursor.isNull(_cursorIndexOfDeleteHorizon)) {
                _tmpDeleteHorizon = null;
              } else {
                _tmpDeleteHorizon = _cursor.getString(_cursorIndexOfDeleteHorizon);
              }
              _tmpMessageConversation.setDeleteHorizon(_tmpDeleteHorizon);
              final String _tmpNotificationOptions_1;
              if (_cursor.isNull(_cursorIndexOfNotificationOptions_1)) {
                _tmpNotificationOptions_1 = null;
              } else {
                _tmpNotificationOptions_1 = _cursor.getString(_cursorIndexOfNotificationOptions_1);
              }
              _tmpMessageConversation.setNotificationOptions(_tmpNotificationOptions_1);
              final String _tmpDirectMentionHorizon_1;
              if (_cursor.isNull(_cursorIndexOfDirectMentionHorizon_1)) {
                _tmpDirectMentionHorizon_1 = null;
              } else {
                _tmpDirectMentionHorizon_1 = _cursor.getString(_cursorIndexOfDirectMentionHorizon_1);
              }
              _tmpMessageConversation.setDirectMentionHorizon(_tmpDirectMentionHorizon_1);
              final boolean _tmpMuted;
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfMuted);
              _tmpMuted = _tmp_36 != 0;
              _tmpMessageConversation.setMuted(_tmpMuted);
              final long _tmpRecipient;
              _tmpRecipient = _cursor.getLong(_cursorIndexOfRecipient);
              _tmpMessageConversation.setRecipient(_tmpRecipient);
              final String _tmpVoiceId_1;
              if (_cursor.isNull(_cursorIndexOfVoiceId_1)) {
                _tmpVoiceId_1 = null;
              } else {
                _tmpVoiceId_1 = _cursor.getString(_cursorIndexOfVoiceId_1);
              }
              _tmpMessageConversation.setVoiceId(_tmpVoiceId_1);
              final long _tmpCreated_1;
              _tmpCreated_1 = _cursor.getLong(_cursorIndexOfCreated_1);
              _tmpMessageConversation.setCreated(_tmpCreated_1);
              _tmpMessageConversation.setLastMessage(_tmpLastMessage_1);
            } else {
              _tmpMessageConversation = null;
            }
            _item = new MessageInbox();
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _item.setPrimaryKey(_tmpPrimaryKey);
            _item.setMessageGroup(_tmpMessageGroup);
            _item.setMessageConversation(_tmpMessageConversation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessagesInboxList(final Continuation<? super List<MessageInbox>> $completion) {
    final String _sql = "SELECT * FROM MessageInbox";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageInbox>>() {
      @Override
      @NonNull
      public List<MessageInbox> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupType");
          final int _cursorIndexOfDisplayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_displayImageUrl");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_owner");
          final int _cursorIndexOfTimestampDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_timestampDate");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_participants");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupName");
          final int _cursorIndexOfCanInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_canInvite");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_created");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_id");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_voiceId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_channelName");
          final int _cursorIndexOfConsumptionHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_consumptionHorizon");
          final int _cursorIndexOfDirectMentionHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_directMentionHorizon");
          final int _cursorIndexOfClearHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_clearHorizon");
          final int _cursorIndexOfTicketValid = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_ticketValid");
          final int _cursorIndexOfNotificationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_notificationOptions");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_isRead");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageTime");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageType");
          final int _cursorIndexOfMessageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageDateTime");
          final int _cursorIndexOfFlagIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_flagIsDeleted");
          final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_lastUpdateTimestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_networkId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_conversationType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_conversationId");
          final int _cursorIndexOfOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_owner");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_sender");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageId");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_clock");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_isDeleted");
          final int _cursorIndexOfIsServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_isServerUpdated");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_channel_type");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_channel_id");
          final int _cursorIndexOfTimestamp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_type");
          final int _cursorIndexOfNetworkId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_networkId");
          final int _cursorIndexOfConversationType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_conversationType");
          final int _cursorIndexOfConversationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_conversationId");
          final int _cursorIndexOfOwner_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_owner");
          final int _cursorIndexOfSender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_sender");
          final int _cursorIndexOfMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_messageId");
          final int _cursorIndexOfClock_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_clock");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_isServerUpdated");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_change_name_payload_newName");
          final int _cursorIndexOfUserIds_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_kick_user_payload_userIds");
          final int _cursorIndexOfGroupType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_groupType");
          final int _cursorIndexOfConversationId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_conversationId");
          final int _cursorIndexOfIsRead_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_isRead");
          final int _cursorIndexOfTimestampDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_timestampDate");
          final int _cursorIndexOfOwner_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_owner");
          final int _cursorIndexOfDisplayImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_displayImageUrl");
          final int _cursorIndexOfReadHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_readHorizon");
          final int _cursorIndexOfParticipants_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_participants");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_name");
          final int _cursorIndexOfNetworkId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_networkId");
          final int _cursorIndexOfType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_folder");
          final int _cursorIndexOfDeleteHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_deleteHorizon");
          final int _cursorIndexOfNotificationOptions_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_notificationOptions");
          final int _cursorIndexOfDirectMentionHorizon_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_directMentionHorizon");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_muted");
          final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_recipient");
          final int _cursorIndexOfVoiceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_voiceId");
          final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_created");
          final int _cursorIndexOfMessageTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageTime");
          final int _cursorIndexOfMessageType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageType");
          final int _cursorIndexOfMessageDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageDateTime");
          final int _cursorIndexOfFlagIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_flagIsDeleted");
          final int _cursorIndexOfTimestamp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_lastUpdateTimestamp");
          final int _cursorIndexOfType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_type");
          final int _cursorIndexOfNetworkId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_networkId");
          final int _cursorIndexOfConversationType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_conversationType");
          final int _cursorIndexOfConversationId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_conversationId");
          final int _cursorIndexOfOwner_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_owner");
          final int _cursorIndexOfSender_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_sender");
          final int _cursorIndexOfMessageId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageId");
          final int _cursorIndexOfClock_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_clock");
          final int _cursorIndexOfIsDeleted_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_isDeleted");
          final int _cursorIndexOfIsServerUpdated_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_isServerUpdated");
          final int _cursorIndexOfType_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_channel_type");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_channel_id");
          final int _cursorIndexOfTimestamp_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_type");
          final int _cursorIndexOfNetworkId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_networkId");
          final int _cursorIndexOfConversationType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_conversationType");
          final int _cursorIndexOfConversationId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_conversationId");
          final int _cursorIndexOfOwner_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_owner");
          final int _cursorIndexOfSender_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_sender");
          final int _cursorIndexOfMessageId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_messageId");
          final int _cursorIndexOfClock_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_clock");
          final int _cursorIndexOfIsDeleted_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_isServerUpdated");
          final int _cursorIndexOfParts_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_change_name_payload_newName");
          final int _cursorIndexOfUserIds_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_kick_user_payload_userIds");
          final List<MessageInbox> _result = new ArrayList<MessageInbox>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageInbox _item;
            final MessageGroup _tmpMessageGroup;
            if (!(_cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfDisplayImageUrl) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfTimestampDate) && _cursor.isNull(_cursorIndexOfParticipants) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCanInvite) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVoiceId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfConsumptionHorizon) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon) && _cursor.isNull(_cursorIndexOfClearHorizon) && _cursor.isNull(_cursorIndexOfTicketValid) && _cursor.isNull(_cursorIndexOfNotificationOptions) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
              final MessageGroupChannel _tmpChannel;
              if (!(_cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVoiceId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfConsumptionHorizon) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon) && _cursor.isNull(_cursorIndexOfClearHorizon) && _cursor.isNull(_cursorIndexOfTicketValid) && _cursor.isNull(_cursorIndexOfNotificationOptions) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
                final Message _tmpLastMessage;
                if (!(_cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
                  final MessageChannel _tmpChannel_1;
                  if (!(_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1))) {
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType_1)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfType_1);
                    }
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                      _tmpId = null;
                    } else {
                      _tmpId = _cursor.getString(_cursorIndexOfId_1);
                    }
                    _tmpChannel_1 = new MessageChannel(_tmpType,_tmpId);
                  } else {
                    _tmpChannel_1 = null;
                  }
                  final MessagePayload _tmpPayload;
                  if (!(_cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds))) {
                    final MessageContentPayload _tmpContentPayload;
                    if (!(_cursor.isNull(_cursorIndexOfParts))) {
                      final MessageContentPayloadContent _tmpContent;
                      if (!(_cursor.isNull(_cursorIndexOfParts))) {
                        _tmpContent = new MessageContentPayloadContent();
                        final List<MessageContentPayloadContentPart> _tmpParts;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfParts)) {
                          _tmp = null;
                        } else {
                          _tmp = _cursor.getString(_cursorIndexOfParts);
                        }
                        _tmpParts = MessagePartConverter.INSTANCE.fromString(_tmp);
                        _tmpContent.setParts(_tmpParts);
                      } else {
                        _tmpContent = null;
                      }
                      _tmpContentPayload = new MessageContentPayload();
                      _tmpContentPayload.setContent(_tmpContent);
                    } else {
                      _tmpContentPayload = null;
                    }
                    final MessagePayloadParticipants _tmpAddGroupParticipantsPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited))) {
                      _tmpAddGroupParticipantsPayload = new MessagePayloadParticipants();
                      final List<String> _tmpUsersAdded;
                      final String _tmp_1;
                      if (_cursor.isNull(_cursorIndexOfUsersAdded)) {
                        _tmp_1 = null;
                      } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfUsersAdded);
                      }
                      _tmpUsersAdded = StringListConverter.INSTANCE.fromString(_tmp_1);
                      _tmpAddGroupParticipantsPayload.setUsersAdded(_tmpUsersAdded);
                      final List<String> _tmpUsersInvited;
                      final String _tmp_2;
                      if (_cursor.isNull(_cursorIndexOfUsersInvited)) {
                        _tmp_2 = null;
                      } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfUsersInvited);
                      }
                      _tmpUsersInvited = StringListConverter.INSTANCE.fromString(_tmp_2);
                      _tmpAddGroupParticipantsPayload.setUsersInvited(_tmpUsersInvited);
                    } else {
                      _tmpAddGroupParticipantsPayload = null;
                    }
                    final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner))) {
                      _tmpOwnershipTransferPayload = new MessagePayloadOwnershipTransfer();
                      final String _tmpUserId;
                      if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                      } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                      }
                      _tmpOwnershipTransferPayload.setUserId(_tmpUserId);
                      final boolean _tmpShouldRemoveOldOwner;
                      final int _tmp_3;
                      _tmp_3 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner);
                      _tmpShouldRemoveOldOwner = _tmp_3 != 0;
                      _tmpOwnershipTransferPayload.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner);
                    } else {
                      _tmpOwnershipTransferPayload = null;
                    }
                    final MessagePayloadChangeName _tmpChangeGroupNamePayload;
                    if (!(_cursor.isNull(_cursorIndexOfNewName))) {
                      final String _tmpNewName;
                      if (_cursor.isNull(_cursorIndexOfNewName)) {
                        _tmpNewName = null;
                      } else {
                        _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                      }
                      _tmpChangeGroupNamePayload = new MessagePayloadChangeName(_tmpNewName);
                    } else {
                      _tmpChangeGroupNamePayload = null;
                    }
                    final MessagePayloadKickUser _tmpKickUserPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUserIds))) {
                      _tmpKickUserPayload = new MessagePayloadKickUser();
                      final List<String> _tmpUserIds;
                      final String _tmp_4;
                      if (_cursor.isNull(_cursorIndexOfUserIds)) {
                        _tmp_4 = null;
                      } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfUserIds);
                      }
                      _tmpUserIds = StringListConverter.INSTANCE.fromString(_tmp_4);
                      _tmpKickUserPayload.setUserIds(_tmpUserIds);
                    } else {
                      _tmpKickUserPayload = null;
                    }
                    _tmpPayload = new MessagePayload();
                    final String _tmpTimestamp;
                    if (_cursor.isNull(_cursorIndexOfTimestamp_2)) {
                      _tmpTimestamp = null;
                    } else {
                      _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp_2);
                    }
                    _tmpPayload.setTimestamp(_tmpTimestamp);
                    final String _tmpLastUpdateTimestamp;
                    if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1)) {
                      _tmpLastUpdateTimestamp = null;
                    } else {
                      _tmpLastUpdateTimestamp = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_1);
                    }
                    _tmpPayload.setLastUpdateTimestamp(_tmpLastUpdateTimestamp);
                    final String _tmpType_1;
                    if (_cursor.isNull(_cursorIndexOfType_2)) {
                      _tmpType_1 = null;
                    } else {
                      _tmpType_1 = _cursor.getString(_cursorIndexOfType_2);
                    }
                    _tmpPayload.setType(_tmpType_1);
                    final String _tmpNetworkId;
                    if (_cursor.isNull(_cursorIndexOfNetworkId_1)) {
                      _tmpNetworkId = null;
                    } else {
                      _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId_1);
                    }
                    _tmpPayload.setNetworkId(_tmpNetworkId);
                    final String _tmpConversationType;
                    if (_cursor.isNull(_cursorIndexOfConversationType_1)) {
                      _tmpConversationType = null;
                    } else {
                      _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType_1);
                    }
                    _tmpPayload.setConversationType(_tmpConversationType);
                    final String _tmpConversationId;
                    if (_cursor.isNull(_cursorIndexOfConversationId_1)) {
                      _tmpConversationId = null;
                    } else {
                      _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId_1);
                    }
                    _tmpPayload.setConversationId(_tmpConversationId);
                    final String _tmpOwner;
                    if (_cursor.isNull(_cursorIndexOfOwner_2)) {
                      _tmpOwner = null;
                    } else {
                      _tmpOwner = _cursor.getString(_cursorIndexOfOwner_2);
                    }
                    _tmpPayload.setOwner(_tmpOwner);
                    final String _tmpSender;
                    if (_cursor.isNull(_cursorIndexOfSender_1)) {
                      _tmpSender = null;
                    } else {
                      _tmpSender = _cursor.getString(_cursorIndexOfSender_1);
                    }
                    _tmpPayload.setSender(_tmpSender);
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                      _tmpMessageId = null;
                    } else {
                      _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId_1);
                    }
                    _tmpPayload.setMessageId(_tmpMessageId);
                    final String _tmpClock;
                    if (_cursor.isNull(_cursorIndexOfClock_1)) {
                      _tmpClock = null;
                    } else {
                      _tmpClock = _cursor.getString(_cursorIndexOfClock_1);
                    }
                    _tmpPayload.setClock(_tmpClock);
                    final boolean _tmpIsDeleted;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
                    _tmpIsDeleted = _tmp_5 != 0;
                    _tmpPayload.setDeleted(_tmpIsDeleted);
                    final boolean _tmpIsServerUpdated;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsServerUpdated_1);
                    _tmpIsServerUpdated = _tmp_6 != 0;
                    _tmpPayload.setServerUpdated(_tmpIsServerUpdated);
                    _tmpPayload.setContentPayload(_tmpContentPayload);
                    _tmpPayload.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload);
                    _tmpPayload.setOwnershipTransferPayload(_tmpOwnershipTransferPayload);
                    _tmpPayload.setChangeGroupNamePayload(_tmpChangeGroupNamePayload);
                    _tmpPayload.setKickUserPayload(_tmpKickUserPayload);
                  } else {
                    _tmpPayload = null;
                  }
                  final MessageContentPayload _tmpContentPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                    final MessageContentPayloadContent _tmpContent_1;
                    if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                      _tmpContent_1 = new MessageContentPayloadContent();
                      final List<MessageContentPayloadContentPart> _tmpParts_1;
                      final String _tmp_7;
                      if (_cursor.isNull(_cursorIndexOfParts_1)) {
                        _tmp_7 = null;
                      } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfParts_1);
                      }
                      _tmpParts_1 = MessagePartConverter.INSTANCE.fromString(_tmp_7);
                      _tmpContent_1.setParts(_tmpParts_1);
                    } else {
                      _tmpContent_1 = null;
                    }
                    _tmpContentPayload_1 = new MessageContentPayload();
                    _tmpContentPayload_1.setContent(_tmpContent_1);
                  } else {
                    _tmpContentPayload_1 = null;
                  }
                  final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1))) {
                    _tmpAddGroupParticipantsPayload_1 = new MessagePayloadParticipants();
                    final List<String> _tmpUsersAdded_1;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfUsersAdded_1)) {
                      _tmp_8 = null;
                    } else {
                      _tmp_8 = _cursor.getString(_cursorIndexOfUsersAdded_1);
                    }
                    _tmpUsersAdded_1 = StringListConverter.INSTANCE.fromString(_tmp_8);
                    _tmpAddGroupParticipantsPayload_1.setUsersAdded(_tmpUsersAdded_1);
                    final List<String> _tmpUsersInvited_1;
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfUsersInvited_1)) {
                      _tmp_9 = null;
                    } else {
                      _tmp_9 = _cursor.getString(_cursorIndexOfUsersInvited_1);
                    }
                    _tmpUsersInvited_1 = StringListConverter.INSTANCE.fromString(_tmp_9);
                    _tmpAddGroupParticipantsPayload_1.setUsersInvited(_tmpUsersInvited_1);
                  } else {
                    _tmpAddGroupParticipantsPayload_1 = null;
                  }
                  final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1))) {
                    _tmpOwnershipTransferPayload_1 = new MessagePayloadOwnershipTransfer();
                    final String _tmpUserId_1;
                    if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                      _tmpUserId_1 = null;
                    } else {
                      _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
                    }
                    _tmpOwnershipTransferPayload_1.setUserId(_tmpUserId_1);
                    final boolean _tmpShouldRemoveOldOwner_1;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_1);
                    _tmpShouldRemoveOldOwner_1 = _tmp_10 != 0;
                    _tmpOwnershipTransferPayload_1.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_1);
                  } else {
                    _tmpOwnershipTransferPayload_1 = null;
                  }
                  final MessagePayloadChangeName _tmpChangeGroupNamePayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfNewName_1))) {
                    final String _tmpNewName_1;
                    if (_cursor.isNull(_cursorIndexOfNewName_1)) {
                      _tmpNewName_1 = null;
                    } else {
                      _tmpNewName_1 = _cursor.getString(_cursorIndexOfNewName_1);
                    }
                    _tmpChangeGroupNamePayload_1 = new MessagePayloadChangeName(_tmpNewName_1);
                  } else {
                    _tmpChangeGroupNamePayload_1 = null;
                  }
                  final MessagePayloadKickUser _tmpKickUserPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUserIds_1))) {
                    _tmpKickUserPayload_1 = new MessagePayloadKickUser();
                    final List<String> _tmpUserIds_1;
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfUserIds_1)) {
                      _tmp_11 = null;
                    } else {
                      _tmp_11 = _cursor.getString(_cursorIndexOfUserIds_1);
                    }
                    _tmpUserIds_1 = StringListConverter.INSTANCE.fromString(_tmp_11);
                    _tmpKickUserPayload_1.setUserIds(_tmpUserIds_1);
                  } else {
                    _tmpKickUserPayload_1 = null;
                  }
                  _tmpLastMessage = new Message();
                  final String _tmpMessageTime;
                  if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _tmpMessageTime = null;
                  } else {
                    _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
                  }
                  _tmpLastMessage.setMessageTime(_tmpMessageTime);
                  final String _tmpMessageType;
                  if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmpMessageType = null;
                  } else {
                    _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                  }
                  _tmpLastMessage.setMessageType(_tmpMessageType);
                  final long _tmpMessageDateTime;
                  _tmpMessageDateTime = _cursor.getLong(_cursorIndexOfMessageDateTime);
                  _tmpLastMessage.setMessageDateTime(_tmpMessageDateTime);
                  final boolean _tmpFlagIsDeleted;
                  final int _tmp_12;
                  _tmp_12 = _cursor.getInt(_cursorIndexOfFlagIsDeleted);
                  _tmpFlagIsDeleted = _tmp_12 != 0;
                  _tmpLastMessage.setFlagIsDeleted(_tmpFlagIsDeleted);
                  final String _tmpTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                    _tmpTimestamp_1 = null;
                  } else {
                    _tmpTimestamp_1 = _cursor.getString(_cursorIndexOfTimestamp_1);
                  }
                  _tmpLastMessage.setTimestamp(_tmpTimestamp_1);
                  final String _tmpLastUpdateTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
                    _tmpLastUpdateTimestamp_1 = null;
                  } else {
                    _tmpLastUpdateTimestamp_1 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
                  }
                  _tmpLastMessage.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_1);
                  final String _tmpType_2;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType_2 = null;
                  } else {
                    _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                  }
                  _tmpLastMessage.setType(_tmpType_2);
                  final String _tmpNetworkId_1;
                  if (_cursor.isNull(_cursorIndexOfNetworkId)) {
                    _tmpNetworkId_1 = null;
                  } else {
                    _tmpNetworkId_1 = _cursor.getString(_cursorIndexOfNetworkId);
                  }
                  _tmpLastMessage.setNetworkId(_tmpNetworkId_1);
                  final String _tmpConversationType_1;
                  if (_cursor.isNull(_cursorIndexOfConversationType)) {
                    _tmpConversationType_1 = null;
                  } else {
                    _tmpConversationType_1 = _cursor.getString(_cursorIndexOfConversationType);
                  }
                  _tmpLastMessage.setConversationType(_tmpConversationType_1);
                  final String _tmpConversationId_1;
                  if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId_1 = null;
                  } else {
                    _tmpConversationId_1 = _cursor.getString(_cursorIndexOfConversationId);
                  }
                  _tmpLastMessage.setConversationId(_tmpConversationId_1);
                  final String _tmpOwner_1;
                  if (_cursor.isNull(_cursorIndexOfOwner_1)) {
                    _tmpOwner_1 = null;
                  } else {
                    _tmpOwner_1 = _cursor.getString(_cursorIndexOfOwner_1);
                  }
                  _tmpLastMessage.setOwner(_tmpOwner_1);
                  final String _tmpSender_1;
                  if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender_1 = null;
                  } else {
                    _tmpSender_1 = _cursor.getString(_cursorIndexOfSender);
                  }
                  _tmpLastMessage.setSender(_tmpSender_1);
                  final String _tmpMessageId_1;
                  if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId_1 = null;
                  } else {
                    _tmpMessageId_1 = _cursor.getString(_cursorIndexOfMessageId);
                  }
                  _tmpLastMessage.setMessageId(_tmpMessageId_1);
                  final String _tmpClock_1;
                  if (_cursor.isNull(_cursorIndexOfClock)) {
                    _tmpClock_1 = null;
                  } else {
                    _tmpClock_1 = _cursor.getString(_cursorIndexOfClock);
                  }
                  _tmpLastMessage.setClock(_tmpClock_1);
                  final boolean _tmpIsDeleted_1;
                  final int _tmp_13;
                  _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
                  _tmpIsDeleted_1 = _tmp_13 != 0;
                  _tmpLastMessage.setDeleted(_tmpIsDeleted_1);
                  final boolean _tmpIsServerUpdated_1;
                  final int _tmp_14;
                  _tmp_14 = _cursor.getInt(_cursorIndexOfIsServerUpdated);
                  _tmpIsServerUpdated_1 = _tmp_14 != 0;
                  _tmpLastMessage.setServerUpdated(_tmpIsServerUpdated_1);
                  _tmpLastMessage.setChannel(_tmpChannel_1);
                  _tmpLastMessage.setPayload(_tmpPayload);
                  _tmpLastMessage.setContentPayload(_tmpContentPayload_1);
                  _tmpLastMessage.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_1);
                  _tmpLastMessage.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_1);
                  _tmpLastMessage.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_1);
                  _tmpLastMessage.setKickUserPayload(_tmpKickUserPayload_1);
                } else {
                  _tmpLastMessage = null;
                }
                _tmpChannel = new MessageGroupChannel();
                final String _tmpTimestamp_2;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp_2 = null;
                } else {
                  _tmpTimestamp_2 = _cursor.getString(_cursorIndexOfTimestamp);
                }
                _tmpChannel.setTimestamp(_tmpTimestamp_2);
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                }
                _tmpChannel.setId(_tmpId_1);
                final String _tmpVoiceId;
                if (_cursor.isNull(_cursorIndexOfVoiceId)) {
                  _tmpVoiceId = null;
                } else {
                  _tmpVoiceId = _cursor.getString(_cursorIndexOfVoiceId);
                }
                _tmpChannel.setVoiceId(_tmpVoiceId);
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannelId = null;
                } else {
                  _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpChannel.setChannelId(_tmpChannelId);
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                  _tmpChannelName = null;
                } else {
                  _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                _tmpChannel.setChannelName(_tmpChannelName);
                final String _tmpConsumptionHorizon;
                if (_cursor.isNull(_cursorIndexOfConsumptionHorizon)) {
                  _tmpConsumptionHorizon = null;
                } else {
                  _tmpConsumptionHorizon = _cursor.getString(_cursorIndexOfConsumptionHorizon);
                }
                _tmpChannel.setConsumptionHorizon(_tmpConsumptionHorizon);
                final String _tmpDirectMentionHorizon;
                if (_cursor.isNull(_cursorIndexOfDirectMentionHorizon)) {
                  _tmpDirectMentionHorizon = null;
                } else {
                  _tmpDirectMentionHorizon = _cursor.getString(_cursorIndexOfDirectMentionHorizon);
                }
                _tmpChannel.setDirectMentionHorizon(_tmpDirectMentionHorizon);
                final String _tmpClearHorizon;
                if (_cursor.isNull(_cursorIndexOfClearHorizon)) {
                  _tmpClearHorizon = null;
                } else {
                  _tmpClearHorizon = _cursor.getString(_cursorIndexOfClearHorizon);
                }
                _tmpChannel.setClearHorizon(_tmpClearHorizon);
                final boolean _tmpTicketValid;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfTicketValid);
                _tmpTicketValid = _tmp_15 != 0;
                _tmpChannel.setTicketValid(_tmpTicketValid);
                final String _tmpNotificationOptions;
                if (_cursor.isNull(_cursorIndexOfNotificationOptions)) {
                  _tmpNotificationOptions = null;
                } else {
                  _tmpNotificationOptions = _cursor.getString(_cursorIndexOfNotificationOptions);
                }
                _tmpChannel.setNotificationOptions(_tmpNotificationOptions);
                final boolean _tmpIsRead;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_16 != 0;
                _tmpChannel.setRead(_tmpIsRead);
                _tmpChannel.setLastMessage(_tmpLastMessage);
              } else {
                _tmpChannel = null;
              }
              _tmpMessageGroup = new MessageGroup();
              final String _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
              }
              _tmpMessageGroup.setGroupType(_tmpGroupType);
              final String _tmpDisplayImageUrl;
              if (_cursor.isNull(_cursorIndexOfDisplayImageUrl)) {
                _tmpDisplayImageUrl = null;
              } else {
                _tmpDisplayImageUrl = _cursor.getString(_cursorIndexOfDisplayImageUrl);
              }
              _tmpMessageGroup.setDisplayImageUrl(_tmpDisplayImageUrl);
              final String _tmpOwner_2;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner_2 = null;
              } else {
                _tmpOwner_2 = _cursor.getString(_cursorIndexOfOwner);
              }
              _tmpMessageGroup.setOwner(_tmpOwner_2);
              final long _tmpTimestampDate;
              _tmpTimestampDate = _cursor.getLong(_cursorIndexOfTimestampDate);
              _tmpMessageGroup.setTimestampDate(_tmpTimestampDate);
              final List<String> _tmpParticipants;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfParticipants);
              }
              _tmpParticipants = StringListConverter.INSTANCE.fromString(_tmp_17);
              _tmpMessageGroup.setParticipants(_tmpParticipants);
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              _tmpMessageGroup.setGroupId(_tmpGroupId);
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              _tmpMessageGroup.setGroupName(_tmpGroupName);
              final boolean _tmpCanInvite;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfCanInvite);
              _tmpCanInvite = _tmp_18 != 0;
              _tmpMessageGroup.setCanInvite(_tmpCanInvite);
              final long _tmpCreated;
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              _tmpMessageGroup.setCreated(_tmpCreated);
              _tmpMessageGroup.setChannel(_tmpChannel);
            } else {
              _tmpMessageGroup = null;
            }
            final MessageConversation _tmpMessageConversation;
            if (!(_cursor.isNull(_cursorIndexOfGroupType_1) && _cursor.isNull(_cursorIndexOfConversationId_2) && _cursor.isNull(_cursorIndexOfIsRead_1) && _cursor.isNull(_cursorIndexOfTimestampDate_1) && _cursor.isNull(_cursorIndexOfOwner_3) && _cursor.isNull(_cursorIndexOfDisplayImageUrl_1) && _cursor.isNull(_cursorIndexOfReadHorizon) && _cursor.isNull(_cursorIndexOfParticipants_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNetworkId_2) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfDeleteHorizon) && _cursor.isNull(_cursorIndexOfNotificationOptions_1) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon_1) && _cursor.isNull(_cursorIndexOfMuted) && _cursor.isNull(_cursorIndexOfRecipient) && _cursor.isNull(_cursorIndexOfVoiceId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfMessageTime_1) && _cursor.isNull(_cursorIndexOfMessageType_1) && _cursor.isNull(_cursorIndexOfMessageDateTime_1) && _cursor.isNull(_cursorIndexOfFlagIsDeleted_1) && _cursor.isNull(_cursorIndexOfTimestamp_3) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfNetworkId_3) && _cursor.isNull(_cursorIndexOfConversationType_2) && _cursor.isNull(_cursorIndexOfConversationId_3) && _cursor.isNull(_cursorIndexOfOwner_4) && _cursor.isNull(_cursorIndexOfSender_2) && _cursor.isNull(_cursorIndexOfMessageId_2) && _cursor.isNull(_cursorIndexOfClock_2) && _cursor.isNull(_cursorIndexOfIsDeleted_2) && _cursor.isNull(_cursorIndexOfIsServerUpdated_2) && _cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2) && _cursor.isNull(_cursorIndexOfParts_3) && _cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3) && _cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3) && _cursor.isNull(_cursorIndexOfNewName_3) && _cursor.isNull(_cursorIndexOfUserIds_3))) {
              final Message _tmpLastMessage_1;
              if (!(_cursor.isNull(_cursorIndexOfMessageTime_1) && _cursor.isNull(_cursorIndexOfMessageType_1) && _cursor.isNull(_cursorIndexOfMessageDateTime_1) && _cursor.isNull(_cursorIndexOfFlagIsDeleted_1) && _cursor.isNull(_cursorIndexOfTimestamp_3) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfNetworkId_3) && _cursor.isNull(_cursorIndexOfConversationType_2) && _cursor.isNull(_cursorIndexOfConversationId_3) && _cursor.isNull(_cursorIndexOfOwner_4) && _cursor.isNull(_cursorIndexOfSender_2) && _cursor.isNull(_cursorIndexOfMessageId_2) && _cursor.isNull(_cursorIndexOfClock_2) && _cursor.isNull(_cursorIndexOfIsDeleted_2) && _cursor.isNull(_cursorIndexOfIsServerUpdated_2) && _cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2) && _cursor.isNull(_cursorIndexOfParts_3) && _cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3) && _cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3) && _cursor.isNull(_cursorIndexOfNewName_3) && _cursor.isNull(_cursorIndexOfUserIds_3))) {
                final MessageChannel _tmpChannel_2;
                if (!(_cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2))) {
                  final String _tmpType_3;
                  if (_cursor.isNull(_cursorIndexOfType_5)) {
                    _tmpType_3 = null;
                  } else {
                    _tmpType_3 = _cursor.getString(_cursorIndexOfType_5);
                  }
                  final String _tmpId_2;
                  if (_cursor.isNull(_cursorIndexOfId_2)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                  }
                  _tmpChannel_2 = new MessageChannel(_tmpType_3,_tmpId_2);
                } else {
                  _tmpChannel_2 = null;
                }
                final MessagePayload _tmpPayload_1;
                if (!(_cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2))) {
                  final MessageContentPayload _tmpContentPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfParts_2))) {
                    final MessageContentPayloadContent _tmpContent_2;
                    if (!(_cursor.isNull(_cursorIndexOfParts_2))) {
                      _tmpContent_2 = new MessageContentPayloadContent();
                      final List<MessageContentPayloadContentPart> _tmpParts_2;
                      final String _tmp_19;
                      if (_cursor.isNull(_cursorIndexOfParts_2)) {
                        _tmp_19 = null;
                      } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfParts_2);
                      }
                      _tmpParts_2 = MessagePartConverter.INSTANCE.fromString(_tmp_19);
                      _tmpContent_2.setParts(_tmpParts_2);
                    } else {
                      _tmpContent_2 = null;
                    }
                    _tmpContentPayload_2 = new MessageContentPayload();
                    _tmpContentPayload_2.setContent(_tmpContent_2);
                  } else {
                    _tmpContentPayload_2 = null;
                  }
                  final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2))) {
                    _tmpAddGroupParticipantsPayload_2 = new MessagePayloadParticipants();
                    final List<String> _tmpUsersAdded_2;
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfUsersAdded_2)) {
                      _tmp_20 = null;
                    } else {
                      _tmp_20 = _cursor.getString(_cursorIndexOfUsersAdded_2);
                    }
                    _tmpUsersAdded_2 = StringListConverter.INSTANCE.fromString(_tmp_20);
                    _tmpAddGroupParticipantsPayload_2.setUsersAdded(_tmpUsersAdded_2);
                    final List<String> _tmpUsersInvited_2;
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfUsersInvited_2)) {
                      _tmp_21 = null;
                    } else {
                      _tmp_21 = _cursor.getString(_cursorIndexOfUsersInvited_2);
                    }
                    _tmpUsersInvited_2 = StringListConverter.INSTANCE.fromString(_tmp_21);
                    _tmpAddGroupParticipantsPayload_2.setUsersInvited(_tmpUsersInvited_2);
                  } else {
                    _tmpAddGroupParticipantsPayload_2 = null;
                  }
                  final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2))) {
                    _tmpOwnershipTransferPayload_2 = new MessagePayloadOwnershipTransfer();
                    final String _tmpUserId_2;
                    if (_cursor.isNull(_cursorIndexOfUserId_2)) {
                      _tmpUserId_2 = null;
                    } else {
                      _tmpUserId_2 = _cursor.getString(_cursorIndexOfUserId_2);
                    }
                    _tmpOwnershipTransferPayload_2.setUserId(_tmpUserId_2);
                    final boolean _tmpShouldRemoveOldOwner_2;
                    final int _tmp_22;
                    _tmp_22 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_2);
                    _tmpShouldRemoveOldOwner_2 = _tmp_22 != 0;
                    _tmpOwnershipTransferPayload_2.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_2);
                  } else {
                    _tmpOwnershipTransferPayload_2 = null;
                  }
                  final MessagePayloadChangeName _tmpChangeGroupNamePayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfNewName_2))) {
                    final String _tmpNewName_2;
                    if (_cursor.isNull(_cursorIndexOfNewName_2)) {
                      _tmpNewName_2 = null;
                    } else {
                      _tmpNewName_2 = _cursor.getString(_cursorIndexOfNewName_2);
                    }
                    _tmpChangeGroupNamePayload_2 = new MessagePayloadChangeName(_tmpNewName_2);
                  } else {
                    _tmpChangeGroupNamePayload_2 = null;
                  }
                  final MessagePayloadKickUser _tmpKickUserPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUserIds_2))) {
                    _tmpKickUserPayload_2 = new MessagePayloadKickUser();
                    final List<String> _tmpUserIds_2;
                    final String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfUserIds_2)) {
                      _tmp_23 = null;
                    } else {
                      _tmp_23 = _cursor.getString(_cursorIndexOfUserIds_2);
                    }
                    _tmpUserIds_2 = StringListConverter.INSTANCE.fromString(_tmp_23);
                    _tmpKickUserPayload_2.setUserIds(_tmpUserIds_2);
                  } else {
                    _tmpKickUserPayload_2 = null;
                  }
                  _tmpPayload_1 = new MessagePayload();
                  final String _tmpTimestamp_3;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_4)) {
                    _tmpTimestamp_3 = null;
                  } else {
                    _tmpTimestamp_3 = _cursor.getString(_cursorIndexOfTimestamp_4);
                  }
                  _tmpPayload_1.setTimestamp(_tmpTimestamp_3);
                  final String _tmpLastUpdateTimestamp_2;
                  if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3)) {
                    _tmpLastUpdateTimestamp_2 = null;
                  } else {
                    _tmpLastUpdateTimestamp_2 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_3);
                  }
                  _tmpPayload_1.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_2);
                  final String _tmpType_4;
                  if (_cursor.isNull(_cursorIndexOfType_6)) {
                    _tmpType_4 = null;
                  } else {
                    _tmpType_4 = _cursor.getString(_cursorIndexOfType_6);
                  }
                  _tmpPayload_1.setType(_tmpType_4);
                  final String _tmpNetworkId_2;
                  if (_cursor.isNull(_cursorIndexOfNetworkId_4)) {
                    _tmpNetworkId_2 = null;
                  } else {
                    _tmpNetworkId_2 = _cursor.getString(_cursorIndexOfNetworkId_4);
                  }
                  _tmpPayload_1.setNetworkId(_tmpNetworkId_2);
                  final String _tmpConversationType_2;
                  if (_cursor.isNull(_cursorIndexOfConversationType_3)) {
                    _tmpConversationType_2 = null;
                  } else {
                    _tmpConversationType_2 = _cursor.getString(_cursorIndexOfConversationType_3);
                  }
                  _tmpPayload_1.setConversationType(_tmpConversationType_2);
                  final String _tmpConversationId_2;
                  if (_cursor.isNull(_cursorIndexOfConversationId_4)) {
                    _tmpConversationId_2 = null;
                  } else {
                    _tmpConversationId_2 = _cursor.getString(_cursorIndexOfConversationId_4);
                  }
                  _tmpPayload_1.setConversationId(_tmpConversationId_2);
                  final String _tmpOwner_3;
                  if (_cursor.isNull(_cursorIndexOfOwner_5)) {
                    _tmpOwner_3 = null;
                  } else {
                    _tmpOwner_3 = _cursor.getString(_cursorIndexOfOwner_5);
                  }
                  _tmpPayload_1.setOwner(_tmpOwner_3);
                  final String _tmpSender_2;
                  if (_cursor.isNull(_cursorIndexOfSender_3)) {
                    _tmpSender_2 = null;
                  } else {
                    _tmpSender_2 = _cursor.getString(_cursorIndexOfSender_3);
                  }
                  _tmpPayload_1.setSender(_tmpSender_2);
                  final String _tmpMessageId_2;
                  if (_cursor.isNull(_cursorIndexOfMessageId_3)) {
                    _tmpMessageId_2 = null;
                  } else {
                    _tmpMessageId_2 = _cursor.getString(_cursorIndexOfMessageId_3);
                  }
                  _tmpPayload_1.setMessageId(_tmpMessageId_2);
                  final String _tmpClock_2;
                  if (_cursor.isNull(_cursorIndexOfClock_3)) {
                    _tmpClock_2 = null;
                  } else {
                    _tmpClock_2 = _cursor.getString(_cursorIndexOfClock_3);
                  }
                  _tmpPayload_1.setClock(_tmpClock_2);
                  final boolean _tmpIsDeleted_2;
                  final int _tmp_24;
                  _tmp_24 = _cursor.getInt(_cursorIndexOfIsDeleted_3);
                  _tmpIsDeleted_2 = _tmp_24 != 0;
                  _tmpPayload_1.setDeleted(_tmpIsDeleted_2);
                  final boolean _tmpIsServerUpdated_2;
                  final int _tmp_25;
                  _tmp_25 = _cursor.getInt(_cursorIndexOfIsServerUpdated_3);
                  _tmpIsServerUpdated_2 = _tmp_25 != 0;
                  _tmpPayload_1.setServerUpdated(_tmpIsServerUpdated_2);
                  _tmpPayload_1.setContentPayload(_tmpContentPayload_2);
                  _tmpPayload_1.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_2);
                  _tmpPayload_1.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_2);
                  _tmpPayload_1.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_2);
                  _tmpPayload_1.setKickUserPayload(_tmpKickUserPayload_2);
                } else {
                  _tmpPayload_1 = null;
                }
                final MessageContentPayload _tmpContentPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfParts_3))) {
                  final MessageContentPayloadContent _tmpContent_3;
                  if (!(_cursor.isNull(_cursorIndexOfParts_3))) {
                    _tmpContent_3 = new MessageContentPayloadContent();
                    final List<MessageContentPayloadContentPart> _tmpParts_3;
                    final String _tmp_26;
                    if (_cursor.isNull(_cursorIndexOfParts_3)) {
                      _tmp_26 = null;
                    } else {
                      _tmp_26 = _cursor.getString(_cursorIndexOfParts_3);
                    }
                    _tmpParts_3 = MessagePartConverter.INSTANCE.fromString(_tmp_26);
                    _tmpContent_3.setParts(_tmpParts_3);
                  } else {
                    _tmpContent_3 = null;
                  }
                  _tmpContentPayload_3 = new MessageContentPayload();
                  _tmpContentPayload_3.setContent(_tmpContent_3);
                } else {
                  _tmpContentPayload_3 = null;
                }
                final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3))) {
                  _tmpAddGroupParticipantsPayload_3 = new MessagePayloadParticipants();
                  final List<String> _tmpUsersAdded_3;
                  final String _tmp_27;
                  if (_cursor.isNull(_cursorIndexOfUsersAdded_3)) {
                    _tmp_27 = null;
                  } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfUsersAdded_3);
                  }
                  _tmpUsersAdded_3 = StringListConverter.INSTANCE.fromString(_tmp_27);
                  _tmpAddGroupParticipantsPayload_3.setUsersAdded(_tmpUsersAdded_3);
                  final List<String> _tmpUsersInvited_3;
                  final String _tmp_28;
                  if (_cursor.isNull(_cursorIndexOfUsersInvited_3)) {
                    _tmp_28 = null;
                  } else {
                    _tmp_28 = _cursor.getString(_cursorIndexOfUsersInvited_3);
                  }
                  _tmpUsersInvited_3 = StringListConverter.INSTANCE.fromString(_tmp_28);
                  _tmpAddGroupParticipantsPayload_3.setUsersInvited(_tmpUsersInvited_3);
                } else {
                  _tmpAddGroupParticipantsPayload_3 = null;
                }
                final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3))) {
                  _tmpOwnershipTransferPayload_3 = new MessagePayloadOwnershipTransfer();
                  final String _tmpUserId_3;
                  if (_cursor.isNull(_cursorIndexOfUserId_3)) {
                    _tmpUserId_3 = null;
                  } else {
                    _tmpUserId_3 = _cursor.getString(_cursorIndexOfUserId_3);
                  }
                  _tmpOwnershipTransferPayload_3.setUserId(_tmpUserId_3);
                  final boolean _tmpShouldRemoveOldOwner_3;
                  final int _tmp_29;
                  _tmp_29 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_3);
                  _tmpShouldRemoveOldOwner_3 = _tmp_29 != 0;
                  _tmpOwnershipTransferPayload_3.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_3);
                } else {
                  _tmpOwnershipTransferPayload_3 = null;
                }
                final MessagePayloadChangeName _tmpChangeGroupNamePayload_3;
                if (!(_cursor.isNull(_cursorIndexOfNewName_3))) {
                  final String _tmpNewName_3;
                  if (_cursor.isNull(_cursorIndexOfNewName_3)) {
                    _tmpNewName_3 = null;
                  } else {
                    _tmpNewName_3 = _cursor.getString(_cursorIndexOfNewName_3);
                  }
                  _tmpChangeGroupNamePayload_3 = new MessagePayloadChangeName(_tmpNewName_3);
                } else {
                  _tmpChangeGroupNamePayload_3 = null;
                }
                final MessagePayloadKickUser _tmpKickUserPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUserIds_3))) {
                  _tmpKickUserPayload_3 = new MessagePayloadKickUser();
                  final List<String> _tmpUserIds_3;
                  final String _tmp_30;
                  if (_cursor.isNull(_cursorIndexOfUserIds_3)) {
                    _tmp_30 = null;
                  } else {
                    _tmp_30 = _cursor.getString(_cursorIndexOfUserIds_3);
                  }
                  _tmpUserIds_3 = StringListConverter.INSTANCE.fromString(_tmp_30);
                  _tmpKickUserPayload_3.setUserIds(_tmpUserIds_3);
                } else {
                  _tmpKickUserPayload_3 = null;
                }
                _tmpLastMessage_1 = new Message();
                final String _tmpMessageTime_1;
                if (_cursor.isNull(_cursorIndexOfMessageTime_1)) {
                  _tmpMessageTime_1 = null;
                } else {
                  _tmpMessageTime_1 = _cursor.getString(_cursorIndexOfMessageTime_1);
                }
                _tmpLastMessage_1.setMessageTime(_tmpMessageTime_1);
                final String _tmpMessageType_1;
                if (_cursor.isNull(_cursorIndexOfMessageType_1)) {
                  _tmpMessageType_1 = null;
                } else {
                  _tmpMessageType_1 = _cursor.getString(_cursorIndexOfMessageType_1);
                }
                _tmpLastMessage_1.setMessageType(_tmpMessageType_1);
                final long _tmpMessageDateTime_1;
                _tmpMessageDateTime_1 = _cursor.getLong(_cursorIndexOfMessageDateTime_1);
                _tmpLastMessage_1.setMessageDateTime(_tmpMessageDateTime_1);
                final boolean _tmpFlagIsDeleted_1;
                final int _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfFlagIsDeleted_1);
                _tmpFlagIsDeleted_1 = _tmp_31 != 0;
                _tmpLastMessage_1.setFlagIsDeleted(_tmpFlagIsDeleted_1);
                final String _tmpTimestamp_4;
                if (_cursor.isNull(_cursorIndexOfTimestamp_3)) {
                  _tmpTimestamp_4 = null;
                } else {
                  _tmpTimestamp_4 = _cursor.getString(_cursorIndexOfTimestamp_3);
                }
                _tmpLastMessage_1.setTimestamp(_tmpTimestamp_4);
                final String _tmpLastUpdateTimestamp_3;
                if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2)) {
                  _tmpLastUpdateTimestamp_3 = null;
                } else {
                  _tmpLastUpdateTimestamp_3 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_2);
                }
                _tmpLastMessage_1.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_3);
                final String _tmpType_5;
                if (_cursor.isNull(_cursorIndexOfType_4)) {
                  _tmpType_5 = null;
                } else {
                  _tmpType_5 = _cursor.getString(_cursorIndexOfType_4);
                }
                _tmpLastMessage_1.setType(_tmpType_5);
                final String _tmpNetworkId_3;
                if (_cursor.isNull(_cursorIndexOfNetworkId_3)) {
                  _tmpNetworkId_3 = null;
                } else {
                  _tmpNetworkId_3 = _cursor.getString(_cursorIndexOfNetworkId_3);
                }
                _tmpLastMessage_1.setNetworkId(_tmpNetworkId_3);
                final String _tmpConversationType_3;
                if (_cursor.isNull(_cursorIndexOfConversationType_2)) {
                  _tmpConversationType_3 = null;
                } else {
                  _tmpConversationType_3 = _cursor.getString(_cursorIndexOfConversationType_2);
                }
                _tmpLastMessage_1.setConversationType(_tmpConversationType_3);
                final String _tmpConversationId_3;
                if (_cursor.isNull(_cursorIndexOfConversationId_3)) {
                  _tmpConversationId_3 = null;
                } else {
                  _tmpConversationId_3 = _cursor.getString(_cursorIndexOfConversationId_3);
                }
                _tmpLastMessage_1.setConversationId(_tmpConversationId_3);
                final String _tmpOwner_4;
                if (_cursor.isNull(_cursorIndexOfOwner_4)) {
                  _tmpOwner_4 = null;
                } else {
                  _tmpOwner_4 = _cursor.getString(_cursorIndexOfOwner_4);
                }
                _tmpLastMessage_1.setOwner(_tmpOwner_4);
                final String _tmpSender_3;
                if (_cursor.isNull(_cursorIndexOfSender_2)) {
                  _tmpSender_3 = null;
                } else {
                  _tmpSender_3 = _cursor.getString(_cursorIndexOfSender_2);
                }
                _tmpLastMessage_1.setSender(_tmpSender_3);
                final String _tmpMessageId_3;
                if (_cursor.isNull(_cursorIndexOfMessageId_2)) {
                  _tmpMessageId_3 = null;
                } else {
                  _tmpMessageId_3 = _cursor.getString(_cursorIndexOfMessageId_2);
                }
                _tmpLastMessage_1.setMessageId(_tmpMessageId_3);
                final String _tmpClock_3;
                if (_cursor.isNull(_cursorIndexOfClock_2)) {
                  _tmpClock_3 = null;
                } else {
                  _tmpClock_3 = _cursor.getString(_cursorIndexOfClock_2);
                }
                _tmpLastMessage_1.setClock(_tmpClock_3);
                final boolean _tmpIsDeleted_3;
                final int _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfIsDeleted_2);
                _tmpIsDeleted_3 = _tmp_32 != 0;
                _tmpLastMessage_1.setDeleted(_tmpIsDeleted_3);
                final boolean _tmpIsServerUpdated_3;
                final int _tmp_33;
                _tmp_33 = _cursor.getInt(_cursorIndexOfIsServerUpdated_2);
                _tmpIsServerUpdated_3 = _tmp_33 != 0;
                _tmpLastMessage_1.setServerUpdated(_tmpIsServerUpdated_3);
                _tmpLastMessage_1.setChannel(_tmpChannel_2);
                _tmpLastMessage_1.setPayload(_tmpPayload_1);
                _tmpLastMessage_1.setContentPayload(_tmpContentPayload_3);
                _tmpLastMessage_1.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_3);
                _tmpLastMessage_1.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_3);
                _tmpLastMessage_1.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_3);
                _tmpLastMessage_1.setKickUserPayload(_tmpKickUserPayload_3);
              } else {
                _tmpLastMessage_1 = null;
              }
              _tmpMessageConversation = new MessageConversation();
              final String _tmpGroupType_1;
              if (_cursor.isNull(_cursorIndexOfGroupType_1)) {
                _tmpGroupType_1 = null;
              } else {
                _tmpGroupType_1 = _cursor.getString(_cursorIndexOfGroupType_1);
              }
              _tmpMessageConversation.setGroupType(_tmpGroupType_1);
              final String _tmpConversationId_4;
              if (_cursor.isNull(_cursorIndexOfConversationId_2)) {
                _tmpConversationId_4 = null;
              } else {
                _tmpConversationId_4 = _cursor.getString(_cursorIndexOfConversationId_2);
              }
              _tmpMessageConversation.setConversationId(_tmpConversationId_4);
              final boolean _tmpIsRead_1;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfIsRead_1);
              _tmpIsRead_1 = _tmp_34 != 0;
              _tmpMessageConversation.setRead(_tmpIsRead_1);
              final long _tmpTimestampDate_1;
              _tmpTimestampDate_1 = _cursor.getLong(_cursorIndexOfTimestampDate_1);
              _tmpMessageConversation.setTimestampDate(_tmpTimestampDate_1);
              final String _tmpOwner_5;
              if (_cursor.isNull(_cursorIndexOfOwner_3)) {
                _tmpOwner_5 = null;
              } else {
                _tmpOwner_5 = _cursor.getString(_cursorIndexOfOwner_3);
              }
              _tmpMessageConversation.setOwner(_tmpOwner_5);
              final String _tmpDisplayImageUrl_1;
              if (_cursor.isNull(_cursorIndexOfDisplayImageUrl_1)) {
                _tmpDisplayImageUrl_1 = null;
              } else {
                _tmpDisplayImageUrl_1 = _cursor.getString(_cursorIndexOfDisplayImageUrl_1);
              }
              _tmpMessageConversation.setDisplayImageUrl(_tmpDisplayImageUrl_1);
              final String _tmpReadHorizon;
              if (_cursor.isNull(_cursorIndexOfReadHorizon)) {
                _tmpReadHorizon = null;
              } else {
                _tmpReadHorizon = _cursor.getString(_cursorIndexOfReadHorizon);
              }
              _tmpMessageConversation.setReadHorizon(_tmpReadHorizon);
              final List<String> _tmpParticipants_1;
              final String _tmp_35;
              if (_cursor.isNull(_cursorIndexOfParticipants_1)) {
                _tmp_35 = null;
              } else {
                _tmp_35 = _cursor.getString(_cursorIndexOfParticipants_1);
              }
              _tmpParticipants_1 = StringListConverter.INSTANCE.fromString(_tmp_35);
              _tmpMessageConversation.setParticipants(_tmpParticipants_1);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpMessageConversation.setName(_tmpName);
              final String _tmpNetworkId_4;
              if (_cursor.isNull(_cursorIndexOfNetworkId_2)) {
                _tmpNetworkId_4 = null;
              } else {
                _tmpNetworkId_4 = _cursor.getString(_cursorIndexOfNetworkId_2);
              }
              _tmpMessageConversation.setNetworkId(_tmpNetworkId_4);
              final String _tmpType_6;
              if (_cursor.isNull(_cursorIndexOfType_3)) {
                _tmpType_6 = null;
              } else {
                _tmpType_6 = _cursor.getString(_cursorIndexOfType_3);
              }
              _tmpMessageConversation.setType(_tmpType_6);
              final String _tmpFolder;
              if (_cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
              }
              _tmpMessageConversation.setFolder(_tmpFolder);
              final String _tmpDeleteHorizon;
              if (_cursor.isNull(_cursorIndexOfDeleteHorizon)) {
                _tmpDeleteHorizon = null;
              } else {
                _tmpDeleteHorizon = _cursor.getString(_cursorIndexOfDeleteHorizon);
              }
              _tmpMessageConversation.setDeleteHorizon(_tmpDeleteHorizon);
              final String _tmpNotificationOptions_1;
              if (_cursor.isNull(_cursorIndexOfNotificationOptions_1)) {
                _tmpNotificationOptions_1 = null;
              } else {
                _tmpNotificationOptions_1 = _cursor.getString(_cursorIndexOfNotificationOptions_1);
              }
              _tmpMessageConversation.setNotificationOptions(_tmpNotificationOptions_1);
              final String _tmpDirectMentionHorizon_1;
              if (_cursor.isNull(_cursorIndexOfDirectMentionHorizon_1)) {
                _tmpDirectMentionHorizon_1 = null;
              } else {
                _tmpDirectMentionHorizon_1 = _cursor.getString(_cursorIndexOfDirectMentionHorizon_1);
              }
              _tmpMessageConversation.setDirectMentionHorizon(_tmpDirectMentionHorizon_1);
              final boolean _tmpMuted;
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfMuted);
              _tmpMuted = _tmp_36 != 0;
              _tmpMessageConversation.setMuted(_tmpMuted);
              final long _tmpRecipient;
              _tmpRecipient = _cursor.getLong(_cursorIndexOfRecipient);
              _tmpMessageConversation.setRecipient(_tmpRecipient);
              final String _tmpVoiceId_1;
              if (_cursor.isNull(_cursorIndexOfVoiceId_1)) {
                _tmpVoiceId_1 = null;
              } else {
                _tmpVoiceId_1 = _cursor.getString(_cursorIndexOfVoiceId_1);
              }
              _tmpMessageConversation.setVoiceId(_tmpVoiceId_1);
              final long _tmpCreated_1;
              _tmpCreated_1 = _cursor.getLong(_cursorIndexOfCreated_1);
              _tmpMessageConversation.setCreated(_tmpCreated_1);
              _tmpMessageConversation.setLastMessage(_tmpLastMessage_1);
            } else {
              _tmpMessageConversation = null;
            }
            _item = new MessageInbox();
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _item.setPrimaryKey(_tmpPrimaryKey);
            _item.setMessageGroup(_tmpMessageGroup);
            _item.setMessageConversation(_tmpMessageConversation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getConversation(final String conversationId,
      final Continuation<? super MessageInbox> $completion) {
    final String _sql = "SELECT * FROM MessageInbox WHERE primaryKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageInbox>() {
      @Override
      @Nullable
      public MessageInbox call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupType");
          final int _cursorIndexOfDisplayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_displayImageUrl");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_owner");
          final int _cursorIndexOfTimestampDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_timestampDate");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_participants");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_groupName");
          final int _cursorIndexOfCanInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_canInvite");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_created");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_id");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_voiceId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_channelName");
          final int _cursorIndexOfConsumptionHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_consumptionHorizon");
          final int _cursorIndexOfDirectMentionHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_directMentionHorizon");
          final int _cursorIndexOfClearHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_clearHorizon");
          final int _cursorIndexOfTicketValid = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_ticketValid");
          final int _cursorIndexOfNotificationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_notificationOptions");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_isRead");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageTime");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageType");
          final int _cursorIndexOfMessageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageDateTime");
          final int _cursorIndexOfFlagIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_flagIsDeleted");
          final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_lastUpdateTimestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_networkId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_conversationType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_conversationId");
          final int _cursorIndexOfOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_owner");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_sender");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_messageId");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_clock");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_isDeleted");
          final int _cursorIndexOfIsServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_isServerUpdated");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_channel_type");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_channel_id");
          final int _cursorIndexOfTimestamp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_type");
          final int _cursorIndexOfNetworkId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_networkId");
          final int _cursorIndexOfConversationType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_conversationType");
          final int _cursorIndexOfConversationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_conversationId");
          final int _cursorIndexOfOwner_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_owner");
          final int _cursorIndexOfSender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_sender");
          final int _cursorIndexOfMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_messageId");
          final int _cursorIndexOfClock_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_clock");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_isServerUpdated");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_change_name_payload_newName");
          final int _cursorIndexOfUserIds_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group_channel_lastMessage_kick_user_payload_userIds");
          final int _cursorIndexOfGroupType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_groupType");
          final int _cursorIndexOfConversationId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_conversationId");
          final int _cursorIndexOfIsRead_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_isRead");
          final int _cursorIndexOfTimestampDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_timestampDate");
          final int _cursorIndexOfOwner_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_owner");
          final int _cursorIndexOfDisplayImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_displayImageUrl");
          final int _cursorIndexOfReadHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_readHorizon");
          final int _cursorIndexOfParticipants_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_participants");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_name");
          final int _cursorIndexOfNetworkId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_networkId");
          final int _cursorIndexOfType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_folder");
          final int _cursorIndexOfDeleteHorizon = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_deleteHorizon");
          final int _cursorIndexOfNotificationOptions_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_notificationOptions");
          final int _cursorIndexOfDirectMentionHorizon_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_directMentionHorizon");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_muted");
          final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_recipient");
          final int _cursorIndexOfVoiceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_voiceId");
          final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_created");
          final int _cursorIndexOfMessageTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageTime");
          final int _cursorIndexOfMessageType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageType");
          final int _cursorIndexOfMessageDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageDateTime");
          final int _cursorIndexOfFlagIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_flagIsDeleted");
          final int _cursorIndexOfTimestamp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_lastUpdateTimestamp");
          final int _cursorIndexOfType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_type");
          final int _cursorIndexOfNetworkId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_networkId");
          final int _cursorIndexOfConversationType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_conversationType");
          final int _cursorIndexOfConversationId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_conversationId");
          final int _cursorIndexOfOwner_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_owner");
          final int _cursorIndexOfSender_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_sender");
          final int _cursorIndexOfMessageId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_messageId");
          final int _cursorIndexOfClock_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_clock");
          final int _cursorIndexOfIsDeleted_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_isDeleted");
          final int _cursorIndexOfIsServerUpdated_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_isServerUpdated");
          final int _cursorIndexOfType_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_channel_type");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_channel_id");
          final int _cursorIndexOfTimestamp_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_timestamp");
          final int _cursorIndexOfLastUpdateTimestamp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_lastUpdateTimestamp");
          final int _cursorIndexOfType_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_type");
          final int _cursorIndexOfNetworkId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_networkId");
          final int _cursorIndexOfConversationType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_conversationType");
          final int _cursorIndexOfConversationId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_conversationId");
          final int _cursorIndexOfOwner_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_owner");
          final int _cursorIndexOfSender_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_sender");
          final int _cursorIndexOfMessageId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_messageId");
          final int _cursorIndexOfClock_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_clock");
          final int _cursorIndexOfIsDeleted_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_isDeleted");
          final int _cursorIndexOfIsServerUpdated_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_isServerUpdated");
          final int _cursorIndexOfParts_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_change_name_payload_newName");
          final int _cursorIndexOfUserIds_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_message_payload_kick_user_payload_userIds");
          final int _cursorIndexOfParts_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_content_payloadcontent_parts");
          final int _cursorIndexOfUsersAdded_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_add_users_payload_usersAdded");
          final int _cursorIndexOfUsersInvited_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_add_users_payload_usersInvited");
          final int _cursorIndexOfUserId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_ownership_transfer_payload_userId");
          final int _cursorIndexOfShouldRemoveOldOwner_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_ownership_transfer_payload_shouldRemoveOldOwner");
          final int _cursorIndexOfNewName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_change_name_payload_newName");
          final int _cursorIndexOfUserIds_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_lastMessage_kick_user_payload_userIds");
          final MessageInbox _result;
          if (_cursor.moveToFirst()) {
            final MessageGroup _tmpMessageGroup;
            if (!(_cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfDisplayImageUrl) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfTimestampDate) && _cursor.isNull(_cursorIndexOfParticipants) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCanInvite) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVoiceId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfConsumptionHorizon) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon) && _cursor.isNull(_cursorIndexOfClearHorizon) && _cursor.isNull(_cursorIndexOfTicketValid) && _cursor.isNull(_cursorIndexOfNotificationOptions) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
              final MessageGroupChannel _tmpChannel;
              if (!(_cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVoiceId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfConsumptionHorizon) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon) && _cursor.isNull(_cursorIndexOfClearHorizon) && _cursor.isNull(_cursorIndexOfTicketValid) && _cursor.isNull(_cursorIndexOfNotificationOptions) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
                final Message _tmpLastMessage;
                if (!(_cursor.isNull(_cursorIndexOfMessageTime) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfMessageDateTime) && _cursor.isNull(_cursorIndexOfFlagIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNetworkId) && _cursor.isNull(_cursorIndexOfConversationType) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfOwner_1) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsServerUpdated) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds) && _cursor.isNull(_cursorIndexOfParts_1) && _cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1) && _cursor.isNull(_cursorIndexOfNewName_1) && _cursor.isNull(_cursorIndexOfUserIds_1))) {
                  final MessageChannel _tmpChannel_1;
                  if (!(_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1))) {
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType_1)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfType_1);
                    }
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                      _tmpId = null;
                    } else {
                      _tmpId = _cursor.getString(_cursorIndexOfId_1);
                    }
                    _tmpChannel_1 = new MessageChannel(_tmpType,_tmpId);
                  } else {
                    _tmpChannel_1 = null;
                  }
                  final MessagePayload _tmpPayload;
                  if (!(_cursor.isNull(_cursorIndexOfTimestamp_2) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfNetworkId_1) && _cursor.isNull(_cursorIndexOfConversationType_1) && _cursor.isNull(_cursorIndexOfConversationId_1) && _cursor.isNull(_cursorIndexOfOwner_2) && _cursor.isNull(_cursorIndexOfSender_1) && _cursor.isNull(_cursorIndexOfMessageId_1) && _cursor.isNull(_cursorIndexOfClock_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfIsServerUpdated_1) && _cursor.isNull(_cursorIndexOfParts) && _cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner) && _cursor.isNull(_cursorIndexOfNewName) && _cursor.isNull(_cursorIndexOfUserIds))) {
                    final MessageContentPayload _tmpContentPayload;
                    if (!(_cursor.isNull(_cursorIndexOfParts))) {
                      final MessageContentPayloadContent _tmpContent;
                      if (!(_cursor.isNull(_cursorIndexOfParts))) {
                        _tmpContent = new MessageContentPayloadContent();
                        final List<MessageContentPayloadContentPart> _tmpParts;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfParts)) {
                          _tmp = null;
                        } else {
                          _tmp = _cursor.getString(_cursorIndexOfParts);
                        }
                        _tmpParts = MessagePartConverter.INSTANCE.fromString(_tmp);
                        _tmpContent.setParts(_tmpParts);
                      } else {
                        _tmpContent = null;
                      }
                      _tmpContentPayload = new MessageContentPayload();
                      _tmpContentPayload.setContent(_tmpContent);
                    } else {
                      _tmpContentPayload = null;
                    }
                    final MessagePayloadParticipants _tmpAddGroupParticipantsPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUsersAdded) && _cursor.isNull(_cursorIndexOfUsersInvited))) {
                      _tmpAddGroupParticipantsPayload = new MessagePayloadParticipants();
                      final List<String> _tmpUsersAdded;
                      final String _tmp_1;
                      if (_cursor.isNull(_cursorIndexOfUsersAdded)) {
                        _tmp_1 = null;
                      } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfUsersAdded);
                      }
                      _tmpUsersAdded = StringListConverter.INSTANCE.fromString(_tmp_1);
                      _tmpAddGroupParticipantsPayload.setUsersAdded(_tmpUsersAdded);
                      final List<String> _tmpUsersInvited;
                      final String _tmp_2;
                      if (_cursor.isNull(_cursorIndexOfUsersInvited)) {
                        _tmp_2 = null;
                      } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfUsersInvited);
                      }
                      _tmpUsersInvited = StringListConverter.INSTANCE.fromString(_tmp_2);
                      _tmpAddGroupParticipantsPayload.setUsersInvited(_tmpUsersInvited);
                    } else {
                      _tmpAddGroupParticipantsPayload = null;
                    }
                    final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner))) {
                      _tmpOwnershipTransferPayload = new MessagePayloadOwnershipTransfer();
                      final String _tmpUserId;
                      if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                      } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                      }
                      _tmpOwnershipTransferPayload.setUserId(_tmpUserId);
                      final boolean _tmpShouldRemoveOldOwner;
                      final int _tmp_3;
                      _tmp_3 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner);
                      _tmpShouldRemoveOldOwner = _tmp_3 != 0;
                      _tmpOwnershipTransferPayload.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner);
                    } else {
                      _tmpOwnershipTransferPayload = null;
                    }
                    final MessagePayloadChangeName _tmpChangeGroupNamePayload;
                    if (!(_cursor.isNull(_cursorIndexOfNewName))) {
                      final String _tmpNewName;
                      if (_cursor.isNull(_cursorIndexOfNewName)) {
                        _tmpNewName = null;
                      } else {
                        _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                      }
                      _tmpChangeGroupNamePayload = new MessagePayloadChangeName(_tmpNewName);
                    } else {
                      _tmpChangeGroupNamePayload = null;
                    }
                    final MessagePayloadKickUser _tmpKickUserPayload;
                    if (!(_cursor.isNull(_cursorIndexOfUserIds))) {
                      _tmpKickUserPayload = new MessagePayloadKickUser();
                      final List<String> _tmpUserIds;
                      final String _tmp_4;
                      if (_cursor.isNull(_cursorIndexOfUserIds)) {
                        _tmp_4 = null;
                      } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfUserIds);
                      }
                      _tmpUserIds = StringListConverter.INSTANCE.fromString(_tmp_4);
                      _tmpKickUserPayload.setUserIds(_tmpUserIds);
                    } else {
                      _tmpKickUserPayload = null;
                    }
                    _tmpPayload = new MessagePayload();
                    final String _tmpTimestamp;
                    if (_cursor.isNull(_cursorIndexOfTimestamp_2)) {
                      _tmpTimestamp = null;
                    } else {
                      _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp_2);
                    }
                    _tmpPayload.setTimestamp(_tmpTimestamp);
                    final String _tmpLastUpdateTimestamp;
                    if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_1)) {
                      _tmpLastUpdateTimestamp = null;
                    } else {
                      _tmpLastUpdateTimestamp = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_1);
                    }
                    _tmpPayload.setLastUpdateTimestamp(_tmpLastUpdateTimestamp);
                    final String _tmpType_1;
                    if (_cursor.isNull(_cursorIndexOfType_2)) {
                      _tmpType_1 = null;
                    } else {
                      _tmpType_1 = _cursor.getString(_cursorIndexOfType_2);
                    }
                    _tmpPayload.setType(_tmpType_1);
                    final String _tmpNetworkId;
                    if (_cursor.isNull(_cursorIndexOfNetworkId_1)) {
                      _tmpNetworkId = null;
                    } else {
                      _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId_1);
                    }
                    _tmpPayload.setNetworkId(_tmpNetworkId);
                    final String _tmpConversationType;
                    if (_cursor.isNull(_cursorIndexOfConversationType_1)) {
                      _tmpConversationType = null;
                    } else {
                      _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType_1);
                    }
                    _tmpPayload.setConversationType(_tmpConversationType);
                    final String _tmpConversationId;
                    if (_cursor.isNull(_cursorIndexOfConversationId_1)) {
                      _tmpConversationId = null;
                    } else {
                      _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId_1);
                    }
                    _tmpPayload.setConversationId(_tmpConversationId);
                    final String _tmpOwner;
                    if (_cursor.isNull(_cursorIndexOfOwner_2)) {
                      _tmpOwner = null;
                    } else {
                      _tmpOwner = _cursor.getString(_cursorIndexOfOwner_2);
                    }
                    _tmpPayload.setOwner(_tmpOwner);
                    final String _tmpSender;
                    if (_cursor.isNull(_cursorIndexOfSender_1)) {
                      _tmpSender = null;
                    } else {
                      _tmpSender = _cursor.getString(_cursorIndexOfSender_1);
                    }
                    _tmpPayload.setSender(_tmpSender);
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                      _tmpMessageId = null;
                    } else {
                      _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId_1);
                    }
                    _tmpPayload.setMessageId(_tmpMessageId);
                    final String _tmpClock;
                    if (_cursor.isNull(_cursorIndexOfClock_1)) {
                      _tmpClock = null;
                    } else {
                      _tmpClock = _cursor.getString(_cursorIndexOfClock_1);
                    }
                    _tmpPayload.setClock(_tmpClock);
                    final boolean _tmpIsDeleted;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
                    _tmpIsDeleted = _tmp_5 != 0;
                    _tmpPayload.setDeleted(_tmpIsDeleted);
                    final boolean _tmpIsServerUpdated;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsServerUpdated_1);
                    _tmpIsServerUpdated = _tmp_6 != 0;
                    _tmpPayload.setServerUpdated(_tmpIsServerUpdated);
                    _tmpPayload.setContentPayload(_tmpContentPayload);
                    _tmpPayload.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload);
                    _tmpPayload.setOwnershipTransferPayload(_tmpOwnershipTransferPayload);
                    _tmpPayload.setChangeGroupNamePayload(_tmpChangeGroupNamePayload);
                    _tmpPayload.setKickUserPayload(_tmpKickUserPayload);
                  } else {
                    _tmpPayload = null;
                  }
                  final MessageContentPayload _tmpContentPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                    final MessageContentPayloadContent _tmpContent_1;
                    if (!(_cursor.isNull(_cursorIndexOfParts_1))) {
                      _tmpContent_1 = new MessageContentPayloadContent();
                      final List<MessageContentPayloadContentPart> _tmpParts_1;
                      final String _tmp_7;
                      if (_cursor.isNull(_cursorIndexOfParts_1)) {
                        _tmp_7 = null;
                      } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfParts_1);
                      }
                      _tmpParts_1 = MessagePartConverter.INSTANCE.fromString(_tmp_7);
                      _tmpContent_1.setParts(_tmpParts_1);
                    } else {
                      _tmpContent_1 = null;
                    }
                    _tmpContentPayload_1 = new MessageContentPayload();
                    _tmpContentPayload_1.setContent(_tmpContent_1);
                  } else {
                    _tmpContentPayload_1 = null;
                  }
                  final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUsersAdded_1) && _cursor.isNull(_cursorIndexOfUsersInvited_1))) {
                    _tmpAddGroupParticipantsPayload_1 = new MessagePayloadParticipants();
                    final List<String> _tmpUsersAdded_1;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfUsersAdded_1)) {
                      _tmp_8 = null;
                    } else {
                      _tmp_8 = _cursor.getString(_cursorIndexOfUsersAdded_1);
                    }
                    _tmpUsersAdded_1 = StringListConverter.INSTANCE.fromString(_tmp_8);
                    _tmpAddGroupParticipantsPayload_1.setUsersAdded(_tmpUsersAdded_1);
                    final List<String> _tmpUsersInvited_1;
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfUsersInvited_1)) {
                      _tmp_9 = null;
                    } else {
                      _tmp_9 = _cursor.getString(_cursorIndexOfUsersInvited_1);
                    }
                    _tmpUsersInvited_1 = StringListConverter.INSTANCE.fromString(_tmp_9);
                    _tmpAddGroupParticipantsPayload_1.setUsersInvited(_tmpUsersInvited_1);
                  } else {
                    _tmpAddGroupParticipantsPayload_1 = null;
                  }
                  final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_1))) {
                    _tmpOwnershipTransferPayload_1 = new MessagePayloadOwnershipTransfer();
                    final String _tmpUserId_1;
                    if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                      _tmpUserId_1 = null;
                    } else {
                      _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
                    }
                    _tmpOwnershipTransferPayload_1.setUserId(_tmpUserId_1);
                    final boolean _tmpShouldRemoveOldOwner_1;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_1);
                    _tmpShouldRemoveOldOwner_1 = _tmp_10 != 0;
                    _tmpOwnershipTransferPayload_1.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_1);
                  } else {
                    _tmpOwnershipTransferPayload_1 = null;
                  }
                  final MessagePayloadChangeName _tmpChangeGroupNamePayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfNewName_1))) {
                    final String _tmpNewName_1;
                    if (_cursor.isNull(_cursorIndexOfNewName_1)) {
                      _tmpNewName_1 = null;
                    } else {
                      _tmpNewName_1 = _cursor.getString(_cursorIndexOfNewName_1);
                    }
                    _tmpChangeGroupNamePayload_1 = new MessagePayloadChangeName(_tmpNewName_1);
                  } else {
                    _tmpChangeGroupNamePayload_1 = null;
                  }
                  final MessagePayloadKickUser _tmpKickUserPayload_1;
                  if (!(_cursor.isNull(_cursorIndexOfUserIds_1))) {
                    _tmpKickUserPayload_1 = new MessagePayloadKickUser();
                    final List<String> _tmpUserIds_1;
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfUserIds_1)) {
                      _tmp_11 = null;
                    } else {
                      _tmp_11 = _cursor.getString(_cursorIndexOfUserIds_1);
                    }
                    _tmpUserIds_1 = StringListConverter.INSTANCE.fromString(_tmp_11);
                    _tmpKickUserPayload_1.setUserIds(_tmpUserIds_1);
                  } else {
                    _tmpKickUserPayload_1 = null;
                  }
                  _tmpLastMessage = new Message();
                  final String _tmpMessageTime;
                  if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _tmpMessageTime = null;
                  } else {
                    _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
                  }
                  _tmpLastMessage.setMessageTime(_tmpMessageTime);
                  final String _tmpMessageType;
                  if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmpMessageType = null;
                  } else {
                    _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                  }
                  _tmpLastMessage.setMessageType(_tmpMessageType);
                  final long _tmpMessageDateTime;
                  _tmpMessageDateTime = _cursor.getLong(_cursorIndexOfMessageDateTime);
                  _tmpLastMessage.setMessageDateTime(_tmpMessageDateTime);
                  final boolean _tmpFlagIsDeleted;
                  final int _tmp_12;
                  _tmp_12 = _cursor.getInt(_cursorIndexOfFlagIsDeleted);
                  _tmpFlagIsDeleted = _tmp_12 != 0;
                  _tmpLastMessage.setFlagIsDeleted(_tmpFlagIsDeleted);
                  final String _tmpTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                    _tmpTimestamp_1 = null;
                  } else {
                    _tmpTimestamp_1 = _cursor.getString(_cursorIndexOfTimestamp_1);
                  }
                  _tmpLastMessage.setTimestamp(_tmpTimestamp_1);
                  final String _tmpLastUpdateTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
                    _tmpLastUpdateTimestamp_1 = null;
                  } else {
                    _tmpLastUpdateTimestamp_1 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
                  }
                  _tmpLastMessage.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_1);
                  final String _tmpType_2;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType_2 = null;
                  } else {
                    _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                  }
                  _tmpLastMessage.setType(_tmpType_2);
                  final String _tmpNetworkId_1;
                  if (_cursor.isNull(_cursorIndexOfNetworkId)) {
                    _tmpNetworkId_1 = null;
                  } else {
                    _tmpNetworkId_1 = _cursor.getString(_cursorIndexOfNetworkId);
                  }
                  _tmpLastMessage.setNetworkId(_tmpNetworkId_1);
                  final String _tmpConversationType_1;
                  if (_cursor.isNull(_cursorIndexOfConversationType)) {
                    _tmpConversationType_1 = null;
                  } else {
                    _tmpConversationType_1 = _cursor.getString(_cursorIndexOfConversationType);
                  }
                  _tmpLastMessage.setConversationType(_tmpConversationType_1);
                  final String _tmpConversationId_1;
                  if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId_1 = null;
                  } else {
                    _tmpConversationId_1 = _cursor.getString(_cursorIndexOfConversationId);
                  }
                  _tmpLastMessage.setConversationId(_tmpConversationId_1);
                  final String _tmpOwner_1;
                  if (_cursor.isNull(_cursorIndexOfOwner_1)) {
                    _tmpOwner_1 = null;
                  } else {
                    _tmpOwner_1 = _cursor.getString(_cursorIndexOfOwner_1);
                  }
                  _tmpLastMessage.setOwner(_tmpOwner_1);
                  final String _tmpSender_1;
                  if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender_1 = null;
                  } else {
                    _tmpSender_1 = _cursor.getString(_cursorIndexOfSender);
                  }
                  _tmpLastMessage.setSender(_tmpSender_1);
                  final String _tmpMessageId_1;
                  if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId_1 = null;
                  } else {
                    _tmpMessageId_1 = _cursor.getString(_cursorIndexOfMessageId);
                  }
                  _tmpLastMessage.setMessageId(_tmpMessageId_1);
                  final String _tmpClock_1;
                  if (_cursor.isNull(_cursorIndexOfClock)) {
                    _tmpClock_1 = null;
                  } else {
                    _tmpClock_1 = _cursor.getString(_cursorIndexOfClock);
                  }
                  _tmpLastMessage.setClock(_tmpClock_1);
                  final boolean _tmpIsDeleted_1;
                  final int _tmp_13;
                  _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
                  _tmpIsDeleted_1 = _tmp_13 != 0;
                  _tmpLastMessage.setDeleted(_tmpIsDeleted_1);
                  final boolean _tmpIsServerUpdated_1;
                  final int _tmp_14;
                  _tmp_14 = _cursor.getInt(_cursorIndexOfIsServerUpdated);
                  _tmpIsServerUpdated_1 = _tmp_14 != 0;
                  _tmpLastMessage.setServerUpdated(_tmpIsServerUpdated_1);
                  _tmpLastMessage.setChannel(_tmpChannel_1);
                  _tmpLastMessage.setPayload(_tmpPayload);
                  _tmpLastMessage.setContentPayload(_tmpContentPayload_1);
                  _tmpLastMessage.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_1);
                  _tmpLastMessage.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_1);
                  _tmpLastMessage.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_1);
                  _tmpLastMessage.setKickUserPayload(_tmpKickUserPayload_1);
                } else {
                  _tmpLastMessage = null;
                }
                _tmpChannel = new MessageGroupChannel();
                final String _tmpTimestamp_2;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp_2 = null;
                } else {
                  _tmpTimestamp_2 = _cursor.getString(_cursorIndexOfTimestamp);
                }
                _tmpChannel.setTimestamp(_tmpTimestamp_2);
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                }
                _tmpChannel.setId(_tmpId_1);
                final String _tmpVoiceId;
                if (_cursor.isNull(_cursorIndexOfVoiceId)) {
                  _tmpVoiceId = null;
                } else {
                  _tmpVoiceId = _cursor.getString(_cursorIndexOfVoiceId);
                }
                _tmpChannel.setVoiceId(_tmpVoiceId);
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannelId = null;
                } else {
                  _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpChannel.setChannelId(_tmpChannelId);
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                  _tmpChannelName = null;
                } else {
                  _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                _tmpChannel.setChannelName(_tmpChannelName);
                final String _tmpConsumptionHorizon;
                if (_cursor.isNull(_cursorIndexOfConsumptionHorizon)) {
                  _tmpConsumptionHorizon = null;
                } else {
                  _tmpConsumptionHorizon = _cursor.getString(_cursorIndexOfConsumptionHorizon);
                }
                _tmpChannel.setConsumptionHorizon(_tmpConsumptionHorizon);
                final String _tmpDirectMentionHorizon;
                if (_cursor.isNull(_cursorIndexOfDirectMentionHorizon)) {
                  _tmpDirectMentionHorizon = null;
                } else {
                  _tmpDirectMentionHorizon = _cursor.getString(_cursorIndexOfDirectMentionHorizon);
                }
                _tmpChannel.setDirectMentionHorizon(_tmpDirectMentionHorizon);
                final String _tmpClearHorizon;
                if (_cursor.isNull(_cursorIndexOfClearHorizon)) {
                  _tmpClearHorizon = null;
                } else {
                  _tmpClearHorizon = _cursor.getString(_cursorIndexOfClearHorizon);
                }
                _tmpChannel.setClearHorizon(_tmpClearHorizon);
                final boolean _tmpTicketValid;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfTicketValid);
                _tmpTicketValid = _tmp_15 != 0;
                _tmpChannel.setTicketValid(_tmpTicketValid);
                final String _tmpNotificationOptions;
                if (_cursor.isNull(_cursorIndexOfNotificationOptions)) {
                  _tmpNotificationOptions = null;
                } else {
                  _tmpNotificationOptions = _cursor.getString(_cursorIndexOfNotificationOptions);
                }
                _tmpChannel.setNotificationOptions(_tmpNotificationOptions);
                final boolean _tmpIsRead;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_16 != 0;
                _tmpChannel.setRead(_tmpIsRead);
                _tmpChannel.setLastMessage(_tmpLastMessage);
              } else {
                _tmpChannel = null;
              }
              _tmpMessageGroup = new MessageGroup();
              final String _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
              }
              _tmpMessageGroup.setGroupType(_tmpGroupType);
              final String _tmpDisplayImageUrl;
              if (_cursor.isNull(_cursorIndexOfDisplayImageUrl)) {
                _tmpDisplayImageUrl = null;
              } else {
                _tmpDisplayImageUrl = _cursor.getString(_cursorIndexOfDisplayImageUrl);
              }
              _tmpMessageGroup.setDisplayImageUrl(_tmpDisplayImageUrl);
              final String _tmpOwner_2;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner_2 = null;
              } else {
                _tmpOwner_2 = _cursor.getString(_cursorIndexOfOwner);
              }
              _tmpMessageGroup.setOwner(_tmpOwner_2);
              final long _tmpTimestampDate;
              _tmpTimestampDate = _cursor.getLong(_cursorIndexOfTimestampDate);
              _tmpMessageGroup.setTimestampDate(_tmpTimestampDate);
              final List<String> _tmpParticipants;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfParticipants);
              }
              _tmpParticipants = StringListConverter.INSTANCE.fromString(_tmp_17);
              _tmpMessageGroup.setParticipants(_tmpParticipants);
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              _tmpMessageGroup.setGroupId(_tmpGroupId);
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              _tmpMessageGroup.setGroupName(_tmpGroupName);
              final boolean _tmpCanInvite;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfCanInvite);
              _tmpCanInvite = _tmp_18 != 0;
              _tmpMessageGroup.setCanInvite(_tmpCanInvite);
              final long _tmpCreated;
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              _tmpMessageGroup.setCreated(_tmpCreated);
              _tmpMessageGroup.setChannel(_tmpChannel);
            } else {
              _tmpMessageGroup = null;
            }
            final MessageConversation _tmpMessageConversation;
            if (!(_cursor.isNull(_cursorIndexOfGroupType_1) && _cursor.isNull(_cursorIndexOfConversationId_2) && _cursor.isNull(_cursorIndexOfIsRead_1) && _cursor.isNull(_cursorIndexOfTimestampDate_1) && _cursor.isNull(_cursorIndexOfOwner_3) && _cursor.isNull(_cursorIndexOfDisplayImageUrl_1) && _cursor.isNull(_cursorIndexOfReadHorizon) && _cursor.isNull(_cursorIndexOfParticipants_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNetworkId_2) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfDeleteHorizon) && _cursor.isNull(_cursorIndexOfNotificationOptions_1) && _cursor.isNull(_cursorIndexOfDirectMentionHorizon_1) && _cursor.isNull(_cursorIndexOfMuted) && _cursor.isNull(_cursorIndexOfRecipient) && _cursor.isNull(_cursorIndexOfVoiceId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfMessageTime_1) && _cursor.isNull(_cursorIndexOfMessageType_1) && _cursor.isNull(_cursorIndexOfMessageDateTime_1) && _cursor.isNull(_cursorIndexOfFlagIsDeleted_1) && _cursor.isNull(_cursorIndexOfTimestamp_3) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfNetworkId_3) && _cursor.isNull(_cursorIndexOfConversationType_2) && _cursor.isNull(_cursorIndexOfConversationId_3) && _cursor.isNull(_cursorIndexOfOwner_4) && _cursor.isNull(_cursorIndexOfSender_2) && _cursor.isNull(_cursorIndexOfMessageId_2) && _cursor.isNull(_cursorIndexOfClock_2) && _cursor.isNull(_cursorIndexOfIsDeleted_2) && _cursor.isNull(_cursorIndexOfIsServerUpdated_2) && _cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2) && _cursor.isNull(_cursorIndexOfParts_3) && _cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3) && _cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3) && _cursor.isNull(_cursorIndexOfNewName_3) && _cursor.isNull(_cursorIndexOfUserIds_3))) {
              final Message _tmpLastMessage_1;
              if (!(_cursor.isNull(_cursorIndexOfMessageTime_1) && _cursor.isNull(_cursorIndexOfMessageType_1) && _cursor.isNull(_cursorIndexOfMessageDateTime_1) && _cursor.isNull(_cursorIndexOfFlagIsDeleted_1) && _cursor.isNull(_cursorIndexOfTimestamp_3) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfNetworkId_3) && _cursor.isNull(_cursorIndexOfConversationType_2) && _cursor.isNull(_cursorIndexOfConversationId_3) && _cursor.isNull(_cursorIndexOfOwner_4) && _cursor.isNull(_cursorIndexOfSender_2) && _cursor.isNull(_cursorIndexOfMessageId_2) && _cursor.isNull(_cursorIndexOfClock_2) && _cursor.isNull(_cursorIndexOfIsDeleted_2) && _cursor.isNull(_cursorIndexOfIsServerUpdated_2) && _cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2) && _cursor.isNull(_cursorIndexOfParts_3) && _cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3) && _cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3) && _cursor.isNull(_cursorIndexOfNewName_3) && _cursor.isNull(_cursorIndexOfUserIds_3))) {
                final MessageChannel _tmpChannel_2;
                if (!(_cursor.isNull(_cursorIndexOfType_5) && _cursor.isNull(_cursorIndexOfId_2))) {
                  final String _tmpType_3;
                  if (_cursor.isNull(_cursorIndexOfType_5)) {
                    _tmpType_3 = null;
                  } else {
                    _tmpType_3 = _cursor.getString(_cursorIndexOfType_5);
                  }
                  final String _tmpId_2;
                  if (_cursor.isNull(_cursorIndexOfId_2)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                  }
                  _tmpChannel_2 = new MessageChannel(_tmpType_3,_tmpId_2);
                } else {
                  _tmpChannel_2 = null;
                }
                final MessagePayload _tmpPayload_1;
                if (!(_cursor.isNull(_cursorIndexOfTimestamp_4) && _cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3) && _cursor.isNull(_cursorIndexOfType_6) && _cursor.isNull(_cursorIndexOfNetworkId_4) && _cursor.isNull(_cursorIndexOfConversationType_3) && _cursor.isNull(_cursorIndexOfConversationId_4) && _cursor.isNull(_cursorIndexOfOwner_5) && _cursor.isNull(_cursorIndexOfSender_3) && _cursor.isNull(_cursorIndexOfMessageId_3) && _cursor.isNull(_cursorIndexOfClock_3) && _cursor.isNull(_cursorIndexOfIsDeleted_3) && _cursor.isNull(_cursorIndexOfIsServerUpdated_3) && _cursor.isNull(_cursorIndexOfParts_2) && _cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2) && _cursor.isNull(_cursorIndexOfNewName_2) && _cursor.isNull(_cursorIndexOfUserIds_2))) {
                  final MessageContentPayload _tmpContentPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfParts_2))) {
                    final MessageContentPayloadContent _tmpContent_2;
                    if (!(_cursor.isNull(_cursorIndexOfParts_2))) {
                      _tmpContent_2 = new MessageContentPayloadContent();
                      final List<MessageContentPayloadContentPart> _tmpParts_2;
                      final String _tmp_19;
                      if (_cursor.isNull(_cursorIndexOfParts_2)) {
                        _tmp_19 = null;
                      } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfParts_2);
                      }
                      _tmpParts_2 = MessagePartConverter.INSTANCE.fromString(_tmp_19);
                      _tmpContent_2.setParts(_tmpParts_2);
                    } else {
                      _tmpContent_2 = null;
                    }
                    _tmpContentPayload_2 = new MessageContentPayload();
                    _tmpContentPayload_2.setContent(_tmpContent_2);
                  } else {
                    _tmpContentPayload_2 = null;
                  }
                  final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUsersAdded_2) && _cursor.isNull(_cursorIndexOfUsersInvited_2))) {
                    _tmpAddGroupParticipantsPayload_2 = new MessagePayloadParticipants();
                    final List<String> _tmpUsersAdded_2;
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfUsersAdded_2)) {
                      _tmp_20 = null;
                    } else {
                      _tmp_20 = _cursor.getString(_cursorIndexOfUsersAdded_2);
                    }
                    _tmpUsersAdded_2 = StringListConverter.INSTANCE.fromString(_tmp_20);
                    _tmpAddGroupParticipantsPayload_2.setUsersAdded(_tmpUsersAdded_2);
                    final List<String> _tmpUsersInvited_2;
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfUsersInvited_2)) {
                      _tmp_21 = null;
                    } else {
                      _tmp_21 = _cursor.getString(_cursorIndexOfUsersInvited_2);
                    }
                    _tmpUsersInvited_2 = StringListConverter.INSTANCE.fromString(_tmp_21);
                    _tmpAddGroupParticipantsPayload_2.setUsersInvited(_tmpUsersInvited_2);
                  } else {
                    _tmpAddGroupParticipantsPayload_2 = null;
                  }
                  final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_2))) {
                    _tmpOwnershipTransferPayload_2 = new MessagePayloadOwnershipTransfer();
                    final String _tmpUserId_2;
                    if (_cursor.isNull(_cursorIndexOfUserId_2)) {
                      _tmpUserId_2 = null;
                    } else {
                      _tmpUserId_2 = _cursor.getString(_cursorIndexOfUserId_2);
                    }
                    _tmpOwnershipTransferPayload_2.setUserId(_tmpUserId_2);
                    final boolean _tmpShouldRemoveOldOwner_2;
                    final int _tmp_22;
                    _tmp_22 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_2);
                    _tmpShouldRemoveOldOwner_2 = _tmp_22 != 0;
                    _tmpOwnershipTransferPayload_2.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_2);
                  } else {
                    _tmpOwnershipTransferPayload_2 = null;
                  }
                  final MessagePayloadChangeName _tmpChangeGroupNamePayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfNewName_2))) {
                    final String _tmpNewName_2;
                    if (_cursor.isNull(_cursorIndexOfNewName_2)) {
                      _tmpNewName_2 = null;
                    } else {
                      _tmpNewName_2 = _cursor.getString(_cursorIndexOfNewName_2);
                    }
                    _tmpChangeGroupNamePayload_2 = new MessagePayloadChangeName(_tmpNewName_2);
                  } else {
                    _tmpChangeGroupNamePayload_2 = null;
                  }
                  final MessagePayloadKickUser _tmpKickUserPayload_2;
                  if (!(_cursor.isNull(_cursorIndexOfUserIds_2))) {
                    _tmpKickUserPayload_2 = new MessagePayloadKickUser();
                    final List<String> _tmpUserIds_2;
                    final String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfUserIds_2)) {
                      _tmp_23 = null;
                    } else {
                      _tmp_23 = _cursor.getString(_cursorIndexOfUserIds_2);
                    }
                    _tmpUserIds_2 = StringListConverter.INSTANCE.fromString(_tmp_23);
                    _tmpKickUserPayload_2.setUserIds(_tmpUserIds_2);
                  } else {
                    _tmpKickUserPayload_2 = null;
                  }
                  _tmpPayload_1 = new MessagePayload();
                  final String _tmpTimestamp_3;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_4)) {
                    _tmpTimestamp_3 = null;
                  } else {
                    _tmpTimestamp_3 = _cursor.getString(_cursorIndexOfTimestamp_4);
                  }
                  _tmpPayload_1.setTimestamp(_tmpTimestamp_3);
                  final String _tmpLastUpdateTimestamp_2;
                  if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_3)) {
                    _tmpLastUpdateTimestamp_2 = null;
                  } else {
                    _tmpLastUpdateTimestamp_2 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_3);
                  }
                  _tmpPayload_1.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_2);
                  final String _tmpType_4;
                  if (_cursor.isNull(_cursorIndexOfType_6)) {
                    _tmpType_4 = null;
                  } else {
                    _tmpType_4 = _cursor.getString(_cursorIndexOfType_6);
                  }
                  _tmpPayload_1.setType(_tmpType_4);
                  final String _tmpNetworkId_2;
                  if (_cursor.isNull(_cursorIndexOfNetworkId_4)) {
                    _tmpNetworkId_2 = null;
                  } else {
                    _tmpNetworkId_2 = _cursor.getString(_cursorIndexOfNetworkId_4);
                  }
                  _tmpPayload_1.setNetworkId(_tmpNetworkId_2);
                  final String _tmpConversationType_2;
                  if (_cursor.isNull(_cursorIndexOfConversationType_3)) {
                    _tmpConversationType_2 = null;
                  } else {
                    _tmpConversationType_2 = _cursor.getString(_cursorIndexOfConversationType_3);
                  }
                  _tmpPayload_1.setConversationType(_tmpConversationType_2);
                  final String _tmpConversationId_2;
                  if (_cursor.isNull(_cursorIndexOfConversationId_4)) {
                    _tmpConversationId_2 = null;
                  } else {
                    _tmpConversationId_2 = _cursor.getString(_cursorIndexOfConversationId_4);
                  }
                  _tmpPayload_1.setConversationId(_tmpConversationId_2);
                  final String _tmpOwner_3;
                  if (_cursor.isNull(_cursorIndexOfOwner_5)) {
                    _tmpOwner_3 = null;
                  } else {
                    _tmpOwner_3 = _cursor.getString(_cursorIndexOfOwner_5);
                  }
                  _tmpPayload_1.setOwner(_tmpOwner_3);
                  final String _tmpSender_2;
                  if (_cursor.isNull(_cursorIndexOfSender_3)) {
                    _tmpSender_2 = null;
                  } else {
                    _tmpSender_2 = _cursor.getString(_cursorIndexOfSender_3);
                  }
                  _tmpPayload_1.setSender(_tmpSender_2);
                  final String _tmpMessageId_2;
                  if (_cursor.isNull(_cursorIndexOfMessageId_3)) {
                    _tmpMessageId_2 = null;
                  } else {
                    _tmpMessageId_2 = _cursor.getString(_cursorIndexOfMessageId_3);
                  }
                  _tmpPayload_1.setMessageId(_tmpMessageId_2);
                  final String _tmpClock_2;
                  if (_cursor.isNull(_cursorIndexOfClock_3)) {
                    _tmpClock_2 = null;
                  } else {
                    _tmpClock_2 = _cursor.getString(_cursorIndexOfClock_3);
                  }
                  _tmpPayload_1.setClock(_tmpClock_2);
                  final boolean _tmpIsDeleted_2;
                  final int _tmp_24;
                  _tmp_24 = _cursor.getInt(_cursorIndexOfIsDeleted_3);
                  _tmpIsDeleted_2 = _tmp_24 != 0;
                  _tmpPayload_1.setDeleted(_tmpIsDeleted_2);
                  final boolean _tmpIsServerUpdated_2;
                  final int _tmp_25;
                  _tmp_25 = _cursor.getInt(_cursorIndexOfIsServerUpdated_3);
                  _tmpIsServerUpdated_2 = _tmp_25 != 0;
                  _tmpPayload_1.setServerUpdated(_tmpIsServerUpdated_2);
                  _tmpPayload_1.setContentPayload(_tmpContentPayload_2);
                  _tmpPayload_1.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_2);
                  _tmpPayload_1.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_2);
                  _tmpPayload_1.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_2);
                  _tmpPayload_1.setKickUserPayload(_tmpKickUserPayload_2);
                } else {
                  _tmpPayload_1 = null;
                }
                final MessageContentPayload _tmpContentPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfParts_3))) {
                  final MessageContentPayloadContent _tmpContent_3;
                  if (!(_cursor.isNull(_cursorIndexOfParts_3))) {
                    _tmpContent_3 = new MessageContentPayloadContent();
                    final List<MessageContentPayloadContentPart> _tmpParts_3;
                    final String _tmp_26;
                    if (_cursor.isNull(_cursorIndexOfParts_3)) {
                      _tmp_26 = null;
                    } else {
                      _tmp_26 = _cursor.getString(_cursorIndexOfParts_3);
                    }
                    _tmpParts_3 = MessagePartConverter.INSTANCE.fromString(_tmp_26);
                    _tmpContent_3.setParts(_tmpParts_3);
                  } else {
                    _tmpContent_3 = null;
                  }
                  _tmpContentPayload_3 = new MessageContentPayload();
                  _tmpContentPayload_3.setContent(_tmpContent_3);
                } else {
                  _tmpContentPayload_3 = null;
                }
                final MessagePayloadParticipants _tmpAddGroupParticipantsPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUsersAdded_3) && _cursor.isNull(_cursorIndexOfUsersInvited_3))) {
                  _tmpAddGroupParticipantsPayload_3 = new MessagePayloadParticipants();
                  final List<String> _tmpUsersAdded_3;
                  final String _tmp_27;
                  if (_cursor.isNull(_cursorIndexOfUsersAdded_3)) {
                    _tmp_27 = null;
                  } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfUsersAdded_3);
                  }
                  _tmpUsersAdded_3 = StringListConverter.INSTANCE.fromString(_tmp_27);
                  _tmpAddGroupParticipantsPayload_3.setUsersAdded(_tmpUsersAdded_3);
                  final List<String> _tmpUsersInvited_3;
                  final String _tmp_28;
                  if (_cursor.isNull(_cursorIndexOfUsersInvited_3)) {
                    _tmp_28 = null;
                  } else {
                    _tmp_28 = _cursor.getString(_cursorIndexOfUsersInvited_3);
                  }
                  _tmpUsersInvited_3 = StringListConverter.INSTANCE.fromString(_tmp_28);
                  _tmpAddGroupParticipantsPayload_3.setUsersInvited(_tmpUsersInvited_3);
                } else {
                  _tmpAddGroupParticipantsPayload_3 = null;
                }
                final MessagePayloadOwnershipTransfer _tmpOwnershipTransferPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUserId_3) && _cursor.isNull(_cursorIndexOfShouldRemoveOldOwner_3))) {
                  _tmpOwnershipTransferPayload_3 = new MessagePayloadOwnershipTransfer();
                  final String _tmpUserId_3;
                  if (_cursor.isNull(_cursorIndexOfUserId_3)) {
                    _tmpUserId_3 = null;
                  } else {
                    _tmpUserId_3 = _cursor.getString(_cursorIndexOfUserId_3);
                  }
                  _tmpOwnershipTransferPayload_3.setUserId(_tmpUserId_3);
                  final boolean _tmpShouldRemoveOldOwner_3;
                  final int _tmp_29;
                  _tmp_29 = _cursor.getInt(_cursorIndexOfShouldRemoveOldOwner_3);
                  _tmpShouldRemoveOldOwner_3 = _tmp_29 != 0;
                  _tmpOwnershipTransferPayload_3.setShouldRemoveOldOwner(_tmpShouldRemoveOldOwner_3);
                } else {
                  _tmpOwnershipTransferPayload_3 = null;
                }
                final MessagePayloadChangeName _tmpChangeGroupNamePayload_3;
                if (!(_cursor.isNull(_cursorIndexOfNewName_3))) {
                  final String _tmpNewName_3;
                  if (_cursor.isNull(_cursorIndexOfNewName_3)) {
                    _tmpNewName_3 = null;
                  } else {
                    _tmpNewName_3 = _cursor.getString(_cursorIndexOfNewName_3);
                  }
                  _tmpChangeGroupNamePayload_3 = new MessagePayloadChangeName(_tmpNewName_3);
                } else {
                  _tmpChangeGroupNamePayload_3 = null;
                }
                final MessagePayloadKickUser _tmpKickUserPayload_3;
                if (!(_cursor.isNull(_cursorIndexOfUserIds_3))) {
                  _tmpKickUserPayload_3 = new MessagePayloadKickUser();
                  final List<String> _tmpUserIds_3;
                  final String _tmp_30;
                  if (_cursor.isNull(_cursorIndexOfUserIds_3)) {
                    _tmp_30 = null;
                  } else {
                    _tmp_30 = _cursor.getString(_cursorIndexOfUserIds_3);
                  }
                  _tmpUserIds_3 = StringListConverter.INSTANCE.fromString(_tmp_30);
                  _tmpKickUserPayload_3.setUserIds(_tmpUserIds_3);
                } else {
                  _tmpKickUserPayload_3 = null;
                }
                _tmpLastMessage_1 = new Message();
                final String _tmpMessageTime_1;
                if (_cursor.isNull(_cursorIndexOfMessageTime_1)) {
                  _tmpMessageTime_1 = null;
                } else {
                  _tmpMessageTime_1 = _cursor.getString(_cursorIndexOfMessageTime_1);
                }
                _tmpLastMessage_1.setMessageTime(_tmpMessageTime_1);
                final String _tmpMessageType_1;
                if (_cursor.isNull(_cursorIndexOfMessageType_1)) {
                  _tmpMessageType_1 = null;
                } else {
                  _tmpMessageType_1 = _cursor.getString(_cursorIndexOfMessageType_1);
                }
                _tmpLastMessage_1.setMessageType(_tmpMessageType_1);
                final long _tmpMessageDateTime_1;
                _tmpMessageDateTime_1 = _cursor.getLong(_cursorIndexOfMessageDateTime_1);
                _tmpLastMessage_1.setMessageDateTime(_tmpMessageDateTime_1);
                final boolean _tmpFlagIsDeleted_1;
                final int _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfFlagIsDeleted_1);
                _tmpFlagIsDeleted_1 = _tmp_31 != 0;
                _tmpLastMessage_1.setFlagIsDeleted(_tmpFlagIsDeleted_1);
                final String _tmpTimestamp_4;
                if (_cursor.isNull(_cursorIndexOfTimestamp_3)) {
                  _tmpTimestamp_4 = null;
                } else {
                  _tmpTimestamp_4 = _cursor.getString(_cursorIndexOfTimestamp_3);
                }
                _tmpLastMessage_1.setTimestamp(_tmpTimestamp_4);
                final String _tmpLastUpdateTimestamp_3;
                if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp_2)) {
                  _tmpLastUpdateTimestamp_3 = null;
                } else {
                  _tmpLastUpdateTimestamp_3 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp_2);
                }
                _tmpLastMessage_1.setLastUpdateTimestamp(_tmpLastUpdateTimestamp_3);
                final String _tmpType_5;
                if (_cursor.isNull(_cursorIndexOfType_4)) {
                  _tmpType_5 = null;
                } else {
                  _tmpType_5 = _cursor.getString(_cursorIndexOfType_4);
                }
                _tmpLastMessage_1.setType(_tmpType_5);
                final String _tmpNetworkId_3;
                if (_cursor.isNull(_cursorIndexOfNetworkId_3)) {
                  _tmpNetworkId_3 = null;
                } else {
                  _tmpNetworkId_3 = _cursor.getString(_cursorIndexOfNetworkId_3);
                }
                _tmpLastMessage_1.setNetworkId(_tmpNetworkId_3);
                final String _tmpConversationType_3;
                if (_cursor.isNull(_cursorIndexOfConversationType_2)) {
                  _tmpConversationType_3 = null;
                } else {
                  _tmpConversationType_3 = _cursor.getString(_cursorIndexOfConversationType_2);
                }
                _tmpLastMessage_1.setConversationType(_tmpConversationType_3);
                final String _tmpConversationId_3;
                if (_cursor.isNull(_cursorIndexOfConversationId_3)) {
                  _tmpConversationId_3 = null;
                } else {
                  _tmpConversationId_3 = _cursor.getString(_cursorIndexOfConversationId_3);
                }
                _tmpLastMessage_1.setConversationId(_tmpConversationId_3);
                final String _tmpOwner_4;
                if (_cursor.isNull(_cursorIndexOfOwner_4)) {
                  _tmpOwner_4 = null;
                } else {
                  _tmpOwner_4 = _cursor.getString(_cursorIndexOfOwner_4);
                }
                _tmpLastMessage_1.setOwner(_tmpOwner_4);
                final String _tmpSender_3;
                if (_cursor.isNull(_cursorIndexOfSender_2)) {
                  _tmpSender_3 = null;
                } else {
                  _tmpSender_3 = _cursor.getString(_cursorIndexOfSender_2);
                }
                _tmpLastMessage_1.setSender(_tmpSender_3);
                final String _tmpMessageId_3;
                if (_cursor.isNull(_cursorIndexOfMessageId_2)) {
                  _tmpMessageId_3 = null;
                } else {
                  _tmpMessageId_3 = _cursor.getString(_cursorIndexOfMessageId_2);
                }
                _tmpLastMessage_1.setMessageId(_tmpMessageId_3);
                final String _tmpClock_3;
                if (_cursor.isNull(_cursorIndexOfClock_2)) {
                  _tmpClock_3 = null;
                } else {
                  _tmpClock_3 = _cursor.getString(_cursorIndexOfClock_2);
                }
                _tmpLastMessage_1.setClock(_tmpClock_3);
                final boolean _tmpIsDeleted_3;
                final int _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfIsDeleted_2);
                _tmpIsDeleted_3 = _tmp_32 != 0;
                _tmpLastMessage_1.setDeleted(_tmpIsDeleted_3);
                final boolean _tmpIsServerUpdated_3;
                final int _tmp_33;
                _tmp_33 = _cursor.getInt(_cursorIndexOfIsServerUpdated_2);
                _tmpIsServerUpdated_3 = _tmp_33 != 0;
                _tmpLastMessage_1.setServerUpdated(_tmpIsServerUpdated_3);
                _tmpLastMessage_1.setChannel(_tmpChannel_2);
                _tmpLastMessage_1.setPayload(_tmpPayload_1);
                _tmpLastMessage_1.setContentPayload(_tmpContentPayload_3);
                _tmpLastMessage_1.setAddGroupParticipantsPayload(_tmpAddGroupParticipantsPayload_3);
                _tmpLastMessage_1.setOwnershipTransferPayload(_tmpOwnershipTransferPayload_3);
                _tmpLastMessage_1.setChangeGroupNamePayload(_tmpChangeGroupNamePayload_3);
                _tmpLastMessage_1.setKickUserPayload(_tmpKickUserPayload_3);
              } else {
                _tmpLastMessage_1 = null;
              }
              _tmpMessageConversation = new MessageConversation();
              final String _tmpGroupType_1;
              if (_cursor.isNull(_cursorIndexOfGroupType_1)) {
                _tmpGroupType_1 = null;
              } else {
                _tmpGroupType_1 = _cursor.getString(_cursorIndexOfGroupType_1);
              }
              _tmpMessageConversation.setGroupType(_tmpGroupType_1);
              final String _tmpConversationId_4;
              if (_cursor.isNull(_cursorIndexOfConversationId_2)) {
                _tmpConversationId_4 = null;
              } else {
                _tmpConversationId_4 = _cursor.getString(_cursorIndexOfConversationId_2);
              }
              _tmpMessageConversation.setConversationId(_tmpConversationId_4);
              final boolean _tmpIsRead_1;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfIsRead_1);
              _tmpIsRead_1 = _tmp_34 != 0;
              _tmpMessageConversation.setRead(_tmpIsRead_1);
              final long _tmpTimestampDate_1;
              _tmpTimestampDate_1 = _cursor.getLong(_cursorIndexOfTimestampDate_1);
              _tmpMessageConversation.setTimestampDate(_tmpTimestampDate_1);
              final String _tmpOwner_5;
              if (_cursor.isNull(_cursorIndexOfOwner_3)) {
                _tmpOwner_5 = null;
              } else {
                _tmpOwner_5 = _cursor.getString(_cursorIndexOfOwner_3);
              }
              _tmpMessageConversation.setOwner(_tmpOwner_5);
              final String _tmpDisplayImageUrl_1;
              if (_cursor.isNull(_cursorIndexOfDisplayImageUrl_1)) {
                _tmpDisplayImageUrl_1 = null;
              } else {
                _tmpDisplayImageUrl_1 = _cursor.getString(_cursorIndexOfDisplayImageUrl_1);
              }
              _tmpMessageConversation.setDisplayImageUrl(_tmpDisplayImageUrl_1);
              final String _tmpReadHorizon;
              if (_cursor.isNull(_cursorIndexOfReadHorizon)) {
                _tmpReadHorizon = null;
              } else {
                _tmpReadHorizon = _cursor.getString(_cursorIndexOfReadHorizon);
              }
              _tmpMessageConversation.setReadHorizon(_tmpReadHorizon);
              final List<String> _tmpParticipants_1;
              final String _tmp_35;
              if (_cursor.isNull(_cursorIndexOfParticipants_1)) {
                _tmp_35 = null;
              } else {
                _tmp_35 = _cursor.getString(_cursorIndexOfParticipants_1);
              }
              _tmpParticipants_1 = StringListConverter.INSTANCE.fromString(_tmp_35);
              _tmpMessageConversation.setParticipants(_tmpParticipants_1);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpMessageConversation.setName(_tmpName);
              final String _tmpNetworkId_4;
              if (_cursor.isNull(_cursorIndexOfNetworkId_2)) {
                _tmpNetworkId_4 = null;
              } else {
                _tmpNetworkId_4 = _cursor.getString(_cursorIndexOfNetworkId_2);
              }
              _tmpMessageConversation.setNetworkId(_tmpNetworkId_4);
              final String _tmpType_6;
              if (_cursor.isNull(_cursorIndexOfType_3)) {
                _tmpType_6 = null;
              } else {
                _tmpType_6 = _cursor.getString(_cursorIndexOfType_3);
              }
              _tmpMessageConversation.setType(_tmpType_6);
              final String _tmpFolder;
              if (_cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
              }
              _tmpMessageConversation.setFolder(_tmpFolder);
              final String _tmpDeleteHorizon;
              if (_cursor.isNull(_cursorIndexOfDeleteHorizon)) {
                _tmpDeleteHorizon = null;
              } else {
                _tmpDeleteHorizon = _cursor.getString(_cursorIndexOfDeleteHorizon);
              }
              _tmpMessageConversation.setDeleteHorizon(_tmpDeleteHorizon);
              final String _tmpNotificationOptions_1;
              if (_cursor.isNull(_cursorIndexOfNotificationOptions_1)) {
                _tmpNotificationOptions_1 = null;
              } else {
                _tmpNotificationOptions_1 = _cursor.getString(_cursorIndexOfNotificationOptions_1);
              }
              _tmpMessageConversation.setNotificationOptions(_tmpNotificationOptions_1);
              final String _tmpDirectMentionHorizon_1;
              if (_cursor.isNull(_cursorIndexOfDirectMentionHorizon_1)) {
                _tmpDirectMentionHorizon_1 = null;
              } else {
                _tmpDirectMentionHorizon_1 = _cursor.getString(_cursorIndexOfDirectMentionHorizon_1);
              }
              _tmpMessageConversation.setDirectMentionHorizon(_tmpDirectMentionHorizon_1);
              final boolean _tmpMuted;
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfMuted);
              _tmpMuted = _tmp_36 != 0;
              _tmpMessageConversation.setMuted(_tmpMuted);
              final long _tmpRecipient;
              _tmpRecipient = _cursor.getLong(_cursorIndexOfRecipient);
              _tmpMessageConversation.setRecipient(_tmpRecipient);
              final String _tmpVoiceId_1;
              if (_cursor.isNull(_cursorIndexOfVoiceId_1)) {
                _tmpVoiceId_1 = null;
              } else {
                _tmpVoiceId_1 = _cursor.getString(_cursorIndexOfVoiceId_1);
              }
              _tmpMessageConversation.setVoiceId(_tmpVoiceId_1);
              final long _tmpCreated_1;
              _tmpCreated_1 = _cursor.getLong(_cursorIndexOfCreated_1);
              _tmpMessageConversation.setCreated(_tmpCreated_1);
              _tmpMessageConversation.setLastMessage(_tmpLastMessage_1);
            } else {
              _tmpMessageConversation = null;
            }
            _result = new MessageInbox();
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _result.setPrimaryKey(_tmpPrimaryKey);
            _result.setMessageGroup(_tmpMessageGroup);
            _result.setMessageConversation(_tmpMessageConversation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFriendsList(final Continuation<? super List<Profile>> $completion) {
    final String _sql = "SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId INNER JOIN FriendsRelation r ON p.userXuId = r.userXuId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Profile>>() {
      @Override
      @NonNull
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
          final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
          final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
          final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
          final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
          final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
          final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
          final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
          final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
          final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
          final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
          final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Profile _item;
            final PreferredColor _tmpPreferredColor;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
              _tmpPreferredColor = new PreferredColor();
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
              final String _tmpTertiaryColor;
              if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                _tmpTertiaryColor = null;
              } else {
                _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
              }
              _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
            } else {
              _tmpPreferredColor = null;
            }
            _item = new Profile();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final boolean _tmpIsFollowedByCaller;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
            _tmpIsFollowedByCaller = _tmp != 0;
            _item.setFollowedByCaller(_tmpIsFollowedByCaller);
            final boolean _tmpIsFollowingCaller;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
            _tmpIsFollowingCaller = _tmp_1 != 0;
            _item.setFollowingCaller(_tmpIsFollowingCaller);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _item.setRealName(_tmpRealName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _item.setGamerTag(_tmpGamerTag);
            final String _tmpDisplayPicRaw;
            if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
              _tmpDisplayPicRaw = null;
            } else {
              _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
            }
            _item.setDisplayPicRaw(_tmpDisplayPicRaw);
            final int _tmpGamerScore;
            _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
            _item.setGamerScore(_tmpGamerScore);
            final String _tmpPresenceTitleId;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
              _tmpPresenceTitleId = null;
            } else {
              _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
            }
            _item.setPresenceTitleId(_tmpPresenceTitleId);
            final String _tmpPresenceState;
            if (_cursor.isNull(_cursorIndexOfPresenceState)) {
              _tmpPresenceState = null;
            } else {
              _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
            }
            _item.setPresenceState(_tmpPresenceState);
            final String _tmpPresenceRichText;
            if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
              _tmpPresenceRichText = null;
            } else {
              _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
            }
            _item.setPresenceRichText(_tmpPresenceRichText);
            final String _tmpPresenceDevice;
            if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
              _tmpPresenceDevice = null;
            } else {
              _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
            }
            _item.setPresenceDevice(_tmpPresenceDevice);
            final String _tmpPresenceText;
            if (_cursor.isNull(_cursorIndexOfPresenceText)) {
              _tmpPresenceText = null;
            } else {
              _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
            }
            _item.setPresenceText(_tmpPresenceText);
            final boolean _tmpIsPlayingGame;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
            _tmpIsPlayingGame = _tmp_2 != 0;
            _item.setPlayingGame(_tmpIsPlayingGame);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _item.setBio(_tmpBio);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.setLocale(_tmpLocale);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _item.setFollowingCount(_tmpFollowingCount);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpIsGold;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
            _tmpIsGold = _tmp_3 != 0;
            _item.setGold(_tmpIsGold);
            final List<String> _tmpPresenceTitleIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
            }
            _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            _item.setPresenceTitleIds(_tmpPresenceTitleIds);
            final String _tmpTenureLevel;
            if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
              _tmpTenureLevel = null;
            } else {
              _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
            }
            _item.setTenureLevel(_tmpTenureLevel);
            final String _tmpWatermarks;
            if (_cursor.isNull(_cursorIndexOfWatermarks)) {
              _tmpWatermarks = null;
            } else {
              _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
            }
            _item.setWatermarks(_tmpWatermarks);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpColorTheme;
            if (_cursor.isNull(_cursorIndexOfColorTheme)) {
              _tmpColorTheme = null;
            } else {
              _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
            }
            _item.setColorTheme(_tmpColorTheme);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            _item.setPreferredColor(_tmpPreferredColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> getObservableFriendsOnlineCount(final long xuid, final boolean online) {
    final String _sql = "SELECT COUNT(*) FROM Profile p INNER JOIN FriendsRelation r ON p.userXuId = r.userXuId WHERE p.userXuId <> ? AND (p.presenceState IN ('Online', 'Active') COLLATE NOCASE) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    _argIndex = 2;
    final int _tmp = online ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Profile",
        "FriendsRelation"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getProfileByGamerTag(final String gamerTag,
      final Continuation<? super Profile> $completion) {
    final String _sql = "SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId WHERE p.gamerTag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gamerTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gamerTag);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
          final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
          final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
          final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
          final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
          final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
          final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
          final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
          final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
          final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
          final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
          final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
          final Profile _result;
          if (_cursor.moveToFirst()) {
            final PreferredColor _tmpPreferredColor;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
              _tmpPreferredColor = new PreferredColor();
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
              final String _tmpTertiaryColor;
              if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                _tmpTertiaryColor = null;
              } else {
                _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
              }
              _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
            } else {
              _tmpPreferredColor = null;
            }
            _result = new Profile();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId);
            final boolean _tmpIsFollowedByCaller;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
            _tmpIsFollowedByCaller = _tmp != 0;
            _result.setFollowedByCaller(_tmpIsFollowedByCaller);
            final boolean _tmpIsFollowingCaller;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
            _tmpIsFollowingCaller = _tmp_1 != 0;
            _result.setFollowingCaller(_tmpIsFollowingCaller);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _result.setRealName(_tmpRealName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _result.setGamerTag(_tmpGamerTag);
            final String _tmpDisplayPicRaw;
            if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
              _tmpDisplayPicRaw = null;
            } else {
              _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
            }
            _result.setDisplayPicRaw(_tmpDisplayPicRaw);
            final int _tmpGamerScore;
            _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
            _result.setGamerScore(_tmpGamerScore);
            final String _tmpPresenceTitleId;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
              _tmpPresenceTitleId = null;
            } else {
              _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
            }
            _result.setPresenceTitleId(_tmpPresenceTitleId);
            final String _tmpPresenceState;
            if (_cursor.isNull(_cursorIndexOfPresenceState)) {
              _tmpPresenceState = null;
            } else {
              _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
            }
            _result.setPresenceState(_tmpPresenceState);
            final String _tmpPresenceRichText;
            if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
              _tmpPresenceRichText = null;
            } else {
              _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
            }
            _result.setPresenceRichText(_tmpPresenceRichText);
            final String _tmpPresenceDevice;
            if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
              _tmpPresenceDevice = null;
            } else {
              _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
            }
            _result.setPresenceDevice(_tmpPresenceDevice);
            final String _tmpPresenceText;
            if (_cursor.isNull(_cursorIndexOfPresenceText)) {
              _tmpPresenceText = null;
            } else {
              _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
            }
            _result.setPresenceText(_tmpPresenceText);
            final boolean _tmpIsPlayingGame;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
            _tmpIsPlayingGame = _tmp_2 != 0;
            _result.setPlayingGame(_tmpIsPlayingGame);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _result.setBio(_tmpBio);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmpLocation);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _result.setFollowerCount(_tmpFollowerCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _result.setFollowingCount(_tmpFollowingCount);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final boolean _tmpIsGold;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
            _tmpIsGold = _tmp_3 != 0;
            _result.setGold(_tmpIsGold);
            final List<String> _tmpPresenceTitleIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
            }
            _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            _result.setPresenceTitleIds(_tmpPresenceTitleIds);
            final String _tmpTenureLevel;
            if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
              _tmpTenureLevel = null;
            } else {
              _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
            }
            _result.setTenureLevel(_tmpTenureLevel);
            final String _tmpWatermarks;
            if (_cursor.isNull(_cursorIndexOfWatermarks)) {
              _tmpWatermarks = null;
            } else {
              _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
            }
            _result.setWatermarks(_tmpWatermarks);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmpColorTheme;
            if (_cursor.isNull(_cursorIndexOfColorTheme)) {
              _tmpColorTheme = null;
            } else {
              _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
            }
            _result.setColorTheme(_tmpColorTheme);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
            _result.setPreferredColor(_tmpPreferredColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFriends(final Continuation<? super Friends> $completion) {
    final String _sql = "SELECT * FROM Friends";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Friends>() {
      @Override
      @Nullable
      public Friends call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final Friends _result;
          if (_cursor.moveToFirst()) {
            _result = new Friends();
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            _result.setPk(_tmpPk);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<FriendsRelation> getFriendRelation(final long xuid, final long target) {
    final String _sql = "SELECT * FROM FriendsRelation WHERE userXuId IN (?, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, target);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
      final List<FriendsRelation> _result = new ArrayList<FriendsRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendsRelation _item;
        final long _tmpUserXuId;
        _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
        _item = new FriendsRelation(_tmpUserXuId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getGames(final Continuation<? super List<Game>> $completion) {
    final String _sql = "SELECT * FROM Game";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Game>>() {
      @Override
      @NonNull
      public List<Game> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfLocalizedNames = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedNames");
          final int _cursorIndexOfLocalizedImages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedImages");
          final int _cursorIndexOfLocalizedBackgrounds = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedBackgrounds");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfXboxX = CursorUtil.getColumnIndexOrThrow(_cursor, "xboxX");
          final int _cursorIndexOfXboxOne = CursorUtil.getColumnIndexOrThrow(_cursor, "xboxOne");
          final int _cursorIndexOfXbox360 = CursorUtil.getColumnIndexOrThrow(_cursor, "xbox360");
          final int _cursorIndexOfPc = CursorUtil.getColumnIndexOrThrow(_cursor, "pc");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Game _item;
            _item = new Game();
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId);
            final HashMap<String, ArrayList<String>> _tmpLocalizedNames;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalizedNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocalizedNames);
            }
            _tmpLocalizedNames = ArrayStringMapConverter.INSTANCE.fromString(_tmp);
            _item.setLocalizedNames(_tmpLocalizedNames);
            final HashMap<String, ArrayList<String>> _tmpLocalizedImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalizedImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedImages);
            }
            _tmpLocalizedImages = ArrayStringMapConverter.INSTANCE.fromString(_tmp_1);
            _item.setLocalizedImages(_tmpLocalizedImages);
            final HashMap<String, ArrayList<String>> _tmpLocalizedBackgrounds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocalizedBackgrounds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocalizedBackgrounds);
            }
            _tmpLocalizedBackgrounds = ArrayStringMapConverter.INSTANCE.fromString(_tmp_2);
            _item.setLocalizedBackgrounds(_tmpLocalizedBackgrounds);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpAchievements;
            _tmpAchievements = _cursor.getInt(_cursorIndexOfAchievements);
            _item.setAchievements(_tmpAchievements);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _item.setPoints(_tmpPoints);
            final int _tmpReviews;
            _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
            _item.setReviews(_tmpReviews);
            final float _tmpStars;
            _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            _item.setStars(_tmpStars);
            final boolean _tmpXboxX;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfXboxX);
            _tmpXboxX = _tmp_3 != 0;
            _item.setXboxX(_tmpXboxX);
            final boolean _tmpXboxOne;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfXboxOne);
            _tmpXboxOne = _tmp_4 != 0;
            _item.setXboxOne(_tmpXboxOne);
            final boolean _tmpXbox360;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfXbox360);
            _tmpXbox360 = _tmp_5 != 0;
            _item.setXbox360(_tmpXbox360);
            final boolean _tmpPc;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPc);
            _tmpPc = _tmp_6 != 0;
            _item.setPc(_tmpPc);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final long _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getLong(_cursorIndexOfReleaseDate);
            _item.setReleaseDate(_tmpReleaseDate);
            final boolean _tmpFavorite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_7 != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGames(final List<String> ids,
      final Continuation<? super List<Game>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Game WHERE titleId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Game>>() {
      @Override
      @NonNull
      public List<Game> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfLocalizedNames = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedNames");
          final int _cursorIndexOfLocalizedImages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedImages");
          final int _cursorIndexOfLocalizedBackgrounds = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedBackgrounds");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfXboxX = CursorUtil.getColumnIndexOrThrow(_cursor, "xboxX");
          final int _cursorIndexOfXboxOne = CursorUtil.getColumnIndexOrThrow(_cursor, "xboxOne");
          final int _cursorIndexOfXbox360 = CursorUtil.getColumnIndexOrThrow(_cursor, "xbox360");
          final int _cursorIndexOfPc = CursorUtil.getColumnIndexOrThrow(_cursor, "pc");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Game _item_1;
            _item_1 = new Game();
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item_1.setTitleId(_tmpTitleId);
            final HashMap<String, ArrayList<String>> _tmpLocalizedNames;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalizedNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocalizedNames);
            }
            _tmpLocalizedNames = ArrayStringMapConverter.INSTANCE.fromString(_tmp);
            _item_1.setLocalizedNames(_tmpLocalizedNames);
            final HashMap<String, ArrayList<String>> _tmpLocalizedImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalizedImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedImages);
            }
            _tmpLocalizedImages = ArrayStringMapConverter.INSTANCE.fromString(_tmp_1);
            _item_1.setLocalizedImages(_tmpLocalizedImages);
            final HashMap<String, ArrayList<String>> _tmpLocalizedBackgrounds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocalizedBackgrounds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocalizedBackgrounds);
            }
            _tmpLocalizedBackgrounds = ArrayStringMapConverter.INSTANCE.fromString(_tmp_2);
            _item_1.setLocalizedBackgrounds(_tmpLocalizedBackgrounds);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpAchievements;
            _tmpAchievements = _cursor.getInt(_cursorIndexOfAchievements);
            _item_1.setAchievements(_tmpAchievements);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _item_1.setPoints(_tmpPoints);
            final int _tmpReviews;
            _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
            _item_1.setReviews(_tmpReviews);
            final float _tmpStars;
            _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            _item_1.setStars(_tmpStars);
            final boolean _tmpXboxX;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfXboxX);
            _tmpXboxX = _tmp_3 != 0;
            _item_1.setXboxX(_tmpXboxX);
            final boolean _tmpXboxOne;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfXboxOne);
            _tmpXboxOne = _tmp_4 != 0;
            _item_1.setXboxOne(_tmpXboxOne);
            final boolean _tmpXbox360;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfXbox360);
            _tmpXbox360 = _tmp_5 != 0;
            _item_1.setXbox360(_tmpXbox360);
            final boolean _tmpPc;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPc);
            _tmpPc = _tmp_6 != 0;
            _item_1.setPc(_tmpPc);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item_1.setVersion(_tmpVersion);
            final long _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getLong(_cursorIndexOfReleaseDate);
            _item_1.setReleaseDate(_tmpReleaseDate);
            final boolean _tmpFavorite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_7 != 0;
            _item_1.setFavorite(_tmpFavorite);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item_1.setLogo(_tmpLogo);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGame(final String gameId, final Continuation<? super Game> $completion) {
    final String _sql = "SELECT * FROM Game WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Game>() {
      @Override
      @Nullable
      public Game call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfLocalizedNames = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedNames");
          final int _cursorIndexOfLocalizedImages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedImages");
          final int _cursorIndexOfLocalizedBackgrounds = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedBackgrounds");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfXboxX = CursorUtil.getColumnIndexOrThrow(_cursor, "xboxX");
          final int _cursorIndexOfXboxOne = CursorUtil.getColumnIndexOrThrow(_cursor, "xboxOne");
          final int _cursorIndexOfXbox360 = CursorUtil.getColumnIndexOrThrow(_cursor, "xbox360");
          final int _cursorIndexOfPc = CursorUtil.getColumnIndexOrThrow(_cursor, "pc");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final Game _result;
          if (_cursor.moveToFirst()) {
            _result = new Game();
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _result.setTitleId(_tmpTitleId);
            final HashMap<String, ArrayList<String>> _tmpLocalizedNames;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalizedNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocalizedNames);
            }
            _tmpLocalizedNames = ArrayStringMapConverter.INSTANCE.fromString(_tmp);
            _result.setLocalizedNames(_tmpLocalizedNames);
            final HashMap<String, ArrayList<String>> _tmpLocalizedImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalizedImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedImages);
            }
            _tmpLocalizedImages = ArrayStringMapConverter.INSTANCE.fromString(_tmp_1);
            _result.setLocalizedImages(_tmpLocalizedImages);
            final HashMap<String, ArrayList<String>> _tmpLocalizedBackgrounds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocalizedBackgrounds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocalizedBackgrounds);
            }
            _tmpLocalizedBackgrounds = ArrayStringMapConverter.INSTANCE.fromString(_tmp_2);
            _result.setLocalizedBackgrounds(_tmpLocalizedBackgrounds);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpAchievements;
            _tmpAchievements = _cursor.getInt(_cursorIndexOfAchievements);
            _result.setAchievements(_tmpAchievements);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _result.setPoints(_tmpPoints);
            final int _tmpReviews;
            _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
            _result.setReviews(_tmpReviews);
            final float _tmpStars;
            _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            _result.setStars(_tmpStars);
            final boolean _tmpXboxX;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfXboxX);
            _tmpXboxX = _tmp_3 != 0;
            _result.setXboxX(_tmpXboxX);
            final boolean _tmpXboxOne;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfXboxOne);
            _tmpXboxOne = _tmp_4 != 0;
            _result.setXboxOne(_tmpXboxOne);
            final boolean _tmpXbox360;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfXbox360);
            _tmpXbox360 = _tmp_5 != 0;
            _result.setXbox360(_tmpXbox360);
            final boolean _tmpPc;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPc);
            _tmpPc = _tmp_6 != 0;
            _result.setPc(_tmpPc);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
            final long _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getLong(_cursorIndexOfReleaseDate);
            _result.setReleaseDate(_tmpReleaseDate);
            final boolean _tmpFavorite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_7 != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTotalGames(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM Game";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTotalUserGames(final long profileId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM UserGame WHERE userXuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCapturesList(final Continuation<? super List<Capture>> $completion) {
    final String _sql = "SELECT * FROM Capture";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Capture>>() {
      @Override
      @NonNull
      public List<Capture> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDate");
          final int _cursorIndexOfContentLocators = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocators");
          final int _cursorIndexOfContentSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSegments");
          final int _cursorIndexOfCreationType = CursorUtil.getColumnIndexOrThrow(_cursor, "creationType");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfOwnerXuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerXuid");
          final int _cursorIndexOfResolutionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionHeight");
          final int _cursorIndexOfResolutionWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionWidth");
          final int _cursorIndexOfSandboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "sandboxId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUploaded");
          final int _cursorIndexOfUploadLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLanguage");
          final int _cursorIndexOfUploadRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadRegion");
          final int _cursorIndexOfUploadTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTitleId");
          final int _cursorIndexOfUploadDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceType");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfContentState = CursorUtil.getColumnIndexOrThrow(_cursor, "contentState");
          final int _cursorIndexOfEnforcementState = CursorUtil.getColumnIndexOrThrow(_cursor, "enforcementState");
          final int _cursorIndexOfSafetyThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "safetyThreshold");
          final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final List<Capture> _result = new ArrayList<Capture>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Capture _item;
            _item = new Capture();
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpCaptureDate;
            if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
              _tmpCaptureDate = null;
            } else {
              _tmpCaptureDate = _cursor.getString(_cursorIndexOfCaptureDate);
            }
            _item.setCaptureDate(_tmpCaptureDate);
            final List<ContentLocator> _tmpContentLocators;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentLocators)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentLocators);
            }
            _tmpContentLocators = ContentLocatorListConverter.INSTANCE.fromString(_tmp);
            _item.setContentLocators(_tmpContentLocators);
            final List<ContentSegment> _tmpContentSegments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContentSegments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContentSegments);
            }
            _tmpContentSegments = ContentSegmentListConverter.INSTANCE.fromString(_tmp_1);
            _item.setContentSegments(_tmpContentSegments);
            final String _tmpCreationType;
            if (_cursor.isNull(_cursorIndexOfCreationType)) {
              _tmpCreationType = null;
            } else {
              _tmpCreationType = _cursor.getString(_cursorIndexOfCreationType);
            }
            _item.setCreationType(_tmpCreationType);
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final long _tmpOwnerXuid;
            _tmpOwnerXuid = _cursor.getLong(_cursorIndexOfOwnerXuid);
            _item.setOwnerXuid(_tmpOwnerXuid);
            final int _tmpResolutionHeight;
            _tmpResolutionHeight = _cursor.getInt(_cursorIndexOfResolutionHeight);
            _item.setResolutionHeight(_tmpResolutionHeight);
            final int _tmpResolutionWidth;
            _tmpResolutionWidth = _cursor.getInt(_cursorIndexOfResolutionWidth);
            _item.setResolutionWidth(_tmpResolutionWidth);
            final String _tmpSandboxId;
            if (_cursor.isNull(_cursorIndexOfSandboxId)) {
              _tmpSandboxId = null;
            } else {
              _tmpSandboxId = _cursor.getString(_cursorIndexOfSandboxId);
            }
            _item.setSandboxId(_tmpSandboxId);
            final int _tmpTitleId;
            _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
            _item.setTitleId(_tmpTitleId);
            final String _tmpTitleName;
            if (_cursor.isNull(_cursorIndexOfTitleName)) {
              _tmpTitleName = null;
            } else {
              _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
            }
            _item.setTitleName(_tmpTitleName);
            final String _tmpDateUploaded;
            if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
              _tmpDateUploaded = null;
            } else {
              _tmpDateUploaded = _cursor.getString(_cursorIndexOfDateUploaded);
            }
            _item.setDateUploaded(_tmpDateUploaded);
            final String _tmpUploadLanguage;
            if (_cursor.isNull(_cursorIndexOfUploadLanguage)) {
              _tmpUploadLanguage = null;
            } else {
              _tmpUploadLanguage = _cursor.getString(_cursorIndexOfUploadLanguage);
            }
            _item.setUploadLanguage(_tmpUploadLanguage);
            final String _tmpUploadRegion;
            if (_cursor.isNull(_cursorIndexOfUploadRegion)) {
              _tmpUploadRegion = null;
            } else {
              _tmpUploadRegion = _cursor.getString(_cursorIndexOfUploadRegion);
            }
            _item.setUploadRegion(_tmpUploadRegion);
            final int _tmpUploadTitleId;
            _tmpUploadTitleId = _cursor.getInt(_cursorIndexOfUploadTitleId);
            _item.setUploadTitleId(_tmpUploadTitleId);
            final String _tmpUploadDeviceType;
            if (_cursor.isNull(_cursorIndexOfUploadDeviceType)) {
              _tmpUploadDeviceType = null;
            } else {
              _tmpUploadDeviceType = _cursor.getString(_cursorIndexOfUploadDeviceType);
            }
            _item.setUploadDeviceType(_tmpUploadDeviceType);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            _item.setCommentCount(_tmpCommentCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _item.setLikeCount(_tmpLikeCount);
            final int _tmpShareCount;
            _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            _item.setShareCount(_tmpShareCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
            final String _tmpContentState;
            if (_cursor.isNull(_cursorIndexOfContentState)) {
              _tmpContentState = null;
            } else {
              _tmpContentState = _cursor.getString(_cursorIndexOfContentState);
            }
            _item.setContentState(_tmpContentState);
            final String _tmpEnforcementState;
            if (_cursor.isNull(_cursorIndexOfEnforcementState)) {
              _tmpEnforcementState = null;
            } else {
              _tmpEnforcementState = _cursor.getString(_cursorIndexOfEnforcementState);
            }
            _item.setEnforcementState(_tmpEnforcementState);
            final String _tmpSafetyThreshold;
            if (_cursor.isNull(_cursorIndexOfSafetyThreshold)) {
              _tmpSafetyThreshold = null;
            } else {
              _tmpSafetyThreshold = _cursor.getString(_cursorIndexOfSafetyThreshold);
            }
            _item.setSafetyThreshold(_tmpSafetyThreshold);
            final int _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
            _item.setDurationInSeconds(_tmpDurationInSeconds);
            final String _tmpUploadDate;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmpUploadDate = null;
            } else {
              _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
            }
            _item.setUploadDate(_tmpUploadDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCaptures(final Continuation<? super Captures> $completion) {
    final String _sql = "SELECT * FROM Captures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Captures>() {
      @Override
      @Nullable
      public Captures call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final Captures _result;
          if (_cursor.moveToFirst()) {
            _result = new Captures();
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            _result.setPk(_tmpPk);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGamesUpdate(final Continuation<? super GamesUpdate> $completion) {
    final String _sql = "SELECT * FROM GamesUpdate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamesUpdate>() {
      @Override
      @Nullable
      public GamesUpdate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNewGames = CursorUtil.getColumnIndexOrThrow(_cursor, "newGames");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfTotalGames = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGames");
          final int _cursorIndexOfVersionGames = CursorUtil.getColumnIndexOrThrow(_cursor, "versionGames");
          final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final GamesUpdate _result;
          if (_cursor.moveToFirst()) {
            _result = new GamesUpdate();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final int _tmpNewGames;
            _tmpNewGames = _cursor.getInt(_cursorIndexOfNewGames);
            _result.setNewGames(_tmpNewGames);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final int _tmpTotalGames;
            _tmpTotalGames = _cursor.getInt(_cursorIndexOfTotalGames);
            _result.setTotalGames(_tmpTotalGames);
            final int _tmpVersionGames;
            _tmpVersionGames = _cursor.getInt(_cursorIndexOfVersionGames);
            _result.setVersionGames(_tmpVersionGames);
            final ArrayList<GamesUpdate.GamesVersion> _tmpVersions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVersions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVersions);
            }
            _tmpVersions = GameVersionConverter.INSTANCE.fromString(_tmp);
            _result.setVersions(_tmpVersions);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOtherWithGame(final String gameId,
      final Continuation<? super List<OtherWithGame>> $completion) {
    final String _sql = "SELECT * FROM OtherWithGame WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OtherWithGame>>() {
      @Override
      @NonNull
      public List<OtherWithGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
          final int _cursorIndexOfCurrentAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements_currentAchievements");
          final int _cursorIndexOfTotalAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements_totalAchievements");
          final int _cursorIndexOfCurrentGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements_currentGamerScore");
          final int _cursorIndexOfTotalGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements_totalGamerScore");
          final int _cursorIndexOfProgressPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements_progressPercentage");
          final int _cursorIndexOfSourceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements_sourceVersion");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements_created");
          final List<OtherWithGame> _result = new ArrayList<OtherWithGame>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OtherWithGame _item;
            final UserGameAchievement _tmpAchievements;
            _tmpAchievements = new UserGameAchievement();
            final int _tmpCurrentAchievements;
            _tmpCurrentAchievements = _cursor.getInt(_cursorIndexOfCurrentAchievements);
            _tmpAchievements.setCurrentAchievements(_tmpCurrentAchievements);
            final int _tmpTotalAchievements;
            _tmpTotalAchievements = _cursor.getInt(_cursorIndexOfTotalAchievements);
            _tmpAchievements.setTotalAchievements(_tmpTotalAchievements);
            final int _tmpCurrentGamerScore;
            _tmpCurrentGamerScore = _cursor.getInt(_cursorIndexOfCurrentGamerScore);
            _tmpAchievements.setCurrentGamerScore(_tmpCurrentGamerScore);
            final int _tmpTotalGamerScore;
            _tmpTotalGamerScore = _cursor.getInt(_cursorIndexOfTotalGamerScore);
            _tmpAchievements.setTotalGamerScore(_tmpTotalGamerScore);
            final double _tmpProgressPercentage;
            _tmpProgressPercentage = _cursor.getDouble(_cursorIndexOfProgressPercentage);
            _tmpAchievements.setProgressPercentage(_tmpProgressPercentage);
            final int _tmpSourceVersion;
            _tmpSourceVersion = _cursor.getInt(_cursorIndexOfSourceVersion);
            _tmpAchievements.setSourceVersion(_tmpSourceVersion);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _tmpAchievements.setCreated(_tmpCreated);
            _item = new OtherWithGame();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId);
            final long _tmpLastPlayed;
            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfLastPlayed);
            _item.setLastPlayed(_tmpLastPlayed);
            _item.setAchievements(_tmpAchievements);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOthersWithGame(final String gameId,
      final Continuation<? super OthersWithGame> $completion) {
    final String _sql = "SELECT * FROM OthersWithGame WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OthersWithGame>() {
      @Override
      @Nullable
      public OthersWithGame call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final OthersWithGame _result;
          if (_cursor.moveToFirst()) {
            _result = new OthersWithGame();
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _result.setTitleId(_tmpTitleId);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserGamesList(final long xuid,
      final Continuation<? super List<UserGame>> $completion) {
    final String _sql = "SELECT u.*, f.favorite, COALESCE(g.reviews, u.reviews) AS reviews, COALESCE(g.stars, u.stars) AS stars, COALESCE(g.achievements, u.achievements) AS achievements, COALESCE(s.userXuId, u.gameStats_userXuId) AS gameStats_userXuId, COALESCE(s.titleId, u.gameStats_titleId) AS gameStats_titleId, COALESCE(s.gameStats, u.gameStats_gameStats) AS gameStats_gameStats, COALESCE(d.images, u.images) AS images, COALESCE(d.detail_description, u.detail_description) AS detail_description, COALESCE(d.detail_shortDescription, u.detail_shortDescription) AS detail_shortDescription, COALESCE(d.detail_publisherName, u.detail_publisherName) AS detail_publisherName, COALESCE(d.detail_developerName, u.detail_developerName) AS detail_developerName, COALESCE(d.detail_genres, u.detail_genres) AS detail_genres, COALESCE(d.detail_releaseDate, u.detail_releaseDate) AS detail_releaseDate FROM UserGame u LEFT JOIN GameFavorite f ON u.titleId = f.gameId LEFT JOIN Game g ON u.titleId = g.titleId LEFT JOIN GameStats s ON u.userXuId = s.userXuId AND s.titleId = COALESCE(u.modernTitleId, u.titleId) LEFT JOIN UserGameDetails d ON u.userXuId = d.userXuId AND u.titleId = d.titleId WHERE u.userXuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserGame>>() {
      @Override
      @NonNull
      public List<UserGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImage");
          final int _cursorIndexOfMediaItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItemType");
          final int _cursorIndexOfModernTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "modernTitleId");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "isBundle");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
          final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements");
          final int _cursorIndexOfCurrentAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_currentAchievements");
          final int _cursorIndexOfTotalAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_totalAchievements");
          final int _cursorIndexOfCurrentGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_currentGamerScore");
          final int _cursorIndexOfTotalGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_totalGamerScore");
          final int _cursorIndexOfProgressPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_progressPercentage");
          final int _cursorIndexOfSourceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_sourceVersion");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_created");
          final int _cursorIndexOfLastTimePlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHistory_lastTimePlayed");
          final int _cursorIndexOfIsGamePass = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePass_isGamePass");
          final int _cursorIndexOfUserXuId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_userXuId");
          final int _cursorIndexOfTitleId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_titleId");
          final int _cursorIndexOfGameStats = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_gameStats");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_shortDescription");
          final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_publisherName");
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_developerName");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_genres");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_releaseDate");
          final int _cursorIndexOfSourceVersion_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_sourceVersion");
          final List<UserGame> _result = new ArrayList<UserGame>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserGame _item;
            final UserGameAchievement _tmpAchievement;
            _tmpAchievement = new UserGameAchievement();
            final int _tmpCurrentAchievements;
            _tmpCurrentAchievements = _cursor.getInt(_cursorIndexOfCurrentAchievements);
            _tmpAchievement.setCurrentAchievements(_tmpCurrentAchievements);
            final int _tmpTotalAchievements;
            _tmpTotalAchievements = _cursor.getInt(_cursorIndexOfTotalAchievements);
            _tmpAchievement.setTotalAchievements(_tmpTotalAchievements);
            final int _tmpCurrentGamerScore;
            _tmpCurrentGamerScore = _cursor.getInt(_cursorIndexOfCurrentGamerScore);
            _tmpAchievement.setCurrentGamerScore(_tmpCurrentGamerScore);
            final int _tmpTotalGamerScore;
            _tmpTotalGamerScore = _cursor.getInt(_cursorIndexOfTotalGamerScore);
            _tmpAchievement.setTotalGamerScore(_tmpTotalGamerScore);
            final double _tmpProgressPercentage;
            _tmpProgressPercentage = _cursor.getDouble(_cursorIndexOfProgressPercentage);
            _tmpAchievement.setProgressPercentage(_tmpProgressPercentage);
            final int _tmpSourceVersion;
            _tmpSourceVersion = _cursor.getInt(_cursorIndexOfSourceVersion);
            _tmpAchievement.setSourceVersion(_tmpSourceVersion);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _tmpAchievement.setCreated(_tmpCreated);
            final UserGameHistory _tmpTitleHistory;
            if (!(_cursor.isNull(_cursorIndexOfLastTimePlayed))) {
              final String _tmpLastTimePlayed;
              if (_cursor.isNull(_cursorIndexOfLastTimePlayed)) {
                _tmpLastTimePlayed = null;
              } else {
                _tmpLastTimePlayed = _cursor.getString(_cursorIndexOfLastTimePlayed);
              }
              _tmpTitleHistory = new UserGameHistory(_tmpLastTimePlayed);
            } else {
              _tmpTitleHistory = null;
            }
            final GamePass _tmpGamePass;
            if (!(_cursor.isNull(_cursorIndexOfIsGamePass))) {
              final boolean _tmpIsGamePass;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsGamePass);
              _tmpIsGamePass = _tmp != 0;
              _tmpGamePass = new GamePass(_tmpIsGamePass);
            } else {
              _tmpGamePass = null;
            }
            final GameStats _tmpGameStats;
            if (!(_cursor.isNull(_cursorIndexOfUserXuId_1) && _cursor.isNull(_cursorIndexOfTitleId_1) && _cursor.isNull(_cursorIndexOfGameStats))) {
              _tmpGameStats = new GameStats();
              final long _tmpUserXuId;
              _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId_1);
              _tmpGameStats.setUserXuId(_tmpUserXuId);
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId_1)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId_1);
              }
              _tmpGameStats.setTitleId(_tmpTitleId);
              final ArrayList<GameStats.Stat> _tmpGameStats_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfGameStats)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfGameStats);
              }
              _tmpGameStats_1 = GameStatsListConverter.INSTANCE.fromString(_tmp_1);
              _tmpGameStats.setGameStats(_tmpGameStats_1);
            } else {
              _tmpGameStats = null;
            }
            final UserGameDetail _tmpDetail;
            if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfGenres) && _cursor.isNull(_cursorIndexOfReleaseDate))) {
              _tmpDetail = new UserGameDetail();
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpDetail.setDescription(_tmpDescription);
              final String _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              }
              _tmpDetail.setShortDescription(_tmpShortDescription);
              final String _tmpPublisherName;
              if (_cursor.isNull(_cursorIndexOfPublisherName)) {
                _tmpPublisherName = null;
              } else {
                _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
              }
              _tmpDetail.setPublisherName(_tmpPublisherName);
              final String _tmpDeveloperName;
              if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
                _tmpDeveloperName = null;
              } else {
                _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              }
              _tmpDetail.setDeveloperName(_tmpDeveloperName);
              final List<String> _tmpGenres;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfGenres)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
              }
              _tmpGenres = StringListConverter.INSTANCE.fromString(_tmp_2);
              _tmpDetail.setGenres(_tmpGenres);
              final String _tmpReleaseDate;
              if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                _tmpReleaseDate = null;
              } else {
                _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
              }
              _tmpDetail.setReleaseDate(_tmpReleaseDate);
            } else {
              _tmpDetail = null;
            }
            final Stats _tmpStats;
            if (!(_cursor.isNull(_cursorIndexOfSourceVersion_1))) {
              final int _tmpSourceVersion_1;
              _tmpSourceVersion_1 = _cursor.getInt(_cursorIndexOfSourceVersion_1);
              _tmpStats = new Stats(_tmpSourceVersion_1);
            } else {
              _tmpStats = null;
            }
            _item = new UserGame();
            final long _tmpUserXuId_1;
            _tmpUserXuId_1 = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId_1);
            final String _tmpTitleId_1;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId_1 = null;
            } else {
              _tmpTitleId_1 = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId_1);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDevices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDevices);
            }
            _item.devices = StringListConverter.INSTANCE.fromString(_tmp_3);
            final String _tmpDisplayImage;
            if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
              _tmpDisplayImage = null;
            } else {
              _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
            }
            _item.setDisplayImage(_tmpDisplayImage);
            final String _tmpMediaItemType;
            if (_cursor.isNull(_cursorIndexOfMediaItemType)) {
              _tmpMediaItemType = null;
            } else {
              _tmpMediaItemType = _cursor.getString(_cursorIndexOfMediaItemType);
            }
            _item.setMediaItemType(_tmpMediaItemType);
            final String _tmpModernTitleId;
            if (_cursor.isNull(_cursorIndexOfModernTitleId)) {
              _tmpModernTitleId = null;
            } else {
              _tmpModernTitleId = _cursor.getString(_cursorIndexOfModernTitleId);
            }
            _item.setModernTitleId(_tmpModernTitleId);
            final boolean _tmpIsBundle;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBundle);
            _tmpIsBundle = _tmp_4 != 0;
            _item.setBundle(_tmpIsBundle);
            final ArrayList<GameImage> _tmpImages;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = GameImageConverter.INSTANCE.fromString(_tmp_5);
            _item.setImages(_tmpImages);
            final long _tmpLastPlayed;
            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfLastPlayed);
            _item.setLastPlayed(_tmpLastPlayed);
            final long _tmpReleased;
            _tmpReleased = _cursor.getLong(_cursorIndexOfReleased);
            _item.setReleased(_tmpReleased);
            final boolean _tmpFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_6 != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpReviews;
            _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
            _item.setReviews(_tmpReviews);
            final float _tmpStars;
            _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            _item.setStars(_tmpStars);
            final int _tmpAchievements;
            _tmpAchievements = _cursor.getInt(_cursorIndexOfAchievements);
            _item.setAchievements(_tmpAchievements);
            _item.setAchievement(_tmpAchievement);
            _item.setTitleHistory(_tmpTitleHistory);
            _item.setGamePass(_tmpGamePass);
            _item.setGameStats(_tmpGameStats);
            _item.setDetail(_tmpDetail);
            _item.setStats(_tmpStats);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserGamesList(final long xuid, final List<String> gameIds,
      final Continuation<? super List<UserGame>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT u.*, f.favorite, COALESCE(g.reviews, u.reviews) AS reviews, COALESCE(g.stars, u.stars) AS stars, COALESCE(g.achievements, u.achievements) AS achievements, COALESCE(s.userXuId, u.gameStats_userXuId) AS gameStats_userXuId, COALESCE(s.titleId, u.gameStats_titleId) AS gameStats_titleId, COALESCE(s.gameStats, u.gameStats_gameStats) AS gameStats_gameStats, COALESCE(d.images, u.images) AS images, COALESCE(d.detail_description, u.detail_description) AS detail_description, COALESCE(d.detail_shortDescription, u.detail_shortDescription) AS detail_shortDescription, COALESCE(d.detail_publisherName, u.detail_publisherName) AS detail_publisherName, COALESCE(d.detail_developerName, u.detail_developerName) AS detail_developerName, COALESCE(d.detail_genres, u.detail_genres) AS detail_genres, COALESCE(d.detail_releaseDate, u.detail_releaseDate) AS detail_releaseDate FROM UserGame u LEFT JOIN GameFavorite f ON u.titleId = f.gameId LEFT JOIN Game g ON u.titleId = g.titleId LEFT JOIN GameStats s ON u.userXuId = s.userXuId AND s.titleId = COALESCE(u.modernTitleId, u.titleId) LEFT JOIN UserGameDetails d ON u.userXuId = d.userXuId AND u.titleId = d.titleId WHERE u.userXuId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND u.titleId IN (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    _argIndex = 2;
    for (String _item : gameIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserGame>>() {
      @Override
      @NonNull
      public List<UserGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImage");
          final int _cursorIndexOfMediaItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItemType");
          final int _cursorIndexOfModernTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "modernTitleId");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "isBundle");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
          final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements");
          final int _cursorIndexOfCurrentAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_currentAchievements");
          final int _cursorIndexOfTotalAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_totalAchievements");
          final int _cursorIndexOfCurrentGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_currentGamerScore");
          final int _cursorIndexOfTotalGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_totalGamerScore");
          final int _cursorIndexOfProgressPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_progressPercentage");
          final int _cursorIndexOfSourceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_sourceVersion");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_created");
          final int _cursorIndexOfLastTimePlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHistory_lastTimePlayed");
          final int _cursorIndexOfIsGamePass = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePass_isGamePass");
          final int _cursorIndexOfUserXuId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_userXuId");
          final int _cursorIndexOfTitleId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_titleId");
          final int _cursorIndexOfGameStats = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_gameStats");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_shortDescription");
          final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_publisherName");
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_developerName");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_genres");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_releaseDate");
          final int _cursorIndexOfSourceVersion_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_sourceVersion");
          final List<UserGame> _result = new ArrayList<UserGame>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserGame _item_1;
            final UserGameAchievement _tmpAchievement;
            _tmpAchievement = new UserGameAchievement();
            final int _tmpCurrentAchievements;
            _tmpCurrentAchievements = _cursor.getInt(_cursorIndexOfCurrentAchievements);
            _tmpAchievement.setCurrentAchievements(_tmpCurrentAchievements);
            final int _tmpTotalAchievements;
            _tmpTotalAchievements = _cursor.getInt(_cursorIndexOfTotalAchievements);
            _tmpAchievement.setTotalAchievements(_tmpTotalAchievements);
            final int _tmpCurrentGamerScore;
            _tmpCurrentGamerScore = _cursor.getInt(_cursorIndexOfCurrentGamerScore);
            _tmpAchievement.setCurrentGamerScore(_tmpCurrentGamerScore);
            final int _tmpTotalGamerScore;
            _tmpTotalGamerScore = _cursor.getInt(_cursorIndexOfTotalGamerScore);
            _tmpAchievement.setTotalGamerScore(_tmpTotalGamerScore);
            final double _tmpProgressPercentage;
            _tmpProgressPercentage = _cursor.getDouble(_cursorIndexOfProgressPercentage);
            _tmpAchievement.setProgressPercentage(_tmpProgressPercentage);
            final int _tmpSourceVersion;
            _tmpSourceVersion = _cursor.getInt(_cursorIndexOfSourceVersion);
            _tmpAchievement.setSourceVersion(_tmpSourceVersion);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _tmpAchievement.setCreated(_tmpCreated);
            final UserGameHistory _tmpTitleHistory;
            if (!(_cursor.isNull(_cursorIndexOfLastTimePlayed))) {
              final String _tmpLastTimePlayed;
              if (_cursor.isNull(_cursorIndexOfLastTimePlayed)) {
                _tmpLastTimePlayed = null;
              } else {
                _tmpLastTimePlayed = _cursor.getString(_cursorIndexOfLastTimePlayed);
              }
              _tmpTitleHistory = new UserGameHistory(_tmpLastTimePlayed);
            } else {
              _tmpTitleHistory = null;
            }
            final GamePass _tmpGamePass;
            if (!(_cursor.isNull(_cursorIndexOfIsGamePass))) {
              final boolean _tmpIsGamePass;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsGamePass);
              _tmpIsGamePass = _tmp != 0;
              _tmpGamePass = new GamePass(_tmpIsGamePass);
            } else {
              _tmpGamePass = null;
            }
            final GameStats _tmpGameStats;
            if (!(_cursor.isNull(_cursorIndexOfUserXuId_1) && _cursor.isNull(_cursorIndexOfTitleId_1) && _cursor.isNull(_cursorIndexOfGameStats))) {
              _tmpGameStats = new GameStats();
              final long _tmpUserXuId;
              _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId_1);
              _tmpGameStats.setUserXuId(_tmpUserXuId);
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId_1)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId_1);
              }
              _tmpGameStats.setTitleId(_tmpTitleId);
              final ArrayList<GameStats.Stat> _tmpGameStats_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfGameStats)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfGameStats);
              }
              _tmpGameStats_1 = GameStatsListConverter.INSTANCE.fromString(_tmp_1);
              _tmpGameStats.setGameStats(_tmpGameStats_1);
            } else {
              _tmpGameStats = null;
            }
            final UserGameDetail _tmpDetail;
            if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfGenres) && _cursor.isNull(_cursorIndexOfReleaseDate))) {
              _tmpDetail = new UserGameDetail();
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpDetail.setDescription(_tmpDescription);
              final String _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              }
              _tmpDetail.setShortDescription(_tmpShortDescription);
              final String _tmpPublisherName;
              if (_cursor.isNull(_cursorIndexOfPublisherName)) {
                _tmpPublisherName = null;
              } else {
                _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
              }
              _tmpDetail.setPublisherName(_tmpPublisherName);
              final String _tmpDeveloperName;
              if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
                _tmpDeveloperName = null;
              } else {
                _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              }
              _tmpDetail.setDeveloperName(_tmpDeveloperName);
              final List<String> _tmpGenres;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfGenres)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
              }
              _tmpGenres = StringListConverter.INSTANCE.fromString(_tmp_2);
              _tmpDetail.setGenres(_tmpGenres);
              final String _tmpReleaseDate;
              if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                _tmpReleaseDate = null;
              } else {
                _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
              }
              _tmpDetail.setReleaseDate(_tmpReleaseDate);
            } else {
              _tmpDetail = null;
            }
            final Stats _tmpStats;
            if (!(_cursor.isNull(_cursorIndexOfSourceVersion_1))) {
              final int _tmpSourceVersion_1;
              _tmpSourceVersion_1 = _cursor.getInt(_cursorIndexOfSourceVersion_1);
              _tmpStats = new Stats(_tmpSourceVersion_1);
            } else {
              _tmpStats = null;
            }
            _item_1 = new UserGame();
            final long _tmpUserXuId_1;
            _tmpUserXuId_1 = _cursor.getLong(_cursorIndexOfUserXuId);
            _item_1.setUserXuId(_tmpUserXuId_1);
            final String _tmpTitleId_1;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId_1 = null;
            } else {
              _tmpTitleId_1 = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item_1.setTitleId(_tmpTitleId_1);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDevices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDevices);
            }
            _item_1.devices = StringListConverter.INSTANCE.fromString(_tmp_3);
            final String _tmpDisplayImage;
            if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
              _tmpDisplayImage = null;
            } else {
              _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
            }
            _item_1.setDisplayImage(_tmpDisplayImage);
            final String _tmpMediaItemType;
            if (_cursor.isNull(_cursorIndexOfMediaItemType)) {
              _tmpMediaItemType = null;
            } else {
              _tmpMediaItemType = _cursor.getString(_cursorIndexOfMediaItemType);
            }
            _item_1.setMediaItemType(_tmpMediaItemType);
            final String _tmpModernTitleId;
            if (_cursor.isNull(_cursorIndexOfModernTitleId)) {
              _tmpModernTitleId = null;
            } else {
              _tmpModernTitleId = _cursor.getString(_cursorIndexOfModernTitleId);
            }
            _item_1.setModernTitleId(_tmpModernTitleId);
            final boolean _tmpIsBundle;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBundle);
            _tmpIsBundle = _tmp_4 != 0;
            _item_1.setBundle(_tmpIsBundle);
            final ArrayList<GameImage> _tmpImages;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = GameImageConverter.INSTANCE.fromString(_tmp_5);
            _item_1.setImages(_tmpImages);
            final long _tmpLastPlayed;
            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfLastPlayed);
            _item_1.setLastPlayed(_tmpLastPlayed);
            final long _tmpReleased;
            _tmpReleased = _cursor.getLong(_cursorIndexOfReleased);
            _item_1.setReleased(_tmpReleased);
            final boolean _tmpFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_6 != 0;
            _item_1.setFavorite(_tmpFavorite);
            final int _tmpReviews;
            _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
            _item_1.setReviews(_tmpReviews);
            final float _tmpStars;
            _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            _item_1.setStars(_tmpStars);
            final int _tmpAchievements;
            _tmpAchievements = _cursor.getInt(_cursorIndexOfAchievements);
            _item_1.setAchievements(_tmpAchievements);
            _item_1.setAchievement(_tmpAchievement);
            _item_1.setTitleHistory(_tmpTitleHistory);
            _item_1.setGamePass(_tmpGamePass);
            _item_1.setGameStats(_tmpGameStats);
            _item_1.setDetail(_tmpDetail);
            _item_1.setStats(_tmpStats);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserAchievementsList(final long userId, final String gameId,
      final Continuation<? super List<? extends Achievement>> $completion) {
    final String _sql = "SELECT u.*, t.favorite FROM Achievement u LEFT JOIN AchievementFavorite t ON u.titleId = t.gameId AND u.id = t.id WHERE u.userXuId = ? AND u.titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Achievement>>() {
      @Override
      @NonNull
      public List<? extends Achievement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "progressState");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementType");
          final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participationType");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedDescription");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecret");
          final int _cursorIndexOfGamerscore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerscore");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTimeUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnlocked");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfUnlockedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards");
          final int _cursorIndexOfMediaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAssets");
          final int _cursorIndexOfCurrentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentCategory");
          final int _cursorIndexOfCurrentPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentPercentage");
          final int _cursorIndexOfRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_requirements");
          final int _cursorIndexOfTimeUnlocked_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_timeUnlocked");
          final List<Achievement> _result = new ArrayList<Achievement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Achievement _item;
            final AchievementRarity _tmpRarity;
            final String _tmpCurrentCategory;
            if (_cursor.isNull(_cursorIndexOfCurrentCategory)) {
              _tmpCurrentCategory = null;
            } else {
              _tmpCurrentCategory = _cursor.getString(_cursorIndexOfCurrentCategory);
            }
            final float _tmpCurrentPercentage;
            _tmpCurrentPercentage = _cursor.getFloat(_cursorIndexOfCurrentPercentage);
            _tmpRarity = new AchievementRarity(_tmpCurrentCategory,_tmpCurrentPercentage);
            final AchievementProgression _tmpProgression;
            if (!(_cursor.isNull(_cursorIndexOfRequirements) && _cursor.isNull(_cursorIndexOfTimeUnlocked_1))) {
              _tmpProgression = new AchievementProgression();
              final ArrayList<AchievementRequirement> _tmpRequirements;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRequirements)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRequirements);
              }
              _tmpRequirements = UserAchievementRequirementsConverter.INSTANCE.fromString(_tmp);
              _tmpProgression.setRequirements(_tmpRequirements);
              final String _tmpTimeUnlocked;
              if (_cursor.isNull(_cursorIndexOfTimeUnlocked_1)) {
                _tmpTimeUnlocked = null;
              } else {
                _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfTimeUnlocked_1);
              }
              _tmpProgression.setTimeUnlocked(_tmpTimeUnlocked);
            } else {
              _tmpProgression = null;
            }
            _item = new Achievement();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId);
            final String _tmpProgressState;
            if (_cursor.isNull(_cursorIndexOfProgressState)) {
              _tmpProgressState = null;
            } else {
              _tmpProgressState = _cursor.getString(_cursorIndexOfProgressState);
            }
            _item.setProgressState(_tmpProgressState);
            final Set<String> _tmpPlatforms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
            }
            _tmpPlatforms = StringSetConverter.INSTANCE.fromString(_tmp_1);
            _item.setPlatforms(_tmpPlatforms);
            final int _tmpPlatform;
            _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
            _item.setPlatform(_tmpPlatform);
            final String _tmpAchievementType;
            if (_cursor.isNull(_cursorIndexOfAchievementType)) {
              _tmpAchievementType = null;
            } else {
              _tmpAchievementType = _cursor.getString(_cursorIndexOfAchievementType);
            }
            _item.setAchievementType(_tmpAchievementType);
            final String _tmpParticipationType;
            if (_cursor.isNull(_cursorIndexOfParticipationType)) {
              _tmpParticipationType = null;
            } else {
              _tmpParticipationType = _cursor.getString(_cursorIndexOfParticipationType);
            }
            _item.setParticipationType(_tmpParticipationType);
            final String _tmpEstimatedTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
              _tmpEstimatedTime = null;
            } else {
              _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
            }
            _item.setEstimatedTime(_tmpEstimatedTime);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _item.lockedDescription = null;
            } else {
              _item.lockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final boolean _tmpIsSecret;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecret);
            _tmpIsSecret = _tmp_2 != 0;
            _item.setSecret(_tmpIsSecret);
            final int _tmpGamerscore;
            _tmpGamerscore = _cursor.getInt(_cursorIndexOfGamerscore);
            _item.setGamerscore(_tmpGamerscore);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpTimeUnlocked_1;
            if (_cursor.isNull(_cursorIndexOfTimeUnlocked)) {
              _tmpTimeUnlocked_1 = null;
            } else {
              _tmpTimeUnlocked_1 = _cursor.getString(_cursorIndexOfTimeUnlocked);
            }
            _item.setTimeUnlocked(_tmpTimeUnlocked_1);
            final boolean _tmpUnlocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_3 != 0;
            _item.setUnlocked(_tmpUnlocked);
            final boolean _tmpFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_4 != 0;
            _item.setFavorite(_tmpFavorite);
            final long _tmpUnlockedDate;
            _tmpUnlockedDate = _cursor.getLong(_cursorIndexOfUnlockedDate);
            _item.setUnlockedDate(_tmpUnlockedDate);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _item.setPoints(_tmpPoints);
            final int _tmpImageId;
            _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImageId(_tmpImageId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final ArrayList<AchievementReward> _tmpRewards;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRewards)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRewards);
            }
            _tmpRewards = UserAchievementRewardsConverter.INSTANCE.fromString(_tmp_5);
            _item.setRewards(_tmpRewards);
            final ArrayList<AchievementMediaAsset> _tmpMediaAssets;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMediaAssets)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMediaAssets);
            }
            _tmpMediaAssets = UserAchievementMediaAssetsConverter.INSTANCE.fromString(_tmp_6);
            _item.setMediaAssets(_tmpMediaAssets);
            _item.rarity = _tmpRarity;
            _item.setProgression(_tmpProgression);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAchievementsList(final String gameId,
      final Continuation<? super List<? extends Achievement>> $completion) {
    final String _sql = "SELECT u.*, t.favorite FROM Achievement u LEFT JOIN AchievementFavorite t ON u.titleId = t.gameId AND u.id = t.id WHERE u.userXuId = 0 AND u.titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Achievement>>() {
      @Override
      @NonNull
      public List<? extends Achievement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "progressState");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementType");
          final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participationType");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedDescription");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecret");
          final int _cursorIndexOfGamerscore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerscore");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTimeUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnlocked");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfUnlockedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards");
          final int _cursorIndexOfMediaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAssets");
          final int _cursorIndexOfCurrentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentCategory");
          final int _cursorIndexOfCurrentPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentPercentage");
          final int _cursorIndexOfRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_requirements");
          final int _cursorIndexOfTimeUnlocked_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_timeUnlocked");
          final List<Achievement> _result = new ArrayList<Achievement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Achievement _item;
            final AchievementRarity _tmpRarity;
            final String _tmpCurrentCategory;
            if (_cursor.isNull(_cursorIndexOfCurrentCategory)) {
              _tmpCurrentCategory = null;
            } else {
              _tmpCurrentCategory = _cursor.getString(_cursorIndexOfCurrentCategory);
            }
            final float _tmpCurrentPercentage;
            _tmpCurrentPercentage = _cursor.getFloat(_cursorIndexOfCurrentPercentage);
            _tmpRarity = new AchievementRarity(_tmpCurrentCategory,_tmpCurrentPercentage);
            final AchievementProgression _tmpProgression;
            if (!(_cursor.isNull(_cursorIndexOfRequirements) && _cursor.isNull(_cursorIndexOfTimeUnlocked_1))) {
              _tmpProgression = new AchievementProgression();
              final ArrayList<AchievementRequirement> _tmpRequirements;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRequirements)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRequirements);
              }
              _tmpRequirements = UserAchievementRequirementsConverter.INSTANCE.fromString(_tmp);
              _tmpProgression.setRequirements(_tmpRequirements);
              final String _tmpTimeUnlocked;
              if (_cursor.isNull(_cursorIndexOfTimeUnlocked_1)) {
                _tmpTimeUnlocked = null;
              } else {
                _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfTimeUnlocked_1);
              }
              _tmpProgression.setTimeUnlocked(_tmpTimeUnlocked);
            } else {
              _tmpProgression = null;
            }
            _item = new Achievement();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId);
            final String _tmpProgressState;
            if (_cursor.isNull(_cursorIndexOfProgressState)) {
              _tmpProgressState = null;
            } else {
              _tmpProgressState = _cursor.getString(_cursorIndexOfProgressState);
            }
            _item.setProgressState(_tmpProgressState);
            final Set<String> _tmpPlatforms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
            }
            _tmpPlatforms = StringSetConverter.INSTANCE.fromString(_tmp_1);
            _item.setPlatforms(_tmpPlatforms);
            final int _tmpPlatform;
            _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
            _item.setPlatform(_tmpPlatform);
            final String _tmpAchievementType;
            if (_cursor.isNull(_cursorIndexOfAchievementType)) {
              _tmpAchievementType = null;
            } else {
              _tmpAchievementType = _cursor.getString(_cursorIndexOfAchievementType);
            }
            _item.setAchievementType(_tmpAchievementType);
            final String _tmpParticipationType;
            if (_cursor.isNull(_cursorIndexOfParticipationType)) {
              _tmpParticipationType = null;
            } else {
              _tmpParticipationType = _cursor.getString(_cursorIndexOfParticipationType);
            }
            _item.setParticipationType(_tmpParticipationType);
            final String _tmpEstimatedTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
              _tmpEstimatedTime = null;
            } else {
              _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
            }
            _item.setEstimatedTime(_tmpEstimatedTime);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _item.lockedDescription = null;
            } else {
              _item.lockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final boolean _tmpIsSecret;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecret);
            _tmpIsSecret = _tmp_2 != 0;
            _item.setSecret(_tmpIsSecret);
            final int _tmpGamerscore;
            _tmpGamerscore = _cursor.getInt(_cursorIndexOfGamerscore);
            _item.setGamerscore(_tmpGamerscore);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpTimeUnlocked_1;
            if (_cursor.isNull(_cursorIndexOfTimeUnlocked)) {
              _tmpTimeUnlocked_1 = null;
            } else {
              _tmpTimeUnlocked_1 = _cursor.getString(_cursorIndexOfTimeUnlocked);
            }
            _item.setTimeUnlocked(_tmpTimeUnlocked_1);
            final boolean _tmpUnlocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_3 != 0;
            _item.setUnlocked(_tmpUnlocked);
            final boolean _tmpFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_4 != 0;
            _item.setFavorite(_tmpFavorite);
            final long _tmpUnlockedDate;
            _tmpUnlockedDate = _cursor.getLong(_cursorIndexOfUnlockedDate);
            _item.setUnlockedDate(_tmpUnlockedDate);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _item.setPoints(_tmpPoints);
            final int _tmpImageId;
            _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImageId(_tmpImageId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final ArrayList<AchievementReward> _tmpRewards;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRewards)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRewards);
            }
            _tmpRewards = UserAchievementRewardsConverter.INSTANCE.fromString(_tmp_5);
            _item.setRewards(_tmpRewards);
            final ArrayList<AchievementMediaAsset> _tmpMediaAssets;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMediaAssets)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMediaAssets);
            }
            _tmpMediaAssets = UserAchievementMediaAssetsConverter.INSTANCE.fromString(_tmp_6);
            _item.setMediaAssets(_tmpMediaAssets);
            _item.rarity = _tmpRarity;
            _item.setProgression(_tmpProgression);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAchievements(final String gameId,
      final Continuation<? super Achievements> $completion) {
    final String _sql = "SELECT * FROM Achievements WHERE userXuId = 0 AND titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Achievements>() {
      @Override
      @Nullable
      public Achievements call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final Achievements _result;
          if (_cursor.moveToFirst()) {
            _result = new Achievements();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId);
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _result.titleId = null;
            } else {
              _result.titleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserAchievements(final long xuid, final String gameId,
      final Continuation<? super Achievements> $completion) {
    final String _sql = "SELECT * FROM Achievements WHERE userXuId = ? AND titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    _argIndex = 2;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Achievements>() {
      @Override
      @Nullable
      public Achievements call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final Achievements _result;
          if (_cursor.moveToFirst()) {
            _result = new Achievements();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId);
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _result.titleId = null;
            } else {
              _result.titleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserGame(final long xuid, final String titleId,
      final Continuation<? super UserGame> $completion) {
    final String _sql = "SELECT u.*, f.favorite, COALESCE(g.reviews, u.reviews) AS reviews, COALESCE(g.stars, u.stars) AS stars, COALESCE(g.achievements, u.achievements) AS achievements, COALESCE(s.userXuId, u.gameStats_userXuId) AS gameStats_userXuId, COALESCE(s.titleId, u.gameStats_titleId) AS gameStats_titleId, COALESCE(s.gameStats, u.gameStats_gameStats) AS gameStats_gameStats, COALESCE(d.images, u.images) AS images, COALESCE(d.detail_description, u.detail_description) AS detail_description, COALESCE(d.detail_shortDescription, u.detail_shortDescription) AS detail_shortDescription, COALESCE(d.detail_publisherName, u.detail_publisherName) AS detail_publisherName, COALESCE(d.detail_developerName, u.detail_developerName) AS detail_developerName, COALESCE(d.detail_genres, u.detail_genres) AS detail_genres, COALESCE(d.detail_releaseDate, u.detail_releaseDate) AS detail_releaseDate FROM UserGame u LEFT JOIN GameFavorite f ON u.titleId = f.gameId LEFT JOIN Game g ON u.titleId = g.titleId LEFT JOIN GameStats s ON u.userXuId = s.userXuId AND s.titleId = COALESCE(u.modernTitleId, u.titleId) LEFT JOIN UserGameDetails d ON u.userXuId = d.userXuId AND u.titleId = d.titleId WHERE u.userXuId = ? AND u.titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    _argIndex = 2;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserGame>() {
      @Override
      @Nullable
      public UserGame call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImage");
          final int _cursorIndexOfMediaItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItemType");
          final int _cursorIndexOfModernTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "modernTitleId");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "isBundle");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
          final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievements");
          final int _cursorIndexOfCurrentAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_currentAchievements");
          final int _cursorIndexOfTotalAchievements = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_totalAchievements");
          final int _cursorIndexOfCurrentGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_currentGamerScore");
          final int _cursorIndexOfTotalGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_totalGamerScore");
          final int _cursorIndexOfProgressPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_progressPercentage");
          final int _cursorIndexOfSourceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_sourceVersion");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_created");
          final int _cursorIndexOfLastTimePlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHistory_lastTimePlayed");
          final int _cursorIndexOfIsGamePass = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePass_isGamePass");
          final int _cursorIndexOfUserXuId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_userXuId");
          final int _cursorIndexOfTitleId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_titleId");
          final int _cursorIndexOfGameStats = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStats_gameStats");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_shortDescription");
          final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_publisherName");
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_developerName");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_genres");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_releaseDate");
          final int _cursorIndexOfSourceVersion_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_sourceVersion");
          final UserGame _result;
          if (_cursor.moveToFirst()) {
            final UserGameAchievement _tmpAchievement;
            _tmpAchievement = new UserGameAchievement();
            final int _tmpCurrentAchievements;
            _tmpCurrentAchievements = _cursor.getInt(_cursorIndexOfCurrentAchievements);
            _tmpAchievement.setCurrentAchievements(_tmpCurrentAchievements);
            final int _tmpTotalAchievements;
            _tmpTotalAchievements = _cursor.getInt(_cursorIndexOfTotalAchievements);
            _tmpAchievement.setTotalAchievements(_tmpTotalAchievements);
            final int _tmpCurrentGamerScore;
            _tmpCurrentGamerScore = _cursor.getInt(_cursorIndexOfCurrentGamerScore);
            _tmpAchievement.setCurrentGamerScore(_tmpCurrentGamerScore);
            final int _tmpTotalGamerScore;
            _tmpTotalGamerScore = _cursor.getInt(_cursorIndexOfTotalGamerScore);
            _tmpAchievement.setTotalGamerScore(_tmpTotalGamerScore);
            final double _tmpProgressPercentage;
            _tmpProgressPercentage = _cursor.getDouble(_cursorIndexOfProgressPercentage);
            _tmpAchievement.setProgressPercentage(_tmpProgressPercentage);
            final int _tmpSourceVersion;
            _tmpSourceVersion = _cursor.getInt(_cursorIndexOfSourceVersion);
            _tmpAchievement.setSourceVersion(_tmpSourceVersion);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _tmpAchievement.setCreated(_tmpCreated);
            final UserGameHistory _tmpTitleHistory;
            if (!(_cursor.isNull(_cursorIndexOfLastTimePlayed))) {
              final String _tmpLastTimePlayed;
              if (_cursor.isNull(_cursorIndexOfLastTimePlayed)) {
                _tmpLastTimePlayed = null;
              } else {
                _tmpLastTimePlayed = _cursor.getString(_cursorIndexOfLastTimePlayed);
              }
              _tmpTitleHistory = new UserGameHistory(_tmpLastTimePlayed);
            } else {
              _tmpTitleHistory = null;
            }
            final GamePass _tmpGamePass;
            if (!(_cursor.isNull(_cursorIndexOfIsGamePass))) {
              final boolean _tmpIsGamePass;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsGamePass);
              _tmpIsGamePass = _tmp != 0;
              _tmpGamePass = new GamePass(_tmpIsGamePass);
            } else {
              _tmpGamePass = null;
            }
            final GameStats _tmpGameStats;
            if (!(_cursor.isNull(_cursorIndexOfUserXuId_1) && _cursor.isNull(_cursorIndexOfTitleId_1) && _cursor.isNull(_cursorIndexOfGameStats))) {
              _tmpGameStats = new GameStats();
              final long _tmpUserXuId;
              _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId_1);
              _tmpGameStats.setUserXuId(_tmpUserXuId);
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId_1)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId_1);
              }
              _tmpGameStats.setTitleId(_tmpTitleId);
              final ArrayList<GameStats.Stat> _tmpGameStats_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfGameStats)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfGameStats);
              }
              _tmpGameStats_1 = GameStatsListConverter.INSTANCE.fromString(_tmp_1);
              _tmpGameStats.setGameStats(_tmpGameStats_1);
            } else {
              _tmpGameStats = null;
            }
            final UserGameDetail _tmpDetail;
            if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfGenres) && _cursor.isNull(_cursorIndexOfReleaseDate))) {
              _tmpDetail = new UserGameDetail();
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpDetail.setDescription(_tmpDescription);
              final String _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              }
              _tmpDetail.setShortDescription(_tmpShortDescription);
              final String _tmpPublisherName;
              if (_cursor.isNull(_cursorIndexOfPublisherName)) {
                _tmpPublisherName = null;
              } else {
                _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
              }
              _tmpDetail.setPublisherName(_tmpPublisherName);
              final String _tmpDeveloperName;
              if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
                _tmpDeveloperName = null;
              } else {
                _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              }
              _tmpDetail.setDeveloperName(_tmpDeveloperName);
              final List<String> _tmpGenres;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfGenres)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
              }
              _tmpGenres = StringListConverter.INSTANCE.fromString(_tmp_2);
              _tmpDetail.setGenres(_tmpGenres);
              final String _tmpReleaseDate;
              if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                _tmpReleaseDate = null;
              } else {
                _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
              }
              _tmpDetail.setReleaseDate(_tmpReleaseDate);
            } else {
              _tmpDetail = null;
            }
            final Stats _tmpStats;
            if (!(_cursor.isNull(_cursorIndexOfSourceVersion_1))) {
              final int _tmpSourceVersion_1;
              _tmpSourceVersion_1 = _cursor.getInt(_cursorIndexOfSourceVersion_1);
              _tmpStats = new Stats(_tmpSourceVersion_1);
            } else {
              _tmpStats = null;
            }
            _result = new UserGame();
            final long _tmpUserXuId_1;
            _tmpUserXuId_1 = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId_1);
            final String _tmpTitleId_1;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId_1 = null;
            } else {
              _tmpTitleId_1 = _cursor.getString(_cursorIndexOfTitleId);
            }
            _result.setTitleId(_tmpTitleId_1);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDevices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDevices);
            }
            _result.devices = StringListConverter.INSTANCE.fromString(_tmp_3);
            final String _tmpDisplayImage;
            if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
              _tmpDisplayImage = null;
            } else {
              _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
            }
            _result.setDisplayImage(_tmpDisplayImage);
            final String _tmpMediaItemType;
            if (_cursor.isNull(_cursorIndexOfMediaItemType)) {
              _tmpMediaItemType = null;
            } else {
              _tmpMediaItemType = _cursor.getString(_cursorIndexOfMediaItemType);
            }
            _result.setMediaItemType(_tmpMediaItemType);
            final String _tmpModernTitleId;
            if (_cursor.isNull(_cursorIndexOfModernTitleId)) {
              _tmpModernTitleId = null;
            } else {
              _tmpModernTitleId = _cursor.getString(_cursorIndexOfModernTitleId);
            }
            _result.setModernTitleId(_tmpModernTitleId);
            final boolean _tmpIsBundle;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBundle);
            _tmpIsBundle = _tmp_4 != 0;
            _result.setBundle(_tmpIsBundle);
            final ArrayList<GameImage> _tmpImages;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = GameImageConverter.INSTANCE.fromString(_tmp_5);
            _result.setImages(_tmpImages);
            final long _tmpLastPlayed;
            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfLastPlayed);
            _result.setLastPlayed(_tmpLastPlayed);
            final long _tmpReleased;
            _tmpReleased = _cursor.getLong(_cursorIndexOfReleased);
            _result.setReleased(_tmpReleased);
            final boolean _tmpFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_6 != 0;
            _result.setFavorite(_tmpFavorite);
            final int _tmpReviews;
            _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
            _result.setReviews(_tmpReviews);
            final float _tmpStars;
            _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            _result.setStars(_tmpStars);
            final int _tmpAchievements;
            _tmpAchievements = _cursor.getInt(_cursorIndexOfAchievements);
            _result.setAchievements(_tmpAchievements);
            _result.setAchievement(_tmpAchievement);
            _result.setTitleHistory(_tmpTitleHistory);
            _result.setGamePass(_tmpGamePass);
            _result.setGameStats(_tmpGameStats);
            _result.setDetail(_tmpDetail);
            _result.setStats(_tmpStats);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserGames(final long xuid, final Continuation<? super UserGames> $completion) {
    final String _sql = "SELECT * FROM UserGames WHERE userXuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserGames>() {
      @Override
      @Nullable
      public UserGames call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfLastGameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastGameUpdated");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final UserGames _result;
          if (_cursor.moveToFirst()) {
            _result = new UserGames();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId);
            final long _tmpLastGameUpdated;
            _tmpLastGameUpdated = _cursor.getLong(_cursorIndexOfLastGameUpdated);
            _result.setLastGameUpdated(_tmpLastGameUpdated);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWallGroups(final Continuation<? super WallGroups> $completion) {
    final String _sql = "SELECT * FROM WallGroups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WallGroups>() {
      @Override
      @Nullable
      public WallGroups call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final WallGroups _result;
          if (_cursor.moveToFirst()) {
            _result = new WallGroups();
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            _result.setPk(_tmpPk);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWallGroupsList(final Continuation<? super List<WallGroup>> $completion) {
    final String _sql = "SELECT w.*, f.favorite FROM WallGroup w LEFT JOIN WallGroupFavorite f ON w.groupId = f.groupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WallGroup>>() {
      @Override
      @NonNull
      public List<WallGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfInviteOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteOnly");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "requests");
          final List<WallGroup> _result = new ArrayList<WallGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WallGroup _item;
            _item = new WallGroup();
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final long _tmpOwner;
            _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
            _item.setOwner(_tmpOwner);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpLastMessage;
            _tmpLastMessage = _cursor.getLong(_cursorIndexOfLastMessage);
            _item.setLastMessage(_tmpLastMessage);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final boolean _tmpAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdmin);
            _tmpAdmin = _tmp != 0;
            _item.setAdmin(_tmpAdmin);
            final boolean _tmpInviteOnly;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInviteOnly);
            _tmpInviteOnly = _tmp_1 != 0;
            _item.setInviteOnly(_tmpInviteOnly);
            final boolean _tmpFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_2 != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final List<Long> _tmpMembers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = LongListConverter.INSTANCE.fromString(_tmp_3);
            _item.setMembers(_tmpMembers);
            final List<Long> _tmpRequests;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRequests)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRequests);
            }
            _tmpRequests = LongListConverter.INSTANCE.fromString(_tmp_4);
            _item.setRequests(_tmpRequests);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public int getWallGroupsCount() {
    final String _sql = "SELECT COUNT(1) FROM WallGroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getWallGroup(final String group,
      final Continuation<? super WallGroup> $completion) {
    final String _sql = "SELECT w.*, f.favorite FROM WallGroup w LEFT JOIN WallGroupFavorite f ON w.groupId = f.groupId WHERE w.groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WallGroup>() {
      @Override
      @Nullable
      public WallGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfInviteOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteOnly");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "requests");
          final WallGroup _result;
          if (_cursor.moveToFirst()) {
            _result = new WallGroup();
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final long _tmpOwner;
            _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
            _result.setOwner(_tmpOwner);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final long _tmpLastMessage;
            _tmpLastMessage = _cursor.getLong(_cursorIndexOfLastMessage);
            _result.setLastMessage(_tmpLastMessage);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result.setColor(_tmpColor);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final boolean _tmpAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdmin);
            _tmpAdmin = _tmp != 0;
            _result.setAdmin(_tmpAdmin);
            final boolean _tmpInviteOnly;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInviteOnly);
            _tmpInviteOnly = _tmp_1 != 0;
            _result.setInviteOnly(_tmpInviteOnly);
            final boolean _tmpFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_2 != 0;
            _result.setFavorite(_tmpFavorite);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final List<Long> _tmpMembers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = LongListConverter.INSTANCE.fromString(_tmp_3);
            _result.setMembers(_tmpMembers);
            final List<Long> _tmpRequests;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRequests)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRequests);
            }
            _tmpRequests = LongListConverter.INSTANCE.fromString(_tmp_4);
            _result.setRequests(_tmpRequests);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWallMessage(final String messageId,
      final Continuation<? super WallMessage> $completion) {
    final String _sql = "SELECT * FROM WallMessage WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WallMessage>() {
      @Override
      @Nullable
      public WallMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
          final int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "voters");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_mime");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_imageUrl");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
          final int _cursorIndexOfSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_sticker");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_local");
          final int _cursorIndexOfGiphy = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_giphy");
          final int _cursorIndexOfDalle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_dalle");
          final int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_prompt");
          final WallMessage _result;
          if (_cursor.moveToFirst()) {
            final MessageAttachment _tmpAttachment;
            if (!(_cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfSticker) && _cursor.isNull(_cursorIndexOfLocal) && _cursor.isNull(_cursorIndexOfGiphy) && _cursor.isNull(_cursorIndexOfDalle) && _cursor.isNull(_cursorIndexOfPrompt))) {
              _tmpAttachment = new MessageAttachment();
              final String _tmpMime;
              if (_cursor.isNull(_cursorIndexOfMime)) {
                _tmpMime = null;
              } else {
                _tmpMime = _cursor.getString(_cursorIndexOfMime);
              }
              _tmpAttachment.setMime(_tmpMime);
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              _tmpAttachment.setImageUrl(_tmpImageUrl);
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              _tmpAttachment.setWidth(_tmpWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              _tmpAttachment.setHeight(_tmpHeight);
              final boolean _tmpSticker;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSticker);
              _tmpSticker = _tmp != 0;
              _tmpAttachment.setSticker(_tmpSticker);
              final boolean _tmpLocal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLocal);
              _tmpLocal = _tmp_1 != 0;
              _tmpAttachment.setLocal(_tmpLocal);
              final boolean _tmpGiphy;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfGiphy);
              _tmpGiphy = _tmp_2 != 0;
              _tmpAttachment.setGiphy(_tmpGiphy);
              final boolean _tmpDalle;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDalle);
              _tmpDalle = _tmp_3 != 0;
              _tmpAttachment.setDalle(_tmpDalle);
              final String _tmpPrompt;
              if (_cursor.isNull(_cursorIndexOfPrompt)) {
                _tmpPrompt = null;
              } else {
                _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
              }
              _tmpAttachment.setPrompt(_tmpPrompt);
            } else {
              _tmpAttachment = null;
            }
            _result = new WallMessage();
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmpMessageId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _result.setGamerTag(_tmpGamerTag);
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final long _tmpUpdate;
            _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
            _result.setUpdate(_tmpUpdate);
            final List<Long> _tmpRecipients;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecipients)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecipients);
            }
            _tmpRecipients = LongListConverter.INSTANCE.fromString(_tmp_4);
            _result.setRecipients(_tmpRecipients);
            final WallMessage _tmpQuote;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfQuote);
            }
            _tmpQuote = WallMessageConverter.INSTANCE.fromString(_tmp_5);
            _result.setQuote(_tmpQuote);
            final int _tmpVotes;
            _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
            _result.setVotes(_tmpVotes);
            final ArrayList<WallVote> _tmpVoters;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVoters)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfVoters);
            }
            _tmpVoters = WallVoteArrayListConverter.INSTANCE.fromString(_tmp_6);
            _result.setVoters(_tmpVoters);
            final ArrayList<WallReaction> _tmpReactions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = WallReactionsArrayListConverter.INSTANCE.fromString(_tmp_7);
            _result.setReactions(_tmpReactions);
            _result.setAttachment(_tmpAttachment);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWallMessages(final String group,
      final Continuation<? super List<WallMessage>> $completion) {
    final String _sql = "SELECT * FROM WallMessage WHERE groupId = ? ORDER BY timestamp DESC LIMIT 150";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WallMessage>>() {
      @Override
      @NonNull
      public List<WallMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
          final int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "voters");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_mime");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_imageUrl");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
          final int _cursorIndexOfSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_sticker");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_local");
          final int _cursorIndexOfGiphy = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_giphy");
          final int _cursorIndexOfDalle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_dalle");
          final int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_prompt");
          final List<WallMessage> _result = new ArrayList<WallMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WallMessage _item;
            final MessageAttachment _tmpAttachment;
            if (!(_cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfSticker) && _cursor.isNull(_cursorIndexOfLocal) && _cursor.isNull(_cursorIndexOfGiphy) && _cursor.isNull(_cursorIndexOfDalle) && _cursor.isNull(_cursorIndexOfPrompt))) {
              _tmpAttachment = new MessageAttachment();
              final String _tmpMime;
              if (_cursor.isNull(_cursorIndexOfMime)) {
                _tmpMime = null;
              } else {
                _tmpMime = _cursor.getString(_cursorIndexOfMime);
              }
              _tmpAttachment.setMime(_tmpMime);
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              _tmpAttachment.setImageUrl(_tmpImageUrl);
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              _tmpAttachment.setWidth(_tmpWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              _tmpAttachment.setHeight(_tmpHeight);
              final boolean _tmpSticker;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSticker);
              _tmpSticker = _tmp != 0;
              _tmpAttachment.setSticker(_tmpSticker);
              final boolean _tmpLocal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLocal);
              _tmpLocal = _tmp_1 != 0;
              _tmpAttachment.setLocal(_tmpLocal);
              final boolean _tmpGiphy;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfGiphy);
              _tmpGiphy = _tmp_2 != 0;
              _tmpAttachment.setGiphy(_tmpGiphy);
              final boolean _tmpDalle;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDalle);
              _tmpDalle = _tmp_3 != 0;
              _tmpAttachment.setDalle(_tmpDalle);
              final String _tmpPrompt;
              if (_cursor.isNull(_cursorIndexOfPrompt)) {
                _tmpPrompt = null;
              } else {
                _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
              }
              _tmpAttachment.setPrompt(_tmpPrompt);
            } else {
              _tmpAttachment = null;
            }
            _item = new WallMessage();
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item.setMessageId(_tmpMessageId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _item.setGamerTag(_tmpGamerTag);
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpUpdate;
            _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
            _item.setUpdate(_tmpUpdate);
            final List<Long> _tmpRecipients;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecipients)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecipients);
            }
            _tmpRecipients = LongListConverter.INSTANCE.fromString(_tmp_4);
            _item.setRecipients(_tmpRecipients);
            final WallMessage _tmpQuote;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfQuote);
            }
            _tmpQuote = WallMessageConverter.INSTANCE.fromString(_tmp_5);
            _item.setQuote(_tmpQuote);
            final int _tmpVotes;
            _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
            _item.setVotes(_tmpVotes);
            final ArrayList<WallVote> _tmpVoters;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVoters)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfVoters);
            }
            _tmpVoters = WallVoteArrayListConverter.INSTANCE.fromString(_tmp_6);
            _item.setVoters(_tmpVoters);
            final ArrayList<WallReaction> _tmpReactions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = WallReactionsArrayListConverter.INSTANCE.fromString(_tmp_7);
            _item.setReactions(_tmpReactions);
            _item.setAttachment(_tmpAttachment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLatestAchievements(final long xuid,
      final Continuation<? super LatestAchievements> $completion) {
    final String _sql = "SELECT * FROM LatestAchievements WHERE userXuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LatestAchievements>() {
      @Override
      @Nullable
      public LatestAchievements call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final LatestAchievements _result;
          if (_cursor.moveToFirst()) {
            _result = new LatestAchievements();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserLatestAchievementsList(final long xuid,
      final Continuation<? super List<LatestAchievement>> $completion) {
    final String _sql = "SELECT * FROM LatestAchievement WHERE userXuId = ? ORDER BY unlockedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LatestAchievement>>() {
      @Override
      @NonNull
      public List<LatestAchievement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsOldAchievement = CursorUtil.getColumnIndexOrThrow(_cursor, "isOldAchievement");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "progressState");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementType");
          final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participationType");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedDescription");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecret");
          final int _cursorIndexOfGamerscore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerscore");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTimeUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUnlocked");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfUnlockedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards");
          final int _cursorIndexOfMediaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAssets");
          final int _cursorIndexOfCurrentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentCategory");
          final int _cursorIndexOfCurrentPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentPercentage");
          final int _cursorIndexOfRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_requirements");
          final int _cursorIndexOfTimeUnlocked_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_timeUnlocked");
          final List<LatestAchievement> _result = new ArrayList<LatestAchievement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LatestAchievement _item;
            final AchievementRarity _tmpRarity;
            final String _tmpCurrentCategory;
            if (_cursor.isNull(_cursorIndexOfCurrentCategory)) {
              _tmpCurrentCategory = null;
            } else {
              _tmpCurrentCategory = _cursor.getString(_cursorIndexOfCurrentCategory);
            }
            final float _tmpCurrentPercentage;
            _tmpCurrentPercentage = _cursor.getFloat(_cursorIndexOfCurrentPercentage);
            _tmpRarity = new AchievementRarity(_tmpCurrentCategory,_tmpCurrentPercentage);
            final AchievementProgression _tmpProgression;
            if (!(_cursor.isNull(_cursorIndexOfRequirements) && _cursor.isNull(_cursorIndexOfTimeUnlocked_1))) {
              _tmpProgression = new AchievementProgression();
              final ArrayList<AchievementRequirement> _tmpRequirements;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRequirements)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRequirements);
              }
              _tmpRequirements = UserAchievementRequirementsConverter.INSTANCE.fromString(_tmp);
              _tmpProgression.setRequirements(_tmpRequirements);
              final String _tmpTimeUnlocked;
              if (_cursor.isNull(_cursorIndexOfTimeUnlocked_1)) {
                _tmpTimeUnlocked = null;
              } else {
                _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfTimeUnlocked_1);
              }
              _tmpProgression.setTimeUnlocked(_tmpTimeUnlocked);
            } else {
              _tmpProgression = null;
            }
            _item = new LatestAchievement();
            final boolean _tmpIsOldAchievement;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOldAchievement);
            _tmpIsOldAchievement = _tmp_1 != 0;
            _item.setOldAchievement(_tmpIsOldAchievement);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId);
            final String _tmpProgressState;
            if (_cursor.isNull(_cursorIndexOfProgressState)) {
              _tmpProgressState = null;
            } else {
              _tmpProgressState = _cursor.getString(_cursorIndexOfProgressState);
            }
            _item.setProgressState(_tmpProgressState);
            final Set<String> _tmpPlatforms;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlatforms);
            }
            _tmpPlatforms = StringSetConverter.INSTANCE.fromString(_tmp_2);
            _item.setPlatforms(_tmpPlatforms);
            final int _tmpPlatform;
            _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
            _item.setPlatform(_tmpPlatform);
            final String _tmpAchievementType;
            if (_cursor.isNull(_cursorIndexOfAchievementType)) {
              _tmpAchievementType = null;
            } else {
              _tmpAchievementType = _cursor.getString(_cursorIndexOfAchievementType);
            }
            _item.setAchievementType(_tmpAchievementType);
            final String _tmpParticipationType;
            if (_cursor.isNull(_cursorIndexOfParticipationType)) {
              _tmpParticipationType = null;
            } else {
              _tmpParticipationType = _cursor.getString(_cursorIndexOfParticipationType);
            }
            _item.setParticipationType(_tmpParticipationType);
            final String _tmpEstimatedTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
              _tmpEstimatedTime = null;
            } else {
              _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
            }
            _item.setEstimatedTime(_tmpEstimatedTime);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _item.lockedDescription = null;
            } else {
              _item.lockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final boolean _tmpIsSecret;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSecret);
            _tmpIsSecret = _tmp_3 != 0;
            _item.setSecret(_tmpIsSecret);
            final int _tmpGamerscore;
            _tmpGamerscore = _cursor.getInt(_cursorIndexOfGamerscore);
            _item.setGamerscore(_tmpGamerscore);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpTimeUnlocked_1;
            if (_cursor.isNull(_cursorIndexOfTimeUnlocked)) {
              _tmpTimeUnlocked_1 = null;
            } else {
              _tmpTimeUnlocked_1 = _cursor.getString(_cursorIndexOfTimeUnlocked);
            }
            _item.setTimeUnlocked(_tmpTimeUnlocked_1);
            final boolean _tmpUnlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_4 != 0;
            _item.setUnlocked(_tmpUnlocked);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _item.setFavorite(_tmpFavorite);
            final long _tmpUnlockedDate;
            _tmpUnlockedDate = _cursor.getLong(_cursorIndexOfUnlockedDate);
            _item.setUnlockedDate(_tmpUnlockedDate);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _item.setPoints(_tmpPoints);
            final int _tmpImageId;
            _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImageId(_tmpImageId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final ArrayList<AchievementReward> _tmpRewards;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRewards)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRewards);
            }
            _tmpRewards = UserAchievementRewardsConverter.INSTANCE.fromString(_tmp_6);
            _item.setRewards(_tmpRewards);
            final ArrayList<AchievementMediaAsset> _tmpMediaAssets;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMediaAssets)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMediaAssets);
            }
            _tmpMediaAssets = UserAchievementMediaAssetsConverter.INSTANCE.fromString(_tmp_7);
            _item.setMediaAssets(_tmpMediaAssets);
            _item.rarity = _tmpRarity;
            _item.setProgression(_tmpProgression);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBlogItemsList(final int top,
      final Continuation<? super List<BlogItem>> $completion) {
    final String _sql = "SELECT * FROM BlogItem WHERE blogId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, top);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlogItem>>() {
      @Override
      @NonNull
      public List<BlogItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "blogId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfAuthorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "authorTitle");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final List<BlogItem> _result = new ArrayList<BlogItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BlogItem _item;
            _item = new BlogItem();
            final int _tmpBlogId;
            _tmpBlogId = _cursor.getInt(_cursorIndexOfBlogId);
            _item.setBlogId(_tmpBlogId);
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            _item.setCreator(_tmpCreator);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpAuthorTitle;
            if (_cursor.isNull(_cursorIndexOfAuthorTitle)) {
              _tmpAuthorTitle = null;
            } else {
              _tmpAuthorTitle = _cursor.getString(_cursorIndexOfAuthorTitle);
            }
            _item.setAuthorTitle(_tmpAuthorTitle);
            final long _tmpPubDate;
            _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
            _item.setPubDate(_tmpPubDate);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBlogItems(final int top, final Continuation<? super BlogItems> $completion) {
    final String _sql = "SELECT * FROM BlogItems WHERE blogId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, top);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BlogItems>() {
      @Override
      @Nullable
      public BlogItems call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "blogId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final BlogItems _result;
          if (_cursor.moveToFirst()) {
            _result = new BlogItems();
            final int _tmpBlogId;
            _tmpBlogId = _cursor.getInt(_cursorIndexOfBlogId);
            _result.setBlogId(_tmpBlogId);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getReviews(final Continuation<? super List<Review>> $completion) {
    final String _sql = "SELECT * FROM Review";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Review>>() {
      @Override
      @NonNull
      public List<Review> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfUserStars = CursorUtil.getColumnIndexOrThrow(_cursor, "userStars");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfUserReview = CursorUtil.getColumnIndexOrThrow(_cursor, "userReview");
          final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Review _item;
            _item = new Review();
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId);
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _item.setGamerTag(_tmpGamerTag);
            final float _tmpUserStars;
            _tmpUserStars = _cursor.getFloat(_cursorIndexOfUserStars);
            _item.setUserStars(_tmpUserStars);
            final long _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
            _item.setPublishedDate(_tmpPublishedDate);
            final String _tmpUserReview;
            if (_cursor.isNull(_cursorIndexOfUserReview)) {
              _tmpUserReview = null;
            } else {
              _tmpUserReview = _cursor.getString(_cursorIndexOfUserReview);
            }
            _item.setUserReview(_tmpUserReview);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGameReviewsList(final String gameId,
      final Continuation<? super List<Review>> $completion) {
    final String _sql = "SELECT * FROM Review WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Review>>() {
      @Override
      @NonNull
      public List<Review> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfUserStars = CursorUtil.getColumnIndexOrThrow(_cursor, "userStars");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfUserReview = CursorUtil.getColumnIndexOrThrow(_cursor, "userReview");
          final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Review _item;
            _item = new Review();
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId);
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _item.setGamerTag(_tmpGamerTag);
            final float _tmpUserStars;
            _tmpUserStars = _cursor.getFloat(_cursorIndexOfUserStars);
            _item.setUserStars(_tmpUserStars);
            final long _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
            _item.setPublishedDate(_tmpPublishedDate);
            final String _tmpUserReview;
            if (_cursor.isNull(_cursorIndexOfUserReview)) {
              _tmpUserReview = null;
            } else {
              _tmpUserReview = _cursor.getString(_cursorIndexOfUserReview);
            }
            _item.setUserReview(_tmpUserReview);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGameReviews(final String gameId,
      final Continuation<? super GameReviews> $completion) {
    final String _sql = "SELECT * FROM GameReviews WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameReviews>() {
      @Override
      @Nullable
      public GameReviews call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final GameReviews _result;
          if (_cursor.moveToFirst()) {
            _result = new GameReviews();
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _result.setTitleId(_tmpTitleId);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Profile getUsersByGamerTag(final String gamerTag) {
    final String _sql = "SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId WHERE p.gamerTag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gamerTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gamerTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
      final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
      final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
      final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
      final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
      final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
      final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
      final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
      final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
      final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
      final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
      final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
      final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
      final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
      final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
      final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
      final Profile _result;
      if (_cursor.moveToFirst()) {
        final PreferredColor _tmpPreferredColor;
        if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
          _tmpPreferredColor = new PreferredColor();
          final String _tmpPrimaryColor;
          if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          }
          _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
          final String _tmpSecondaryColor;
          if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
            _tmpSecondaryColor = null;
          } else {
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          }
          _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
          final String _tmpTertiaryColor;
          if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
            _tmpTertiaryColor = null;
          } else {
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
          }
          _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
        } else {
          _tmpPreferredColor = null;
        }
        _result = new Profile();
        final long _tmpUserXuId;
        _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
        _result.setUserXuId(_tmpUserXuId);
        final boolean _tmpIsFollowedByCaller;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
        _tmpIsFollowedByCaller = _tmp != 0;
        _result.setFollowedByCaller(_tmpIsFollowedByCaller);
        final boolean _tmpIsFollowingCaller;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
        _tmpIsFollowingCaller = _tmp_1 != 0;
        _result.setFollowingCaller(_tmpIsFollowingCaller);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _result.setRealName(_tmpRealName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpGamerTag;
        if (_cursor.isNull(_cursorIndexOfGamerTag)) {
          _tmpGamerTag = null;
        } else {
          _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
        }
        _result.setGamerTag(_tmpGamerTag);
        final String _tmpDisplayPicRaw;
        if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
          _tmpDisplayPicRaw = null;
        } else {
          _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
        }
        _result.setDisplayPicRaw(_tmpDisplayPicRaw);
        final int _tmpGamerScore;
        _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
        _result.setGamerScore(_tmpGamerScore);
        final String _tmpPresenceTitleId;
        if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
          _tmpPresenceTitleId = null;
        } else {
          _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
        }
        _result.setPresenceTitleId(_tmpPresenceTitleId);
        final String _tmpPresenceState;
        if (_cursor.isNull(_cursorIndexOfPresenceState)) {
          _tmpPresenceState = null;
        } else {
          _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
        }
        _result.setPresenceState(_tmpPresenceState);
        final String _tmpPresenceRichText;
        if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
          _tmpPresenceRichText = null;
        } else {
          _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
        }
        _result.setPresenceRichText(_tmpPresenceRichText);
        final String _tmpPresenceDevice;
        if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
          _tmpPresenceDevice = null;
        } else {
          _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
        }
        _result.setPresenceDevice(_tmpPresenceDevice);
        final String _tmpPresenceText;
        if (_cursor.isNull(_cursorIndexOfPresenceText)) {
          _tmpPresenceText = null;
        } else {
          _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
        }
        _result.setPresenceText(_tmpPresenceText);
        final boolean _tmpIsPlayingGame;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
        _tmpIsPlayingGame = _tmp_2 != 0;
        _result.setPlayingGame(_tmpIsPlayingGame);
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        _result.setBio(_tmpBio);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        _result.setFollowerCount(_tmpFollowerCount);
        final int _tmpFollowingCount;
        _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
        _result.setFollowingCount(_tmpFollowingCount);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final boolean _tmpIsGold;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
        _tmpIsGold = _tmp_3 != 0;
        _result.setGold(_tmpIsGold);
        final List<String> _tmpPresenceTitleIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
        }
        _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
        _result.setPresenceTitleIds(_tmpPresenceTitleIds);
        final String _tmpTenureLevel;
        if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
          _tmpTenureLevel = null;
        } else {
          _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
        }
        _result.setTenureLevel(_tmpTenureLevel);
        final String _tmpWatermarks;
        if (_cursor.isNull(_cursorIndexOfWatermarks)) {
          _tmpWatermarks = null;
        } else {
          _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
        }
        _result.setWatermarks(_tmpWatermarks);
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        _result.setFavorite(_tmpFavorite);
        final String _tmpColorTheme;
        if (_cursor.isNull(_cursorIndexOfColorTheme)) {
          _tmpColorTheme = null;
        } else {
          _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
        }
        _result.setColorTheme(_tmpColorTheme);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        _result.setPreferredColor(_tmpPreferredColor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Profile> getUsersByGamerTag(final List<String> gamerTags) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId WHERE p.gamerTag IN (");
    final int _inputSize = gamerTags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : gamerTags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
      final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
      final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
      final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
      final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
      final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
      final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
      final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
      final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
      final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
      final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
      final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
      final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
      final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
      final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
      final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Profile _item_1;
        final PreferredColor _tmpPreferredColor;
        if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
          _tmpPreferredColor = new PreferredColor();
          final String _tmpPrimaryColor;
          if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          }
          _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
          final String _tmpSecondaryColor;
          if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
            _tmpSecondaryColor = null;
          } else {
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          }
          _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
          final String _tmpTertiaryColor;
          if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
            _tmpTertiaryColor = null;
          } else {
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
          }
          _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
        } else {
          _tmpPreferredColor = null;
        }
        _item_1 = new Profile();
        final long _tmpUserXuId;
        _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
        _item_1.setUserXuId(_tmpUserXuId);
        final boolean _tmpIsFollowedByCaller;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
        _tmpIsFollowedByCaller = _tmp != 0;
        _item_1.setFollowedByCaller(_tmpIsFollowedByCaller);
        final boolean _tmpIsFollowingCaller;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
        _tmpIsFollowingCaller = _tmp_1 != 0;
        _item_1.setFollowingCaller(_tmpIsFollowingCaller);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _item_1.setRealName(_tmpRealName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item_1.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item_1.setLastName(_tmpLastName);
        final String _tmpGamerTag;
        if (_cursor.isNull(_cursorIndexOfGamerTag)) {
          _tmpGamerTag = null;
        } else {
          _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
        }
        _item_1.setGamerTag(_tmpGamerTag);
        final String _tmpDisplayPicRaw;
        if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
          _tmpDisplayPicRaw = null;
        } else {
          _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
        }
        _item_1.setDisplayPicRaw(_tmpDisplayPicRaw);
        final int _tmpGamerScore;
        _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
        _item_1.setGamerScore(_tmpGamerScore);
        final String _tmpPresenceTitleId;
        if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
          _tmpPresenceTitleId = null;
        } else {
          _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
        }
        _item_1.setPresenceTitleId(_tmpPresenceTitleId);
        final String _tmpPresenceState;
        if (_cursor.isNull(_cursorIndexOfPresenceState)) {
          _tmpPresenceState = null;
        } else {
          _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
        }
        _item_1.setPresenceState(_tmpPresenceState);
        final String _tmpPresenceRichText;
        if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
          _tmpPresenceRichText = null;
        } else {
          _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
        }
        _item_1.setPresenceRichText(_tmpPresenceRichText);
        final String _tmpPresenceDevice;
        if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
          _tmpPresenceDevice = null;
        } else {
          _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
        }
        _item_1.setPresenceDevice(_tmpPresenceDevice);
        final String _tmpPresenceText;
        if (_cursor.isNull(_cursorIndexOfPresenceText)) {
          _tmpPresenceText = null;
        } else {
          _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
        }
        _item_1.setPresenceText(_tmpPresenceText);
        final boolean _tmpIsPlayingGame;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
        _tmpIsPlayingGame = _tmp_2 != 0;
        _item_1.setPlayingGame(_tmpIsPlayingGame);
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        _item_1.setBio(_tmpBio);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item_1.setLocation(_tmpLocation);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item_1.setLocale(_tmpLocale);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        _item_1.setFollowerCount(_tmpFollowerCount);
        final int _tmpFollowingCount;
        _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
        _item_1.setFollowingCount(_tmpFollowingCount);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item_1.setImageUrl(_tmpImageUrl);
        final boolean _tmpIsGold;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
        _tmpIsGold = _tmp_3 != 0;
        _item_1.setGold(_tmpIsGold);
        final List<String> _tmpPresenceTitleIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
        }
        _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
        _item_1.setPresenceTitleIds(_tmpPresenceTitleIds);
        final String _tmpTenureLevel;
        if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
          _tmpTenureLevel = null;
        } else {
          _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
        }
        _item_1.setTenureLevel(_tmpTenureLevel);
        final String _tmpWatermarks;
        if (_cursor.isNull(_cursorIndexOfWatermarks)) {
          _tmpWatermarks = null;
        } else {
          _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
        }
        _item_1.setWatermarks(_tmpWatermarks);
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        _item_1.setFavorite(_tmpFavorite);
        final String _tmpColorTheme;
        if (_cursor.isNull(_cursorIndexOfColorTheme)) {
          _tmpColorTheme = null;
        } else {
          _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
        }
        _item_1.setColorTheme(_tmpColorTheme);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _item_1.setCreated(_tmpCreated);
        _item_1.setPreferredColor(_tmpPreferredColor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Profile> getUsers(final Collection<Long> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId WHERE p.userXuId IN (");
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
      final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
      final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
      final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
      final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
      final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
      final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
      final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
      final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
      final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
      final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
      final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
      final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
      final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
      final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
      final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Profile _item_1;
        final PreferredColor _tmpPreferredColor;
        if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
          _tmpPreferredColor = new PreferredColor();
          final String _tmpPrimaryColor;
          if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          }
          _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
          final String _tmpSecondaryColor;
          if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
            _tmpSecondaryColor = null;
          } else {
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          }
          _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
          final String _tmpTertiaryColor;
          if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
            _tmpTertiaryColor = null;
          } else {
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
          }
          _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
        } else {
          _tmpPreferredColor = null;
        }
        _item_1 = new Profile();
        final long _tmpUserXuId;
        _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
        _item_1.setUserXuId(_tmpUserXuId);
        final boolean _tmpIsFollowedByCaller;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
        _tmpIsFollowedByCaller = _tmp != 0;
        _item_1.setFollowedByCaller(_tmpIsFollowedByCaller);
        final boolean _tmpIsFollowingCaller;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
        _tmpIsFollowingCaller = _tmp_1 != 0;
        _item_1.setFollowingCaller(_tmpIsFollowingCaller);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _item_1.setRealName(_tmpRealName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item_1.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item_1.setLastName(_tmpLastName);
        final String _tmpGamerTag;
        if (_cursor.isNull(_cursorIndexOfGamerTag)) {
          _tmpGamerTag = null;
        } else {
          _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
        }
        _item_1.setGamerTag(_tmpGamerTag);
        final String _tmpDisplayPicRaw;
        if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
          _tmpDisplayPicRaw = null;
        } else {
          _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
        }
        _item_1.setDisplayPicRaw(_tmpDisplayPicRaw);
        final int _tmpGamerScore;
        _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
        _item_1.setGamerScore(_tmpGamerScore);
        final String _tmpPresenceTitleId;
        if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
          _tmpPresenceTitleId = null;
        } else {
          _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
        }
        _item_1.setPresenceTitleId(_tmpPresenceTitleId);
        final String _tmpPresenceState;
        if (_cursor.isNull(_cursorIndexOfPresenceState)) {
          _tmpPresenceState = null;
        } else {
          _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
        }
        _item_1.setPresenceState(_tmpPresenceState);
        final String _tmpPresenceRichText;
        if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
          _tmpPresenceRichText = null;
        } else {
          _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
        }
        _item_1.setPresenceRichText(_tmpPresenceRichText);
        final String _tmpPresenceDevice;
        if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
          _tmpPresenceDevice = null;
        } else {
          _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
        }
        _item_1.setPresenceDevice(_tmpPresenceDevice);
        final String _tmpPresenceText;
        if (_cursor.isNull(_cursorIndexOfPresenceText)) {
          _tmpPresenceText = null;
        } else {
          _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
        }
        _item_1.setPresenceText(_tmpPresenceText);
        final boolean _tmpIsPlayingGame;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
        _tmpIsPlayingGame = _tmp_2 != 0;
        _item_1.setPlayingGame(_tmpIsPlayingGame);
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        _item_1.setBio(_tmpBio);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item_1.setLocation(_tmpLocation);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item_1.setLocale(_tmpLocale);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        _item_1.setFollowerCount(_tmpFollowerCount);
        final int _tmpFollowingCount;
        _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
        _item_1.setFollowingCount(_tmpFollowingCount);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item_1.setImageUrl(_tmpImageUrl);
        final boolean _tmpIsGold;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
        _tmpIsGold = _tmp_3 != 0;
        _item_1.setGold(_tmpIsGold);
        final List<String> _tmpPresenceTitleIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
        }
        _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
        _item_1.setPresenceTitleIds(_tmpPresenceTitleIds);
        final String _tmpTenureLevel;
        if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
          _tmpTenureLevel = null;
        } else {
          _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
        }
        _item_1.setTenureLevel(_tmpTenureLevel);
        final String _tmpWatermarks;
        if (_cursor.isNull(_cursorIndexOfWatermarks)) {
          _tmpWatermarks = null;
        } else {
          _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
        }
        _item_1.setWatermarks(_tmpWatermarks);
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        _item_1.setFavorite(_tmpFavorite);
        final String _tmpColorTheme;
        if (_cursor.isNull(_cursorIndexOfColorTheme)) {
          _tmpColorTheme = null;
        } else {
          _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
        }
        _item_1.setColorTheme(_tmpColorTheme);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _item_1.setCreated(_tmpCreated);
        _item_1.setPreferredColor(_tmpPreferredColor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Profile>> getObservableFriends(final long myself) {
    final String _sql = "SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId INNER JOIN FriendsRelation r ON p.userXuId = r.userXuId WHERE p.userXuId <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myself);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Profile", "ProfileFavorite",
        "FriendsRelation"}, new Callable<List<Profile>>() {
      @Override
      @NonNull
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
          final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
          final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
          final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
          final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
          final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
          final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
          final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
          final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
          final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
          final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
          final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Profile _item;
            final PreferredColor _tmpPreferredColor;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
              _tmpPreferredColor = new PreferredColor();
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
              final String _tmpTertiaryColor;
              if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                _tmpTertiaryColor = null;
              } else {
                _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
              }
              _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
            } else {
              _tmpPreferredColor = null;
            }
            _item = new Profile();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final boolean _tmpIsFollowedByCaller;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
            _tmpIsFollowedByCaller = _tmp != 0;
            _item.setFollowedByCaller(_tmpIsFollowedByCaller);
            final boolean _tmpIsFollowingCaller;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
            _tmpIsFollowingCaller = _tmp_1 != 0;
            _item.setFollowingCaller(_tmpIsFollowingCaller);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _item.setRealName(_tmpRealName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _item.setGamerTag(_tmpGamerTag);
            final String _tmpDisplayPicRaw;
            if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
              _tmpDisplayPicRaw = null;
            } else {
              _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
            }
            _item.setDisplayPicRaw(_tmpDisplayPicRaw);
            final int _tmpGamerScore;
            _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
            _item.setGamerScore(_tmpGamerScore);
            final String _tmpPresenceTitleId;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
              _tmpPresenceTitleId = null;
            } else {
              _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
            }
            _item.setPresenceTitleId(_tmpPresenceTitleId);
            final String _tmpPresenceState;
            if (_cursor.isNull(_cursorIndexOfPresenceState)) {
              _tmpPresenceState = null;
            } else {
              _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
            }
            _item.setPresenceState(_tmpPresenceState);
            final String _tmpPresenceRichText;
            if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
              _tmpPresenceRichText = null;
            } else {
              _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
            }
            _item.setPresenceRichText(_tmpPresenceRichText);
            final String _tmpPresenceDevice;
            if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
              _tmpPresenceDevice = null;
            } else {
              _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
            }
            _item.setPresenceDevice(_tmpPresenceDevice);
            final String _tmpPresenceText;
            if (_cursor.isNull(_cursorIndexOfPresenceText)) {
              _tmpPresenceText = null;
            } else {
              _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
            }
            _item.setPresenceText(_tmpPresenceText);
            final boolean _tmpIsPlayingGame;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
            _tmpIsPlayingGame = _tmp_2 != 0;
            _item.setPlayingGame(_tmpIsPlayingGame);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _item.setBio(_tmpBio);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.setLocale(_tmpLocale);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _item.setFollowingCount(_tmpFollowingCount);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpIsGold;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
            _tmpIsGold = _tmp_3 != 0;
            _item.setGold(_tmpIsGold);
            final List<String> _tmpPresenceTitleIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
            }
            _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            _item.setPresenceTitleIds(_tmpPresenceTitleIds);
            final String _tmpTenureLevel;
            if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
              _tmpTenureLevel = null;
            } else {
              _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
            }
            _item.setTenureLevel(_tmpTenureLevel);
            final String _tmpWatermarks;
            if (_cursor.isNull(_cursorIndexOfWatermarks)) {
              _tmpWatermarks = null;
            } else {
              _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
            }
            _item.setWatermarks(_tmpWatermarks);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpColorTheme;
            if (_cursor.isNull(_cursorIndexOfColorTheme)) {
              _tmpColorTheme = null;
            } else {
              _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
            }
            _item.setColorTheme(_tmpColorTheme);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            _item.setPreferredColor(_tmpPreferredColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Profile> getObservableProfile(final long xuid) {
    final String _sql = "SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId WHERE p.userXuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Profile",
        "ProfileFavorite"}, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
          final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
          final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
          final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
          final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
          final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
          final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
          final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
          final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
          final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
          final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
          final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
          final Profile _result;
          if (_cursor.moveToFirst()) {
            final PreferredColor _tmpPreferredColor;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
              _tmpPreferredColor = new PreferredColor();
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
              final String _tmpTertiaryColor;
              if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                _tmpTertiaryColor = null;
              } else {
                _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
              }
              _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
            } else {
              _tmpPreferredColor = null;
            }
            _result = new Profile();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId);
            final boolean _tmpIsFollowedByCaller;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
            _tmpIsFollowedByCaller = _tmp != 0;
            _result.setFollowedByCaller(_tmpIsFollowedByCaller);
            final boolean _tmpIsFollowingCaller;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
            _tmpIsFollowingCaller = _tmp_1 != 0;
            _result.setFollowingCaller(_tmpIsFollowingCaller);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _result.setRealName(_tmpRealName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _result.setGamerTag(_tmpGamerTag);
            final String _tmpDisplayPicRaw;
            if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
              _tmpDisplayPicRaw = null;
            } else {
              _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
            }
            _result.setDisplayPicRaw(_tmpDisplayPicRaw);
            final int _tmpGamerScore;
            _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
            _result.setGamerScore(_tmpGamerScore);
            final String _tmpPresenceTitleId;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
              _tmpPresenceTitleId = null;
            } else {
              _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
            }
            _result.setPresenceTitleId(_tmpPresenceTitleId);
            final String _tmpPresenceState;
            if (_cursor.isNull(_cursorIndexOfPresenceState)) {
              _tmpPresenceState = null;
            } else {
              _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
            }
            _result.setPresenceState(_tmpPresenceState);
            final String _tmpPresenceRichText;
            if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
              _tmpPresenceRichText = null;
            } else {
              _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
            }
            _result.setPresenceRichText(_tmpPresenceRichText);
            final String _tmpPresenceDevice;
            if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
              _tmpPresenceDevice = null;
            } else {
              _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
            }
            _result.setPresenceDevice(_tmpPresenceDevice);
            final String _tmpPresenceText;
            if (_cursor.isNull(_cursorIndexOfPresenceText)) {
              _tmpPresenceText = null;
            } else {
              _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
            }
            _result.setPresenceText(_tmpPresenceText);
            final boolean _tmpIsPlayingGame;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
            _tmpIsPlayingGame = _tmp_2 != 0;
            _result.setPlayingGame(_tmpIsPlayingGame);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _result.setBio(_tmpBio);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmpLocation);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _result.setFollowerCount(_tmpFollowerCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _result.setFollowingCount(_tmpFollowingCount);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final boolean _tmpIsGold;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
            _tmpIsGold = _tmp_3 != 0;
            _result.setGold(_tmpIsGold);
            final List<String> _tmpPresenceTitleIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
            }
            _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            _result.setPresenceTitleIds(_tmpPresenceTitleIds);
            final String _tmpTenureLevel;
            if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
              _tmpTenureLevel = null;
            } else {
              _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
            }
            _result.setTenureLevel(_tmpTenureLevel);
            final String _tmpWatermarks;
            if (_cursor.isNull(_cursorIndexOfWatermarks)) {
              _tmpWatermarks = null;
            } else {
              _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
            }
            _result.setWatermarks(_tmpWatermarks);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmpColorTheme;
            if (_cursor.isNull(_cursorIndexOfColorTheme)) {
              _tmpColorTheme = null;
            } else {
              _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
            }
            _result.setColorTheme(_tmpColorTheme);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
            _result.setPreferredColor(_tmpPreferredColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getProfileFavorites(final Continuation<? super List<Profile>> $completion) {
    final String _sql = "SELECT p.*, f.favorite FROM Profile p INNER JOIN ProfileFavorite f ON p.userXuId = f.userXuId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Profile>>() {
      @Override
      @NonNull
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
          final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
          final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
          final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
          final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
          final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
          final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
          final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
          final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
          final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
          final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
          final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Profile _item;
            final PreferredColor _tmpPreferredColor;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
              _tmpPreferredColor = new PreferredColor();
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
              final String _tmpTertiaryColor;
              if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                _tmpTertiaryColor = null;
              } else {
                _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
              }
              _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
            } else {
              _tmpPreferredColor = null;
            }
            _item = new Profile();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId);
            final boolean _tmpIsFollowedByCaller;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
            _tmpIsFollowedByCaller = _tmp != 0;
            _item.setFollowedByCaller(_tmpIsFollowedByCaller);
            final boolean _tmpIsFollowingCaller;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
            _tmpIsFollowingCaller = _tmp_1 != 0;
            _item.setFollowingCaller(_tmpIsFollowingCaller);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _item.setRealName(_tmpRealName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _item.setGamerTag(_tmpGamerTag);
            final String _tmpDisplayPicRaw;
            if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
              _tmpDisplayPicRaw = null;
            } else {
              _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
            }
            _item.setDisplayPicRaw(_tmpDisplayPicRaw);
            final int _tmpGamerScore;
            _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
            _item.setGamerScore(_tmpGamerScore);
            final String _tmpPresenceTitleId;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
              _tmpPresenceTitleId = null;
            } else {
              _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
            }
            _item.setPresenceTitleId(_tmpPresenceTitleId);
            final String _tmpPresenceState;
            if (_cursor.isNull(_cursorIndexOfPresenceState)) {
              _tmpPresenceState = null;
            } else {
              _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
            }
            _item.setPresenceState(_tmpPresenceState);
            final String _tmpPresenceRichText;
            if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
              _tmpPresenceRichText = null;
            } else {
              _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
            }
            _item.setPresenceRichText(_tmpPresenceRichText);
            final String _tmpPresenceDevice;
            if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
              _tmpPresenceDevice = null;
            } else {
              _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
            }
            _item.setPresenceDevice(_tmpPresenceDevice);
            final String _tmpPresenceText;
            if (_cursor.isNull(_cursorIndexOfPresenceText)) {
              _tmpPresenceText = null;
            } else {
              _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
            }
            _item.setPresenceText(_tmpPresenceText);
            final boolean _tmpIsPlayingGame;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
            _tmpIsPlayingGame = _tmp_2 != 0;
            _item.setPlayingGame(_tmpIsPlayingGame);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _item.setBio(_tmpBio);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.setLocale(_tmpLocale);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _item.setFollowingCount(_tmpFollowingCount);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpIsGold;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
            _tmpIsGold = _tmp_3 != 0;
            _item.setGold(_tmpIsGold);
            final List<String> _tmpPresenceTitleIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
            }
            _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            _item.setPresenceTitleIds(_tmpPresenceTitleIds);
            final String _tmpTenureLevel;
            if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
              _tmpTenureLevel = null;
            } else {
              _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
            }
            _item.setTenureLevel(_tmpTenureLevel);
            final String _tmpWatermarks;
            if (_cursor.isNull(_cursorIndexOfWatermarks)) {
              _tmpWatermarks = null;
            } else {
              _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
            }
            _item.setWatermarks(_tmpWatermarks);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpColorTheme;
            if (_cursor.isNull(_cursorIndexOfColorTheme)) {
              _tmpColorTheme = null;
            } else {
              _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
            }
            _item.setColorTheme(_tmpColorTheme);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            _item.setPreferredColor(_tmpPreferredColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProfile(final long xuid, final Continuation<? super Profile> $completion) {
    final String _sql = "SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId WHERE p.userXuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, xuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
          final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
          final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
          final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
          final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
          final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
          final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
          final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
          final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
          final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
          final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
          final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
          final Profile _result;
          if (_cursor.moveToFirst()) {
            final PreferredColor _tmpPreferredColor;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
              _tmpPreferredColor = new PreferredColor();
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
              final String _tmpTertiaryColor;
              if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                _tmpTertiaryColor = null;
              } else {
                _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
              }
              _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
            } else {
              _tmpPreferredColor = null;
            }
            _result = new Profile();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _result.setUserXuId(_tmpUserXuId);
            final boolean _tmpIsFollowedByCaller;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
            _tmpIsFollowedByCaller = _tmp != 0;
            _result.setFollowedByCaller(_tmpIsFollowedByCaller);
            final boolean _tmpIsFollowingCaller;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
            _tmpIsFollowingCaller = _tmp_1 != 0;
            _result.setFollowingCaller(_tmpIsFollowingCaller);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _result.setRealName(_tmpRealName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _result.setGamerTag(_tmpGamerTag);
            final String _tmpDisplayPicRaw;
            if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
              _tmpDisplayPicRaw = null;
            } else {
              _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
            }
            _result.setDisplayPicRaw(_tmpDisplayPicRaw);
            final int _tmpGamerScore;
            _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
            _result.setGamerScore(_tmpGamerScore);
            final String _tmpPresenceTitleId;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
              _tmpPresenceTitleId = null;
            } else {
              _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
            }
            _result.setPresenceTitleId(_tmpPresenceTitleId);
            final String _tmpPresenceState;
            if (_cursor.isNull(_cursorIndexOfPresenceState)) {
              _tmpPresenceState = null;
            } else {
              _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
            }
            _result.setPresenceState(_tmpPresenceState);
            final String _tmpPresenceRichText;
            if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
              _tmpPresenceRichText = null;
            } else {
              _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
            }
            _result.setPresenceRichText(_tmpPresenceRichText);
            final String _tmpPresenceDevice;
            if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
              _tmpPresenceDevice = null;
            } else {
              _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
            }
            _result.setPresenceDevice(_tmpPresenceDevice);
            final String _tmpPresenceText;
            if (_cursor.isNull(_cursorIndexOfPresenceText)) {
              _tmpPresenceText = null;
            } else {
              _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
            }
            _result.setPresenceText(_tmpPresenceText);
            final boolean _tmpIsPlayingGame;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
            _tmpIsPlayingGame = _tmp_2 != 0;
            _result.setPlayingGame(_tmpIsPlayingGame);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _result.setBio(_tmpBio);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmpLocation);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _result.setFollowerCount(_tmpFollowerCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _result.setFollowingCount(_tmpFollowingCount);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final boolean _tmpIsGold;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
            _tmpIsGold = _tmp_3 != 0;
            _result.setGold(_tmpIsGold);
            final List<String> _tmpPresenceTitleIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
            }
            _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            _result.setPresenceTitleIds(_tmpPresenceTitleIds);
            final String _tmpTenureLevel;
            if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
              _tmpTenureLevel = null;
            } else {
              _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
            }
            _result.setTenureLevel(_tmpTenureLevel);
            final String _tmpWatermarks;
            if (_cursor.isNull(_cursorIndexOfWatermarks)) {
              _tmpWatermarks = null;
            } else {
              _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
            }
            _result.setWatermarks(_tmpWatermarks);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmpColorTheme;
            if (_cursor.isNull(_cursorIndexOfColorTheme)) {
              _tmpColorTheme = null;
            } else {
              _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
            }
            _result.setColorTheme(_tmpColorTheme);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
            _result.setPreferredColor(_tmpPreferredColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProfiles(final List<Long> profili,
      final Continuation<? super List<Profile>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT p.*, f.favorite FROM Profile p LEFT JOIN ProfileFavorite f ON p.userXuId = f.userXuId WHERE p.userXuId IN (");
    final int _inputSize = profili.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : profili) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Profile>>() {
      @Override
      @NonNull
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfIsFollowedByCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByCaller");
          final int _cursorIndexOfIsFollowingCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingCaller");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfDisplayPicRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicRaw");
          final int _cursorIndexOfGamerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerScore");
          final int _cursorIndexOfPresenceTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleId");
          final int _cursorIndexOfPresenceState = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceState");
          final int _cursorIndexOfPresenceRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRichText");
          final int _cursorIndexOfPresenceDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceDevice");
          final int _cursorIndexOfPresenceText = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceText");
          final int _cursorIndexOfIsPlayingGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayingGame");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsGold = CursorUtil.getColumnIndexOrThrow(_cursor, "isGold");
          final int _cursorIndexOfPresenceTitleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceTitleIds");
          final int _cursorIndexOfTenureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureLevel");
          final int _cursorIndexOfWatermarks = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarks");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_tertiaryColor");
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Profile _item_1;
            final PreferredColor _tmpPreferredColor;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTertiaryColor))) {
              _tmpPreferredColor = new PreferredColor();
              final String _tmpPrimaryColor;
              if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null;
              } else {
                _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
              }
              _tmpPreferredColor.setPrimaryColor(_tmpPrimaryColor);
              final String _tmpSecondaryColor;
              if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                _tmpSecondaryColor = null;
              } else {
                _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
              }
              _tmpPreferredColor.setSecondaryColor(_tmpSecondaryColor);
              final String _tmpTertiaryColor;
              if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                _tmpTertiaryColor = null;
              } else {
                _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
              }
              _tmpPreferredColor.setTertiaryColor(_tmpTertiaryColor);
            } else {
              _tmpPreferredColor = null;
            }
            _item_1 = new Profile();
            final long _tmpUserXuId;
            _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
            _item_1.setUserXuId(_tmpUserXuId);
            final boolean _tmpIsFollowedByCaller;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByCaller);
            _tmpIsFollowedByCaller = _tmp != 0;
            _item_1.setFollowedByCaller(_tmpIsFollowedByCaller);
            final boolean _tmpIsFollowingCaller;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingCaller);
            _tmpIsFollowingCaller = _tmp_1 != 0;
            _item_1.setFollowingCaller(_tmpIsFollowingCaller);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _item_1.setRealName(_tmpRealName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpGamerTag;
            if (_cursor.isNull(_cursorIndexOfGamerTag)) {
              _tmpGamerTag = null;
            } else {
              _tmpGamerTag = _cursor.getString(_cursorIndexOfGamerTag);
            }
            _item_1.setGamerTag(_tmpGamerTag);
            final String _tmpDisplayPicRaw;
            if (_cursor.isNull(_cursorIndexOfDisplayPicRaw)) {
              _tmpDisplayPicRaw = null;
            } else {
              _tmpDisplayPicRaw = _cursor.getString(_cursorIndexOfDisplayPicRaw);
            }
            _item_1.setDisplayPicRaw(_tmpDisplayPicRaw);
            final int _tmpGamerScore;
            _tmpGamerScore = _cursor.getInt(_cursorIndexOfGamerScore);
            _item_1.setGamerScore(_tmpGamerScore);
            final String _tmpPresenceTitleId;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleId)) {
              _tmpPresenceTitleId = null;
            } else {
              _tmpPresenceTitleId = _cursor.getString(_cursorIndexOfPresenceTitleId);
            }
            _item_1.setPresenceTitleId(_tmpPresenceTitleId);
            final String _tmpPresenceState;
            if (_cursor.isNull(_cursorIndexOfPresenceState)) {
              _tmpPresenceState = null;
            } else {
              _tmpPresenceState = _cursor.getString(_cursorIndexOfPresenceState);
            }
            _item_1.setPresenceState(_tmpPresenceState);
            final String _tmpPresenceRichText;
            if (_cursor.isNull(_cursorIndexOfPresenceRichText)) {
              _tmpPresenceRichText = null;
            } else {
              _tmpPresenceRichText = _cursor.getString(_cursorIndexOfPresenceRichText);
            }
            _item_1.setPresenceRichText(_tmpPresenceRichText);
            final String _tmpPresenceDevice;
            if (_cursor.isNull(_cursorIndexOfPresenceDevice)) {
              _tmpPresenceDevice = null;
            } else {
              _tmpPresenceDevice = _cursor.getString(_cursorIndexOfPresenceDevice);
            }
            _item_1.setPresenceDevice(_tmpPresenceDevice);
            final String _tmpPresenceText;
            if (_cursor.isNull(_cursorIndexOfPresenceText)) {
              _tmpPresenceText = null;
            } else {
              _tmpPresenceText = _cursor.getString(_cursorIndexOfPresenceText);
            }
            _item_1.setPresenceText(_tmpPresenceText);
            final boolean _tmpIsPlayingGame;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPlayingGame);
            _tmpIsPlayingGame = _tmp_2 != 0;
            _item_1.setPlayingGame(_tmpIsPlayingGame);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _item_1.setBio(_tmpBio);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item_1.setLocation(_tmpLocation);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item_1.setLocale(_tmpLocale);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item_1.setFollowerCount(_tmpFollowerCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _item_1.setFollowingCount(_tmpFollowingCount);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item_1.setImageUrl(_tmpImageUrl);
            final boolean _tmpIsGold;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGold);
            _tmpIsGold = _tmp_3 != 0;
            _item_1.setGold(_tmpIsGold);
            final List<String> _tmpPresenceTitleIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPresenceTitleIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPresenceTitleIds);
            }
            _tmpPresenceTitleIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            _item_1.setPresenceTitleIds(_tmpPresenceTitleIds);
            final String _tmpTenureLevel;
            if (_cursor.isNull(_cursorIndexOfTenureLevel)) {
              _tmpTenureLevel = null;
            } else {
              _tmpTenureLevel = _cursor.getString(_cursorIndexOfTenureLevel);
            }
            _item_1.setTenureLevel(_tmpTenureLevel);
            final String _tmpWatermarks;
            if (_cursor.isNull(_cursorIndexOfWatermarks)) {
              _tmpWatermarks = null;
            } else {
              _tmpWatermarks = _cursor.getString(_cursorIndexOfWatermarks);
            }
            _item_1.setWatermarks(_tmpWatermarks);
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            _item_1.setFavorite(_tmpFavorite);
            final String _tmpColorTheme;
            if (_cursor.isNull(_cursorIndexOfColorTheme)) {
              _tmpColorTheme = null;
            } else {
              _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
            }
            _item_1.setColorTheme(_tmpColorTheme);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item_1.setCreated(_tmpCreated);
            _item_1.setPreferredColor(_tmpPreferredColor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGamesFiltered(final SupportSQLiteQuery supportSQLiteQuery,
      final Continuation<? super List<Game>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Game>>() {
      @Override
      @NonNull
      public List<Game> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
        try {
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Game _item;
            _item = __entityCursorConverter_arComLorvabexXboxApiDbEntitiesGame(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGamesCounters(final SupportSQLiteQuery supportSQLiteQuery,
      final Continuation<? super Games> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Games>() {
      @Override
      @NonNull
      public Games call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
        try {
          final int _cursorIndexOfXbox360Games = CursorUtil.getColumnIndex(_cursor, "xbox360Games");
          final int _cursorIndexOfXboxXGames = CursorUtil.getColumnIndex(_cursor, "xboxXGames");
          final int _cursorIndexOfXboxOneGames = CursorUtil.getColumnIndex(_cursor, "xboxOneGames");
          final int _cursorIndexOfPcGames = CursorUtil.getColumnIndex(_cursor, "pcGames");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
          final Games _result;
          if (_cursor.moveToFirst()) {
            _result = new Games();
            if (_cursorIndexOfXbox360Games != -1) {
              final int _tmpXbox360Games;
              _tmpXbox360Games = _cursor.getInt(_cursorIndexOfXbox360Games);
              _result.setXbox360Games(_tmpXbox360Games);
            }
            if (_cursorIndexOfXboxXGames != -1) {
              final int _tmpXboxXGames;
              _tmpXboxXGames = _cursor.getInt(_cursorIndexOfXboxXGames);
              _result.setXboxXGames(_tmpXboxXGames);
            }
            if (_cursorIndexOfXboxOneGames != -1) {
              final int _tmpXboxOneGames;
              _tmpXboxOneGames = _cursor.getInt(_cursorIndexOfXboxOneGames);
              _result.setXboxOneGames(_tmpXboxOneGames);
            }
            if (_cursorIndexOfPcGames != -1) {
              final int _tmpPcGames;
              _tmpPcGames = _cursor.getInt(_cursorIndexOfPcGames);
              _result.setPcGames(_tmpPcGames);
            }
            if (_cursorIndexOfCreated != -1) {
              final long _tmpCreated;
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              _result.setCreated(_tmpCreated);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Game __entityCursorConverter_arComLorvabexXboxApiDbEntitiesGame(
      @NonNull final Cursor cursor) {
    final Game _entity;
    final int _cursorIndexOfTitleId = CursorUtil.getColumnIndex(cursor, "titleId");
    final int _cursorIndexOfLocalizedNames = CursorUtil.getColumnIndex(cursor, "localizedNames");
    final int _cursorIndexOfLocalizedImages = CursorUtil.getColumnIndex(cursor, "localizedImages");
    final int _cursorIndexOfLocalizedBackgrounds = CursorUtil.getColumnIndex(cursor, "localizedBackgrounds");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAchievements = CursorUtil.getColumnIndex(cursor, "achievements");
    final int _cursorIndexOfPoints = CursorUtil.getColumnIndex(cursor, "points");
    final int _cursorIndexOfReviews = CursorUtil.getColumnIndex(cursor, "reviews");
    final int _cursorIndexOfStars = CursorUtil.getColumnIndex(cursor, "stars");
    final int _cursorIndexOfXboxX = CursorUtil.getColumnIndex(cursor, "xboxX");
    final int _cursorIndexOfXboxOne = CursorUtil.getColumnIndex(cursor, "xboxOne");
    final int _cursorIndexOfXbox360 = CursorUtil.getColumnIndex(cursor, "xbox360");
    final int _cursorIndexOfPc = CursorUtil.getColumnIndex(cursor, "pc");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndex(cursor, "releaseDate");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "favorite");
    final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(cursor, "logo");
    _entity = new Game();
    if (_cursorIndexOfTitleId != -1) {
      final String _tmpTitleId;
      if (cursor.isNull(_cursorIndexOfTitleId)) {
        _tmpTitleId = null;
      } else {
        _tmpTitleId = cursor.getString(_cursorIndexOfTitleId);
      }
      _entity.setTitleId(_tmpTitleId);
    }
    if (_cursorIndexOfLocalizedNames != -1) {
      final HashMap<String, ArrayList<String>> _tmpLocalizedNames;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfLocalizedNames)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfLocalizedNames);
      }
      _tmpLocalizedNames = ArrayStringMapConverter.INSTANCE.fromString(_tmp);
      _entity.setLocalizedNames(_tmpLocalizedNames);
    }
    if (_cursorIndexOfLocalizedImages != -1) {
      final HashMap<String, ArrayList<String>> _tmpLocalizedImages;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfLocalizedImages)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfLocalizedImages);
      }
      _tmpLocalizedImages = ArrayStringMapConverter.INSTANCE.fromString(_tmp_1);
      _entity.setLocalizedImages(_tmpLocalizedImages);
    }
    if (_cursorIndexOfLocalizedBackgrounds != -1) {
      final HashMap<String, ArrayList<String>> _tmpLocalizedBackgrounds;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfLocalizedBackgrounds)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfLocalizedBackgrounds);
      }
      _tmpLocalizedBackgrounds = ArrayStringMapConverter.INSTANCE.fromString(_tmp_2);
      _entity.setLocalizedBackgrounds(_tmpLocalizedBackgrounds);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfAchievements != -1) {
      final int _tmpAchievements;
      _tmpAchievements = cursor.getInt(_cursorIndexOfAchievements);
      _entity.setAchievements(_tmpAchievements);
    }
    if (_cursorIndexOfPoints != -1) {
      final int _tmpPoints;
      _tmpPoints = cursor.getInt(_cursorIndexOfPoints);
      _entity.setPoints(_tmpPoints);
    }
    if (_cursorIndexOfReviews != -1) {
      final int _tmpReviews;
      _tmpReviews = cursor.getInt(_cursorIndexOfReviews);
      _entity.setReviews(_tmpReviews);
    }
    if (_cursorIndexOfStars != -1) {
      final float _tmpStars;
      _tmpStars = cursor.getFloat(_cursorIndexOfStars);
      _entity.setStars(_tmpStars);
    }
    if (_cursorIndexOfXboxX != -1) {
      final boolean _tmpXboxX;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfXboxX);
      _tmpXboxX = _tmp_3 != 0;
      _entity.setXboxX(_tmpXboxX);
    }
    if (_cursorIndexOfXboxOne != -1) {
      final boolean _tmpXboxOne;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfXboxOne);
      _tmpXboxOne = _tmp_4 != 0;
      _entity.setXboxOne(_tmpXboxOne);
    }
    if (_cursorIndexOfXbox360 != -1) {
      final boolean _tmpXbox360;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfXbox360);
      _tmpXbox360 = _tmp_5 != 0;
      _entity.setXbox360(_tmpXbox360);
    }
    if (_cursorIndexOfPc != -1) {
      final boolean _tmpPc;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfPc);
      _tmpPc = _tmp_6 != 0;
      _entity.setPc(_tmpPc);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      if (cursor.isNull(_cursorIndexOfVersion)) {
        _tmpVersion = null;
      } else {
        _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      }
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfReleaseDate != -1) {
      final long _tmpReleaseDate;
      _tmpReleaseDate = cursor.getLong(_cursorIndexOfReleaseDate);
      _entity.setReleaseDate(_tmpReleaseDate);
    }
    if (_cursorIndexOfFavorite != -1) {
      final boolean _tmpFavorite;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfFavorite);
      _tmpFavorite = _tmp_7 != 0;
      _entity.setFavorite(_tmpFavorite);
    }
    if (_cursorIndexOfLogo != -1) {
      final String _tmpLogo;
      if (cursor.isNull(_cursorIndexOfLogo)) {
        _tmpLogo = null;
      } else {
        _tmpLogo = cursor.getString(_cursorIndexOfLogo);
      }
      _entity.setLogo(_tmpLogo);
    }
    return _entity;
  }
}
