/*
 * Immutable request body for a commit status. Because state is typed as StatusState, the Moshi
 * passed to jsonAdapter must be able to serialize that type.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.StatusState;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a commit status.
 */
@AutoValue
public abstract class CreateStatus implements Parcelable {

    /**
     * Required, unlike the three optional strings below it.
     */
    public abstract StatusState state();

    @Nullable
    @Json(name = "target_url")
    public abstract String targetUrl();

    @Nullable
    public abstract String context();

    @Nullable
    public abstract String description();

    /**
     * The adapter uses the given Moshi to resolve the nested StatusState type.
     */
    public static JsonAdapter<CreateStatus> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateStatus.MoshiJsonAdapter(moshi);
    }
}
