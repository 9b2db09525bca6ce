/*
 * Holds one entry of an issue's timeline, with event, review and commit fields side by side in a
 * single type: event, actor, label, milestone, rename and reviewer fields; the review state and
 * submitted_at; and author, committer, message, sha, tree, parents and verification. Whatever a
 * given entry's JSON lacks reads as null. The nested types describe a cross-reference source, a
 * dismissed review and tree or parent references, and ReviewEventState names the review states.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;
import java.util.List;

/**
 * An event in the timeline of an issue.
 */
@AutoValue
public abstract class IssueEvent implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract Label label();

    @Nullable
    public abstract Long id();

    @Nullable
    @Json(name = "commit_url")
    public abstract String commitUrl();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "commit_id")
    public abstract String commitId();

    @Nullable
    public abstract IssueEventType event();

    @Nullable
    public abstract Milestone milestone();

    @Nullable
    public abstract Rename rename();

    @Nullable
    public abstract User assignee();

    @Nullable
    public abstract User assigner();

    @Nullable
    public abstract User actor();

    @Nullable
    @Json(name = "review_requester")
    public abstract User reviewRequester();

    /**
     * requested_reviewer holds one User and requested_reviewers a list; the two keys are read
     * independently.
     */
    @Nullable
    @Json(name = "requested_reviewer")
    public abstract User requestedReviewer();

    @Nullable
    @Json(name = "requested_reviewers")
    public abstract List<User> requestedReviewers();

    @Nullable
    @Json(name = "dismissed_review")
    public abstract DismissedReview dismissedReview();

    /**
     * The JSON key state reads as reviewState through ReviewEventState, so its string must be one
     * of that enum's five lowercase names, e.g. "changes_requested" becomes CHANGES_REQUESTED; any
     * other string fails the read.
     */
    @Nullable
    @Json(name = "state")
    public abstract ReviewEventState reviewState();

    @Nullable
    @Json(name = "submitted_at")
    @FormattedTime
    public abstract Date submittedAt();

    @Nullable
    @Json(name = "author_association")
    public abstract AuthorAssociation authorAssociation();

    @Nullable
    public abstract User author();

    @Nullable
    public abstract User committer();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract String sha();

    /**
     * tree and parents are GitTreeReference values holding only a sha and a url, not full commits.
     */
    @Nullable
    public abstract GitTreeReference tree();

    @Nullable
    public abstract List<GitTreeReference> parents();

    @Nullable
    public abstract VerificationResult verification();

    /**
     * source wraps a type string and an Issue.
     */
    @Nullable
    public abstract CrossReferenceSource source();

    public static JsonAdapter<IssueEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_IssueEvent.MoshiJsonAdapter(moshi);
    }

    @AutoValue
    public abstract static class CrossReferenceSource implements Parcelable {

        @Nullable
        public abstract String type();

        @Nullable
        public abstract Issue issue();

        public static JsonAdapter<CrossReferenceSource> jsonAdapter(Moshi moshi) {
            return new $AutoValue_IssueEvent_CrossReferenceSource.MoshiJsonAdapter(moshi);
        }
    }

    @AutoValue
    public abstract static class DismissedReview implements Parcelable {

        /**
         * review_id is an Integer, so it holds ids up to Integer.MAX_VALUE.
         */
        @Nullable
        @Json(name = "review_id")
        public abstract Integer reviewId();

        /**
         * Shares ReviewEventState with reviewState, so the same five strings apply here.
         */
        @Nullable
        public abstract IssueEvent.ReviewEventState state();

        @Nullable
        @Json(name = "dismissal_message")
        public abstract String dismissalMessage();

        public static JsonAdapter<DismissedReview> jsonAdapter(Moshi moshi) {
            return new $AutoValue_IssueEvent_DismissedReview.MoshiJsonAdapter(moshi);
        }
    }

    @AutoValue
    public abstract static class GitTreeReference implements Parcelable {

        @Nullable
        public abstract String sha();

        @Nullable
        public abstract String url();

        public static JsonAdapter<GitTreeReference> jsonAdapter(Moshi moshi) {
            return new $AutoValue_IssueEvent_GitTreeReference.MoshiJsonAdapter(moshi);
        }
    }

    /**
     * The state of a review in an issue timeline.
     */
    public enum ReviewEventState {
        @Json(name = "approved")
        APPROVED,
        @Json(name = "changes_requested")
        CHANGES_REQUESTED,
        @Json(name = "commented")
        COMMENTED,
        @Json(name = "dismissed")
        DISMISSED,
        @Json(name = "pending")
        PENDING
    }
}
