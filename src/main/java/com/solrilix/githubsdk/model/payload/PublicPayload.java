/*
 * Payload of a public event with no fields of its own. Its only property is the type inherited
 * from GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a PublicEvent.
 */
@AutoValue
public abstract class PublicPayload extends GitHubPayload {

    public static JsonAdapter<PublicPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PublicPayload.MoshiJsonAdapter(moshi);
    }
}
