/*
 * Immutable value for a commit status event: the commit sha, its state and description, the
 * branches that hold it and a link to details. Moshi builds it through jsonAdapter, mapping the
 * JSON key target_url onto targetUrl, while builder and toBuilder let code make or copy one.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.Branch;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * The payload of a StatusEvent.
 */
@AutoValue
public abstract class StatusPayload extends GitHubPayload {

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract String state();

    @Nullable
    public abstract String description();

    public abstract List<Branch> branches();

    @Nullable
    @Json(name = "target_url")
    public abstract String targetUrl();

    public static JsonAdapter<StatusPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_StatusPayload.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_StatusPayload.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder type(GitHubEventType type);

        public abstract Builder sha(String sha);

        public abstract Builder state(String state);

        public abstract Builder description(String description);

        public abstract Builder branches(List<Branch> branches);

        public abstract Builder targetUrl(String targetUrl);

        public abstract StatusPayload build();
    }
}
