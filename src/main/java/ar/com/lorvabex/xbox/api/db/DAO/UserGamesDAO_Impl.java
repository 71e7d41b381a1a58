/*
 * Stores a user's game library, per-game achievement lists, favorite flags and two bookkeeping
 * tables (UserGames and Achievements) in SQLite through Room, and rebuilds UserGame and
 * Achievement objects from rows. The constructor prepares one adapter or shared statement for each
 * kind of write, and each write method runs its adapter inside its own transaction, so a multi-row
 * insert is either stored whole or rolled back. Reads bind arguments into a pooled
 * RoomSQLiteQuery, walk a Cursor, and reassemble nested objects from prefixed columns such as
 * achievement_ and detail_. The two Flow methods re-run their query whenever a watched table
 * changes, so they keep their statement until the callable is finalized.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ar.com.lorvabex.xbox.api.db.converters.GameImageConverter;
import ar.com.lorvabex.xbox.api.db.converters.GameStatsListConverter;
import ar.com.lorvabex.xbox.api.db.converters.StringListConverter;
import ar.com.lorvabex.xbox.api.db.converters.StringSetConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementMediaAssetsConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementRequirementsConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementRewardsConverter;
import ar.com.lorvabex.xbox.api.db.entities.Achievement;
import ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite;
import ar.com.lorvabex.xbox.api.db.entities.Achievements;
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite;
import ar.com.lorvabex.xbox.api.db.entities.UserGame;
import ar.com.lorvabex.xbox.api.db.entities.UserGames;
import ar.com.lorvabex.xbox.api.model.AchievementProgression;
import ar.com.lorvabex.xbox.api.model.AchievementRarity;
import ar.com.lorvabex.xbox.api.model.GamePass;
import ar.com.lorvabex.xbox.api.model.GameStats;
import ar.com.lorvabex.xbox.api.model.Stats;
import ar.com.lorvabex.xbox.api.model.UserGameAchievement;
import ar.com.lorvabex.xbox.api.model.UserGameDetail;
import ar.com.lorvabex.xbox.api.model.UserGameHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are raw EntityInsertionAdapter and EntityDeletionOrUpdateAdapter types, and
 * each adapter's Object-typed bind casts to the entity type. The unchecked warnings suppressed
 * here come from those raw uses and casts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserGamesDAO_Impl implements UserGamesDAO {
  // Shared by every method. Adapters and shared statements compile against it, transactions are
  // opened on it, and the Flow methods register their table names with it so that later writes to
  // those tables can trigger a re-query.
  private final RoomDatabase __db;

  // Upserts a single GameFavorite row and is used only by insertFavorite(GameFavorite). The paired
  // deletion adapter removes rows by the same gameId value.
  private final EntityInsertionAdapter __insertionAdapterOfGameFavorite;

  private final EntityInsertionAdapter __insertionAdapterOfAchievementFavorite;

  // Writes whole UserGame objects, flattening their embedded parts into 35 columns.
  // insertGames(Collection) hands it the entire collection inside one transaction.
  private final EntityInsertionAdapter __insertionAdapterOfUserGame;

  // Writes the per-user UserGames bookkeeping row that getUserGames(long) reads back.
  private final EntityInsertionAdapter __insertionAdapterOfUserGames;

  // Writes Achievement rows of 28 columns each, for insertUserAchievements(Collection).
  private final EntityInsertionAdapter __insertionAdapterOfAchievement;

  // Writes the Achievements marker row for a user and title, which getUserAchievements reads back.
  private final EntityInsertionAdapter __insertionAdapterOfAchievements;

  // Deletes a GameFavorite by gameId alone. The favorite flag on the passed object plays no part
  // in the match.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGameFavorite;

  // Deletes an AchievementFavorite only when both its gameId and its achievement id match.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAchievementFavorite;

  // Compiled on first use and reused by deleteUserGames. The DELETE has no WHERE clause, so it
  // clears UserGame rows for every user, not just one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGames;

  // Reused by deleteUserAchievements. It empties the Achievement table for every user and title
  // but leaves AchievementFavorite rows in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAchievements;

  // Builds every adapter and shared statement up front, so each DAO method only picks the field it
  // needs. The SQL strings here must stay in step with the bind indices and with the table schema,
  // because a mismatch shows up only when a statement is compiled or run, not when the code is
  // built.
  public UserGamesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameFavorite = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns the insert into an upsert. If the new row would break the primary key
        // or another uniqueness constraint, SQLite deletes the conflicting row and then inserts
        // the new one.
        return "INSERT OR REPLACE INTO `GameFavorite` (`gameId`,`favorite`) VALUES (?,?)";
      }

      // Placeholder 1 gets gameId, or SQL NULL when it is absent. Placeholder 2 gets favorite as 1
      // for true and 0 for false, because SQLite has no boolean type. The readers in this class
      // turn any nonzero integer back into true.
      public void bind(SupportSQLiteStatement stmt, GameFavorite value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }

      // Bridge for the raw adapter API. The base class calls this Object form, which casts and
      // delegates to the typed bind, so passing an object of any other type throws
      // ClassCastException.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (GameFavorite)value);
      }
    };
    this.__insertionAdapterOfAchievementFavorite = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Follows the same upsert rule as GameFavorite, but a row is identified by gameId together
        // with the achievement id. This matches the two-column delete set up further down.
        return "INSERT OR REPLACE INTO `AchievementFavorite` (`gameId`,`id`,`favorite`) VALUES (?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, AchievementFavorite value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        // The three placeholders line up with gameId, id and favorite in the column list.
        // Reordering one side without the other would silently store values in the wrong columns.
        stmt.bindLong(2, value.getId());
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (AchievementFavorite)value);
      }
    };
    this.__insertionAdapterOfUserGame = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Flattens UserGame into 35 columns: its own fields come first, then the embedded objects
        // under the prefixes achievement_, titleHistory_, gamePass_, gameStats_, detail_ and
        // stats_. Position n in this list is placeholder n in bind below; for example, 17 is
        // achievement_currentAchievements and 35 is stats_sourceVersion.
        return "INSERT OR REPLACE INTO `UserGame` (`userXuId`,`titleId`,`name`,`type`,`devices`,`displayImage`,`mediaItemType`,`modernTitleId`,`isBundle`,`images`,`lastPlayed`,`released`,`favorite`,`reviews`,`stars`,`achievements`,`achievement_currentAchievements`,`achievement_totalAchievements`,`achievement_currentGamerScore`,`achievement_totalGamerScore`,`achievement_progressPercentage`,`achievement_sourceVersion`,`achievement_created`,`titleHistory_lastTimePlayed`,`gamePass_isGamePass`,`gameStats_userXuId`,`gameStats_titleId`,`gameStats_gameStats`,`detail_description`,`detail_shortDescription`,`detail_publisherName`,`detail_developerName`,`detail_genres`,`detail_releaseDate`,`stats_sourceVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 35 strictly in column-list order. A nullable string or converter
      // output becomes SQL NULL when it is null, and primitives are bound directly. An absent
      // optional embedded object binds NULL to every column it owns, and the readers rely on that
      // to restore it as null.
      public void bind(SupportSQLiteStatement stmt, UserGame value) {
        stmt.bindLong(1, value.getUserXuId());
        if (value.getTitleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleId());
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        // StringListConverter turns the device list into one string, and a null result is stored
        // as NULL. When reading, StringListConverter.fromString performs the reverse conversion on
        // the same column.
        final String _tmp;
        _tmp = StringListConverter.INSTANCE.fromList(value.devices);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getDisplayImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayImage());
        }
        if (value.getMediaItemType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaItemType());
        }
        if (value.getModernTitleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModernTitleId());
        }
        // isBundle is stored as 1 or 0, and the readers map any nonzero value back to true.
        final int _tmp_1;
        _tmp_1 = value.isBundle() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final String _tmp_2;
        // images is serialized with GameImageConverter.fromArrayList. Its counterpart fromString
        // rebuilds the list when reading.
        _tmp_2 = GameImageConverter.INSTANCE.fromArrayList(value.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // lastPlayed and released are stored as plain integers and read back with getLong, so they
        // keep whatever unit the entity uses.
        stmt.bindLong(11, value.getLastPlayed());
        stmt.bindLong(12, value.getReleased());
        final int _tmp_3;
        _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // reviews, stars and achievements are columns of UserGame itself. stars is bound with
        // bindDouble and read back with getFloat.
        stmt.bindLong(14, value.getReviews());
        stmt.bindDouble(15, value.getStars());
        stmt.bindLong(16, value.getAchievements());
        // The embedded achievement summary has no null branch, so every UserGame passed to
        // insertGames must carry one. A null here throws NullPointerException and, because
        // setTransactionSuccessful is then skipped, rolls back the whole batch.
        final UserGameAchievement _tmpAchievement = value.getAchievement();
        stmt.bindLong(17, _tmpAchievement.getCurrentAchievements());
        stmt.bindLong(18, _tmpAchievement.getTotalAchievements());
        stmt.bindLong(19, _tmpAchievement.getCurrentGamerScore());
        stmt.bindLong(20, _tmpAchievement.getTotalGamerScore());
        stmt.bindDouble(21, _tmpAchievement.getProgressPercentage());
        stmt.bindLong(22, _tmpAchievement.getSourceVersion());
        stmt.bindLong(23, _tmpAchievement.getCreated());
        // A null titleHistory and a titleHistory whose lastTimePlayed is null both bind NULL at
        // position 24. The readers turn a NULL there into a null titleHistory, so the second case
        // also comes back as null, not as an empty history object.
        final UserGameHistory _tmpTitleHistory = value.getTitleHistory();
        if (_tmpTitleHistory != null) {
          if (_tmpTitleHistory.getLastTimePlayed() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpTitleHistory.getLastTimePlayed());
          }
        } else {
          stmt.bindNull(24);
        }
        // gamePass uses one column for three states: NULL for no object, 0 for GamePass(false) and
        // 1 for GamePass(true). Reading restores each of the three exactly.
        final GamePass _tmpGamePass = value.getGamePass();
        if (_tmpGamePass != null) {
          final int _tmp_4;
          _tmp_4 = _tmpGamePass.isGamePass() ? 1 : 0;
          stmt.bindLong(25, _tmp_4);
        } else {
          stmt.bindNull(25);
        }
        // gameStats owns columns 26 to 28, and all three are bound NULL when it is null. When it
        // is present, column 26 receives a number from bindLong, so a stored GameStats is rebuilt
        // on read even if its titleId and list are null.
        final GameStats _tmpGameStats = value.getGameStats();
        if (_tmpGameStats != null) {
          stmt.bindLong(26, _tmpGameStats.getUserXuId());
          if (_tmpGameStats.getTitleId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpGameStats.getTitleId());
          }
          final String _tmp_5;
          // GameStatsListConverter serializes the stats list, and a null string from the converter
          // becomes NULL.
          _tmp_5 = GameStatsListConverter.INSTANCE.fromArrayList(_tmpGameStats.getGameStats());
          if (_tmp_5 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_5);
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // detail owns columns 29 to 34, and all six are NULL when it is null. A non-null detail
        // whose six fields are all null also stores six NULLs, so it reads back as a null detail.
        final UserGameDetail _tmpDetail = value.getDetail();
        if (_tmpDetail != null) {
          if (_tmpDetail.getDescription() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetail.getDescription());
          }
          if (_tmpDetail.getShortDescription() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDetail.getShortDescription());
          }
          if (_tmpDetail.getPublisherName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDetail.getPublisherName());
          }
          if (_tmpDetail.getDeveloperName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpDetail.getDeveloperName());
          }
          final String _tmp_6;
          // Genres use the same StringListConverter as devices, so both lists share one text
          // format.
          _tmp_6 = StringListConverter.INSTANCE.fromList(_tmpDetail.getGenres());
          if (_tmp_6 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_6);
          }
          if (_tmpDetail.getReleaseDate() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDetail.getReleaseDate());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // stats owns only column 35, and a NULL there means the row is read back with no Stats
        // object.
        final Stats _tmpStats = value.getStats();
        if (_tmpStats != null) {
          stmt.bindLong(35, _tmpStats.getSourceVersion());
        } else {
          stmt.bindNull(35);
        }
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (UserGame)value);
      }
    };
    this.__insertionAdapterOfUserGames = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Bookkeeping row for each user. userXuId, lastGameUpdated and created are all bound with
        // bindLong, so this adapter never writes NULL into these columns.
        return "INSERT OR REPLACE INTO `UserGames` (`userXuId`,`lastGameUpdated`,`created`) VALUES (?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, UserGames value) {
        stmt.bindLong(1, value.getUserXuId());
        stmt.bindLong(2, value.getLastGameUpdated());
        stmt.bindLong(3, value.getCreated());
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (UserGames)value);
      }
    };
    this.__insertionAdapterOfAchievement = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Flattens an Achievement into 28 columns. The rarity_ and progression_ prefixes hold its
        // two embedded objects at positions 25 to 28, and column n here is placeholder n in bind.
        return "INSERT OR REPLACE INTO `Achievement` (`id`,`name`,`userXuId`,`titleId`,`progressState`,`platforms`,`platform`,`achievementType`,`participationType`,`estimatedTime`,`description`,`lockedDescription`,`isSecret`,`gamerscore`,`imageUrl`,`timeUnlocked`,`unlocked`,`favorite`,`unlockedDate`,`points`,`imageId`,`type`,`rewards`,`mediaAssets`,`rarity_currentCategory`,`rarity_currentPercentage`,`progression_requirements`,`progression_timeUnlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each placeholder by position. Strings and converter outputs fall back to NULL when
      // null, and booleans become 1 or 0.
      public void bind(SupportSQLiteStatement stmt, Achievement value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getUserXuId());
        if (value.getTitleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleId());
        }
        if (value.getProgressState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgressState());
        }
        final String _tmp;
        // platforms is serialized with StringSetConverter.fromArray, and the readers decode it
        // with StringSetConverter.fromString.
        _tmp = StringSetConverter.INSTANCE.fromArray(value.getPlatforms());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // platform, at position 7, is a separate integer column bound directly. It is distinct
        // from the serialized platforms text at position 6.
        stmt.bindLong(7, value.getPlatform());
        if (value.getAchievementType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAchievementType());
        }
        if (value.getParticipationType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParticipationType());
        }
        if (value.getEstimatedTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEstimatedTime());
        }
        if (value.description == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.description);
        }
        if (value.lockedDescription == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.lockedDescription);
        }
        // isSecret, unlocked (17) and favorite (18) are each stored as 1 or 0.
        final int _tmp_1;
        _tmp_1 = value.isSecret() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        stmt.bindLong(14, value.getGamerscore());
        if (value.getImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageUrl());
        }
        if (value.getTimeUnlocked() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimeUnlocked());
        }
        final int _tmp_2;
        _tmp_2 = value.getUnlocked() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        // unlockedDate, points, imageId and type are bound as integers at positions 19 to 22, so
        // none of them is written as NULL.
        stmt.bindLong(19, value.getUnlockedDate());
        stmt.bindLong(20, value.getPoints());
        stmt.bindLong(21, value.getImageId());
        stmt.bindLong(22, value.getType());
        final String _tmp_4;
        // rewards and mediaAssets each go through their own converter, and a null string result
        // becomes NULL.
        _tmp_4 = UserAchievementRewardsConverter.INSTANCE.fromArrayList(value.getRewards());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = UserAchievementMediaAssetsConverter.INSTANCE.fromArrayList(value.getMediaAssets());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
        // rarity is read from the public field with no null check, so an Achievement without a
        // rarity throws here and aborts the batch insert. When rarity is present,
        // rarity_currentPercentage always receives a number.
        final AchievementRarity _tmpRarity = value.rarity;
        if (_tmpRarity.getCurrentCategory() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmpRarity.getCurrentCategory());
        }
        stmt.bindDouble(26, _tmpRarity.getCurrentPercentage());
        // A null progression stores NULL in both 27 and 28. On read, a row with both columns NULL
        // yields a null progression, and any other combination yields an object.
        final AchievementProgression _tmpProgression = value.getProgression();
        if (_tmpProgression != null) {
          final String _tmp_6;
          _tmp_6 = UserAchievementRequirementsConverter.INSTANCE.fromArrayList(_tmpProgression.getRequirements());
          if (_tmp_6 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_6);
          }
          if (_tmpProgression.getTimeUnlocked() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpProgression.getTimeUnlocked());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (Achievement)value);
      }
    };
    this.__insertionAdapterOfAchievements = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Records that a user's achievement list for one title has been stored, together with a
        // created value. titleId is a public field and may be bound as NULL.
        return "INSERT OR REPLACE INTO `Achievements` (`userXuId`,`titleId`,`created`) VALUES (?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Achievements value) {
        stmt.bindLong(1, value.getUserXuId());
        if (value.titleId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.titleId);
        }
        stmt.bindLong(3, value.getCreated());
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (Achievements)value);
      }
    };
    // Removes the favorite row for a game. The WHERE clause uses =, so a null gameId binds NULL
    // and matches nothing, because NULL = NULL is not true in SQL.
    this.__deletionAdapterOfGameFavorite = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GameFavorite` WHERE `gameId` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, GameFavorite value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (GameFavorite)value);
      }
    };
    // Deletes by the pair of gameId and id, and both must match. A null gameId again deletes
    // nothing.
    this.__deletionAdapterOfAchievementFavorite = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AchievementFavorite` WHERE `gameId` = ? AND `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, AchievementFavorite value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        stmt.bindLong(2, value.getId());
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (AchievementFavorite)value);
      }
    };
    this.__preparedStmtOfDeleteUserGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserGame";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAchievements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Achievement";
        return _query;
      }
    };
  }

  // Reports no converters that must be supplied from outside. Every converter used in this class
  // is reached through its static INSTANCE instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes one game favorite inside its own transaction.
  @Override
  public void deleteFavorite(final GameFavorite gameFavorite) {
    // Room's guard against calling this blocking method from inside a suspending transaction. When
    // the guard applies, it throws instead of running the delete.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, setTransactionSuccessful and endTransaction must run in this order. If
    // handle throws, setTransactionSuccessful is skipped and endTransaction in the finally block
    // rolls the change back.
    __db.beginTransaction();
    try {
      // handle binds the key fields from the object and runs the DELETE. The count of removed rows
      // is not returned to the caller.
      __deletionAdapterOfGameFavorite.handle(gameFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same transaction pattern for achievement favorites, deleting by gameId and id
  // together.
  @Override
  public void deleteFavorite(final AchievementFavorite achievementFavorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAchievementFavorite.handle(achievementFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the UserGame table. The shared statement is acquired outside the transaction and
  // released in the outer finally, so it is handed back even if the transaction fails.
  @Override
  public void deleteUserGames() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGames.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded, so calling this on an already empty table is
        // not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next call reuse the same compiled DELETE.
      __preparedStmtOfDeleteUserGames.release(_stmt);
    }
  }

  // Clears the Achievement table for every user with the same acquire, transact and release
  // pattern as deleteUserGames.
  @Override
  public void deleteUserAchievements() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAchievements.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserAchievements.release(_stmt);
    }
  }

  // Upserts one game favorite. A later call whose row conflicts on the table's key replaces the
  // earlier row.
  @Override
  public void insertFavorite(final GameFavorite gameFavorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameFavorite.insert(gameFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts all games in one transaction. For example, if the third of three games has a null
  // achievement summary, nothing is stored, because that failure also rolls back the first two.
  @Override
  public void insertGames(final Collection<UserGame> userGames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The raw cast to Iterable matches the untyped adapter, and insert binds and runs the
      // statement once for each element. An empty collection inserts nothing and still commits.
      __insertionAdapterOfUserGame.insert((Iterable)userGames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts the single UserGames bookkeeping row for a user.
  @Override
  public void insertGames(final UserGames userGames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserGames.insert(userGames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every Achievement in one transaction, so a failure on any element keeps none of them.
  // A null rarity on an element is one such failure.
  @Override
  public void insertUserAchievements(final Collection<? extends Achievement> achievements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAchievement.insert((Iterable)achievements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts the Achievements marker row for one user and title.
  @Override
  public void insertUserAchievements(final Achievements achievements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAchievements.insert(achievements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one achievement favorite, keyed in its SQL by gameId and id.
  @Override
  public void insertFavorite(final AchievementFavorite achievementFavorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAchievementFavorite.insert(achievementFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow of one user's achievements for one title, each joined with its favorite row.
  // The query object is bound once here and reused by every re-run of the Flow.
  @Override
  public Flow getObservableUserAchievements(final String gameId, final long userXuId) {
    // The LEFT JOIN keeps achievements that have no AchievementFavorite row, and it matches on
    // both title and achievement id. Placeholder 1 is userXuId and placeholder 2 is the title, the
    // reverse of the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT u.*, t.favorite FROM Achievement u LEFT JOIN AchievementFavorite t ON u.titleId = t.gameId AND u.id = t.id WHERE userXuId = ? AND u.titleId = ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userXuId);
    _argIndex = 2;
    // A null gameId binds NULL, and titleId = NULL is never true, so the Flow then emits empty
    // lists.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    // The Flow re-runs call() whenever Achievement or AchievementFavorite is invalidated, and each
    // run emits a fresh list. The false argument means the runs are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Achievement","AchievementFavorite"},new Callable<java.util.List<Achievement>>() {
      @Override
      public List<Achievement> call() throws Exception {
        // false asks for the cursor as it is, without copying it into memory first, and null means
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws
          // IllegalArgumentException instead of returning misaligned data.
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
          final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecret");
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
          final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentCategory");
          final int _cursorIndexOfRarityCurrentPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentPercentage");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_requirements");
          final int _cursorIndexOfProgressionTimeUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_timeUnlocked");
          // The list is sized to the row count so it does not grow while it is filled. An empty
          // result gives an empty list, not null.
          final List<Achievement> _result = new ArrayList<Achievement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Rarity is always built, even when both of its columns are NULL. In that case the
            // category is null and the percentage reads as 0.
            final AchievementRarity _tmpRarity;
            final String _tmpCurrentCategory;
            if (_cursor.isNull(_cursorIndexOfRarity)) {
              _tmpCurrentCategory = null;
            } else {
              _tmpCurrentCategory = _cursor.getString(_cursorIndexOfRarity);
            }
            final float _tmpCurrentPercentage;
            _tmpCurrentPercentage = _cursor.getFloat(_cursorIndexOfRarityCurrentPercentage);
            _tmpRarity = new AchievementRarity(_tmpCurrentCategory,_tmpCurrentPercentage);
            final AchievementProgression _tmpProgression;
            // Progression is null only when both of its columns are NULL. If either column has a
            // value, an object is built and the other field is left null.
            if (_cursor.isNull(_cursorIndexOfProgression) && _cursor.isNull(_cursorIndexOfProgressionTimeUnlocked)) {
              _tmpProgression = null;
            } else {
              _tmpProgression = new AchievementProgression();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfProgression)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfProgression);
              }
              // The requirements text is passed to
              // UserAchievementRequirementsConverter.fromString, as null when the column is NULL.
              _tmpProgression.setRequirements(UserAchievementRequirementsConverter.INSTANCE.fromString(_tmp));
              final String _tmpTimeUnlocked;
              if (_cursor.isNull(_cursorIndexOfProgressionTimeUnlocked)) {
                _tmpTimeUnlocked = null;
              } else {
                _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfProgressionTimeUnlocked);
              }
              _tmpProgression.setTimeUnlocked(_tmpTimeUnlocked);
            }
            final Achievement _item;
            _item = new Achievement();
            final int _tmpId;
            // Numeric columns such as id, userXuId and points are read with getInt or getLong
            // without a NULL check, so a NULL there reads as 0.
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
            }
            // The platforms text goes back through StringSetConverter.fromString, which receives
            // null when the column is NULL.
            _item.setPlatforms(StringSetConverter.INSTANCE.fromString(_tmp_1));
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.description = _tmpDescription;
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            _item.lockedDescription = _tmpLockedDescription;
            // Booleans come back through a nonzero test: 1 gives true, and 0 or NULL gives false.
            final boolean _tmpIsSecret;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSecret);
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
            final String _tmpTimeUnlocked;
            if (_cursor.isNull(_cursorIndexOfTimeUnlocked)) {
              _tmpTimeUnlocked = null;
            } else {
              _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfTimeUnlocked);
            }
            _item.setTimeUnlocked(_tmpTimeUnlocked);
            final boolean _tmpUnlocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_3 != 0;
            _item.setUnlocked(_tmpUnlocked);
            // favorite is decoded with the same nonzero test, so a NULL in the column read yields
            // false.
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
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRewards)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRewards);
            }
            // rewards and mediaAssets are decoded by the converters that encoded them in the
            // insert adapter, so the two sides must keep the same format.
            _item.setRewards(UserAchievementRewardsConverter.INSTANCE.fromString(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMediaAssets)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMediaAssets);
            }
            _item.setMediaAssets(UserAchievementMediaAssetsConverter.INSTANCE.fromString(_tmp_6));
            // rarity is assigned to the public field and progression through its setter. Both were
            // built at the top of this iteration from the same row.
            _item.rarity = _tmpRarity;
            _item.setProgression(_tmpProgression);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Later re-runs still need the bound statement, so it goes back to the pool only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of all games of one user, each enriched with favorite and Game data through
  // joins.
  @Override
  public Flow getObservableUserGames(final long userXuId) {
    // Both joins are LEFT JOINs, so a game with no GameFavorite or Game row still appears, with
    // NULL in the joined columns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT u.*, f.favorite, g.reviews, g.stars, g.achievements FROM UserGame u LEFT JOIN GameFavorite f ON u.titleId = f.gameId LEFT JOIN Game g ON u.titleId = g.titleId WHERE u.userXuId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userXuId);
    // Game is watched as well, so changes to that table re-emit the list even though this class
    // never writes to it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserGame","GameFavorite","Game"},new Callable<java.util.List<UserGame>>() {
      @Override
      public List<UserGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up one index for each of the 35 stored columns. The names must match the insert
          // adapter's column list, including the embedded prefixes.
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
          // Each cursor row becomes one UserGame, appended in cursor order.
          final List<UserGame> _result = new ArrayList<UserGame>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The achievement summary is always rebuilt, with NULL counts reading as 0, so
            // getAchievement() is never null on this path. This matches the insert side, which
            // requires the summary.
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
            // titleHistory is null when its single column is NULL; otherwise it wraps the stored
            // string.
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
            // gamePass is decoded as follows: NULL gives null, 0 gives GamePass(false), and any
            // other value gives GamePass(true).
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
            // gameStats is null only when all three of its columns are NULL. For example, a row
            // with (NULL, "a", NULL) in those columns yields a GameStats with userXuId 0, titleId
            // "a" and whatever the converter returns for null.
            final GameStats _tmpGameStats;
            if (!(_cursor.isNull(_cursorIndexOfUserXuId_1) && _cursor.isNull(_cursorIndexOfTitleId_1) && _cursor.isNull(_cursorIndexOfGameStats))) {
              _tmpGameStats = new GameStats();
              final long _tmpUserXuId_1;
              _tmpUserXuId_1 = _cursor.getLong(_cursorIndexOfUserXuId_1);
              _tmpGameStats.setUserXuId(_tmpUserXuId_1);
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId_1)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId_1);
              }
              _tmpGameStats.setTitleId(_tmpTitleId);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfGameStats)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfGameStats);
              }
              _tmpGameStats.setGameStats(GameStatsListConverter.INSTANCE.fromString(_tmp_1));
            } else {
              _tmpGameStats = null;
            }
            // detail is null only when all six detail_ columns are NULL. One non-NULL field, such
            // as a release date, is enough to build it, with the other five left null.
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
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfGenres)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
              }
              // The genres text is decoded by the same StringListConverter that stores it at
              // position 33 on insert.
              _tmpDetail.setGenres(StringListConverter.INSTANCE.fromString(_tmp_2));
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
            // Whether stats exists depends on stats_sourceVersion alone.
            final Stats _tmpStats;
            if (!(_cursor.isNull(_cursorIndexOfSourceVersion_1))) {
              final int _tmpSourceVersion_1;
              _tmpSourceVersion_1 = _cursor.getInt(_cursorIndexOfSourceVersion_1);
              _tmpStats = new Stats(_tmpSourceVersion_1);
            } else {
              _tmpStats = null;
            }
            // The top-level object is created after its embedded parts and filled field by field,
            // through setters or public fields.
            final UserGame _item;
            _item = new UserGame();
            final long _tmpUserXuId_2;
            _tmpUserXuId_2 = _cursor.getLong(_cursorIndexOfUserXuId);
            _item.setUserXuId(_tmpUserXuId_2);
            final String _tmpTitleId_1;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId_1 = null;
            } else {
              _tmpTitleId_1 = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDevices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDevices);
            }
            // devices is a public field, restored through StringListConverter.fromString.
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
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(GameImageConverter.INSTANCE.fromString(_tmp_5));
            final long _tmpLastPlayed;
            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfLastPlayed);
            _item.setLastPlayed(_tmpLastPlayed);
            final long _tmpReleased;
            _tmpReleased = _cursor.getLong(_cursorIndexOfReleased);
            _item.setReleased(_tmpReleased);
            // favorite is read as an integer and tested against 0, while reviews and stars are
            // read as numbers. A NULL in any of them reads as false or 0.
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
            // The embedded parts are attached last. The optional ones may be null, as decided by
            // the column tests above.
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
        }
      }

      // Released on finalization, as in the achievements Flow, because every re-run of this
      // callable reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of a user's UserGames row, returning null when no row exists.
  @Override
  public UserGames getUserGames(final long userXuId) {
    // Placeholder 1 takes the user id. The query object is released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserGames WHERE userXuId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userXuId);
    // The guard runs before the query, so a blocking read inside a suspending transaction fails
    // before reaching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
      final int _cursorIndexOfLastGameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastGameUpdated");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final UserGames _result;
      // Only the first row is decoded, and any further rows for the same user are ignored.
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
        // When there is no row, the method returns null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are freed on every exit path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the Achievements marker for one title and user. A null result means no such row has
  // been stored.
  @Override
  public Achievements getUserAchievements(final String titleId, final long userXuId) {
    // Here the title binds to placeholder 1 and the user to placeholder 2, the same order as the
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Achievements WHERE titleId = ? AND userXuId = ? ", 2);
    int _argIndex = 1;
    // A null titleId binds NULL, which never satisfies titleId = ?, so the method returns null.
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userXuId);
    __db.assertNotSuspendingTransaction();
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
        // titleId is a public field on Achievements and is assigned directly, so a NULL column
        // stays null.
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

  // Reads one game of a user by title id from UserGame alone, without the favorite and Game joins
  // that the list queries use.
  @Override
  public UserGame getUserGame(final String gameId, final long userXuId) {
    // Because this is SELECT *, the favorite, reviews, stars and achievements values are the ones
    // stored in UserGame itself by the insert adapter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserGame WHERE titleId = ? AND userXuId = ?", 2);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userXuId);
    __db.assertNotSuspendingTransaction();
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
      // Built only when the cursor has a row; otherwise the method returns null.
      final UserGame _result;
      // The first matching row is decoded with the same rules as the list readers: embedded parts
      // first, then the top-level fields.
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
        // As in the list readers, only a non-NULL titleHistory_lastTimePlayed produces a
        // UserGameHistory.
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
        // gameStats is rebuilt when any one of its three columns has a value.
        final GameStats _tmpGameStats;
        if (!(_cursor.isNull(_cursorIndexOfUserXuId_1) && _cursor.isNull(_cursorIndexOfTitleId_1) && _cursor.isNull(_cursorIndexOfGameStats))) {
          _tmpGameStats = new GameStats();
          final long _tmpUserXuId_1;
          _tmpUserXuId_1 = _cursor.getLong(_cursorIndexOfUserXuId_1);
          _tmpGameStats.setUserXuId(_tmpUserXuId_1);
          final String _tmpTitleId;
          if (_cursor.isNull(_cursorIndexOfTitleId_1)) {
            _tmpTitleId = null;
          } else {
            _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId_1);
          }
          _tmpGameStats.setTitleId(_tmpTitleId);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGameStats)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGameStats);
          }
          _tmpGameStats.setGameStats(GameStatsListConverter.INSTANCE.fromString(_tmp_1));
        } else {
          _tmpGameStats = null;
        }
        final UserGameDetail _tmpDetail;
        // detail is rebuilt when any of the six detail_ columns is non-NULL.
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfGenres)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
          }
          _tmpDetail.setGenres(StringListConverter.INSTANCE.fromString(_tmp_2));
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
        // The result object is created only after all embedded parts are ready, so they can be
        // attached at the end of this branch.
        _result = new UserGame();
        final long _tmpUserXuId_2;
        _tmpUserXuId_2 = _cursor.getLong(_cursorIndexOfUserXuId);
        _result.setUserXuId(_tmpUserXuId_2);
        final String _tmpTitleId_1;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId_1 = null;
        } else {
          _tmpTitleId_1 = _cursor.getString(_cursorIndexOfTitleId);
        }
        _result.setTitleId(_tmpTitleId_1);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.type = _tmpType;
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImages);
        }
        _result.setImages(GameImageConverter.INSTANCE.fromString(_tmp_5));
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
        // If no game is stored for that title and user, the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads a chosen subset of a user's games with the same joins as the Flow query, building the IN
  // list at run time.
  @Override
  public List<UserGame> getUserGames(final long userXuId, final List<String> gameIds) {
    // The SQL is assembled on each call because the number of placeholders depends on gameIds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT u.*, f.favorite, g.reviews, g.stars, g.achievements FROM UserGame u LEFT JOIN GameFavorite f ON u.titleId = f.gameId LEFT JOIN Game g ON u.titleId = g.titleId WHERE u.userXuId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND u.titleId IN (");
    // gameIds must not be null, because size() is called on it. For example, three ids produce IN
    // (?,?,?).
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // One argument for userXuId plus one for each id, so three ids give 4 arguments, bound at
    // positions 1 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userXuId);
    _argIndex = 2;
    // Ids are bound from position 2 in list order. A null id binds NULL and never matches, and a
    // duplicate id repeats a placeholder but does not duplicate result rows.
    for (String _item : gameIds) {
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
      // With an empty gameIds the clause reads IN (), which SQLite treats as an empty set, so the
      // list comes back empty.
      final List<UserGame> _result = new ArrayList<UserGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // Uses the same all-NULL test as the Flow reader, so both paths produce the same objects
        // from the same row.
        final GameStats _tmpGameStats;
        if (!(_cursor.isNull(_cursorIndexOfUserXuId_1) && _cursor.isNull(_cursorIndexOfTitleId_1) && _cursor.isNull(_cursorIndexOfGameStats))) {
          _tmpGameStats = new GameStats();
          final long _tmpUserXuId_1;
          _tmpUserXuId_1 = _cursor.getLong(_cursorIndexOfUserXuId_1);
          _tmpGameStats.setUserXuId(_tmpUserXuId_1);
          final String _tmpTitleId;
          if (_cursor.isNull(_cursorIndexOfTitleId_1)) {
            _tmpTitleId = null;
          } else {
            _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId_1);
          }
          _tmpGameStats.setTitleId(_tmpTitleId);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGameStats)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGameStats);
          }
          _tmpGameStats.setGameStats(GameStatsListConverter.INSTANCE.fromString(_tmp_1));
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfGenres)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
          }
          _tmpDetail.setGenres(StringListConverter.INSTANCE.fromString(_tmp_2));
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
        // Named _item_1 because _item is already the loop variable over gameIds in this method.
        final UserGame _item_1;
        _item_1 = new UserGame();
        final long _tmpUserXuId_2;
        _tmpUserXuId_2 = _cursor.getLong(_cursorIndexOfUserXuId);
        _item_1.setUserXuId(_tmpUserXuId_2);
        final String _tmpTitleId_1;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId_1 = null;
        } else {
          _tmpTitleId_1 = _cursor.getString(_cursorIndexOfTitleId);
        }
        _item_1.setTitleId(_tmpTitleId_1);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.name = _tmpName;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.type = _tmpType;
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImages);
        }
        _item_1.setImages(GameImageConverter.INSTANCE.fromString(_tmp_5));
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
        // No ORDER BY is applied, so the result order need not follow the order of gameIds.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking, one-shot version of getObservableUserGames. It uses the same SQL and decoding and
  // returns a list instead of a Flow.
  @Override
  public List<UserGame> getUserGamesList(final long userXuId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT u.*, f.favorite, g.reviews, g.stars, g.achievements FROM UserGame u LEFT JOIN GameFavorite f ON u.titleId = f.gameId LEFT JOIN Game g ON u.titleId = g.titleId WHERE u.userXuId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userXuId);
    // The call blocks until the cursor has been read. Calling it inside a suspending transaction
    // trips the guard and throws.
    __db.assertNotSuspendingTransaction();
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
      // Each joined row becomes one UserGame, and an empty result gives an empty list.
      final List<UserGame> _result = new ArrayList<UserGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // gameStats, detail and stats below follow the same null rules as in the Flow and subset
        // readers.
        final GameStats _tmpGameStats;
        if (!(_cursor.isNull(_cursorIndexOfUserXuId_1) && _cursor.isNull(_cursorIndexOfTitleId_1) && _cursor.isNull(_cursorIndexOfGameStats))) {
          _tmpGameStats = new GameStats();
          final long _tmpUserXuId_1;
          _tmpUserXuId_1 = _cursor.getLong(_cursorIndexOfUserXuId_1);
          _tmpGameStats.setUserXuId(_tmpUserXuId_1);
          final String _tmpTitleId;
          if (_cursor.isNull(_cursorIndexOfTitleId_1)) {
            _tmpTitleId = null;
          } else {
            _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId_1);
          }
          _tmpGameStats.setTitleId(_tmpTitleId);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGameStats)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGameStats);
          }
          _tmpGameStats.setGameStats(GameStatsListConverter.INSTANCE.fromString(_tmp_1));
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfGenres)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
          }
          _tmpDetail.setGenres(StringListConverter.INSTANCE.fromString(_tmp_2));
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
        // The row's plain fields are copied after the embedded parts, in the same order the other
        // UserGame readers use.
        final UserGame _item;
        _item = new UserGame();
        final long _tmpUserXuId_2;
        _tmpUserXuId_2 = _cursor.getLong(_cursorIndexOfUserXuId);
        _item.setUserXuId(_tmpUserXuId_2);
        final String _tmpTitleId_1;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId_1 = null;
        } else {
          _tmpTitleId_1 = _cursor.getString(_cursorIndexOfTitleId);
        }
        _item.setTitleId(_tmpTitleId_1);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.type = _tmpType;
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(GameImageConverter.INSTANCE.fromString(_tmp_5));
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
      // The cursor and statement are released in finally, so nothing stays open once the list is
      // returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot list of a user's achievements for a title, read from the Achievement table alone.
  @Override
  public List<Achievement> getUserAchievementsList(final String gameId, final long userXuId) {
    // There is no join with AchievementFavorite here, so favorite is the value stored in the
    // Achievement row itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Achievement WHERE titleId = ? AND userXuId = ? ", 2);
    int _argIndex = 1;
    // A null gameId matches nothing and gives an empty list.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userXuId);
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecret");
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
      final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentCategory");
      final int _cursorIndexOfRarityCurrentPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentPercentage");
      final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_requirements");
      final int _cursorIndexOfProgressionTimeUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_timeUnlocked");
      // An empty list, never null, is returned when the title has no stored achievements for this
      // user.
      final List<Achievement> _result = new ArrayList<Achievement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AchievementRarity _tmpRarity;
        final String _tmpCurrentCategory;
        if (_cursor.isNull(_cursorIndexOfRarity)) {
          _tmpCurrentCategory = null;
        } else {
          _tmpCurrentCategory = _cursor.getString(_cursorIndexOfRarity);
        }
        final float _tmpCurrentPercentage;
        _tmpCurrentPercentage = _cursor.getFloat(_cursorIndexOfRarityCurrentPercentage);
        _tmpRarity = new AchievementRarity(_tmpCurrentCategory,_tmpCurrentPercentage);
        // Same rule as the Flow reader: progression is null only when both progression columns are
        // NULL.
        final AchievementProgression _tmpProgression;
        if (_cursor.isNull(_cursorIndexOfProgression) && _cursor.isNull(_cursorIndexOfProgressionTimeUnlocked)) {
          _tmpProgression = null;
        } else {
          _tmpProgression = new AchievementProgression();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfProgression)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfProgression);
          }
          _tmpProgression.setRequirements(UserAchievementRequirementsConverter.INSTANCE.fromString(_tmp));
          final String _tmpTimeUnlocked;
          if (_cursor.isNull(_cursorIndexOfProgressionTimeUnlocked)) {
            _tmpTimeUnlocked = null;
          } else {
            _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfProgressionTimeUnlocked);
          }
          _tmpProgression.setTimeUnlocked(_tmpTimeUnlocked);
        }
        final Achievement _item;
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
        }
        _item.setPlatforms(StringSetConverter.INSTANCE.fromString(_tmp_1));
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.description = _tmpDescription;
        final String _tmpLockedDescription;
        if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
          _tmpLockedDescription = null;
        } else {
          _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
        }
        _item.lockedDescription = _tmpLockedDescription;
        // isSecret and unlocked are decoded with the nonzero test, so NULL or 0 gives false.
        final boolean _tmpIsSecret;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSecret);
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
        final String _tmpTimeUnlocked;
        if (_cursor.isNull(_cursorIndexOfTimeUnlocked)) {
          _tmpTimeUnlocked = null;
        } else {
          _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfTimeUnlocked);
        }
        _item.setTimeUnlocked(_tmpTimeUnlocked);
        final boolean _tmpUnlocked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_3 != 0;
        _item.setUnlocked(_tmpUnlocked);
        // favorite here is the Achievement column written at position 18 by the insert adapter.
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRewards)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRewards);
        }
        _item.setRewards(UserAchievementRewardsConverter.INSTANCE.fromString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMediaAssets)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMediaAssets);
        }
        _item.setMediaAssets(UserAchievementMediaAssetsConverter.INSTANCE.fromString(_tmp_6));
        // rarity is a public field and receives an object on every row, even one built from NULL
        // columns.
        _item.rarity = _tmpRarity;
        _item.setProgression(_tmpProgression);
        _result.add(_item);
      }
      // Rows follow the order SQLite returns them in, since no ORDER BY is given.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
