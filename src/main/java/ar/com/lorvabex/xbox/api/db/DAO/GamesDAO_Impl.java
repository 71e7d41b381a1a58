/*
 * Stores and reads game catalogue data in SQLite through Room. It covers a refresh record, games,
 * user reviews, a per-title review record, and achievements, which can be read and cleared. Each
 * write goes through an insertion adapter or shared statement built once in the constructor and
 * runs in its own transaction, and every insert uses INSERT OR REPLACE, so a new row that clashes
 * with an existing one on a unique key replaces it. Blocking reads borrow a pooled query, map
 * cursor rows column by column into entities, then close the cursor and release the query.
 * Observable reads run the same mapping inside a coroutine Flow that re-queries when its watched
 * table changes.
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
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ar.com.lorvabex.xbox.api.db.converters.ArrayStringMapConverter;
import ar.com.lorvabex.xbox.api.db.converters.GameVersionConverter;
import ar.com.lorvabex.xbox.api.db.converters.StringSetConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementMediaAssetsConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementRequirementsConverter;
import ar.com.lorvabex.xbox.api.db.converters.UserAchievementRewardsConverter;
import ar.com.lorvabex.xbox.api.db.entities.Achievement;
import ar.com.lorvabex.xbox.api.db.entities.Game;
import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate;
import ar.com.lorvabex.xbox.api.db.entities.Review;
import ar.com.lorvabex.xbox.api.model.AchievementProgression;
import ar.com.lorvabex.xbox.api.model.AchievementRarity;
import ar.com.lorvabex.xbox.api.model.GameReviews;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GamesDAO over a single RoomDatabase. Apart from the adapters and shared statements
 * created in the constructor, the object keeps no state between calls, so each method can be
 * called on its own in any order.
 */
public final class GamesDAO_Impl implements GamesDAO {
  /**
   * The database that every adapter, shared statement and query in this class is bound to. It is
   * set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes GamesUpdate rows. Only insertGamesUpdate uses it.
   */
  private final EntityInsertionAdapter<GamesUpdate> __insertionAdapterOfGamesUpdate;

  /**
   * Shared by insertGame, insertGames and updateGame. All three therefore issue the same INSERT OR
   * REPLACE, and none of them issues an SQL UPDATE.
   */
  private final EntityInsertionAdapter<Game> __insertionAdapterOfGame;

  /**
   * Used by both insertReviews(ArrayList) and updateReview, so adding and updating a Review write
   * the same statement.
   */
  private final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  /**
   * Used only by the insertReviews(GameReviews) overload, which records a titleId together with
   * its created value.
   */
  private final EntityInsertionAdapter<GameReviews> __insertionAdapterOfGameReviews;

