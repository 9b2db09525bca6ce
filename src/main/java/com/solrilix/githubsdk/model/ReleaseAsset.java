/*
 * Immutable, Parcelable file attached to a release, decoded by Moshi: name and label, state, size,
 * uploader User, download URL, content type, download count and two timestamps.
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
 * A file of a release.
 */
@AutoValue
public abstract class ReleaseAsset implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String label();

    @Nullable
    public abstract String state();

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract Integer size();

    @Nullable
    public abstract User uploader();

    /**
     * Read from browser_download_url, kept apart from url.
     */
    @Nullable
    @Json(name = "browser_download_url")
    public abstract String browserDownloadUrl();

    /**
     * Read from content_type as a raw string.
     */
    @Nullable
    @Json(name = "content_type")
    public abstract String contentType();

    /**
     * Read from download_count; boxed, so a missing count is null, not zero.
     */
    @Nullable
    @Json(name = "download_count")
    public abstract Integer downloadCount();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    public static JsonAdapter<ReleaseAsset> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ReleaseAsset.MoshiJsonAdapter(moshi);
    }
}
