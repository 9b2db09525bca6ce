/*
 * Payload of a member event with the affected User and the action as a plain string, so any action
 * value is accepted. type comes from GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a MemberEvent.
 */
@AutoValue
public abstract class MemberPayload extends GitHubPayload {

    @Nullable
    public abstract User member();

    @Nullable
    public abstract String action();

    public static JsonAdapter<MemberPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_MemberPayload.MoshiJsonAdapter(moshi);
    }
}
