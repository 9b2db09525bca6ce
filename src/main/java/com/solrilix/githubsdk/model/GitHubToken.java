/*
 * Holds the JSON answer to an OAuth token request: the access token, its scope and type, or an
 * error string.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The answer to an OAuth token request.
 */
@AutoValue
public abstract class GitHubToken implements Parcelable {

    @Nullable
    @Json(name = "access_token")
    public abstract String accessToken();

    @Nullable
    public abstract String scope();

    @Nullable
    @Json(name = "token_type")
    public abstract String tokenType();

    @Nullable
    public abstract String error();

    public static JsonAdapter<GitHubToken> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitHubToken.MoshiJsonAdapter(moshi);
    }
}
