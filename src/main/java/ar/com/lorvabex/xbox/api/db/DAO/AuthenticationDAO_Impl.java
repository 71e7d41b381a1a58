/*
 * Persists an XBOXAuthentication record in SQLite through Room, flattening its AccessToken and its
 * two AuthXBOXGlass parts into the 25 columns of the XBOXAuthentication table. The constructor
 * builds one insertion adapter and one shared delete statement, both tied to the RoomDatabase.
 * insert, getAccessToken and delete run them through CoroutinesRoom.execute, and each call
 * finishes by resuming the caller's Continuation. The adapter's bind maps fields to column
 * positions and getAccessToken reverses that mapping by column name, so the column list, the bind
 * indexes and the cursor names must change together. Display claims pass through
 * DisplayClaimsConverter in both directions.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import ar.com.lorvabex.xbox.api.db.converters.DisplayClaimsConverter;
import ar.com.lorvabex.xbox.api.db.entities.AccessToken;
import ar.com.lorvabex.xbox.api.db.entities.AuthXBOXGlass;
import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticationDAO_Impl implements AuthenticationDAO {
  // Every statement and query here runs against this database; the adapter and the shared
  // statement are created from it once and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor; on each insert call it writes every field of the given
  // XBOXAuthentication into the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<XBOXAuthentication> __insertionAdapterOfXBOXAuthentication;

  // Shared DELETE statement; delete acquires it and releases it afterwards so the same compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // No SQL runs here; the adapter and the statement only hold their query text until insert or
  // delete first uses them.
  public AuthenticationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXBOXAuthentication = new EntityInsertionAdapter<XBOXAuthentication>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that collides with a stored key replaces that row instead of
        // failing the insert. The 25 placeholders are numbered in the order of this column list,
        // and bind below must follow that order.
        return "INSERT OR REPLACE INTO `XBOXAuthentication` (`pk`,`gamerTag`,`userXuId`,`created`,`accessToken_tokenType`,`accessToken_expiresIn`,`accessToken_scope`,`accessToken_accessToken`,`accessToken_refreshToken`,`accessToken_userId`,`accessToken_created`,`authenticateXBOX_issueInstant`,`authenticateXBOX_notAfter`,`authenticateXBOX_token`,`authenticateXBOX_displayClaims`,`authenticateXBOX_issued`,`authenticateXBOX_expires`,`authenticateXBOX_created`,`authorizeXBOX_issueInstant`,`authorizeXBOX_notAfter`,`authorizeXBOX_token`,`authorizeXBOX_displayClaims`,`authorizeXBOX_issued`,`authorizeXBOX_expires`,`authorizeXBOX_created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final XBOXAuthentication entity) {
        // Positions 1 to 4 hold the top-level fields; nullable strings get an explicit bindNull
        // because bindString does not accept null.
        if (entity.getPk() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPk());
        }
        if (entity.getGamerTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGamerTag());
        }
        // userXuId and created are primitives, so they are bound as longs with no null branch.
        statement.bindLong(3, entity.getUserXuId());
        statement.bindLong(4, entity.getCreated());
        // The AccessToken fills positions 5 to 11: tokenType 5, expiresIn 6, scope 7, accessToken
        // 8, refreshToken 9, userId 10, created 11.
        final AccessToken _tmpAccessToken = entity.getAccessToken();
        if (_tmpAccessToken != null) {
          if (_tmpAccessToken.getTokenType() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpAccessToken.getTokenType());
          }
          statement.bindLong(6, _tmpAccessToken.getExpiresIn());
          if (_tmpAccessToken.getScope() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAccessToken.getScope());
          }
          if (_tmpAccessToken.getAccessToken() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpAccessToken.getAccessToken());
          }
          if (_tmpAccessToken.getRefreshToken() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAccessToken.getRefreshToken());
          }
          if (_tmpAccessToken.getUserId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAccessToken.getUserId());
          }
          statement.bindLong(11, _tmpAccessToken.getCreated());
        } else {
          // A missing AccessToken writes NULL into all seven of its columns, and getAccessToken
          // treats exactly that all-NULL pattern as "no token". A present token always writes
          // non-null expiresIn and created longs, so it never reads back as absent.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The authenticate part fills positions 12 to 18 and the authorize part 19 to 25. Neither
        // part is null-checked, so both getters must return non-null objects before insert is
        // called.
        final AuthXBOXGlass _tmpAuthenticateXBOXGlass = entity.getAuthenticateXBOXGlass();
        if (_tmpAuthenticateXBOXGlass.getIssueInstant() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpAuthenticateXBOXGlass.getIssueInstant());
        }
        if (_tmpAuthenticateXBOXGlass.getNotAfter() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpAuthenticateXBOXGlass.getNotAfter());
        }
        if (_tmpAuthenticateXBOXGlass.getToken() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpAuthenticateXBOXGlass.getToken());
        }
        // The converter turns the display claims into one text value; if it returns null, the
        // column is stored as NULL.
        final String _tmp = DisplayClaimsConverter.INSTANCE.fromDisplayClaims(_tmpAuthenticateXBOXGlass.getDisplayClaims());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
        // issued, expires and created are primitive longs and are always written.
        statement.bindLong(16, _tmpAuthenticateXBOXGlass.getIssued());
        statement.bindLong(17, _tmpAuthenticateXBOXGlass.getExpires());
        statement.bindLong(18, _tmpAuthenticateXBOXGlass.getCreated());
        // Uses the same layout as the authenticate part, shifted by seven positions: for example,
        // its token goes to 21 where the other part's token went to 14.
        final AuthXBOXGlass _tmpAuthorizeXBOXGlass = entity.getAuthorizeXBOXGlass();
        if (_tmpAuthorizeXBOXGlass.getIssueInstant() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpAuthorizeXBOXGlass.getIssueInstant());
        }
        if (_tmpAuthorizeXBOXGlass.getNotAfter() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmpAuthorizeXBOXGlass.getNotAfter());
        }
        if (_tmpAuthorizeXBOXGlass.getToken() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmpAuthorizeXBOXGlass.getToken());
        }
        final String _tmp_1 = DisplayClaimsConverter.INSTANCE.fromDisplayClaims(_tmpAuthorizeXBOXGlass.getDisplayClaims());
        if (_tmp_1 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_1);
        }
        statement.bindLong(23, _tmpAuthorizeXBOXGlass.getIssued());
        statement.bindLong(24, _tmpAuthorizeXBOXGlass.getExpires());
        statement.bindLong(25, _tmpAuthorizeXBOXGlass.getCreated());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM XBOXAuthentication";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final XBOXAuthentication authentication,
      final Continuation<? super Unit> continuation) {
    // The true argument runs the callable in Room's transaction context; the returned Object is
    // what the Continuation-based caller receives from CoroutinesRoom.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the adapter throws, endTransaction runs without setTransactionSuccessful, so the
        // write is rolled back and no partly bound row is kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfXBOXAuthentication.insert(authentication);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAccessToken(final Continuation<? super XBOXAuthentication> continuation) {
    // There is no WHERE clause: all stored rows are selected, and only the first row the cursor
    // returns becomes the result.
    final String _sql = "SELECT * FROM XBOXAuthentication";
    // A pooled query with zero arguments; it must be released exactly once, which the finally
    // block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which ties it to cancellation of the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<XBOXAuthentication>() {
      @Override
      @Nullable
      public XBOXAuthentication call() throws Exception {
        // The false argument uses the cursor directly rather than copying it, and the null
        // argument runs the query with no cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once, before any row is read; a missing column throws
          // IllegalArgumentException instead of reading the wrong slot.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfGamerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gamerTag");
          final int _cursorIndexOfUserXuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userXuId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken_tokenType");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken_expiresIn");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken_scope");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken_accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken_refreshToken");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken_userId");
          final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken_created");
          final int _cursorIndexOfIssueInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticateXBOX_issueInstant");
          final int _cursorIndexOfNotAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticateXBOX_notAfter");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticateXBOX_token");
          final int _cursorIndexOfDisplayClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticateXBOX_displayClaims");
          final int _cursorIndexOfIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticateXBOX_issued");
          final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticateXBOX_expires");
          final int _cursorIndexOfCreated_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticateXBOX_created");
          final int _cursorIndexOfIssueInstant_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizeXBOX_issueInstant");
          final int _cursorIndexOfNotAfter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizeXBOX_notAfter");
          final int _cursorIndexOfToken_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizeXBOX_token");
          final int _cursorIndexOfDisplayClaims_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizeXBOX_displayClaims");
          final int _cursorIndexOfIssued_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizeXBOX_issued");
          final int _cursorIndexOfExpires_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizeXBOX_expires");
          final int _cursorIndexOfCreated_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizeXBOX_created");
          final XBOXAuthentication _result;
          // moveToFirst is false when the table is empty, which makes the result null, so callers
          // must handle the case where no authentication is stored.
          if (_cursor.moveToFirst()) {
            final AccessToken _tmpAccessToken;
            // The embedded token is absent only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfTokenType) && _cursor.isNull(_cursorIndexOfExpiresIn) && _cursor.isNull(_cursorIndexOfScope) && _cursor.isNull(_cursorIndexOfAccessToken) && _cursor.isNull(_cursorIndexOfRefreshToken) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreated_1)) {
              _tmpAccessToken = null;
            } else {
              // At least one token column is non-null here. String fields stay null when their
              // column is NULL, while expiresIn is read as a plain int with no null branch.
              final String _tmpTokenType;
              if (_cursor.isNull(_cursorIndexOfTokenType)) {
                _tmpTokenType = null;
              } else {
                _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
              }
              final int _tmpExpiresIn;
              _tmpExpiresIn = _cursor.getInt(_cursorIndexOfExpiresIn);
              final String _tmpScope;
              if (_cursor.isNull(_cursorIndexOfScope)) {
                _tmpScope = null;
              } else {
                _tmpScope = _cursor.getString(_cursorIndexOfScope);
              }
              final String _tmpAccessToken_1;
              if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                _tmpAccessToken_1 = null;
              } else {
                _tmpAccessToken_1 = _cursor.getString(_cursorIndexOfAccessToken);
              }
              final String _tmpRefreshToken;
              if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                _tmpRefreshToken = null;
              } else {
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              // The constructor takes six values and no created, so created is restored afterwards
              // through its setter; for example, 1700 stored in accessToken_created ends up in
              // getCreated after this step.
              _tmpAccessToken = new AccessToken(_tmpTokenType,_tmpExpiresIn,_tmpScope,_tmpAccessToken_1,_tmpRefreshToken,_tmpUserId);
              final long _tmpCreated;
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated_1);
              _tmpAccessToken.setCreated(_tmpCreated);
            }
            // Both AuthXBOXGlass parts are always built, even when all their columns are NULL, so
            // a loaded record never has null glass parts and meets bind's non-null requirement if
            // it is inserted again.
            final AuthXBOXGlass _tmpAuthenticateXBOXGlass;
            _tmpAuthenticateXBOXGlass = new AuthXBOXGlass();
            final String _tmpIssueInstant;
            if (_cursor.isNull(_cursorIndexOfIssueInstant)) {
              _tmpIssueInstant = null;
            } else {
              _tmpIssueInstant = _cursor.getString(_cursorIndexOfIssueInstant);
            }
            _tmpAuthenticateXBOXGlass.setIssueInstant(_tmpIssueInstant);
            final String _tmpNotAfter;
            if (_cursor.isNull(_cursorIndexOfNotAfter)) {
              _tmpNotAfter = null;
            } else {
              _tmpNotAfter = _cursor.getString(_cursorIndexOfNotAfter);
            }
            _tmpAuthenticateXBOXGlass.setNotAfter(_tmpNotAfter);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpAuthenticateXBOXGlass.setToken(_tmpToken);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayClaims)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDisplayClaims);
            }
            // fromString turns the stored text back into display claims; it receives null when the
            // column is NULL.
            _tmpAuthenticateXBOXGlass.setDisplayClaims(DisplayClaimsConverter.INSTANCE.fromString(_tmp));
            final long _tmpIssued;
            _tmpIssued = _cursor.getLong(_cursorIndexOfIssued);
            _tmpAuthenticateXBOXGlass.setIssued(_tmpIssued);
            final long _tmpExpires;
            _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
            _tmpAuthenticateXBOXGlass.setExpires(_tmpExpires);
            final long _tmpCreated_1;
            _tmpCreated_1 = _cursor.getLong(_cursorIndexOfCreated_2);
            _tmpAuthenticateXBOXGlass.setCreated(_tmpCreated_1);
            // Mirrors the authenticate block using the authorizeXBOX_ columns.
            final AuthXBOXGlass _tmpAuthorizeXBOXGlass;
            _tmpAuthorizeXBOXGlass = new AuthXBOXGlass();
            final String _tmpIssueInstant_1;
            if (_cursor.isNull(_cursorIndexOfIssueInstant_1)) {
              _tmpIssueInstant_1 = null;
            } else {
              _tmpIssueInstant_1 = _cursor.getString(_cursorIndexOfIssueInstant_1);
            }
            _tmpAuthorizeXBOXGlass.setIssueInstant(_tmpIssueInstant_1);
            final String _tmpNotAfter_1;
            if (_cursor.isNull(_cursorIndexOfNotAfter_1)) {
              _tmpNotAfter_1 = null;
            } else {
              _tmpNotAfter_1 = _cursor.getString(_cursorIndexOfNotAfter_1);
            }
            _tmpAuthorizeXBOXGlass.setNotAfter(_tmpNotAfter_1);
            final String _tmpToken_1;
            if (_cursor.isNull(_cursorIndexOfToken_1)) {
              _tmpToken_1 = null;
            } else {
              _tmpToken_1 = _cursor.getString(_cursorIndexOfToken_1);
            }
            _tmpAuthorizeXBOXGlass.setToken(_tmpToken_1);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisplayClaims_1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDisplayClaims_1);
            }
            _tmpAuthorizeXBOXGlass.setDisplayClaims(DisplayClaimsConverter.INSTANCE.fromString(_tmp_1));
            final long _tmpIssued_1;
            _tmpIssued_1 = _cursor.getLong(_cursorIndexOfIssued_1);
            _tmpAuthorizeXBOXGlass.setIssued(_tmpIssued_1);
            final long _tmpExpires_1;
            _tmpExpires_1 = _cursor.getLong(_cursorIndexOfExpires_1);
            _tmpAuthorizeXBOXGlass.setExpires(_tmpExpires_1);
            final long _tmpCreated_2;
            _tmpCreated_2 = _cursor.getLong(_cursorIndexOfCreated_3);
            _tmpAuthorizeXBOXGlass.setCreated(_tmpCreated_2);
            // The outer object is built last and given the three parts already assembled, along
            // with its own four top-level columns.
            _result = new XBOXAuthentication();
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            _result.setPk(_tmpPk);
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
            final long _tmpCreated_3;
            _tmpCreated_3 = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated_3);
            // This may be null, as decided by the all-NULL check on the seven token columns.
            _result.setAccessToken(_tmpAccessToken);
            _result.setAuthenticateXBOXGlass(_tmpAuthenticateXBOXGlass);
            _result.setAuthorizeXBOXGlass(_tmpAuthorizeXBOXGlass);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is returned, and both steps run whether
          // or not the mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    // Removes every row, so getAccessToken returns null until the next insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; the outer finally releases it even if
        // the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          // The transaction sits inside the acquire/release pair, so the statement is released
          // only after the transaction has ended.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // An empty list means no type converter instance has to be supplied to the database before this
  // DAO is used.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
