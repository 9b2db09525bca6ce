/*
 * Payload of a fork event whose forkee is a Repository value, plus the inherited type, which
 * adapterByType uses to choose a payload class.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.Repository;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a ForkEvent.
 */
@AutoValue
public abstract class ForkPayload extends GitHubPayload {

    @Nullable
    public abstract Repository forkee();

    public static JsonAdapter<ForkPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ForkPayload.MoshiJsonAdapter(moshi);
    }
}
