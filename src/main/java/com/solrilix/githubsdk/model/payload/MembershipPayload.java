/*
 * Payload of a membership event joining a member User and a Team. action and scope are kept as
 * plain strings and are never checked. It also has the type inherited from GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.Team;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a MembershipEvent.
 */
@AutoValue
public abstract class MembershipPayload extends GitHubPayload {

    @Nullable
    public abstract String action();

    @Nullable
    public abstract String scope();

    @Nullable
    public abstract User member();

    @Nullable
    public abstract Team team();

    public static JsonAdapter<MembershipPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_MembershipPayload.MoshiJsonAdapter(moshi);
    }
}
