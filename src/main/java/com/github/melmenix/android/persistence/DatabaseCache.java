package com.github.melmenix.android.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.github.melmenix.android.Database;
import com.solrilix.githubsdk.model.Page;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Loads resources from the database, and requests and stores them anew.
 */
@Singleton
public class DatabaseCache {

    final Database database;

    @Inject
    public DatabaseCache(Context context) {
        database = new Database(context);
    }

    /**
     * The resource's items as stored.
     */
    public <E> List<E> load(PersistableResource<E> resource) {
        return resource.loadItems(database);
    }

    /**
     * Requests the resource's items and stores them in place of those stored before.
     */
    public <E> List<E> requestAndStore(PersistableResource<E> resource) throws IOException {
        List<E> items = resource.request();
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            resource.store(database, items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return items;
    }

    /**
     * The items that the query's first column holds as JSON.
     */
    static <E> List<E> query(Database database, JsonAdapter<E> json, String sql, String[] args) {
        List<E> items = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                items.add(json.fromJson(cursor.getString(0)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return items;
    }

    /**
     * The body of a resource's request's answer; a request that fails is an IOException.
     */
    static <T> T body(Single<Response<T>> request) throws IOException {
        Response<T> response;
        try {
            response = request.blockingGet();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
        if (!response.isSuccessful()) {
            throw new IOException(response.code() + " " + response.message());
        }
        return response.body();
    }

    /**
     * The items of every page of a resource's request.
     */
    static <E> List<E> pages(IntFunction<Single<Response<Page<E>>>> request) throws IOException {
        List<E> items = new ArrayList<>();
        for (Integer page = 1; page != null; ) {
            Page<E> answer = body(request.apply(page));
            items.addAll(answer.items());
            page = answer.next();
        }
        return items;
    }
}
