/*
 * Payload of a gist event: the Gist and an Action saying whether it was created or updated, plus
 * the inherited type.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.Gist;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a GistEvent.
 */
@AutoValue
public abstract class GistPayload extends GitHubPayload {

    /**
     * Only "create" and "update" map to constants, and Moshi's enum adapter fails the parse on any
     * other action string.
     */
    @Nullable
    public abstract GistPayload.Action action();

    @Nullable
    public abstract Gist gist();

    public static JsonAdapter<GistPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GistPayload.MoshiJsonAdapter(moshi);
    }

    /**
     * What happened to the gist.
     */
    public enum Action {
        @Json(name = "create")
        CREATE,
        @Json(name = "update")
        UPDATE
    }
}
