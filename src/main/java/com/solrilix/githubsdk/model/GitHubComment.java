/*
 * Holds one comment: its id, body and body_html, the User who wrote it, its links, creation and
 * update times, the author's association with the repository and the reactions to it. Every
 * property is @Nullable, so keys missing from a reply read as null.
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
 * A comment on an issue, a pull request or a gist.
 */
@AutoValue
public abstract class GitHubComment implements Parcelable {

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

    public static JsonAdapter<GitHubComment> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitHubComment.MoshiJsonAdapter(moshi);
    }
}
