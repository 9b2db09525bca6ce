/*
 * Converts SubmitReview values to and from JSON with Moshi using the keys body and event.
 * MoshiJsonAdapter keeps a String adapter and an Event adapter. fromJson reads matching keys and
 * builds AutoValue_SubmitReview. toJson writes body only when it is set but always writes event.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_SubmitReview extends $$AutoValue_SubmitReview {

    $AutoValue_SubmitReview(String body, Event event) {
        super(body, event);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<SubmitReview> {

        /**
         * The array order gives body index 0 and event index 1, which the case labels in fromJson
         * rely on.
         */
        private static final String[] NAMES = new String[]{
                "body",
                "event",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> bodyAdapter;
        private final JsonAdapter<Event> eventAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.bodyAdapter = moshi.adapter(String.class);
            this.eventAdapter = moshi.adapter(Event.class);
        }

        @Override
        public SubmitReview fromJson(JsonReader jsonReader) throws IOException {
            String body = null;
            Event event = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Index 0 is body, 1 is event and -1 is any other key; a repeated key keeps its
                // last value.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        body = bodyAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        event = eventAdapter.fromJson(jsonReader);
                        break;
                    }
                    // nextName consumes the unread unknown name so that skipValue can discard its
                    // value.
                    default: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A missing key leaves null, so {"body":"ok"} yields an event of null.
            return new AutoValue_SubmitReview(body, event);
        }

        /**
         * The output order is body, then event; with body null the object holds only the event
         * key.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, SubmitReview object) throws IOException {
            jsonWriter.beginObject();
            if (object.body() != null) {
                jsonWriter.name("body");
                bodyAdapter.toJson(jsonWriter, object.body());
            }
            jsonWriter.name("event");
            eventAdapter.toJson(jsonWriter, object.event());
            jsonWriter.endObject();
        }
    }

}
