/*
 * Payload of a page build event wrapping one PageBuild, plus the inherited type.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.PageBuild;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a PageBuildEvent.
 */
@AutoValue
public abstract class PageBuildPayload extends GitHubPayload {

    @Nullable
    @Json(name = "build")
    public abstract PageBuild theBuild();

    public static JsonAdapter<PageBuildPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PageBuildPayload.MoshiJsonAdapter(moshi);
    }
}
