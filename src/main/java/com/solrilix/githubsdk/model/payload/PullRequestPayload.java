/*
 * Payload of a pull request event: an Action enum, the pull request number, a changes map and the
 * PullRequest itself, plus the type inherited from GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.PullRequest;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

/**
 * The payload of a PullRequestEvent.
 */
@AutoValue
public abstract class PullRequestPayload extends GitHubPayload {

    /**
     * Parsed into Action, so an action string outside its fifteen names makes the whole payload
     * fail to parse.
     */
    @Nullable
    public abstract PullRequestPayload.Action action();

    @Nullable
    public abstract Integer number();

    /**
     * Moshi reads this as a string-to-string map, so each value must be a JSON string, and an
     * object value fails the parse.
     */
    @Nullable
    public abstract Map<String, String> changes();

    /**
     * Read from the pull_request key.
     */
    @Nullable
    @Json(name = "pull_request")
    public abstract PullRequest pullRequest();

    public static JsonAdapter<PullRequestPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PullRequestPayload.MoshiJsonAdapter(moshi);
    }

    /**
     * What happened to the pull request.
     */
    public enum Action {
        @Json(name = "assigned")
        ASSIGNED,
        @Json(name = "unassigned")
        UNASSIGNED,
        /**
         * Actions made of several words use snake-case names, e.g. "review_requested" becomes
         * REVIEW_REQUESTED.
         */
        @Json(name = "review_requested")
        REVIEW_REQUESTED,
        @Json(name = "review_request_removed")
        REVIEW_REQUEST_REMOVED,
        @Json(name = "labeled")
        LABELED,
        @Json(name = "unlabeled")
        UNLABELED,
        @Json(name = "opened")
        OPENED,
        @Json(name = "edited")
        EDITED,
        @Json(name = "closed")
        CLOSED,
        @Json(name = "reopened")
        REOPENED,
        @Json(name = "synchronize")
        SYNCHRONIZE,
        @Json(name = "ready_for_review")
        READY_FOR_REVIEW,
        @Json(name = "converted_to_draft")
        CONVERTED_TO_DRAFT,
        @Json(name = "locked")
        LOCKED,
        @Json(name = "unlocked")
        UNLOCKED
    }
}
