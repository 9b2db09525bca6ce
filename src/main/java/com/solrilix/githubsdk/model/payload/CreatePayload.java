/*
 * Payload of a create event carrying the created ref, its ref_type, a description and
 * master_branch, plus the type inherited from GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.ReferenceType;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a CreateEvent.
 */
@AutoValue
public abstract class CreatePayload extends GitHubPayload {

    @Nullable
    public abstract String ref();

    @Nullable
    public abstract String description();

    @Nullable
    @Json(name = "ref_type")
    public abstract ReferenceType refType();

    @Nullable
    @Json(name = "master_branch")
    public abstract String masterBranch();

    public static JsonAdapter<CreatePayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreatePayload.MoshiJsonAdapter(moshi);
    }
}
