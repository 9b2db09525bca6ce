/*
 * Decodes the reply to a merge request into an immutable, Parcelable value; merged is a boxed
 * Boolean, so a reply that lacks the key yields null rather than false.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The answer to merging a pull request.
 */
@AutoValue
public abstract class MergeResponse implements Parcelable {

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract Boolean merged();

    @Nullable
    public abstract String message();

    /**
     * Read from the documentation_url key; null when the key is absent.
     */
    @Nullable
    @Json(name = "documentation_url")
    public abstract String documentationUrl();

    public static JsonAdapter<MergeResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_MergeResponse.MoshiJsonAdapter(moshi);
    }
}
