/*
 * Immutable, Parcelable release decoded by Moshi, with its author as a User, its files as a list
 * of ReleaseAsset, and URL strings for the page, the assets, uploads and the tarball and zipball
 * archives.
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
 * A release of a repository.
 */
@AutoValue
public abstract class Release implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String body();

    @Nullable
    public abstract Long id();

    /**
     * draft and prerelease are boxed, so absent keys give null, not false.
     */
    @Nullable
    public abstract Boolean draft();

    @Nullable
    public abstract Boolean prerelease();

    @Nullable
    public abstract User author();

    /**
     * The only property here without Nullable: AutoValue rejects null, so release JSON without
     * assets fails to decode rather than giving an empty list, while an empty JSON array gives an
     * empty list.
     */
    public abstract List<ReleaseAsset> assets();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "assets_url")
    public abstract String assetsUrl();

    @Nullable
    @Json(name = "upload_url")
    public abstract String uploadUrl();

    @Nullable
    @Json(name = "tarball_url")
    public abstract String tarballUrl();

    @Nullable
    @Json(name = "zipball_url")
    public abstract String zipballUrl();

    @Nullable
    @Json(name = "tag_name")
    public abstract String tagName();

    @Nullable
    @Json(name = "target_commitish")
    public abstract String targetCommitish();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "published_at")
    @FormattedTime
    public abstract Date publishedAt();

    public static JsonAdapter<Release> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Release.MoshiJsonAdapter(moshi);
    }
}
