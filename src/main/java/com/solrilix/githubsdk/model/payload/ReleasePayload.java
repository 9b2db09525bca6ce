/*
 * Immutable value holding the action string and Release of a release event, made either by Moshi
 * through jsonAdapter or by hand through builder. AutoValue supplies the implementation and
 * equality, and the Builder's type setter fills the event type declared on GitHubPayload.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Release;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a ReleaseEvent.
 */
@AutoValue
public abstract class ReleasePayload extends GitHubPayload {

    @Nullable
    public abstract String action();

    @Nullable
    public abstract Release release();

    public static JsonAdapter<ReleasePayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ReleasePayload.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_ReleasePayload.Builder();
    }

    /**
     * Returns a Builder already holding this payload's values, so one field can be changed without
     * setting the rest again.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder type(GitHubEventType type);

        public abstract Builder action(String action);

        public abstract Builder release(Release release);

        public abstract ReleasePayload build();
    }
}
