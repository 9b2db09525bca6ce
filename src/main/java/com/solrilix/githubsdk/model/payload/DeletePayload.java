/*
 * Payload of a delete event naming the removed ref and, from the ref_type key, its kind. It also
 * has the type inherited from GitHubPayload, which adapterByType uses to choose a payload class.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.ReferenceType;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a DeleteEvent.
 */
@AutoValue
public abstract class DeletePayload extends GitHubPayload {

    @Nullable
    public abstract String ref();

    @Nullable
    @Json(name = "ref_type")
    public abstract ReferenceType refType();

    public static JsonAdapter<DeletePayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DeletePayload.MoshiJsonAdapter(moshi);
    }
}
