/*
 * Payload of an issues event: the action as an enum, the Issue, changes as GitHubStats, and an
 * assignee User and a Label, plus the type inherited from GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.GitHubStats;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Label;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a IssuesEvent.
 */
@AutoValue
public abstract class IssuesPayload extends GitHubPayload {

    /**
     * Unlike the string action in IssueCommentPayload, this is parsed into Action, so a value
     * outside its sixteen names fails the whole payload.
     */
    @Nullable
    public abstract IssuesPayload.Action action();

    @Nullable
    public abstract Issue issue();

    /**
     * Here changes is typed GitHubStats, not the string map that the comment and pull request
     * payloads use.
     */
    @Nullable
    public abstract GitHubStats changes();

    @Nullable
    public abstract User assignee();

    @Nullable
    public abstract Label label();

    public static JsonAdapter<IssuesPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_IssuesPayload.MoshiJsonAdapter(moshi);
    }

    /**
     * What happened to the issue.
     */
    public enum Action {
        @Json(name = "opened")
        OPENED,
        @Json(name = "edited")
        EDITED,
        @Json(name = "deleted")
        DELETED,
        @Json(name = "transferred")
        TRANSFERRED,
        @Json(name = "pinned")
        PINNED,
        @Json(name = "unpinned")
        UNPINNED,
        @Json(name = "closed")
        CLOSED,
        @Json(name = "reopened")
        REOPENED,
        @Json(name = "assigned")
        ASSIGNED,
        @Json(name = "unassigned")
        UNASSIGNED,
        @Json(name = "labeled")
        LABELED,
        @Json(name = "unlabeled")
        UNLABELED,
        @Json(name = "locked")
        LOCKED,
        @Json(name = "unlocked")
        UNLOCKED,
        @Json(name = "milestoned")
        MILESTONED,
        @Json(name = "demilestoned")
        DEMILESTONED
    }
}
