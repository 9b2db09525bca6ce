/*
 * Value class for a git commit, read from JSON through jsonAdapter and parcelable. It nests the
 * author and committer as GitUser, a GitTree, a VerificationResult, and its parents as further
 * GitCommit values.
 */
package com.solrilix.githubsdk.model.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.VerificationResult;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * A git commit.
 */
@AutoValue
public abstract class GitCommit implements Parcelable {

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract GitUser author();

    @Nullable
    public abstract GitUser committer();

    @Nullable
    public abstract GitTree tree();

    @Nullable
    public abstract Boolean distinct();

    /**
     * Each parent is parsed by the same GitCommit adapter, and any field a parent entry omits,
     * such as message, comes back null.
     */
    @Nullable
    public abstract List<GitCommit> parents();

    /**
     * Read from comment_count; it is boxed, so an absent key means null.
     */
    @Nullable
    @Json(name = "comment_count")
    public abstract Integer commentCount();

    @Nullable
    public abstract VerificationResult verification();

    public static JsonAdapter<GitCommit> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitCommit.MoshiJsonAdapter(moshi);
    }
}
