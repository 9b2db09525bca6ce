/*
 * Immutable, Parcelable branch reference of a pull request: ref name, label, commit sha, owner
 * User and a nested Repository, all nullable and decoded by Moshi without key renames.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The head or base branch of a pull request.
 */
@AutoValue
public abstract class PullRequestMarker implements Parcelable {

    @Nullable
    public abstract String ref();

    @Nullable
    public abstract String label();

    @Nullable
    public abstract Repository repo();

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract User user();

    public static JsonAdapter<PullRequestMarker> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PullRequestMarker.MoshiJsonAdapter(moshi);
    }
}
