/*
 * Payload of a wiki event listing the affected GitHubWikiPage values, plus the type inherited from
 * GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.GitHubWikiPage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * The payload of a GollumEvent.
 */
@AutoValue
public abstract class GollumPayload extends GitHubPayload {

    /**
     * Not nullable: a payload without a pages list cannot be built, because AutoValue rejects
     * null.
     */
    public abstract List<GitHubWikiPage> pages();

    public static JsonAdapter<GollumPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GollumPayload.MoshiJsonAdapter(moshi);
    }
}
