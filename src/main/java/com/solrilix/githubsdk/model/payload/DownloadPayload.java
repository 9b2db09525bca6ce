/*
 * Payload of a download event wrapping one nullable Download, plus the type inherited from
 * GitHubPayload, which adapterByType uses to choose a payload class.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.Download;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a DownloadEvent.
 */
@AutoValue
public abstract class DownloadPayload extends GitHubPayload {

    @Nullable
    public abstract Download download();

    public static JsonAdapter<DownloadPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DownloadPayload.MoshiJsonAdapter(moshi);
    }
}
