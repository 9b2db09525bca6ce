/*
 * Adds pull-request fields to the positional comment: the diff hunk, original commit and position,
 * review id and pull request URL. AutoValue also treats the abstract getters inherited from
 * PositionalCommentBase as properties, so one adapter decodes both sets.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A comment on a line of a pull request's changes.
 */
@AutoValue
public abstract class ReviewComment extends PositionalCommentBase {

    @Nullable
    @Json(name = "diff_hunk")
    public abstract String diffChunk();

    @Nullable
    @Json(name = "original_commit_id")
    public abstract String originalCommitId();

    @Nullable
    @Json(name = "original_position")
    public abstract Integer originalPosition();

    @Nullable
    @Json(name = "pull_request_review_id")
    public abstract Integer pullRequestReviewId();

    @Nullable
    @Json(name = "pull_request_url")
    public abstract String pullRequestUrl();

    public static JsonAdapter<ReviewComment> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ReviewComment.MoshiJsonAdapter(moshi);
    }
}
