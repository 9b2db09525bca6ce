/*
 * Generic page of search results. The item type V is given to the adapter and is not stored in the
 * value, and unlike most models here the class is not Parcelable.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A page of search results.
 */
@AutoValue
public abstract class SearchPage<V> {

    @Nullable
    public abstract Integer next();

    @Nullable
    public abstract Integer last();

    @Nullable
    public abstract Integer first();

    @Nullable
    public abstract Integer prev();

    @Nullable
    @Json(name = "total_count")
    public abstract Integer totalCount();

    @Nullable
    @Json(name = "incomplete_results")
    public abstract Boolean incompleteResults();

    /**
     * Not nullable: AutoValue rejects a null list when it builds the page, so items must be
     * present.
     */
    public abstract List<V> items();

    /**
     * types gives V's type argument, e.g. {Repository.class} for SearchPage<Repository>, and the
     * adapter uses it to parse each item.
     */
    public static <V> JsonAdapter<SearchPage<V>> jsonAdapter(Moshi moshi, Type[] types) {
        return new AutoValue_SearchPage.MoshiJsonAdapter<>(moshi, types);
    }
}
