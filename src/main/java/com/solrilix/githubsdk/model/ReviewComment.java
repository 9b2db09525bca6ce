package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

@AutoValue
public abstract class ReviewComment implements Parcelable {

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String body();

    @Nullable
    @Json(name = "body_html")
    public abstract String bodyHtml();

    @Nullable
    public abstract User user();

    @Nullable
    public abstract String url();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    @Nullable
    @Json(name = "author_association")
    public abstract AuthorAssociation authorAssociation();

    @Nullable
    public abstract Reactions reactions();

    @Nullable
    public abstract Integer position();

    @Nullable
    public abstract Integer line();

    @Nullable
    public abstract String path();

    @Nullable
    @Json(name = "commit_id")
    public abstract String commitId();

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
