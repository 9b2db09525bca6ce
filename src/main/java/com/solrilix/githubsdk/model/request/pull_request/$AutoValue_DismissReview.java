/*
 * Converts a DismissReview, which holds one message string, to and from a JSON object with the
 * single key message using Moshi. fromJson reads message if present and ignores every other key.
 * toJson writes message unconditionally.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_DismissReview extends $$AutoValue_DismissReview {

    $AutoValue_DismissReview(String message) {
        super(message);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<DismissReview> {

        private static final String[] NAMES = new String[]{
                "message",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> messageAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.messageAdapter = moshi.adapter(String.class);
        }

        @Override
        public DismissReview fromJson(JsonReader jsonReader) throws IOException {
            String message = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Returns 0 for message and -1 for anything else; if message repeats, the last
                // value is kept.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        message = messageAdapter.fromJson(jsonReader);
                        break;
                    }
                    // nextName consumes the unmatched name so that skipValue can drop its value.
                    default: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Input without a message key, such as {}, produces a DismissReview whose message is
            // null.
            return new AutoValue_DismissReview(message);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, DismissReview object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("message");
            messageAdapter.toJson(jsonWriter, object.message());
            jsonWriter.endObject();
        }
    }

}
