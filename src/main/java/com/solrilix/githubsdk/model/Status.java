/*
 * Value class for a commit status, read from JSON through jsonAdapter and parcelable. @Json maps
 * the snake-case keys, and the two timestamps go through whatever Date adapter the Moshi instance
 * has for @FormattedTime.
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
 * A status of a commit.
 */
@AutoValue
public abstract class Status implements Parcelable {

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String context();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract User creator();

    @Nullable
    @Json(name = "target_url")
    public abstract String targetUrl();

    /**
     * Parsed by name into StatusState, e.g. "success" becomes SUCCESS. A state string outside the
     * four known names makes Moshi's enum adapter fail the whole parse.
     */
    @Nullable
    public abstract StatusState state();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    public static JsonAdapter<Status> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Status.MoshiJsonAdapter(moshi);
    }
}
