/*
 * One user's reaction decoded by Moshi into an immutable, Parcelable value; content is a raw
 * string rather than an enum, so any reaction name decodes, and createdAt comes from created_at.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

/**
 * A reaction to a comment or an issue.
 */
@AutoValue
public abstract class Reaction implements Parcelable {

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract User user();

    @Nullable
    public abstract String content();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    public static JsonAdapter<Reaction> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Reaction.MoshiJsonAdapter(moshi);
    }
}
