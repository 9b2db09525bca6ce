/*
 * Body for the OAuth exchange of a one-time code for a token, made with builder and written by
 * Moshi through jsonAdapter. The @Json names give the snake_case keys client_id, client_secret and
 * redirect_uri.
 */
package com.solrilix.githubsdk.model.request;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body that exchanges an OAuth code for a token.
 */
@AutoValue
public abstract class RequestToken {

    @Json(name = "client_id")
    public abstract String clientId();

    @Json(name = "client_secret")
    public abstract String clientSecret();

    public abstract String code();

    @Nullable
    @Json(name = "redirect_uri")
    public abstract String redirectUri();

    /**
     * Nullable, so leaving it unset gives null in the built request.
     */
    @Nullable
    public abstract String state();

    public static JsonAdapter<RequestToken> jsonAdapter(Moshi moshi) {
        return new AutoValue_RequestToken.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $AutoValue_RequestToken.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder clientId(String clientId);

        public abstract Builder clientSecret(String clientSecret);

        public abstract Builder code(String code);

        public abstract Builder redirectUri(String redirectUri);

        public abstract Builder state(String state);

        public abstract RequestToken build();
    }
}
