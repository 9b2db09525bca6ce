/*
 * Maps CreateReview values to and from JSON objects with Moshi under the keys body, commit_id,
 * event and comments. MoshiJsonAdapter gets its property adapters from Moshi. One of them is for a
 * List of DraftComment built with Types.newParameterizedType, so each list element goes through
 * whatever adapter Moshi has for DraftComment. fromJson collects matching keys into locals and
 * builds AutoValue_CreateReview. toJson always writes body and writes the other three keys only
 * when they are set.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CreateReview extends $$AutoValue_CreateReview {

    $AutoValue_CreateReview(String body, String commitId, Event event, List<DraftComment> comments) {
        super(body, commitId, event, comments);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CreateReview> {

        /**
         * The Java property commitId is keyed as commit_id; the array order fixes the case numbers
         * in fromJson.
         */
        private static final String[] NAMES = new String[]{
                "body",
                "commit_id",
                "event",
                "comments",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> bodyAdapter;
        private final JsonAdapter<String> commitIdAdapter;
        private final JsonAdapter<Event> eventAdapter;
        private final JsonAdapter<List<DraftComment>> commentsAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.bodyAdapter = moshi.adapter(String.class);
            this.commitIdAdapter = moshi.adapter(String.class);
            this.eventAdapter = moshi.adapter(Event.class);
            // With plain List.class the element type would be lost; the parameterized type makes
            // Moshi supply a list adapter that reads and writes each element as a DraftComment.
            this.commentsAdapter = moshi.adapter(
                    Types.newParameterizedType(List.class, DraftComment.class));
        }

        @Override
        public CreateReview fromJson(JsonReader jsonReader) throws IOException {
            String body = null;
            String commitId = null;
            Event event = null;
            List<DraftComment> comments = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Indices 0 to 3 follow NAMES, and -1 means the key is not one of them. A repeated
                // key keeps its last value.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        body = bodyAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        commitId = commitIdAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        event = eventAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        comments = commentsAdapter.fromJson(jsonReader);
                        break;
                    }
                    // An unmatched name is still unread here, so nextName consumes it before
                    // skipValue drops its value, including a nested object or array.
                    default: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Missing keys arrive as null: {"body":"ok"} yields body "ok" with commitId, event and
            // comments all null.
            return new AutoValue_CreateReview(body, commitId, event, comments);
        }

        /**
         * body is written unconditionally, while commit_id, event and comments are left out when
         * null, so a review with only a body serializes to a one-key object.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CreateReview object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("body");
            bodyAdapter.toJson(jsonWriter, object.body());

            if (object.commitId() != null) {
                jsonWriter.name("commit_id");
                commitIdAdapter.toJson(jsonWriter, object.commitId());
            }
            if (object.event() != null) {
                jsonWriter.name("event");
                eventAdapter.toJson(jsonWriter, object.event());
            }
            if (object.comments() != null) {
                jsonWriter.name("comments");
                commentsAdapter.toJson(jsonWriter, object.comments());
            }
            jsonWriter.endObject();
        }
    }

}
