/*
 * Implements WallDAO on top of a RoomDatabase, moving WallGroup, WallGroups, WallMessage and
 * WallGroupFavorite objects to and from their SQLite tables. The constructor builds the insert and
 * delete adapters and three reusable DELETE statements once, and every write method runs its
 * adapter or statement inside its own transaction on the shared database. Two reads return
 * coroutine Flows that re-run their query whenever a watched table changes; the other reads run
 * once and return at the call. List, quote, vote and reaction properties are stored as single
 * string columns through converter singletons, and a message's MessageAttachment is spread over
 * nine attachment_ columns that the reads fold back into one object.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import ar.com.lorvabex.xbox.api.db.converters.LongListConverter;
import ar.com.lorvabex.xbox.api.db.converters.WallMessageConverter;
import ar.com.lorvabex.xbox.api.db.converters.WallReactionsArrayListConverter;
import ar.com.lorvabex.xbox.api.db.converters.WallVoteArrayListConverter;
import ar.com.lorvabex.xbox.api.db.entities.WallGroup;
import ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite;
import ar.com.lorvabex.xbox.api.db.entities.WallMessage;
import ar.com.lorvabex.xbox.api.model.MessageAttachment;
import ar.com.lorvabex.xbox.api.model.WallGroups;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WallDAO_Impl implements WallDAO {
  /**
   * The one database every adapter, statement and transaction here works on; all begin/end
   * transaction pairs and all queries go through this instance.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter for WallGroup rows, shared by the single-group insert and the collection insert
   * so both write the same fourteen columns.
   */
  private final EntityInsertionAdapter<WallGroup> __insertionAdapterOfWallGroup;

  /**
   * Upsert adapter for the WallGroups table, which holds only a pk string and a created long.
   */
  private final EntityInsertionAdapter<WallGroups> __insertionAdapterOfWallGroups;

  /**
   * Upsert adapter for WallMessage rows, including the nine flattened attachment columns.
   */
  private final EntityInsertionAdapter<WallMessage> __insertionAdapterOfWallMessage;

  /**
   * Upsert adapter for WallGroupFavorite rows; the favorite flag lives in its own table keyed by
   * groupId, separate from WallGroup.
   */
  private final EntityInsertionAdapter<WallGroupFavorite> __insertionAdapterOfWallGroupFavorite;

  /**
   * Delete adapter for WallGroupFavorite that matches rows by groupId alone, so the favorite value
   * of the passed object plays no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<WallGroupFavorite> __deletionAdapterOfWallGroupFavorite;

  /**
   * Reusable statement that empties WallGroup; it is acquired and released around each call
   * instead of being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWallGroups;

  /**
   * Reusable statement that deletes one WallGroup row by groupId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWallGroup;

  /**
   * Reusable statement that trims a group's messages at or before a given timestamp.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWallMessages;

  /**
   * Builds all adapters and statements against the given database; none of them runs SQL until a
   * DAO method uses it.
   */
  public WallDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a key is deleted and the new one written in
    // its place, so inserting a group that already exists overwrites every column, favorite and
    // order included.
    this.__insertionAdapterOfWallGroup = new EntityInsertionAdapter<WallGroup>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below: groupId is 1,
        // members 13 and requests 14; adding or moving a column means renumbering every bind call
        // after it.
        return "INSERT OR REPLACE INTO `WallGroup` (`groupId`,`owner`,`name`,`description`,`lastMessage`,`image`,`color`,`tags`,`admin`,`inviteOnly`,`favorite`,`order`,`members`,`requests`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WallGroup entity) {
        // Each nullable string is checked first so that a null property is stored as SQL NULL
        // through bindNull rather than handed to bindString.
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
        // owner is a primitive long, so it has no null case and is always bound as a number.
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
        // Booleans are stored as integers 1 or 0; the reads turn any non-zero value back into
        // true, so true writes 1 and reads back true.
        final int _tmp;
        _tmp = entity.getAdmin() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getInviteOnly() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // order is bound as a long even though the reads fetch it with getInt, so a value outside
        // the int range would not survive a round trip.
        statement.bindLong(12, entity.getOrder());
        final String _tmp_3;
        // The members list is turned into a single string by LongListConverter; if the converter
        // yields null, the column is stored as NULL, and the reads pass that NULL back through
        // fromString.
        _tmp_3 = LongListConverter.INSTANCE.fromArray(entity.getMembers());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = LongListConverter.INSTANCE.fromArray(entity.getRequests());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
      }
    };
    // Upsert adapter for the WallGroups table with its two columns; a row with the same key is
    // replaced.
    this.__insertionAdapterOfWallGroups = new EntityInsertionAdapter<WallGroups>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WallGroups` (`pk`,`created`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WallGroups entity) {
        // A null pk is bound as NULL; created is a primitive long and always has a value.
        if (entity.getPk() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPk());
        }
        statement.bindLong(2, entity.getCreated());
      }
    };
    // Writes twenty-one columns per message: twelve message columns followed by the nine
    // attachment_ columns, positions 13 through 21.
    this.__insertionAdapterOfWallMessage = new EntityInsertionAdapter<WallMessage>(__db) {
      @Override
      public String createQuery() {
        // The update column is quoted with backticks here and in the message query because UPDATE
        // is an SQL keyword.
        return "INSERT OR REPLACE INTO `WallMessage` (`messageId`,`groupId`,`gamerTag`,`userXuId`,`message`,`timestamp`,`update`,`recipients`,`quote`,`votes`,`voters`,`reactions`,`attachment_mime`,`attachment_imageUrl`,`attachment_width`,`attachment_height`,`attachment_sticker`,`attachment_local`,`attachment_giphy`,`attachment_dalle`,`attachment_prompt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WallMessage entity) {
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
        // userXuId, timestamp and update are primitive longs, so they are never NULL in the stored
        // row.
        statement.bindLong(4, entity.getUserXuId());
        if (entity.getMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMessage());
        }
        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.getUpdate());
        final String _tmp;
        // Recipients, quote, voters and reactions each become one string column through their
        // converters, and a null converter result becomes SQL NULL.
        _tmp = LongListConverter.INSTANCE.fromArray(entity.getRecipients());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1;
        // The quoted message is a whole WallMessage stored as one string in the quote column, not
        // as a reference to another row.
        _tmp_1 = WallMessageConverter.INSTANCE.fromWallMessage(entity.getQuote());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindLong(10, entity.getVotes());
        final String _tmp_2;
        _tmp_2 = WallVoteArrayListConverter.INSTANCE.fromArray(entity.getVoters());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = WallReactionsArrayListConverter.INSTANCE.fromArrayList(entity.getReactions());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        // The attachment is read once into a local so its null check and all nine reads use the
        // same object.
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
          // Width and height are ints widened to long for binding; the reads fetch them back with
          // getInt.
          statement.bindLong(15, _tmpAttachment.getWidth());
          statement.bindLong(16, _tmpAttachment.getHeight());
          // The four attachment flags follow the same 1/0 boolean encoding as the group flags.
          final int _tmp_4;
          _tmp_4 = _tmpAttachment.getSticker() ? 1 : 0;
          statement.bindLong(17, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpAttachment.getLocal() ? 1 : 0;
          statement.bindLong(18, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpAttachment.getGiphy() ? 1 : 0;
          statement.bindLong(19, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpAttachment.getDalle() ? 1 : 0;
          statement.bindLong(20, _tmp_7);
          if (_tmpAttachment.getPrompt() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpAttachment.getPrompt());
          }
        } else {
          // With no attachment all nine attachment columns are bound to NULL; the message reads
          // treat a row whose nine attachment columns are all NULL as having no attachment, so
          // this branch is what makes a null attachment read back as null.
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
    // Upsert adapter for favorites; marking the same groupId again replaces the earlier row rather
    // than adding a second one.
    this.__insertionAdapterOfWallGroupFavorite = new EntityInsertionAdapter<WallGroupFavorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WallGroupFavorite` (`groupId`,`favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WallGroupFavorite entity) {
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
        final int _tmp;
        _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    // Delete adapter whose handle call removes the favorite row whose groupId matches the given
    // object.
    this.__deletionAdapterOfWallGroupFavorite = new EntityDeletionOrUpdateAdapter<WallGroupFavorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WallGroupFavorite` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WallGroupFavorite entity) {
        // A null groupId binds NULL, and since NULL never equals anything in SQL the DELETE then
        // removes no row.
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
      }
    };
    // Statement that clears the whole WallGroup table.
    this.__preparedStmtOfDeleteWallGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only WallGroup is emptied; WallGroupFavorite and WallMessage rows for those groups stay
        // in place and still join back in if a group with the same groupId is inserted again.
        final String _query = "DELETE FROM WallGroup";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the WallGroup row for one groupId; favorites and messages of that group are left
        // alone.
        final String _query = "DELETE FROM WallGroup WHERE groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes a group's messages whose timestamp is at or before the bound value; with
        // timestamp 1000 a message at 1000 or 999 is deleted and one at 1001 is kept. The update
        // column is not consulted.
        final String _query = "DELETE FROM WallMessage WHERE groupId = ? AND timestamp <= ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no converter class needs to be handed to this DAO by the
   * database; the converters here are reached through their INSTANCE singletons.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Upserts one group inside its own transaction; if the insert throws, endTransaction runs
   * without setTransactionSuccessful and the change is rolled back.
   */
  @Override
  public void insertWallGroup(final WallGroup group) {
    // Guards against calling this blocking method inside a coroutine-based transaction, where it
    // could run on the wrong thread; the write and blocking read methods all do this first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts every group of the collection in one transaction, so either all rows are written or,
   * on a failure, none are; an empty collection writes nothing and still commits.
   */
  @Override
  public void insertWallGroups(final Collection<WallGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload for the WallGroups record rather than a collection of WallGroup; it writes to the
   * separate WallGroups table through its own adapter.
   */
  @Override
  public void insertWallGroups(final WallGroups wallGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallGroups.insert(wallGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a batch of messages in one transaction; each message is bound and executed in turn,
   * and a failure on any of them rolls back the whole batch.
   */
  @Override
  public void insertWallMessages(final Collection<WallMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores or replaces the favorite row for a group inside a transaction.
   */
  @Override
  public void insertFavorite(final WallGroupFavorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallGroupFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the favorite row matching the object's groupId; if no row matches, the transaction
   * commits with nothing deleted.
   */
  @Override
  public void deleteFavorite(final WallGroupFavorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWallGroupFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties WallGroup. The statement is acquired before the transaction and released in the outer
   * finally, so it goes back for reuse even when the delete or the commit throws.
   */
  @Override
  public void deleteWallGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallGroups.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWallGroups.release(_stmt);
    }
  }

  /**
   * Deletes one group row by id; the id is bound before the transaction starts, and a null id
   * matches no row.
   */
  @Override
  public void deleteWallGroup(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallGroup.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWallGroup.release(_stmt);
    }
  }

  /**
   * Deletes a group's messages up to and including timestamp and returns how many rows
   * executeUpdateDelete reports as removed; for example, messages at 900, 1000 and 1100 with
   * timestamp 1000 give a result of 2.
   */
  @Override
  public int deleteWallMessages(final String groupId, final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallMessages.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        // The count is captured before setTransactionSuccessful and returned from inside the try,
        // so the finally blocks still end the transaction and release the statement.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWallMessages.release(_stmt);
    }
  }

  /**
   * Returns a Flow that emits the full list of groups, each with favorite data from
   * WallGroupFavorite, and emits again whenever either table changes.
   */
  @Override
  public Flow getObservableWallGroups() {
    // The LEFT JOIN keeps groups that have no favorite row. Both w.* and f.favorite put a column
    // named favorite in the result, so the cursor has two favorite columns and the index looked up
    // below decides which one the item gets.
    final String _sql = "SELECT w.*, f.favorite FROM WallGroup w LEFT JOIN WallGroupFavorite f ON w.groupId = f.groupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument false means the query is not wrapped in a transaction; the table array
    // lists the tables whose changes make the Flow re-run the Callable and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"WallGroup","WallGroupFavorite"}, new Callable<List<WallGroup>>() {
      @Override
      public List<WallGroup> call() throws Exception {
        // The Callable can run many times, once per emission; each run opens and closes its own
        // cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if a column is missing,
          // so renaming a table column without updating these names fails at read time, not
          // silently.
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
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<WallGroup> _result = new ArrayList<WallGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WallGroup _item;
            _item = new WallGroup();
            final String _tmpGroupId;
            // Nullable string columns go through isNull so a stored NULL becomes a null property
            // rather than whatever getString would give.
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
            // A stored integer flag becomes true for any non-zero value, so 1 reads as true and 0
            // as false.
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMembers);
            }
            final List<Long> _tmpMembers;
            // The stored members string, or null, is turned back into a List of Long by
            // LongListConverter.fromString; what a null input yields is up to that converter.
            _tmpMembers = LongListConverter.INSTANCE.fromString(_tmp_3);
            _item.setMembers(_tmpMembers);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRequests)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRequests);
            }
            final List<Long> _tmpRequests;
            _tmpRequests = LongListConverter.INSTANCE.fromString(_tmp_4);
            _item.setRequests(_tmpRequests);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each run of call, so it is released only when this Callable object
      // is finalized rather than in the per-run finally.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a list for a single groupId: empty when no group has that id, and holding the one
   * matching row otherwise.
   */
  @Override
  public List<WallGroup> getWallGroup(final String groupId) {
    final String _sql = "SELECT w.*, f.favorite FROM WallGroup w LEFT JOIN WallGroupFavorite f ON w.groupId = f.groupId WHERE w.groupId = ?";
    // The statement is acquired with one argument slot for the groupId placeholder; a null id
    // binds NULL and matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The query runs on the calling thread and blocks until the cursor is read.
    __db.assertNotSuspendingTransaction();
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
      // The rows are mapped with the same column-by-column steps as the observable group query.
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMembers);
        }
        final List<Long> _tmpMembers;
        _tmpMembers = LongListConverter.INSTANCE.fromString(_tmp_3);
        _item.setMembers(_tmpMembers);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRequests)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRequests);
        }
        final List<Long> _tmpRequests;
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

  /**
   * Returns a Flow of a group's messages created or changed after the given timestamp, newest
   * first and at most 150, re-emitted whenever WallMessage changes.
   */
  @Override
  public Flow getObservableWallMessages(final String groupId, final long timestamp) {
    // A row is kept if either its timestamp or its update value is later than the bound time; with
    // time 100, a message at 50 updated at 120 is included, one at 50 updated at 0 is not. LIMIT
    // applies after ordering by timestamp, so with more than 150 matches the ones with the oldest
    // timestamps are dropped even if recently updated.
    final String _sql = "SELECT * FROM WallMessage WHERE groupId = ? AND (timestamp > ? OR `update` > ?) ORDER BY timestamp DESC LIMIT 150";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The same timestamp fills both the second and the third placeholder, one for the timestamp
    // test and one for the update test.
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    // Only WallMessage is watched here; changes to WallGroup or favorites do not cause a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"WallMessage"}, new Callable<List<WallMessage>>() {
      @Override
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
          final int _cursorIndexOfAttachmentMime = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_mime");
          final int _cursorIndexOfAttachmentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_imageUrl");
          final int _cursorIndexOfAttachmentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
          final int _cursorIndexOfAttachmentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
          final int _cursorIndexOfAttachmentSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_sticker");
          final int _cursorIndexOfAttachmentLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_local");
          final int _cursorIndexOfAttachmentGiphy = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_giphy");
          final int _cursorIndexOfAttachmentDalle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_dalle");
          final int _cursorIndexOfAttachmentPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_prompt");
          final List<WallMessage> _result = new ArrayList<WallMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WallMessage _item;
            final MessageAttachment _tmpAttachment;
            // The attachment is left null only when all nine attachment columns are NULL, which is
            // exactly how the message adapter stores a missing attachment; if even one column has
            // a value, a MessageAttachment is built and any NULL number or flag columns are read
            // through getInt.
            if (_cursor.isNull(_cursorIndexOfAttachmentMime) && _cursor.isNull(_cursorIndexOfAttachmentImageUrl) && _cursor.isNull(_cursorIndexOfAttachmentWidth) && _cursor.isNull(_cursorIndexOfAttachmentHeight) && _cursor.isNull(_cursorIndexOfAttachmentSticker) && _cursor.isNull(_cursorIndexOfAttachmentLocal) && _cursor.isNull(_cursorIndexOfAttachmentGiphy) && _cursor.isNull(_cursorIndexOfAttachmentDalle) && _cursor.isNull(_cursorIndexOfAttachmentPrompt)) {
              _tmpAttachment = null;
            } else {
              _tmpAttachment = new MessageAttachment();
              final String _tmpMime;
              if (_cursor.isNull(_cursorIndexOfAttachmentMime)) {
                _tmpMime = null;
              } else {
                _tmpMime = _cursor.getString(_cursorIndexOfAttachmentMime);
              }
              _tmpAttachment.setMime(_tmpMime);
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfAttachmentImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfAttachmentImageUrl);
              }
              _tmpAttachment.setImageUrl(_tmpImageUrl);
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfAttachmentWidth);
              _tmpAttachment.setWidth(_tmpWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfAttachmentHeight);
              _tmpAttachment.setHeight(_tmpHeight);
              final boolean _tmpSticker;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAttachmentSticker);
              _tmpSticker = _tmp != 0;
              _tmpAttachment.setSticker(_tmpSticker);
              final boolean _tmpLocal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAttachmentLocal);
              _tmpLocal = _tmp_1 != 0;
              _tmpAttachment.setLocal(_tmpLocal);
              final boolean _tmpGiphy;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAttachmentGiphy);
              _tmpGiphy = _tmp_2 != 0;
              _tmpAttachment.setGiphy(_tmpGiphy);
              final boolean _tmpDalle;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfAttachmentDalle);
              _tmpDalle = _tmp_3 != 0;
              _tmpAttachment.setDalle(_tmpDalle);
              final String _tmpPrompt;
              if (_cursor.isNull(_cursorIndexOfAttachmentPrompt)) {
                _tmpPrompt = null;
              } else {
                _tmpPrompt = _cursor.getString(_cursorIndexOfAttachmentPrompt);
              }
              _tmpAttachment.setPrompt(_tmpPrompt);
            }
            // The message object is built after its attachment so the attachment can be set on it
            // once the other fields are filled.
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRecipients)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRecipients);
            }
            final List<Long> _tmpRecipients;
            // Recipients, quote, voters and reactions are decoded from their stored strings by the
            // same converters that encoded them on insert, so a converter change must keep both
            // directions matching.
            _tmpRecipients = LongListConverter.INSTANCE.fromString(_tmp_6);
            _item.setRecipients(_tmpRecipients);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfQuote);
            }
            final WallMessage _tmpQuote;
            // The quote string becomes a full WallMessage object through WallMessageConverter; a
            // NULL column passes null to fromString.
            _tmpQuote = WallMessageConverter.INSTANCE.fromString(_tmp_7);
            _item.setQuote(_tmpQuote);
            final int _tmpVotes;
            _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
            _item.setVotes(_tmpVotes);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVoters)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVoters);
            }
            _item.setVoters(WallVoteArrayListConverter.INSTANCE.fromString(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfReactions);
            }
            // Reactions and voters are decoded inline and set directly, following the same null
            // handling as the other converted columns.
            _item.setReactions(WallReactionsArrayListConverter.INSTANCE.fromString(_tmp_9));
            _item.setAttachment(_tmpAttachment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads once, on the calling thread, up to 150 of a group's messages ordered newest first by
   * timestamp, with no timestamp or update filter.
   */
  @Override
  public List<WallMessage> getLastMessages(final String groupId) {
    final String _sql = "SELECT * FROM WallMessage WHERE groupId = ? ORDER BY timestamp DESC LIMIT 150";
    // One argument slot for the groupId; a null id binds NULL and returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfAttachmentMime = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_mime");
      final int _cursorIndexOfAttachmentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_imageUrl");
      final int _cursorIndexOfAttachmentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
      final int _cursorIndexOfAttachmentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
      final int _cursorIndexOfAttachmentSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_sticker");
      final int _cursorIndexOfAttachmentLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_local");
      final int _cursorIndexOfAttachmentGiphy = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_giphy");
      final int _cursorIndexOfAttachmentDalle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_dalle");
      final int _cursorIndexOfAttachmentPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_prompt");
      final List<WallMessage> _result = new ArrayList<WallMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WallMessage _item;
        final MessageAttachment _tmpAttachment;
        // Same all-nine-columns-NULL test as the observable read, so a message stored without an
        // attachment comes back with a null attachment here too.
        if (_cursor.isNull(_cursorIndexOfAttachmentMime) && _cursor.isNull(_cursorIndexOfAttachmentImageUrl) && _cursor.isNull(_cursorIndexOfAttachmentWidth) && _cursor.isNull(_cursorIndexOfAttachmentHeight) && _cursor.isNull(_cursorIndexOfAttachmentSticker) && _cursor.isNull(_cursorIndexOfAttachmentLocal) && _cursor.isNull(_cursorIndexOfAttachmentGiphy) && _cursor.isNull(_cursorIndexOfAttachmentDalle) && _cursor.isNull(_cursorIndexOfAttachmentPrompt)) {
          _tmpAttachment = null;
        } else {
          _tmpAttachment = new MessageAttachment();
          final String _tmpMime;
          if (_cursor.isNull(_cursorIndexOfAttachmentMime)) {
            _tmpMime = null;
          } else {
            _tmpMime = _cursor.getString(_cursorIndexOfAttachmentMime);
          }
          _tmpAttachment.setMime(_tmpMime);
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfAttachmentImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfAttachmentImageUrl);
          }
          _tmpAttachment.setImageUrl(_tmpImageUrl);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfAttachmentWidth);
          _tmpAttachment.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfAttachmentHeight);
          _tmpAttachment.setHeight(_tmpHeight);
          final boolean _tmpSticker;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAttachmentSticker);
          _tmpSticker = _tmp != 0;
          _tmpAttachment.setSticker(_tmpSticker);
          final boolean _tmpLocal;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAttachmentLocal);
          _tmpLocal = _tmp_1 != 0;
          _tmpAttachment.setLocal(_tmpLocal);
          final boolean _tmpGiphy;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAttachmentGiphy);
          _tmpGiphy = _tmp_2 != 0;
          _tmpAttachment.setGiphy(_tmpGiphy);
          final boolean _tmpDalle;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAttachmentDalle);
          _tmpDalle = _tmp_3 != 0;
          _tmpAttachment.setDalle(_tmpDalle);
          final String _tmpPrompt;
          if (_cursor.isNull(_cursorIndexOfAttachmentPrompt)) {
            _tmpPrompt = null;
          } else {
            _tmpPrompt = _cursor.getString(_cursorIndexOfAttachmentPrompt);
          }
          _tmpAttachment.setPrompt(_tmpPrompt);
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRecipients)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRecipients);
        }
        final List<Long> _tmpRecipients;
        _tmpRecipients = LongListConverter.INSTANCE.fromString(_tmp_6);
        _item.setRecipients(_tmpRecipients);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfQuote)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfQuote);
        }
        final WallMessage _tmpQuote;
        _tmpQuote = WallMessageConverter.INSTANCE.fromString(_tmp_7);
        _item.setQuote(_tmpQuote);
        final int _tmpVotes;
        _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
        _item.setVotes(_tmpVotes);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVoters)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVoters);
        }
        _item.setVoters(WallVoteArrayListConverter.INSTANCE.fromString(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfReactions);
        }
        _item.setReactions(WallReactionsArrayListConverter.INSTANCE.fromString(_tmp_9));
        _item.setAttachment(_tmpAttachment);
        _result.add(_item);
      }
      // The finished list is returned after mapping every row; the finally then closes the cursor
      // and releases the statement.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row of the WallGroups table, or null when the table is empty; the query has
   * no ORDER BY, so with several rows which one comes first is not fixed.
   */
  @Override
  public WallGroups getWallGroups() {
    final String _sql = "SELECT * FROM WallGroups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final WallGroups _result;
      // moveToFirst decides between a filled object and null; only the pk and created columns are
      // read.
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

  /**
   * Counts the rows in WallGroup; COUNT returns one row holding the number, read from column 0,
   * and an empty table gives 0.
   */
  @Override
  public int getWallGroupsCount() {
    final String _sql = "SELECT COUNT(1) FROM WallGroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // If the cursor has no row at all, the count falls back to 0 rather than reading from a
      // missing row.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
