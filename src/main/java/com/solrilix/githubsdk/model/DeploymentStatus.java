/*
 * Holds one status of a deployment: its state string, the User who set it, a description, a target
 * link, creation and update times, and links back to the deployment and repository.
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
 * A status of a deployment.
 */
@AutoValue
public abstract class DeploymentStatus implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract Long id();

    /**
     * state stays a plain String rather than an enum, so any value GitHub sends reads without
     * failing.
     */
    @Nullable
    public abstract String state();

    @Nullable
    public abstract User creator();

    @Nullable
    public abstract String description();

    @Nullable
    @Json(name = "target_url")
    public abstract String targetUrl();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    /**
     * The deployment is linked by its URL only; no Deployment object is embedded here.
     */
    @Nullable
    @Json(name = "deployment_url")
    public abstract String deploymentUrl();

    @Nullable
    @Json(name = "repository_url")
    public abstract String repositoryUrl();

    public static JsonAdapter<DeploymentStatus> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DeploymentStatus.MoshiJsonAdapter(moshi);
    }
}
