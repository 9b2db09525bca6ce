/*
 * Maps watch event payloads, which carry only an event type and an action string, to and from JSON
 * for WatchPayload via Moshi. MoshiJsonAdapter gets both delegate adapters from the Moshi it is
 * built with. fromJson reads "type" and "action", skips any other key and constructs
 * AutoValue_WatchPayload. toJson writes back whichever of the two is non-null.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_WatchPayload extends $$AutoValue_WatchPayload {

    $AutoValue_WatchPayload(final GitHubEventType type, final String action) {
        super(type, action);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<WatchPayload> {

        /**
         * "type" maps to case 0 and "action" to case 1, so this array order must match the switch.
         */
        private static final String[] NAMES = {"type", "action"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<String> actionAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            typeAdapter = moshi.adapter(GitHubEventType.class);
            actionAdapter = moshi.adapter(String.class);
        }

        @Override
        public WatchPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            String action = null;
            reader.beginObject();
            // A repeated key overwrites the earlier value. An object with neither key gives a
            // payload with both fields null.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        action = actionAdapter.fromJson(reader);
                        break;
                    default:
                        // The unmatched name is consumed here because selectName leaves it unread,
                        // then its value is skipped.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_WatchPayload(type, action);
        }

        @Override
        public void toJson(final JsonWriter writer, final WatchPayload object) throws IOException {
            writer.beginObject();
            // A payload with both fields null serialises to {}.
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
            writer.endObject();
        }
    }
}
