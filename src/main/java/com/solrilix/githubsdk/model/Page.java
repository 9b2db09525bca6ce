/*
 * Generic page of a list: its items plus nullable page numbers for first, prev, next and last;
 * unlike most models here it is not Parcelable.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A page of a list that GitHub answers a page at a time.
 */
@AutoValue
public abstract class Page<V> {

    @Nullable
    public abstract Integer next();

    @Nullable
    public abstract Integer last();

    @Nullable
    public abstract Integer first();

    @Nullable
    public abstract Integer prev();

    public abstract List<V> items();

    /**
     * The types array supplies the actual type of V, so the adapter can resolve how to decode each
     * item.
     */
    public static <V> JsonAdapter<Page<V>> jsonAdapter(Moshi moshi, Type[] types) {
        return new AutoValue_Page.MoshiJsonAdapter<>(moshi, types);
    }
}
