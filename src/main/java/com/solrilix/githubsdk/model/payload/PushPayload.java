/*
 * Payload of a push event: the pushed ref, the head and before strings, two counts and the list of
 * GitCommit values, plus the type inherited from GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.git.GitCommit;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * The payload of a PushEvent.
 */
@AutoValue
public abstract class PushPayload extends GitHubPayload {

    @Nullable
    public abstract String ref();

    @Nullable
    public abstract String head();

    @Nullable
    public abstract String before();

    @Nullable
    public abstract Integer size();

    /**
     * Unlike the other fields, this one is not nullable, so a push payload without a commits list
     * cannot be built.
     */
    public abstract List<GitCommit> commits();

    @Nullable
    @Json(name = "distinct_size")
    public abstract Integer distinctSize();

    public static JsonAdapter<PushPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PushPayload.MoshiJsonAdapter(moshi);
    }
}
