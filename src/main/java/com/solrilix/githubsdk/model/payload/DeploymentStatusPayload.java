/*
 * Payload of a deployment status event carrying the Deployment, its Repository and the
 * DeploymentStatus, plus the type inherited from GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.Deployment;
import com.solrilix.githubsdk.model.DeploymentStatus;
import com.solrilix.githubsdk.model.Repository;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a DeploymentStatusEvent.
 */
@AutoValue
public abstract class DeploymentStatusPayload extends GitHubPayload {

    @Nullable
    public abstract Deployment deployment();

    @Nullable
    public abstract Repository repository();

    /**
     * Read from deployment_status. A payload without that key still parses, with this left null.
     */
    @Nullable
    @Json(name = "deployment_status")
    public abstract DeploymentStatus deploymentStatus();

    public static JsonAdapter<DeploymentStatusPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DeploymentStatusPayload.MoshiJsonAdapter(moshi);
    }
}
