/*
 * Converts PublicPayload values to and from JSON objects that carry only a type key. fromJson
 * reads type through a GitHubEventType delegate, skips every other key with its value, and builds
 * an AutoValue_PublicPayload. toJson writes type only when it is non-null, so a value with a null
 * type becomes {}.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Adds only a constructor and the adapter; the single type value is passed to the superclass.
 */
abstract class $AutoValue_PublicPayload extends $$AutoValue_PublicPayload {

    $AutoValue_PublicPayload(
            GitHubEventType type) {
        super(type);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PublicPayload> {

        /**
         * With one name, selectName can only return 0 for type or -1 for anything else.
         */
        private static final String[] NAMES = new String[] { "type" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.typeAdapter = moshi.adapter(GitHubEventType.class);
        }

        @Override
        public PublicPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // For {"type":"PublicEvent","repo":{...}}, type matches 0 and repo gets -1, so the
                // result holds only the type.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = this.typeAdapter.fromJson(reader);
                        break;
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so objects of any size parse without error.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    default:
                        // Do nothing
                }
            }
            reader.endObject();

            // If type never appeared, the payload is built with null.
            return new AutoValue_PublicPayload(
                    type);
        }

        @Override
        public void toJson(JsonWriter writer, PublicPayload value) throws IOException {
            writer.beginObject();
            if (value.type() != null) {
                writer.name("type");
                this.typeAdapter.toJson(writer, value.type());
            }
            writer.endObject();
        }
    }
}