  /**
   * Wraps the DELETE for the Game table. Callers must pair each acquire with a release, which lets
   * repeated deleteGames calls reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGames;

  /**
   * Same pattern as the Game delete, but aimed at the Achievement table and used by
   * deleteAchievements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAchievements;

  /**
   * Creates every adapter and shared statement up front and stores them in final fields. The SQL
   * text each one returns from createQuery is compiled when a statement is acquired, not here, so
   * building this object does not touch the database file.
   */
  public GamesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamesUpdate = new EntityInsertionAdapter<GamesUpdate>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders match the eight bind calls in bind below, in the same column
        // order. Adding or reordering a column means changing both the column list and the bind
        // indices together.
        return "INSERT OR REPLACE INTO `GamesUpdate` (`id`,`newGames`,`timestamp`,`version`,`totalGames`,`versionGames`,`versions`,`created`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder indices start at 1. A nullable object field is bound with bindNull when it is
      // null, while primitive getters such as getNewGames are bound directly because they cannot
      // be null.
      @Override
      public void bind(SupportSQLiteStatement stmt, GamesUpdate value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getNewGames());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getVersion());
        stmt.bindLong(5, value.getTotalGames());
        stmt.bindLong(6, value.getVersionGames());
        // The versions list has no SQLite type, so GameVersionConverter turns it into one string
        // for column 7. If the converter returns null, SQL NULL is stored, and getGamesUpdate
        // hands that null back to GameVersionConverter.fromString.
        final String _tmp = GameVersionConverter.INSTANCE.fromArrayList(value.getVersions());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getCreated());
      }
    };
    this.__insertionAdapterOfGame = new EntityInsertionAdapter<Game>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders, one for each listed column. Index 1 is titleId and index 17 is
        // logo, which matches the order of the bind calls that follow.
        return "INSERT OR REPLACE INTO `Game` (`titleId`,`localizedNames`,`localizedImages`,`localizedBackgrounds`,`name`,`achievements`,`points`,`reviews`,`stars`,`xboxX`,`xboxOne`,`xbox360`,`pc`,`version`,`releaseDate`,`favorite`,`logo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Game value) {
        if (value.getTitleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitleId());
        }
        // Each of the three localized maps is serialized to its own string column by
        // ArrayStringMapConverter. The Game readers below rebuild them with fromString, and a null
        // serialization is stored as NULL.
        final String _tmp = ArrayStringMapConverter.INSTANCE.fromHashMap(value.getLocalizedNames());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = ArrayStringMapConverter.INSTANCE.fromHashMap(value.getLocalizedImages());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = ArrayStringMapConverter.INSTANCE.fromHashMap(value.getLocalizedBackgrounds());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getAchievements());
        stmt.bindLong(7, value.getPoints());
        stmt.bindLong(8, value.getReviews());
        // stars is bound as a double here but read back with getFloat, so it round-trips at float
        // precision.
        stmt.bindDouble(9, value.getStars());
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers convert back
        // with != 0, so any nonzero value read from this column becomes true.
        final int _tmp_3 = value.getXboxX() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getXboxOne() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = value.getXbox360() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6 = value.getPc() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        if (value.getVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVersion());
        }
        stmt.bindLong(15, value.getReleaseDate());
        final int _tmp_7 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        if (value.getLogo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLogo());
        }
      }
    };
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        // In this statement userXuId at index 2 comes from a primitive getter and is never bound
        // as NULL, whereas titleId, gamerTag and userReview may each be NULL.
        return "INSERT OR REPLACE INTO `Review` (`titleId`,`userXuId`,`gamerTag`,`userStars`,`publishedDate`,`userReview`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        if (value.getTitleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitleId());
        }
        stmt.bindLong(2, value.getUserXuId());
        if (value.getGamerTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGamerTag());
        }
        stmt.bindDouble(4, value.getUserStars());
        stmt.bindLong(5, value.getPublishedDate());
        if (value.getUserReview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserReview());
        }
      }
    };
    this.__insertionAdapterOfGameReviews = new EntityInsertionAdapter<GameReviews>(__db) {
      @Override
      public String createQuery() {
        // Only two columns are written: the title and its created value. getGameReviews reads the
        // same pair back.
        return "INSERT OR REPLACE INTO `GameReviews` (`titleId`,`created`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameReviews value) {
        if (value.getTitleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitleId());
        }
        stmt.bindLong(2, value.getCreated());
      }
    };
    // Has no WHERE clause, so running it removes every Game row at once.
    this.__preparedStmtOfDeleteGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Game";
        return _query;
      }
    };
    // Removes every Achievement row. Because getObservableAchievements watches the Achievement
    // table, an active Flow from it re-queries after this delete commits.
    this.__preparedStmtOfDeleteAchievements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Achievement";
        return _query;
      }
    };
  }

  /**
   * Writes one GamesUpdate inside its own transaction. setTransactionSuccessful marks the work for
   * commit, and endTransaction in finally commits it, or rolls it back if insert threw before that
   * mark.
   */
  @Override
  public void insertGamesUpdate(GamesUpdate update) {
    // Throws if a blocking call is made from a coroutine context tied to a suspending Room
    // transaction. The check runs before any transaction is opened, and the other blocking methods
    // below start with the same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGamesUpdate.insert(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one Game with INSERT OR REPLACE, using the same adapter and SQL as updateGame, so a
   * clashing row is overwritten.
   */
  @Override
  public void insertGame(Game game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGame.insert(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole collection inside one transaction. If binding or inserting any element
   * throws, setTransactionSuccessful is skipped and endTransaction rolls back every row from this
   * call. An empty collection opens and commits a transaction that writes nothing.
   */
  @Override
  public void insertGames(Collection<Game> games) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGame.insert(games);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the insertion adapter, so the write is an INSERT OR REPLACE. A game with no existing row
   * is therefore inserted rather than skipped, and a clashing row is replaced as a whole, not
   * updated field by field.
   */
  @Override
  public void updateGame(Game game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGame.insert(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every Review in the list inside one transaction, so a failure on any element undoes the
   * rest of this batch.
   */
  @Override
  public void insertReviews(ArrayList<Review> arrayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReview.insert(arrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This overload writes the per-title GameReviews record, not Review rows, and Java selects which
   * overload runs from the argument's static type.
   */
  @Override
  public void insertReviews(GameReviews reviews) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameReviews.insert(reviews);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like updateGame, this goes through the insertion adapter and so performs an INSERT OR REPLACE
   * of the Review.
   */
  @Override
  public void updateReview(Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReview.insert(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in the outer finally.
   * That order means endTransaction always runs first, and the statement is still handed back if
   * beginTransaction or the delete throws.
   */
  @Override
  public void deleteGames() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGames.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, and this method discards that
        // count.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGames.release(_stmt);
    }
  }

  /**
   * Same structure as deleteGames, applied to the Achievement table through its own shared
   * statement.
   */
  @Override
  public void deleteAchievements() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAchievements.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAchievements.release(_stmt);
    }
  }

  /**
   * Maps at most one row of the GamesUpdate table into a new object. It returns null when the
   * table has no rows.
   */
  @Override
  public GamesUpdate getGamesUpdate() {
    final String _sql = "SELECT * FROM GamesUpdate";
    // Takes a pooled query object with zero bind arguments. It must be released exactly once after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil for the cursor as it is rather than a copied one, and passing null
    // means no cancellation signal is supplied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before rows are read. A lookup throws if the result
      // set lacks that column, for example after the table's columns change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNewGames = CursorUtil.getColumnIndexOrThrow(_cursor, "newGames");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTotalGames = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGames");
      final int _cursorIndexOfVersionGames = CursorUtil.getColumnIndexOrThrow(_cursor, "versionGames");
      final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final GamesUpdate _result;
      // Only the first row is mapped. The query has no WHERE or ORDER BY, so when several rows
      // exist, SQLite decides which one comes first.
      if(_cursor.moveToFirst()) {
        _result = new GamesUpdate();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpNewGames;
        // Primitive columns are read without an isNull check because the target fields are
        // primitives and cannot hold null.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVersions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVersions);
        }
        // A NULL versions column reaches fromString as null, so GameVersionConverter alone decides
        // what the versions field becomes in that case.
        _result.setVersions(GameVersionConverter.INSTANCE.fromString(_tmp));
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and then release() runs on the statement. Both are in finally, so
      // they run whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps every Game row into a new list in cursor order. An empty table gives an empty list, never
   * null.
   */
  @Override
  public List<Game> getGames() {
    final String _sql = "SELECT * FROM Game";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      // Sizes the list from the cursor's row count so that adding rows does not trigger a resize.
      final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last one.
      while(_cursor.moveToNext()) {
        final Game _item;
        _item = new Game();
        final String _tmpTitleId;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId = null;
        } else {
          _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
        }
        _item.setTitleId(_tmpTitleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalizedNames)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalizedNames);
        }
        // fromString rebuilds the localized names map. A NULL column passes null through to the
        // converter.
        _item.setLocalizedNames(ArrayStringMapConverter.INSTANCE.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocalizedImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedImages);
        }
        _item.setLocalizedImages(ArrayStringMapConverter.INSTANCE.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocalizedBackgrounds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocalizedBackgrounds);
        }
        _item.setLocalizedBackgrounds(ArrayStringMapConverter.INSTANCE.fromString(_tmp_2));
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
        // Turns the stored integer back into a flag: a stored 1 gives true, 0 gives false, and any
        // other nonzero value also gives true.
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

  /**
   * Looks up one game by titleId. A null titleId is bound as SQL NULL, and since titleId = NULL is
   * never true in SQL, that case finds no row and returns null.
   */
  @Override
  public Game getGame(String titleId) {
    final String _sql = "SELECT * FROM Game WHERE titleId = ?";
    // Reserves one bind slot for the single placeholder. _argIndex starts at 1 because SQLite
    // arguments are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    __db.assertNotSuspendingTransaction();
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
      // _result is null when no row matches. If several rows match, only the first the cursor
      // yields is used.
      if(_cursor.moveToFirst()) {
        _result = new Game();
        final String _tmpTitleId;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId = null;
        } else {
          _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
        }
        _result.setTitleId(_tmpTitleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalizedNames)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalizedNames);
        }
        _result.setLocalizedNames(ArrayStringMapConverter.INSTANCE.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocalizedImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedImages);
        }
        _result.setLocalizedImages(ArrayStringMapConverter.INSTANCE.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocalizedBackgrounds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocalizedBackgrounds);
        }
        _result.setLocalizedBackgrounds(ArrayStringMapConverter.INSTANCE.fromString(_tmp_2));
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

  /**
   * Builds the IN list at run time with one placeholder per id. For ids A, B and C the SQL becomes
   * SELECT * FROM Game WHERE titleId IN (?,?,?), and A, B and C are bound to slots 1, 2 and 3 in
   * iteration order. titleIds must not be null, because size() is called on it directly.
   */
  @Override
  public List<Game> getGames(Collection<String> titleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Game WHERE titleId IN (");
    final int _inputSize = titleIds.size();
    // Appends n question marks separated by commas, so n = 3 writes ?,?,? and n = 0 writes
    // nothing, which leaves an empty pair of parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total argument count is the number of ids. The leading 0 is the count of fixed
    // arguments, of which this query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in the collection's iteration order. A null id is bound as NULL, and since titleId
    // IN (NULL) is never true, it matches no row.
    for (String _item : titleIds) {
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
      // Rows come back in cursor order, not the order of titleIds. The list can be shorter than
      // titleIds when an id has no row, and a repeated id still yields its row only once.
      final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Game _item_1;
        _item_1 = new Game();
        final String _tmpTitleId;
        if (_cursor.isNull(_cursorIndexOfTitleId)) {
          _tmpTitleId = null;
        } else {
          _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
        }
        _item_1.setTitleId(_tmpTitleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalizedNames)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalizedNames);
        }
        _item_1.setLocalizedNames(ArrayStringMapConverter.INSTANCE.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocalizedImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedImages);
        }
        _item_1.setLocalizedImages(ArrayStringMapConverter.INSTANCE.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocalizedBackgrounds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocalizedBackgrounds);
        }
        _item_1.setLocalizedBackgrounds(ArrayStringMapConverter.INSTANCE.fromString(_tmp_2));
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

  /**
   * Returns a Flow that emits the Achievement rows for titleId whose userXuId equals -1. Whenever
   * the Achievement table changes, the query runs again and the new list is emitted.
   */
  @Override
  public Flow getObservableAchievements(String titleId) {
    final String _sql = "SELECT * FROM Achievement WHERE titleId = ? AND userXuId = -1";
    // The query is acquired and bound once, outside the callable. Every emission therefore reuses
    // the same titleId argument, and a different title needs a new call to this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    // false means each run is not wrapped in a transaction. The string array lists the only table
    // whose changes trigger a re-run, here Achievement.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Achievement"}, new Callable<List<Achievement>>() {
      @Override
      public List<Achievement> call() throws Exception {
        // Each call opens and closes its own cursor. The bound statement outlives each call, and
        // its release() is reached only from finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indices are looked up again on every call because every call receives a fresh
          // cursor, and each lookup throws if the column is absent.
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
          final int _cursorIndexOfRarityCurrentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentCategory");
          final int _cursorIndexOfRarityCurrentPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity_currentPercentage");
          final int _cursorIndexOfProgressionRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_requirements");
          final int _cursorIndexOfProgressionTimeUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "progression_timeUnlocked");
          final List<Achievement> _result = new ArrayList<Achievement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Achievement _item;
            _item = new Achievement();
            final int _tmpId;
            // id is read as a primitive int without a null check. name, titleId and the other text
            // columns that follow are null-checked.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlatforms);
            }
            // platforms is stored as one string and rebuilt as a set by
            // StringSetConverter.fromString, which also receives null for a NULL column.
            _item.setPlatforms(StringSetConverter.INSTANCE.fromString(_tmp));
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
            // description is assigned as a field rather than through a setter, as are
            // lockedDescription and rarity below.
            _item.description = _tmpDescription;
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            _item.lockedDescription = _tmpLockedDescription;
            final boolean _tmpIsSecret;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSecret);
            _tmpIsSecret = _tmp_1 != 0;
            // The isSecret column is decoded with != 0 and passed to setSecret.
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_2 != 0;
            _item.setUnlocked(_tmpUnlocked);
            final boolean _tmpFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_3 != 0;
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRewards)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRewards);
            }
            // rewards and mediaAssets are each stored as one string and rebuilt by their own
            // converter, with null passed through for a NULL column.
            _item.setRewards(UserAchievementRewardsConverter.INSTANCE.fromString(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaAssets)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaAssets);
            }
            _item.setMediaAssets(UserAchievementMediaAssetsConverter.INSTANCE.fromString(_tmp_5));
            // rarity is an embedded object spread over the two rarity_ columns. It is built
            // unconditionally, so even when both columns are NULL an achievement read here gets a
            // non-null rarity holding a null category.
            final AchievementRarity _tmpRarity;
            final String _tmpCurrentCategory;
            if (_cursor.isNull(_cursorIndexOfRarityCurrentCategory)) {
              _tmpCurrentCategory = null;
            } else {
              _tmpCurrentCategory = _cursor.getString(_cursorIndexOfRarityCurrentCategory);
            }
            final float _tmpCurrentPercentage;
            _tmpCurrentPercentage = _cursor.getFloat(_cursorIndexOfRarityCurrentPercentage);
            _tmpRarity = new AchievementRarity(_tmpCurrentCategory,_tmpCurrentPercentage);
            _item.rarity = _tmpRarity;
            final AchievementProgression _tmpProgression;
            // progression is embedded in the two progression_ columns but, unlike rarity, is left
            // null only when both are NULL. If just one is NULL the object is still built: for
            // example, NULL requirements with a set timeUnlocked gives a progression whose
            // requirements come from fromString(null).
            if((_cursor.isNull(_cursorIndexOfProgressionRequirements) && _cursor.isNull(_cursorIndexOfProgressionTimeUnlocked))) {
              _tmpProgression = null;
            } else {
              _tmpProgression = new AchievementProgression();
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfProgressionRequirements)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfProgressionRequirements);
              }
              _tmpProgression.setRequirements(UserAchievementRequirementsConverter.INSTANCE.fromString(_tmp_6));
              final String _tmpTimeUnlocked_1;
              if (_cursor.isNull(_cursorIndexOfProgressionTimeUnlocked)) {
                _tmpTimeUnlocked_1 = null;
              } else {
                _tmpTimeUnlocked_1 = _cursor.getString(_cursorIndexOfProgressionTimeUnlocked);
              }
              _tmpProgression.setTimeUnlocked(_tmpTimeUnlocked_1);
            }
            _item.setProgression(_tmpProgression);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement lives as long as this callable, so its release() is tied to finalize rather
      // than to any single call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow over the whole Game table that emits again after any change to Game. For
   * instance, after deleteGames commits, the next emission is an empty list.
   */
  @Override
  public Flow getObservableGames() {
    final String _sql = "SELECT * FROM Game";
    // The query has no arguments, so nothing is bound before the callable takes over the
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Game"}, new Callable<List<Game>>() {
      @Override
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
          // Each emission builds a new list, so lists emitted earlier are not changed by later
          // runs.
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Game _item;
            _item = new Game();
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            _item.setTitleId(_tmpTitleId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalizedNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocalizedNames);
            }
            _item.setLocalizedNames(ArrayStringMapConverter.INSTANCE.fromString(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalizedImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedImages);
            }
            _item.setLocalizedImages(ArrayStringMapConverter.INSTANCE.fromString(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocalizedBackgrounds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocalizedBackgrounds);
            }
            _item.setLocalizedBackgrounds(ArrayStringMapConverter.INSTANCE.fromString(_tmp_2));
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
        }
      }

      // As in getObservableAchievements, release() runs only from finalize because the statement is
      // shared by every call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of the Review rows for titleId. It watches only the Review table, so
   * insertReviews(GameReviews), which writes the GameReviews table, does not cause a new emission.
   */
  @Override
  public Flow getObservableGameReviews(String titleId) {
    final String _sql = "SELECT * FROM Review WHERE titleId = ?";
    // Like the other observable queries, the statement is bound once here and reused by every run
    // of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Review"}, new Callable<List<Review>>() {
      @Override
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
          while(_cursor.moveToNext()) {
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
            // userXuId is read as a primitive long, matching how the Review adapter always binds
            // it as a number.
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
        }
      }

      // release() on the shared statement is deferred to finalize here as well.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the GameReviews record for titleId. It returns null when no row exists, and also when
   * titleId is null, because the NULL comparison matches no row.
   */
  @Override
  public GameReviews getGameReviews(String titleId) {
    final String _sql = "SELECT * FROM GameReviews WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final GameReviews _result;
      // Only the first matching row is mapped, and the created value is read directly as a long.
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns an empty list because every converter used in this class is reached directly through
   * its static INSTANCE field, so none has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
