/*
 * Stores blog data in two Room tables: BlogItems holds a header with blogId and created, and
 * BlogItem holds the individual entries of each blog. The constructor creates two INSERT OR
 * REPLACE adapters and one shared DELETE statement, and each write method wraps its statement in
 * its own transaction. getBlogItems reads a header directly on the calling thread, while
 * getObservableBlogItems returns a Flow that queries BlogItem again whenever that table changes.
 * All methods except the Flow one run synchronously and block their caller until the SQL
 * completes.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import ar.com.lorvabex.xbox.api.db.entities.BlogItem;
import ar.com.lorvabex.xbox.api.model.BlogItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogsDAO_Impl implements BlogsDAO {
  // Shared by both adapters, the delete statement and every query in this class.
  private final RoomDatabase __db;

  // Writes header rows, which hold only blogId and created.
  private final EntityInsertionAdapter<BlogItems> __insertionAdapterOfBlogItems;

  // Writes entry rows; a single call can take a whole list and binds once per element.
  private final EntityInsertionAdapter<BlogItem> __insertionAdapterOfBlogItem;

  // Takes a cutoff time that is bound again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldBlogItems;

  public BlogsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlogItems = new EntityInsertionAdapter<BlogItems>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If the insert conflicts with a stored key, the old header is replaced instead of the
        // call failing, so inserting again refreshes created.
        return "INSERT OR REPLACE INTO `BlogItems` (`blogId`,`created`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BlogItems entity) {
        statement.bindLong(1, entity.getBlogId());
        statement.bindLong(2, entity.getCreated());
      }
    };
    this.__insertionAdapterOfBlogItem = new EntityInsertionAdapter<BlogItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 8 follow this column order; blogId and pubDate are primitives bound as
        // longs, and the six text fields are bound as NULL when absent.
        return "INSERT OR REPLACE INTO `BlogItem` (`blogId`,`itemId`,`title`,`creator`,`thumbnail`,`authorTitle`,`pubDate`,`link`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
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
    this.__preparedStmtOfDeleteOldBlogItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BlogItem WHERE pubDate <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBlogItems(final BlogItems blogItems) {
    // Room throws IllegalStateException here if this blocking write is attempted during a
    // suspending transaction that this thread cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlogItems.insert(blogItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBlogItems(final ArrayList<BlogItem> blogItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back all
      // of them; an empty list writes nothing.
      __insertionAdapterOfBlogItem.insert(blogItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldBlogItems(final long timeInMillis) {
    __db.assertNotSuspendingTransaction();
    // The cutoff is bound before the try block, and the outer finally releases the statement
    // however the delete ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldBlogItems.acquire();
    int _argIndex = 1;
    // With timeInMillis 1000, rows with pubDate 999 or 1000 are deleted and a row with 1001 stays;
    // BlogItems headers are left untouched.
    _stmt.bindLong(_argIndex, timeInMillis);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldBlogItems.release(_stmt);
    }
  }

  @Override
  public BlogItems getBlogItems(final int blogId) {
    // Reads only the header; the entries themselves come from getObservableBlogItems.
    final String _sql = "SELECT * FROM BlogItems WHERE blogId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, blogId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "blogId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final BlogItems _result;
      // Returns null when no header has this blogId; if several rows match, only the first is
      // mapped.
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

  @Override
  public Flow<List<BlogItem>> getObservableBlogItems(final int blogId) {
    final String _sql = "SELECT * FROM BlogItem WHERE blogId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, blogId);
    // Room re-runs the callable whenever the BlogItem table is invalidated, so every insert or
    // prune on that table emits a fresh list; false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BlogItem"}, new Callable<List<BlogItem>>() {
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
          // An unknown blogId or an empty table yields an empty list, never null; the initial
          // capacity is taken from the row count.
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
          // Only the cursor is closed after each emission; the bound query stays alive for later
          // re-runs.
          _cursor.close();
        }
      }

      // The query is shared by every emission, so it is released only with the callable
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
