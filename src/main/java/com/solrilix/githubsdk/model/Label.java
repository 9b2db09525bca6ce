/*
 * Holds one issue label read from JSON, as an immutable AutoValue class that is also Parcelable;
 * each property is null when its key is missing or null.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A label of a repository's issues.
 */
@AutoValue
public abstract class Label implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String color();

    public static JsonAdapter<Label> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Label.MoshiJsonAdapter(moshi);
    }
}
