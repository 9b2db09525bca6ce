/*
 * Immutable request body for a new repository. Only name is required; the rest are boxed and
 * nullable, so a caller can give only the options it wants. The adapter from jsonAdapter writes
 * the snake_case names taken from the @Json annotations.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a repository.
 */
@AutoValue
public abstract class CreateRepository implements Parcelable {

    public abstract String name();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String homepage();

    @Nullable
    @Json(name = "private")
    public abstract Boolean isPrivate();

    @Nullable
    @Json(name = "has_issues")
    public abstract Boolean hasIssues();

    @Nullable
    @Json(name = "has_wiki")
    public abstract Boolean hasWiki();

    @Nullable
    @Json(name = "has_downloads")
    public abstract Boolean hasDownloads();

    /**
     * A Long rather than long, so it can be null like the other options.
     */
    @Nullable
    @Json(name = "team_id")
    public abstract Long teamId();

    @Nullable
    @Json(name = "auto_init")
    public abstract Boolean autoInit();

    @Nullable
    @Json(name = "gitignore_template")
    public abstract String gitignoreTemplate();

    @Nullable
    @Json(name = "license_template")
    public abstract String licenseTemplate();

    public static JsonAdapter<CreateRepository> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateRepository.MoshiJsonAdapter(moshi);
    }
}
