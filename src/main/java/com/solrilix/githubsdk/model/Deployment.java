/*
 * Holds one deployment: the sha and ref deployed, its task, environment and description, the User
 * who created it, creation and update times, and links to its statuses and repository. All
 * properties are @Nullable, and being Parcelable the object can be passed between Android
 * components.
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
 * A deployment of a repository.
 */
@AutoValue
public abstract class Deployment implements Parcelable {

    @Nullable
    public abstract String url();

    /**
     * id is a Long, so ids wider than an int still read.
     */
    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract String ref();

    @Nullable
    public abstract String task();

    @Nullable
    public abstract String environment();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract User creator();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    @Nullable
    @Json(name = "statuses_url")
    public abstract String statusesUrl();

    @Nullable
    @Json(name = "repository_url")
    public abstract String repositoryUrl();

    public static JsonAdapter<Deployment> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Deployment.MoshiJsonAdapter(moshi);
    }
}
