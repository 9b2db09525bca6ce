package com.solrilix.githubsdk.model.payload;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

/**
 * The payload of an event. Its class is the payload class of its type.
 */
public abstract class GitHubPayload implements Parcelable {

    @Nullable
    public abstract GitHubEventType type();

    /**
     * Reads a payload as the payload class of its "type" key, and writes it with that class's
     * adapter.
     */
    public static JsonAdapter<GitHubPayload> adapterByType(final Moshi moshi) {
        final JsonAdapter<GitHubEventType> typeAdapter = moshi.adapter(GitHubEventType.class);
        return new JsonAdapter<GitHubPayload>() {
            @Override
            public GitHubPayload fromJson(JsonReader reader) throws IOException {
                Object payload = reader.readJsonValue();
                if (!(payload instanceof Map)) {
                    return null;
                }
                GitHubEventType type = typeAdapter.fromJsonValue(((Map<?, ?>) payload).get("type"));
                return type == null ? null : moshi.adapter(type.payloadClass()).fromJsonValue(payload);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void toJson(JsonWriter writer, GitHubPayload value) throws IOException {
                ((JsonAdapter<GitHubPayload>) moshi.adapter(value.type().payloadClass()))
                        .toJson(writer, value);
            }
        };
    }
}
