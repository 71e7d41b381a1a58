/*
 * Stores LatestAchievement objects as rows of the LatestAchievement table in a Room database and
 * rebuilds them on read, and keeps one LatestAchievements row per user holding a creation value.
 * The constructor builds two insertion adapters and two reusable delete statements, all bound to
 * the one database handle. Every write method wraps its statement in begin, mark-successful and
 * end calls on a transaction, so an exception rolls that write back. Reads bind the user id and
 * limit into a pooled query, walk the cursor and fill each object column by column, passing
 * list-valued fields through converter singletons that store them as strings. The Flow read reruns
 * the same query after each change to the LatestAchievement table.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import ar.com.lorvabex.xbox.api.db.converters.StringSetConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementMediaAssetsConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementRequirementsConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementRewardsConverter;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements;
import ar.com.lorvabex.xbox.api.model.AchievementProgression;
import ar.com.lorvabex.xbox.api.model.AchievementRarity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no state beyond the database handle and the statements built once in the constructor. Each
 * blocking method calls assertNotSuspendingTransaction before touching the database; the Flow
 * method does not.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LatestAchievementsDAO_Impl implements LatestAchievementsDAO {
  // Database that every adapter and statement below is bound to; the write methods also take their
  // transactions from it.
  private final RoomDatabase __db;

  // Writes one LatestAchievement row per element passed to insert. INSERT OR REPLACE makes a row
  // that clashes with an existing key replace the old one instead of failing.
  private final EntityInsertionAdapter<LatestAchievement> __insertionAdapterOfLatestAchievement;

  // The same replace-on-conflict insert, used for the per-user record of user id and creation
  // value.
  private final EntityInsertionAdapter<LatestAchievements> __insertionAdapterOfLatestAchievements;

  // Reusable delete-by-user statement. Each acquire must be paired with a release so the shared
  // compiled statement is handed back for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAchievements;

  // Reusable statement that empties the LatestAchievement table for all users; it leaves the
  // LatestAchievements table untouched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds statement objects, whose SQL is supplied through createQuery, so nothing runs
  // against the database here.
  public LatestAchievementsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLatestAchievement = new EntityInsertionAdapter<LatestAchievement>(__db) {
      @Override
      public String createQuery() {
        // The 29 column names and 29 placeholders must stay in the same order as the bind indexes
        // below. Adding a column means changing this list and every bind index after it.
        return "INSERT OR REPLACE INTO `LatestAchievement` (`isOldAchievement`,`id`,`name`,`userXuId`,`titleId`,`progressState`,`platforms`,`platform`,`achievementType`,`participationType`,`estimatedTime`,`description`,`lockedDescription`,`isSecret`,`gamerscore`,`imageUrl`,`timeUnlocked`,`unlocked`,`favorite`,`unlockedDate`,`points`,`imageId`,`type`,`rewards`,`mediaAssets`,`rarity_currentCategory`,`rarity_currentPercentage`,`progression_requirements`,`progression_timeUnlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatestAchievement value) {
        final int _tmp;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0; the read side
        // turns any non-zero value back into true.
        _tmp = value.isOldAchievement() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // id and userXuId are bound without a null check, so they always carry a number.
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getUserXuId());
        if (value.getTitleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleId());
        }
        if (value.getProgressState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProgressState());
        }
        // StringSetConverter turns the platforms collection into one string column; the read side
        // reverses it with fromString.
        final String _tmp_1 = StringSetConverter.INSTANCE.fromArray(value.getPlatforms());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // platform is a plain integer column, separate from the platforms string at index 7.
        stmt.bindLong(8, value.getPlatform());
        if (value.getAchievementType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAchievementType());
        }
        if (value.getParticipationType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParticipationType());
        }
        if (value.getEstimatedTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEstimatedTime());
        }
        // description and lockedDescription are read as public fields rather than through getters.
        if (value.description == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.description);
        }
        if (value.lockedDescription == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.lockedDescription);
        }
        final int _tmp_2;
        _tmp_2 = value.isSecret() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getGamerscore());
        if (value.getImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageUrl());
        }
        if (value.getTimeUnlocked() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimeUnlocked());
        }
        final int _tmp_3;
        // unlocked and favorite follow the same 1-or-0 encoding as isOldAchievement and isSecret.
        _tmp_3 = value.getUnlocked() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // unlockedDate is the long that both list queries sort on, newest first.
        stmt.bindLong(20, value.getUnlockedDate());
        stmt.bindLong(21, value.getPoints());
        stmt.bindLong(22, value.getImageId());
        stmt.bindLong(23, value.getType());
        // Rewards and media assets are each turned into one string column by their own converter.
        // A null from the converter is stored as NULL.
        final String _tmp_5 = UserAchievementRewardsConverter.INSTANCE.fromArrayList(value.getRewards());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
        final String _tmp_6 = UserAchievementMediaAssetsConverter.INSTANCE.fromArrayList(value.getMediaAssets());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_6);
        }
        // Rarity is embedded: its two fields fill the rarity_ prefixed columns 26 and 27. Its
        // getters are called with no null check, so any LatestAchievement passed in needs a
        // non-null rarity.
        final AchievementRarity _tmpRarity = value.rarity;
        if (_tmpRarity.getCurrentCategory() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpRarity.getCurrentCategory());
        }
        // The percentage is bound as a double but read back with getFloat, so on read it comes
        // back at float precision.
        stmt.bindDouble(27, _tmpRarity.getCurrentPercentage());
        // Progression is embedded but nullable. A null progression binds both progression_ columns
        // as NULL, which the read side treats as no progression at all.
        final AchievementProgression _tmpProgression = value.getProgression();
        if (_tmpProgression != null) {
          // Requirements go through their converter like the other collection fields. A null
          // result is bound as NULL even when the progression itself exists.
          final String _tmp_7 = UserAchievementRequirementsConverter.INSTANCE.fromArrayList(_tmpProgression.getRequirements());
          if (_tmp_7 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_7);
          }
          if (_tmpProgression.getTimeUnlocked() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpProgression.getTimeUnlocked());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Adapter for the per-user LatestAchievements record.
    this.__insertionAdapterOfLatestAchievements = new EntityInsertionAdapter<LatestAchievements>(__db) {
      @Override
      public String createQuery() {
        // Replacing on conflict lets a repeated insert for the same user overwrite the earlier
        // record rather than fail, as long as the table keys on userXuId.
        return "INSERT OR REPLACE INTO `LatestAchievements` (`userXuId`,`created`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatestAchievements value) {
        // Only two columns: user id at index 1 and the creation value at index 2, both longs.
        stmt.bindLong(1, value.getUserXuId());
        stmt.bindLong(2, value.getCreated());
      }
    };
    this.__preparedStmtOfDeleteAchievements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LatestAchievement WHERE userXuId = ?";
        return _query;
      }
    };
    // Unlike the delete-by-user statement, this one has no placeholders, so deleteAll binds
    // nothing.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LatestAchievement";
        return _query;
      }
    };
  }

  // Reports no converter classes; every converter call in this class goes through the converter's
  // static INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAchievements(Collection<LatestAchievement> latestAchievements) {
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before the try, so the endTransaction in finally only runs for a
    // transaction that actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLatestAchievement.insert(latestAchievements);
      // Only marking the transaction successful makes it commit. If insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAchievements(LatestAchievements latestAchievements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLatestAchievements.insert(latestAchievements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAchievements(long userXuId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. The outer finally returns
    // it to the shared holder even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAchievements.acquire();
    int _argIndex = 1;
    // Placeholder indexes start at 1, matching the single ? in the delete query.
    _stmt.bindLong(_argIndex, userXuId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; that count is not used here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAchievements.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LatestAchievement> getLatestAchievements(long userXuId, int limit) {
    final String _sql = "SELECT * FROM LatestAchievement WHERE userXuId = ? ORDER BY unlockedDate DESC LIMIT ?";
    // Takes a pooled query object sized for 2 arguments. It is released in the finally below so it
    // returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userXuId);
    _argIndex = 2;
    // The limit is bound as a long into the second placeholder, after the user id in the first.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread and returns a cursor that must be closed, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop, so the mapping does not depend on the
      // column order that SELECT * produces.
      final int _cursorIndexOfIsOldAchievement = CursorUtil.getColumnIndex(_cursor, "isOldAchievement");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndex(_cursor, "userXuId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndex(_cursor, "titleId");
      final int _cursorIndexOfProgressState = CursorUtil.getColumnIndex(_cursor, "progressState");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndex(_cursor, "platforms");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(_cursor, "platform");
      final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndex(_cursor, "achievementType");
      final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndex(_cursor, "participationType");
      final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndex(_cursor, "estimatedTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndex(_cursor, "lockedDescription");
      final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndex(_cursor, "isSecret");
      final int _cursorIndexOfGamerscore = CursorUtil.getColumnIndex(_cursor, "gamerscore");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfTimeUnlocked = CursorUtil.getColumnIndex(_cursor, "timeUnlocked");
      final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndex(_cursor, "unlocked");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
      final int _cursorIndexOfUnlockedDate = CursorUtil.getColumnIndex(_cursor, "unlockedDate");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndex(_cursor, "points");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndex(_cursor, "imageId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfRewards = CursorUtil.getColumnIndex(_cursor, "rewards");
      final int _cursorIndexOfMediaAssets = CursorUtil.getColumnIndex(_cursor, "mediaAssets");
      final int _cursorIndexOfCurrentCategory = CursorUtil.getColumnIndex(_cursor, "rarity_currentCategory");
      final int _cursorIndexOfCurrentPercentage = CursorUtil.getColumnIndex(_cursor, "rarity_currentPercentage");
      final int _cursorIndexOfRequirements = CursorUtil.getColumnIndex(_cursor, "progression_requirements");
      final int _cursorIndexOfTimeUnlocked_1 = CursorUtil.getColumnIndex(_cursor, "progression_timeUnlocked");
      // Pre-sized to the row count so the list does not grow while it is filled.
      final List<LatestAchievement> _result = new ArrayList<LatestAchievement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LatestAchievement _item;
        // Rarity is rebuilt first from its two prefixed columns. It is created for every row, so
        // an item returned from here never has a null rarity.
        final String _tmpCurrentCategory;
        if (_cursor.isNull(_cursorIndexOfCurrentCategory)) {
          _tmpCurrentCategory = null;
        } else {
          _tmpCurrentCategory = _cursor.getString(_cursorIndexOfCurrentCategory);
        }
        final float _tmpCurrentPercentage;
        _tmpCurrentPercentage = _cursor.getFloat(_cursorIndexOfCurrentPercentage);
        final AchievementRarity _tmpRarity = new AchievementRarity(_tmpCurrentCategory,_tmpCurrentPercentage);
        final AchievementProgression _tmpProgression;
        // Progression stays null only when both of its columns are NULL, matching the write side.
        // If either column has a value, a progression object is made. Example: requirements NULL
        // with timeUnlocked set gives a progression holding that time, whose requirements are
        // whatever the converter returns for null.
        if (_cursor.isNull(_cursorIndexOfRequirements) && _cursor.isNull(_cursorIndexOfTimeUnlocked_1)) {
          _tmpProgression = null;
        } else {
          _tmpProgression = new AchievementProgression();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfRequirements)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfRequirements);
          }
          _tmpProgression.setRequirements(UserAchievementRequirementsConverter.INSTANCE.fromString(_tmp));
          final String _tmpTimeUnlocked;
          if (_cursor.isNull(_cursorIndexOfTimeUnlocked_1)) {
            _tmpTimeUnlocked = null;
          } else {
            _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfTimeUnlocked_1);
          }
          _tmpProgression.setTimeUnlocked(_tmpTimeUnlocked);
        }
        // The item is built with the no-argument constructor and then filled through setters and
        // public fields, one column at a time.
        _item = new LatestAchievement();
        final boolean _tmpIsOldAchievement;
        // Any non-zero integer reads back as true.
        _tmpIsOldAchievement = _cursor.getInt(_cursorIndexOfIsOldAchievement) != 0;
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
        // userXuId is read as a long, matching the long it is bound and filtered with.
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
        final String _tmpPlatforms;
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _tmpPlatforms = null;
        } else {
          _tmpPlatforms = _cursor.getString(_cursorIndexOfPlatforms);
        }
        // The stored string is turned back into the platforms collection by the same converter
        // that wrote it.
        _item.setPlatforms(StringSetConverter.INSTANCE.fromString(_tmpPlatforms));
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
        // description and lockedDescription are assigned directly as public fields, mirroring how
        // bind reads them.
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
        // isSecret, unlocked and favorite use the same non-zero-is-true decoding.
        _tmpIsSecret = _cursor.getInt(_cursorIndexOfIsSecret) != 0;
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
        _tmpUnlocked = _cursor.getInt(_cursorIndexOfUnlocked) != 0;
        _item.setUnlocked(_tmpUnlocked);
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.setFavorite(_tmpFavorite);
        final long _tmpUnlockedDate;
        // unlockedDate comes back as the long the query sorted on, so the list order matches these
        // values.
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
        final String _tmpRewards;
        if (_cursor.isNull(_cursorIndexOfRewards)) {
          _tmpRewards = null;
        } else {
          _tmpRewards = _cursor.getString(_cursorIndexOfRewards);
        }
        // Rewards and media assets go through their converters' fromString, which reverses the
        // fromArrayList calls in bind.
        _item.setRewards(UserAchievementRewardsConverter.INSTANCE.fromString(_tmpRewards));
        final String _tmpMediaAssets;
        if (_cursor.isNull(_cursorIndexOfMediaAssets)) {
          _tmpMediaAssets = null;
        } else {
          _tmpMediaAssets = _cursor.getString(_cursorIndexOfMediaAssets);
        }
        _item.setMediaAssets(UserAchievementMediaAssetsConverter.INSTANCE.fromString(_tmpMediaAssets));
        // The rarity and progression built at the top of the loop are attached last.
        _item.rarity = _tmpRarity;
        _item.setProgression(_tmpProgression);
        _result.add(_item);
      }
      // The list holds one item per cursor row, in the query's newest-first order.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every exit, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<LatestAchievement>> getObservableLatestAchievements(long userXuId, int limit) {
    final String _sql = "SELECT * FROM LatestAchievement WHERE userXuId = ? ORDER BY unlockedDate DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userXuId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The table name array is what invalidation tracking watches, so a change to any other table
    // causes no new emission. The false argument runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LatestAchievement"}, new Callable<List<LatestAchievement>>() {
      @Override
      public List<LatestAchievement> call() throws Exception {
        // The same mapping as the blocking list read. A change to one must be repeated in the
        // other so both return identical objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsOldAchievement = CursorUtil.getColumnIndex(_cursor, "isOldAchievement");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndex(_cursor, "userXuId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndex(_cursor, "titleId");
          final int _cursorIndexOfProgressState = CursorUtil.getColumnIndex(_cursor, "progressState");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndex(_cursor, "platforms");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(_cursor, "platform");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndex(_cursor, "achievementType");
          final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndex(_cursor, "participationType");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndex(_cursor, "estimatedTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndex(_cursor, "lockedDescription");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndex(_cursor, "isSecret");
          final int _cursorIndexOfGamerscore = CursorUtil.getColumnIndex(_cursor, "gamerscore");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
          final int _cursorIndexOfTimeUnlocked = CursorUtil.getColumnIndex(_cursor, "timeUnlocked");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndex(_cursor, "unlocked");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
          final int _cursorIndexOfUnlockedDate = CursorUtil.getColumnIndex(_cursor, "unlockedDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndex(_cursor, "points");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndex(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfRewards = CursorUtil.getColumnIndex(_cursor, "rewards");
          final int _cursorIndexOfMediaAssets = CursorUtil.getColumnIndex(_cursor, "mediaAssets");
          final int _cursorIndexOfCurrentCategory = CursorUtil.getColumnIndex(_cursor, "rarity_currentCategory");
          final int _cursorIndexOfCurrentPercentage = CursorUtil.getColumnIndex(_cursor, "rarity_currentPercentage");
          final int _cursorIndexOfRequirements = CursorUtil.getColumnIndex(_cursor, "progression_requirements");
          final int _cursorIndexOfTimeUnlocked_1 = CursorUtil.getColumnIndex(_cursor, "progression_timeUnlocked");
          // Each run builds a new list, so a list already emitted is not changed by later runs.
          final List<LatestAchievement> _result = new ArrayList<LatestAchievement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LatestAchievement _item;
            final String _tmpCurrentCategory;
            if (_cursor.isNull(_cursorIndexOfCurrentCategory)) {
              _tmpCurrentCategory = null;
            } else {
              _tmpCurrentCategory = _cursor.getString(_cursorIndexOfCurrentCategory);
            }
            final float _tmpCurrentPercentage;
            _tmpCurrentPercentage = _cursor.getFloat(_cursorIndexOfCurrentPercentage);
            final AchievementRarity _tmpRarity = new AchievementRarity(_tmpCurrentCategory,_tmpCurrentPercentage);
            final AchievementProgression _tmpProgression;
            // Same both-NULL rule for progression as the blocking read.
            if (_cursor.isNull(_cursorIndexOfRequirements) && _cursor.isNull(_cursorIndexOfTimeUnlocked_1)) {
              _tmpProgression = null;
            } else {
              _tmpProgression = new AchievementProgression();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRequirements)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRequirements);
              }
              _tmpProgression.setRequirements(UserAchievementRequirementsConverter.INSTANCE.fromString(_tmp));
              final String _tmpTimeUnlocked;
              if (_cursor.isNull(_cursorIndexOfTimeUnlocked_1)) {
                _tmpTimeUnlocked = null;
              } else {
                _tmpTimeUnlocked = _cursor.getString(_cursorIndexOfTimeUnlocked_1);
              }
              _tmpProgression.setTimeUnlocked(_tmpTimeUnlocked);
            }
            _item = new LatestAchievement();
            final boolean _tmpIsOldAchievement;
            _tmpIsOldAchievement = _cursor.getInt(_cursorIndexOfIsOldAchievement) != 0;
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
            final String _tmpPlatforms;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmpPlatforms = null;
            } else {
              _tmpPlatforms = _cursor.getString(_cursorIndexOfPlatforms);
            }
            // Same converter round trip for platforms as the blocking read.
            _item.setPlatforms(StringSetConverter.INSTANCE.fromString(_tmpPlatforms));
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
            _tmpIsSecret = _cursor.getInt(_cursorIndexOfIsSecret) != 0;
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
            _tmpUnlocked = _cursor.getInt(_cursorIndexOfUnlocked) != 0;
            _item.setUnlocked(_tmpUnlocked);
            final boolean _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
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
            final String _tmpRewards;
            if (_cursor.isNull(_cursorIndexOfRewards)) {
              _tmpRewards = null;
            } else {
              _tmpRewards = _cursor.getString(_cursorIndexOfRewards);
            }
            // Same converter round trip for rewards as the blocking read.
            _item.setRewards(UserAchievementRewardsConverter.INSTANCE.fromString(_tmpRewards));
            final String _tmpMediaAssets;
            if (_cursor.isNull(_cursorIndexOfMediaAssets)) {
              _tmpMediaAssets = null;
            } else {
              _tmpMediaAssets = _cursor.getString(_cursorIndexOfMediaAssets);
            }
            // Same converter round trip for media assets as the blocking read.
            _item.setMediaAssets(UserAchievementMediaAssetsConverter.INSTANCE.fromString(_tmpMediaAssets));
            _item.rarity = _tmpRarity;
            _item.setProgression(_tmpProgression);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement has to outlive the call because
          // the Flow reuses it on every rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LatestAchievements getLatestAchievements(long userXuId) {
    final String _sql = "SELECT * FROM LatestAchievements WHERE userXuId = ?";
    // Pooled query sized for its single user-id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userXuId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndex(_cursor, "userXuId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
      final LatestAchievements _result;
      // moveToFirst returns false for an empty result, which leads to null rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        _result = new LatestAchievements();
        final long _tmpUserXuId;
        _tmpUserXuId = _cursor.getLong(_cursorIndexOfUserXuId);
        _result.setUserXuId(_tmpUserXuId);
        final long _tmpCreated;
        // created is read as a long, matching how the insertion adapter binds it.
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released on every exit path, as in the list read.
      _cursor.close();
      _statement.release();
    }
  }
}
