/*
 * Immutable, Parcelable milestone decoded by Moshi, reusing IssueState for open or closed, a User
 * for the creator and Date values for four timestamps. Counts and ids are boxed, so a key absent
 * from the JSON leaves null rather than zero.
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

/**
 * A milestone of a repository's issues.
 */
@AutoValue
public abstract class Milestone implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract IssueState state();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract Integer number();

    @Nullable
    public abstract User creator();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    /**
     * Together with closedIssues this gives the issue totals; a caller computing progress has to
     * handle null in either and a sum of zero, e.g. 3 open and 1 closed gives 1 of 4 done.
     */
    @Nullable
    @Json(name = "open_issues")
    public abstract Integer openIssues();

    @Nullable
    @Json(name = "closed_issues")
    public abstract Integer closedIssues();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    @Nullable
    @Json(name = "closed_at")
    @FormattedTime
    public abstract Date closedAt();

    @Nullable
    @Json(name = "due_on")
    @FormattedTime
    public abstract Date dueOn();

    public static JsonAdapter<Milestone> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Milestone.MoshiJsonAdapter(moshi);
    }
}
