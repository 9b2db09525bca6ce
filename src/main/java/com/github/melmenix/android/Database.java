/*
 * Creates the cache schema, and on a version change drops and recreates the cached orgs and repos
 * tables while the saved filters table is kept.
 */
package com.github.melmenix.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database, where the account's organizations and repositories are cached and
 * its issue filters saved.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on devices holding an older version.
     */
    private static final int VERSION = 1;

    public Database(Context context) {
        super(context, "cache.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE orgs (id INTEGER PRIMARY KEY, login TEXT, json TEXT)");
        db.execSQL("CREATE TABLE repos (id INTEGER PRIMARY KEY, org INTEGER, name TEXT, json TEXT)");
        // IF NOT EXISTS lets onUpgrade rerun this while filters still exists; UNIQUE on json keeps
        // one row per distinct filter.
        db.execSQL("CREATE TABLE IF NOT EXISTS filters (id INTEGER PRIMARY KEY, json TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS orgs");
        db.execSQL("DROP TABLE IF EXISTS repos");
        onCreate(db);
    }
}
