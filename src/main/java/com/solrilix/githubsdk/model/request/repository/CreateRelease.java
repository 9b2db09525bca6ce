/*
 * Immutable request body for a new release, in which tagName is the only required value. The
 * adapter from jsonAdapter maps tagName and targetCommitish to tag_name and target_commitish and
 * keeps the other names.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a release.
 */
@AutoValue
public abstract class CreateRelease implements Parcelable {

    @Json(name = "tag_name")
    public abstract String tagName();

    @Nullable
    @Json(name = "target_commitish")
    public abstract String targetCommitish();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String body();

    /**
     * A boxed Boolean rather than boolean, so it can be null when no value is given; the same
     * holds for prerelease.
     */
    @Nullable
    public abstract Boolean draft();

    @Nullable
    public abstract Boolean prerelease();

    public static JsonAdapter<CreateRelease> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateRelease.MoshiJsonAdapter(moshi);
    }
}
