/*
 * Payload of a deployment event pairing a Deployment with its Repository, plus the inherited type.
 * Both nested values are nullable, so either may be missing from the JSON.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.Deployment;
import com.solrilix.githubsdk.model.Repository;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a DeploymentEvent.
 */
@AutoValue
public abstract class DeploymentPayload extends GitHubPayload {

    @Nullable
    public abstract Repository repository();

    @Nullable
    public abstract Deployment deployment();

    public static JsonAdapter<DeploymentPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DeploymentPayload.MoshiJsonAdapter(moshi);
    }
}
