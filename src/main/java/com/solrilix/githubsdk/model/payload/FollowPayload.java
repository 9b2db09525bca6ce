/*
 * Payload of a follow event whose target is a User, plus the inherited type, which adapterByType
 * uses to choose a payload class.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a FollowEvent.
 */
@AutoValue
public abstract class FollowPayload extends GitHubPayload {

    @Nullable
    public abstract User target();

    public static JsonAdapter<FollowPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FollowPayload.MoshiJsonAdapter(moshi);
    }
}
