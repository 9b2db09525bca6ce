/*
 * Holds one download offered by a repository: its links, id, name, description, size,
 * download_count and content_type. Every property is @Nullable, so missing keys read as null.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A download of a repository.
 */
@AutoValue
public abstract class Download implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String description();

    /**
     * size is a Long while downloadCount is an Integer; both are boxed so a missing key stays null
     * rather than 0.
     */
    @Nullable
    public abstract Long size();

    @Nullable
    @Json(name = "download_count")
    public abstract Integer downloadCount();

    @Nullable
    @Json(name = "content_type")
    public abstract String contentType();

    public static JsonAdapter<Download> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Download.MoshiJsonAdapter(moshi);
    }
}
