/*
 * Immutable request body for a deployment status, built by AutoValue. The Moshi adapter returned
 * by jsonAdapter writes state, target_url and description; it maps targetUrl to its snake_case key
 * through @Json.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a deployment status.
 */
@AutoValue
public abstract class CreateDeploymentStatus implements Parcelable {

    public abstract String state();

    @Nullable
    @Json(name = "target_url")
    public abstract String targetUrl();

    @Nullable
    public abstract String description();

    /**
     * Builds the generated adapter with the Moshi instance the caller passes in.
     */
    public static JsonAdapter<CreateDeploymentStatus> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateDeploymentStatus.MoshiJsonAdapter(moshi);
    }
}
