/*
 * Payload of a pull request review comment event carrying the action as a plain string, a changes
 * map, the ReviewComment and the PullRequest, plus the inherited type.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.PullRequest;
import com.solrilix.githubsdk.model.ReviewComment;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

/**
 * The payload of a PullRequestReviewCommentEvent.
 */
@AutoValue
public abstract class PullRequestReviewCommentPayload extends GitHubPayload {

    @Nullable
    public abstract String action();

    /**
     * Read as a string-to-string map, so each value must be a JSON string or the parse fails.
     */
    @Nullable
    public abstract Map<String, String> changes();

    @Nullable
    public abstract ReviewComment comment();

    @Nullable
    @Json(name = "pull_request")
    public abstract PullRequest pullRequest();

    public static JsonAdapter<PullRequestReviewCommentPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PullRequestReviewCommentPayload.MoshiJsonAdapter(moshi);
    }
}
