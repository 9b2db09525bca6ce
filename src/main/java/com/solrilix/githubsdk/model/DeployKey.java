/*
 * Holds a deploy key of a repository: its id, key text, link, title, verified and read-only flags,
 * and creation time. It is not Parcelable, so the adapter is AutoValue_DeployKey's.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

/**
 * A deploy key of a repository.
 */
@AutoValue
public abstract class DeployKey {

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String key();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract Boolean verified();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    /**
     * The JSON key read_only maps to readOnly; null means the key was missing, not false.
     */
    @Nullable
    @Json(name = "read_only")
    public abstract Boolean readOnly();

    public static JsonAdapter<DeployKey> jsonAdapter(Moshi moshi) {
        return new AutoValue_DeployKey.MoshiJsonAdapter(moshi);
    }
}
