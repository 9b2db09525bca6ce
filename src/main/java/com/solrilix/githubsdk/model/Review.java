/*
 * Immutable, Parcelable review of a pull request decoded by Moshi, with its author as a User, its
 * state as a ReviewState, the body in plain and HTML form, a commit id and two URLs.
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
 * A review of a pull request.
 */
@AutoValue
public abstract class Review implements Parcelable {

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract User user();

    @Nullable
    public abstract ReviewState state();

    @Nullable
    public abstract String body();

    @Nullable
    @Json(name = "body_html")
    public abstract String bodyHtml();

    /**
     * Read from commit_id; null when the key is absent.
     */
    @Nullable
    @Json(name = "commit_id")
    public abstract String commitId();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "pull_request_url")
    public abstract String pullRequestUrl();

    /**
     * Read from submitted_at; null when the key is absent or null.
     */
    @Nullable
    @Json(name = "submitted_at")
    @FormattedTime
    public abstract Date submittedAt();

    public static JsonAdapter<Review> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Review.MoshiJsonAdapter(moshi);
    }
}
