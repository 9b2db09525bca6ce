/*
 * Immutable value for a repository event: an action string and the Repository it concerns, both
 * nullable so a payload missing either still builds. Moshi reads it through jsonAdapter, and code
 * can make one with builder or copy one through toBuilder.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a RepositoryEvent.
 */
@AutoValue
public abstract class RepositoryPayload extends GitHubPayload {

    @Nullable
    public abstract String action();

    @Nullable
    public abstract Repository repository();

    public static JsonAdapter<RepositoryPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RepositoryPayload.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_RepositoryPayload.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Sets the event type declared on GitHubPayload; it appears on this builder because
         * AutoValue needs a setter for every property, inherited ones included.
         */
        public abstract Builder type(GitHubEventType type);

        public abstract Builder action(String action);

        public abstract Builder repository(Repository repository);

        public abstract RepositoryPayload build();
    }
}
