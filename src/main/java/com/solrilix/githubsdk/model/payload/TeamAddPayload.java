/*
 * Immutable value for a team-add event, pairing the Team with the Repository it was given, either
 * of which may be null. Moshi reads it through jsonAdapter, while builder and toBuilder let code
 * make a new one or copy an existing one.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.Team;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a TeamAddEvent.
 */
@AutoValue
public abstract class TeamAddPayload extends GitHubPayload {

    @Nullable
    public abstract Team team();

    @Nullable
    public abstract Repository repository();

    public static JsonAdapter<TeamAddPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_TeamAddPayload.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_TeamAddPayload.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Fills the event type declared on GitHubPayload rather than here, which is why
         * TeamAddPayload shows no type() of its own.
         */
        public abstract Builder type(GitHubEventType type);

        public abstract Builder team(Team team);

        public abstract Builder repository(Repository repository);

        public abstract TeamAddPayload build();
    }
}
