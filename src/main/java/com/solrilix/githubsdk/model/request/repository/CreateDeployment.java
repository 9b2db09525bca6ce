/*
 * Body for creating a deployment of a ref, with optional task, auto_merge flag, required_contexts
 * list, payload, environment and description. Moshi writes it through jsonAdapter, and it is
 * Parcelable.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Request body for creating a deployment.
 */
@AutoValue
public abstract class CreateDeployment implements Parcelable {

    /**
     * The only required property; every other field may stay null.
     */
    public abstract String ref();

    @Nullable
    public abstract String task();

    @Nullable
    @Json(name = "auto_merge")
    public abstract Boolean autoMerge();

    @Nullable
    @Json(name = "required_contexts")
    public abstract List<String> requiredContexts();

    /**
     * The payload is typed as a plain string here, not as a JSON object.
     */
    @Nullable
    public abstract String payload();

    @Nullable
    public abstract String environment();

    @Nullable
    public abstract String description();

    public static JsonAdapter<CreateDeployment> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateDeployment.MoshiJsonAdapter(moshi);
    }
}
