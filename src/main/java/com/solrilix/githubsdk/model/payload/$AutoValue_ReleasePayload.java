/*
 * Maps release event payloads to and from JSON for ReleasePayload via Moshi, handling the event
 * type, the action string and a nested Release object. MoshiJsonAdapter gets its three delegate
 * adapters from Moshi when constructed. fromJson reads recognised keys, skips the rest and builds
 * AutoValue_ReleasePayload. toJson writes only the fields that are non-null.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Release;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_ReleasePayload extends $$AutoValue_ReleasePayload {

    $AutoValue_ReleasePayload(final GitHubEventType type, final String action, final Release release) {
        super(type, action, release);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ReleasePayload> {

        /**
         * Order matters: selectName returns 0, 1 or 2 by position here, and the switch in fromJson
         * assigns by those numbers.
         */
        private static final String[] NAMES = {"type", "action", "release"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<String> actionAdapter;
        private final JsonAdapter<Release> releaseAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            // GitHubEventType is read and written through whatever adapter Moshi registers for
            // that class, so the JSON form of the type follows that adapter.
            typeAdapter = moshi.adapter(GitHubEventType.class);
            actionAdapter = moshi.adapter(String.class);
            releaseAdapter = moshi.adapter(Release.class);
        }

        @Override
        public ReleasePayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            String action = null;
            Release release = null;
            reader.beginObject();
            // Keys may arrive in any order. A duplicate "release" key replaces the earlier Release
            // with the later one.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        action = actionAdapter.fromJson(reader);
                        break;
                    case 2:
                        release = releaseAdapter.fromJson(reader);
                        break;
                    default:
                        // The unmatched name must be read before skipValue, because selectName
                        // leaves it in the stream.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Any field absent from the input is passed as null.
            return new AutoValue_ReleasePayload(type, action, release);
        }

        @Override
        public void toJson(final JsonWriter writer, final ReleasePayload object) throws IOException {
            writer.beginObject();
            final GitHubEventType type = object.type();
            if (type != null) {
                writer.name("type");
                typeAdapter.toJson(writer, type);
            }
            final String action = object.action();
            if (action != null) {
                writer.name("action");
                actionAdapter.toJson(writer, action);
            }
            // A null release is omitted, so an object built with only type and action serialises
            // to two keys.
            final Release release = object.release();
            if (release != null) {
                writer.name("release");
                releaseAdapter.toJson(writer, release);
            }
            writer.endObject();
        }
    }
}
