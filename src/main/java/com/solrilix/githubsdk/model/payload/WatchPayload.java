/*
 * Immutable value for a watch event, whose only field of its own is a nullable action string
 * beside the event type that GitHubPayload declares. Moshi reads it through jsonAdapter, and
 * builder and toBuilder give a Builder, empty or filled from an existing payload, whose build()
 * returns a new instance.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a WatchEvent.
 */
@AutoValue
public abstract class WatchPayload extends GitHubPayload {

    @Nullable
    public abstract String action();

    public static JsonAdapter<WatchPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_WatchPayload.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_WatchPayload.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder type(GitHubEventType type);

        public abstract Builder action(String action);

        public abstract WatchPayload build();
    }
}
