/*
 * Immutable, Parcelable repository decoded by Moshi, with owner and organization as User values,
 * access flags in Permissions, and counts, flags and three timestamps. It refers to its own type
 * through parent and source, so decoding one repository can nest further Repository objects, each
 * read by the same adapter.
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
 * A repository.
 */
@AutoValue
public abstract class Repository implements Parcelable {

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String homepage();

    @Nullable
    public abstract String language();

    @Nullable
    public abstract Integer size();

    @Nullable
    public abstract Long id();

    /**
     * The getter is named isFork, and because not every getter here uses an is or get prefix,
     * AutoValue keeps that whole name as the property name, so only the Json annotation ties it to
     * the fork key.
     */
    @Nullable
    @Json(name = "fork")
    public abstract Boolean isFork();

    @Nullable
    @Json(name = "archived")
    public abstract Boolean isArchived();

    @Nullable
    public abstract User owner();

    @Nullable
    public abstract User organization();

    /**
     * parent and source are nullable and decoded recursively; a body that omits them leaves null.
     */
    @Nullable
    public abstract Repository parent();

    @Nullable
    public abstract Repository source();

    @Nullable
    public abstract Permissions permissions();

    @Nullable
    @Json(name = "full_name")
    public abstract String fullName();

    /**
     * private is a Java keyword, so the getter needs another name and the Json annotation maps it
     * back.
     */
    @Nullable
    @Json(name = "private")
    public abstract Boolean isPrivate();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "mirror_url")
    public abstract String mirrorUrl();

    /**
     * Counts here are boxed Integers, so absent keys give null rather than zero.
     */
    @Nullable
    @Json(name = "forks_count")
    public abstract Integer forksCount();

    @Nullable
    @Json(name = "stargazers_count")
    public abstract Integer stargazersCount();

    @Nullable
    @Json(name = "watchers_count")
    public abstract Integer watchersCount();

    @Nullable
    @Json(name = "default_branch")
    public abstract String defaultBranch();

    @Nullable
    @Json(name = "open_issues_count")
    public abstract Integer openIssuesCount();

    @Nullable
    @Json(name = "has_issues")
    public abstract Boolean hasIssues();

    @Nullable
    @Json(name = "has_wiki")
    public abstract Boolean hasWiki();

    @Nullable
    @Json(name = "has_pages")
    public abstract Boolean hasPages();

    @Nullable
    @Json(name = "has_downloads")
    public abstract Boolean hasDownloads();

    @Nullable
    @Json(name = "pushed_at")
    @FormattedTime
    public abstract Date pushedAt();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    @Nullable
    @Json(name = "subscribers_count")
    public abstract Integer subscribersCount();

    public static JsonAdapter<Repository> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Repository.MoshiJsonAdapter(moshi);
    }
}
