/*
 * Immutable, Parcelable pull request decoded by Moshi, nesting User values for author, assignee,
 * closer and merger, a Label list, a Milestone and two PullRequestMarker values for the branches.
 * Its status is spread over state, merged, mergeable and mergeableState, each decoded separately
 * and each nullable.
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
 * A pull request.
 */
@AutoValue
public abstract class PullRequest implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String body();

    @Nullable
    @Json(name = "body_html")
    public abstract String bodyHtml();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract Integer comments();

    @Nullable
    public abstract Integer number();

    @Nullable
    public abstract Integer additions();

    @Nullable
    public abstract Integer commits();

    @Nullable
    public abstract Integer deletions();

    @Nullable
    public abstract Boolean locked();

    /**
     * Boxed, so three values are possible: true, false, and null when the key is absent or null in
     * the JSON.
     */
    @Nullable
    public abstract Boolean mergeable();

    @Nullable
    public abstract Boolean merged();

    /**
     * Decoded through MergeableState's Json names; a string not listed there makes the whole pull
     * request fail to decode.
     */
    @Nullable
    @Json(name = "mergeable_state")
    public abstract MergeableState mergeableState();

    @Nullable
    public abstract IssueState state();

    @Nullable
    public abstract User user();

    @Nullable
    public abstract User assignee();

    @Nullable
    public abstract List<Label> labels();

    @Nullable
    public abstract Milestone milestone();

    /**
     * base and head share the PullRequestMarker type; only their JSON keys tell them apart.
     */
    @Nullable
    public abstract PullRequestMarker base();

    @Nullable
    public abstract PullRequestMarker head();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "closed_at")
    @FormattedTime
    public abstract Date closedAt();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    @Nullable
    @Json(name = "closed_by")
    public abstract User closedBy();

    /**
     * Read from changed_files; boxed like additions and deletions, so an absent key gives null.
     */
    @Nullable
    @Json(name = "changed_files")
    public abstract Integer changedFiles();

    @Nullable
    @Json(name = "diff_url")
    public abstract String diffUrl();

    @Nullable
    @Json(name = "patch_url")
    public abstract String patchUrl();

    @Nullable
    @Json(name = "merge_commit_sha")
    public abstract String mergeCommitSha();

    @Nullable
    @Json(name = "merged_at")
    @FormattedTime
    public abstract Date mergedAt();

    @Nullable
    @Json(name = "merged_by")
    public abstract User mergedBy();

    public static JsonAdapter<PullRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PullRequest.MoshiJsonAdapter(moshi);
    }
}
