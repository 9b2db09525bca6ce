/*
 * Immutable request body for editing a repository, created either by Moshi through jsonAdapter or
 * in code through builder. The Builder sets the same nine properties. Because name is the only one
 * without @Nullable, build() fails if name was never set, while any optional property left unset
 * stays null. The @Json annotations map isPrivate, isArchived and the other camelCase names to the
 * API's keys.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for editing a repository.
 */
@AutoValue
public abstract class EditRepository implements Parcelable {

    public abstract String name();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String homepage();

    @Nullable
    @Json(name = "private")
    public abstract Boolean isPrivate();

    @Nullable
    @Json(name = "archived")
    public abstract Boolean isArchived();

    @Nullable
    @Json(name = "has_issues")
    public abstract Boolean hasIssues();

    @Nullable
    @Json(name = "has_wiki")
    public abstract Boolean hasWiki();

    @Nullable
    @Json(name = "has_downloads")
    public abstract Boolean hasDownloads();

    @Nullable
    @Json(name = "default_branch")
    public abstract String defaultBranch();

    public static JsonAdapter<EditRepository> jsonAdapter(Moshi moshi) {
        return new $AutoValue_EditRepository.MoshiJsonAdapter(moshi);
    }

    /**
     * Each call returns a new, empty builder, so settings on one builder never reach another.
     */
    public static Builder builder() {
        return new $$AutoValue_EditRepository.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder description(String description);

        public abstract Builder homepage(String homepage);

        public abstract Builder isPrivate(Boolean isPrivate);

        public abstract Builder isArchived(Boolean isArchived);

        public abstract Builder hasIssues(Boolean hasIssues);

        public abstract Builder hasWiki(Boolean hasWiki);

        public abstract Builder hasDownloads(Boolean hasDownloads);

        public abstract Builder defaultBranch(String defaultBranch);

        /**
         * AutoValue throws IllegalStateException here when a required property, here only name,
         * was not set.
         */
        public abstract EditRepository build();
    }
}
