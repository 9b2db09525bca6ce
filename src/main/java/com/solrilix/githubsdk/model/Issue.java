/*
 * Holds one issue: its text in body and body_html, title, id and number, comment count, lock flag,
 * state, the users tied to it, labels, milestone, links, times, repository and reactions. An issue
 * reply can also carry a pull_request object, read here into a PullRequest.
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
 * An issue of a repository.
 */
@AutoValue
public abstract class Issue implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String body();

    @Nullable
    @Json(name = "body_html")
    public abstract String bodyHtml();

    @Nullable
    public abstract String title();

    /**
     * id is a Long while number is an Integer; they are separate values and neither is derived
     * from the other here.
     */
    @Nullable
    public abstract Long id();

    @Nullable
    public abstract Integer comments();

    @Nullable
    public abstract Integer number();

    @Nullable
    public abstract Boolean locked();

    @Nullable
    public abstract IssueState state();

    @Nullable
    public abstract User user();

    /**
     * assignee holds a single User and assignees a list; both are read as sent, with no check that
     * one appears in the other.
     */
    @Nullable
    public abstract User assignee();

    @Nullable
    public abstract List<User> assignees();

    @Nullable
    public abstract List<Label> labels();

    @Nullable
    public abstract Milestone milestone();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "pull_request")
    public abstract PullRequest pullRequest();

    /**
     * closedAt is null whenever closed_at is missing or JSON null.
     */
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
     * repository and reactions nest full Repository and Reactions objects when the reply includes
     * them.
     */
    @Nullable
    public abstract Repository repository();

    @Nullable
    public abstract Reactions reactions();

    public static JsonAdapter<Issue> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Issue.MoshiJsonAdapter(moshi);
    }
}
