/*
 * Body for adding a deploy key, with a nullable title and key text; Moshi writes it through
 * jsonAdapter, and it is Parcelable.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for adding a deploy key.
 */
@AutoValue
public abstract class CreateDeployKey implements Parcelable {

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String key();

    /**
     * Sent as read_only; a boxed Boolean yet not nullable, so AutoValue rejects a null here.
     */
    @Json(name = "read_only")
    public abstract Boolean readOnly();

    public static JsonAdapter<CreateDeployKey> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateDeployKey.MoshiJsonAdapter(moshi);
    }
}
