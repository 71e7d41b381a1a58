/*
 * Caches API responses as JSON rows in a SQLite table, keyed by a string (getData looks rows up by
 * URL) and stamped with the time they were stored. The constructor opens the database on a new
 * thread, which then marks day-old rows stale and updates launch preferences. Until that thread
 * assigns db, insert, delete and getData find it null and do nothing, so early reads return null.
 * A stale row is not removed: its date becomes 0, and getData still returns it flagged as cached
 * with update date 0.
 */
package ar.com.lorvabex.xbox.beta.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.DateHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.Utilities;
import ar.com.lorvabex.xbox.model.APIResponse;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Date;

public class DBHelper {

    private final static String COLUMN_KEY = "cacheKey";
    private final static String COLUMN_DATA = "cacheData";
    private final static String COLUMN_DATE = "cacheDate";
    private final static String TABLE_NAME = "cache";
    private final static String DB_NAME = "xboxDatabase";
    private final static int DB_VERSION = 8;
    /**
     * volatile so that the db assigned by the opening thread is seen by the UI and insert threads;
     * null means not yet open, or closed.
     */
    private volatile SQLiteDatabase db = null;
    private Gson gson;

    public DBHelper(Gson gson) {
        this.gson = gson;
        openDB();
    }

    public void close() {
        db.close();
        db = null;
    }

    public void openDB() {

        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                DatabaseHelper dbHelper = new DatabaseHelper(XBOXApplication.getApplication());
                // getWritableDatabase runs onCreate or onUpgrade as needed, here off the calling
                // thread.
                db = dbHelper.getWritableDatabase();
                // Runs only after db is set, because purgeCache's own thread uses db without a
                // null check.
                purgeCache();
                checkVersion();
            }
        });
        t.start();
    }

    private void checkVersion() {
        //General check
        Utilities.versionChange();
        PreferencesHelper.setPurchaseVerification(true);
        // Incremented on every openDB, so each DBHelper construction counts as one launch.
        PreferencesHelper.setLaunchCount(PreferencesHelper.getLaunchCount() + 1);

    }

    public void insertDelayed(final String key, final APIResponse cacheables) {
        // Every call starts its own thread, so two delayed inserts for one key can finish in
        // either order, and the last one to write keeps its data.
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                insert(key, cacheables);
            }
        });
        t.start();
    }

    public void insert(String key, APIResponse cacheables) {
        if (db != null) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY, key);
            values.put(COLUMN_DATA, gson.toJson(cacheables));
            values.put(COLUMN_DATE, System.currentTimeMillis());
            LogInternal.log("INSERT " + key + " WITH " + System.currentTimeMillis());

            // Update-then-insert keeps one row per key, since cacheKey is the primary key: update
            // returns the number of rows changed, and 0 means the key is new.
            int update = db.update(TABLE_NAME, values, COLUMN_KEY + "=?", new String[]{key});
            if (update == 0) {
                db.insert(TABLE_NAME, COLUMN_KEY, values);
            }
        }
    }

    public void delete(String key) {
        if (db != null) {
            int delete = db.delete(TABLE_NAME,
                    COLUMN_KEY + "=?",
                    new String[]{key});
            LogInternal.log("DELETED " + key + " : " + delete + " ROWS");
        }
    }

    public void clearCache() {
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    int delete = db.delete(TABLE_NAME,
                            null,
                            null);
                    LogInternal.log("DELETED " + delete + " ROWS");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    public void invalidate(String key) {
        ContentValues values = new ContentValues();
        // Date 0 marks the row stale but keeps its data; purgeCache's !=0 test skips rows already
        // marked.
        values.put(COLUMN_DATE, 0L);
        try {
            int delete = db.update(TABLE_NAME, values,
                    COLUMN_KEY + "=?",
                    new String[]{key});
            LogInternal.log("INVALIDATED " + delete + " ROWS " + key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void purgeCache() {
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                ContentValues values = new ContentValues();
                values.put(COLUMN_DATE, 0L);
                // The cutoff is 24 hours, 86,400,000 ms, before now: at now = 100,000,000, rows
                // stored before 13,600,000 are marked.
                long older = System.currentTimeMillis() - 1000L * 60L * 60L * 24L;
                try {
                    int delete = db.update(TABLE_NAME, values,
                            COLUMN_DATE + "<? AND " + COLUMN_DATE + "!=0",
                            new String[]{String.valueOf(older)});

                    LogInternal.log("PURGED " + delete + " ROWS OLDER  THAN " + new Date(older));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    public APIResponse getData(String url, Type type, long ttl) {

        APIResponse result = null;
        if (db != null) {

            Cursor cursor = db.query(TABLE_NAME,
                    new String[]{COLUMN_KEY, COLUMN_DATA, COLUMN_DATE},
                    COLUMN_KEY + "=?",
                    new String[]{url},
                    null,
                    null,
                    null);
            if (cursor.moveToFirst()) {
                try {
                    String data = cursor.getString(cursor.getColumnIndex(COLUMN_DATA));
                    long time = cursor.getLong(cursor.getColumnIndex(COLUMN_DATE));

                    // type must name the concrete APIResponse subclass for Gson to rebuild its
                    // fields; a parse failure is printed and result stays null.
                    APIResponse cached = gson.fromJson(data, type);
                    cached.setUpdateDate(time);
                    // ttl is compared with DateHelper.diffSeconds of the stored time; a row past
                    // ttl is marked stale in the table but is still returned on this call.
                    int diff = DateHelper.diffSeconds(time);
                    LogInternal.log("CACHE DE " + diff + " TTL DE " + ttl + " PARA " + url + " ---- DATE IS " + new Date(time));
                    cached.setCache(true);

                    if (diff > ttl) {
                        LogInternal.log("INVALIDATE " + url);
                        invalidate(url);
                    }

                    result = cached;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Closed on every path after the query, including a miss or a parse failure.
            cursor.close();
        }
        return result;
    }

    private class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (cacheKey TEXT PRIMARY KEY, cacheData TEXT, cacheDate LONG)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int i, int i1) {
            // Any version change drops the table and rebuilds it empty, so raising DB_VERSION
            // discards every cached response.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }


}
