/*
 * Holds one activity event: its type, id, payload, repository reference, actor, organisation,
 * public flag and time. Reading goes through a wrapper adapter that loads the whole event into a
 * tree of maps and lists, edits the payload map, then converts the tree with an AutoValue adapter
 * whose Moshi also holds the GitHubPayload adapter. Writing goes straight to that inner adapter.
 * RepoIdentifier is the short repository reference an event carries.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.solrilix.githubsdk.model.payload.GitHubPayload;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

/**
 * An event of GitHub's activity: who did what, where, with its payload.
 */
@AutoValue
public abstract class GitHubEvent implements Parcelable {

    @Nullable
    public abstract GitHubEventType type();

    @Nullable
    public abstract String id();

    @Nullable
    public abstract GitHubPayload payload();

    @Nullable
    public abstract RepoIdentifier repo();

    @Nullable
    public abstract User actor();

    @Nullable
    public abstract User org();

    @Nullable
    @Json(name = "public")
    public abstract Boolean isPublic();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    /**
     * GitHub writes an event's type beside its payload, not in it: the type is copied into the
     * payload, so that {@link GitHubPayload} reads the payload class of that type.
     */
    public static JsonAdapter<GitHubEvent> jsonAdapter(Moshi moshi) {
        // The GitHubPayload adapter is added to a derived Moshi only; newBuilder builds a separate
        // instance, so the caller's moshi is left as it was.
        final JsonAdapter<GitHubEvent> adapter = new $AutoValue_GitHubEvent.MoshiJsonAdapter(
                moshi.newBuilder().add(GitHubPayload.class, GitHubPayload.adapterByType(moshi)).build());
        return new JsonAdapter<GitHubEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public GitHubEvent fromJson(JsonReader reader) throws IOException {
                // The whole event is read into memory first because the type key may come after
                // payload in the stream, and a streaming read would reach the payload before
                // knowing its type.
                Object event = reader.readJsonValue();
                if (event instanceof Map) {
                    Map<String, Object> fields = (Map<String, Object>) event;
                    // Only an object payload is changed; a null or missing payload is left as is.
                    // For {"type":"PushEvent","payload":{"ref":"x"}} the payload becomes
                    // {"ref":"x","type":"PushEvent"}; a type key already in the payload is
                    // overwritten, and a missing event type puts null there.
                    if (fields.get("payload") instanceof Map) {
                        ((Map<String, Object>) fields.get("payload")).put("type", fields.get("type"));
                    }
                }
                // fromJsonValue converts the edited tree as though it had been read from JSON, so
                // the payload adapter now finds type inside the payload.
                return adapter.fromJsonValue(event);
            }

            @Override
            public void toJson(JsonWriter writer, GitHubEvent value) throws IOException {
                // Nothing is added or removed on writing; the inner adapter writes the value as it
                // stands.
                adapter.toJson(writer, value);
            }
        };
    }

    @AutoValue
    public abstract static class RepoIdentifier implements Parcelable {

        @Nullable
        public abstract Long id();

        @Nullable
        public abstract String url();

        /**
         * The JSON key is name; its value is kept here as repoWithUserName.
         */
        @Nullable
        @Json(name = "name")
        public abstract String repoWithUserName();

        public static JsonAdapter<RepoIdentifier> jsonAdapter(Moshi moshi) {
            return new $AutoValue_GitHubEvent_RepoIdentifier.MoshiJsonAdapter(moshi);
        }
    }
}
