/*
 * Value class for an organization team, read from JSON through jsonAdapter and parcelable, with
 * the owning organization nested as a User.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A team of an organization.
 */
@AutoValue
public abstract class Team implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String slug();

    @Nullable
    public abstract String description();

    /**
     * privacy and permission are plain strings rather than an enum, so any value the server sends
     * is kept as it is and never fails parsing.
     */
    @Nullable
    public abstract String privacy();

    @Nullable
    public abstract String permission();

    @Nullable
    public abstract User organization();

    @Nullable
    public abstract Long id();

    /**
     * Boxed Integer: a missing members_count reads as null, not zero.
     */
    @Nullable
    @Json(name = "members_count")
    public abstract Integer membersCount();

    @Nullable
    @Json(name = "repos_count")
    public abstract Integer reposCount();

    public static JsonAdapter<Team> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Team.MoshiJsonAdapter(moshi);
    }
}
