/*
 * Payload of a fork apply event holding head, before and after as plain strings, plus the type
 * inherited from GitHubPayload. None of the three is checked or parsed any further.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a ForkApplyEvent.
 */
@AutoValue
public abstract class ForkApplyPayload extends GitHubPayload {

    @Nullable
    public abstract String head();

    @Nullable
    public abstract String before();

    @Nullable
    public abstract String after();

    public static JsonAdapter<ForkApplyPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ForkApplyPayload.MoshiJsonAdapter(moshi);
    }
}
