package com.github.melmenix.android.persistence;

import android.content.Context;

import com.github.melmenix.android.Database;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads resources from the database, and requests and stores them anew.
 */
@Singleton
public class DatabaseCache {

    private final Database database;

    @Inject
    public DatabaseCache(Context context) {
        database = new Database(context);
    }
}
