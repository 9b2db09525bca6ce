/*
 * Maps CreateReview.DraftComment values to and from JSON objects with Moshi under the keys body,
 * path and position. fromJson reads matching keys into locals and builds
 * AutoValue_CreateReview_DraftComment from them. toJson writes all three keys in a fixed order
 * with no null checks.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateReview_DraftComment extends $$AutoValue_CreateReview_DraftComment {

    /**
     * Forwards to the superclass in the order body, path, position.
     */
    $AutoValue_CreateReview_DraftComment(String body, String path, Integer position) {
        super(body, path, position);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CreateReview.DraftComment> {

        /**
         * A key's index in this array is the value selectName returns, matched by the case labels
         * 0 to 2 below.
         */
        private static final String[] NAMES = new String[]{
                "body",
                "path",
                "position",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> bodyAdapter;
        private final JsonAdapter<String> pathAdapter;
        private final JsonAdapter<Integer> positionAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.bodyAdapter = moshi.adapter(String.class);
            this.pathAdapter = moshi.adapter(String.class);
            this.positionAdapter = moshi.adapter(Integer.class);
        }

        @Override
        public CreateReview.DraftComment fromJson(JsonReader jsonReader) throws IOException {
            String body = null;
            String path = null;
            Integer position = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        body = bodyAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        path = pathAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        position = positionAdapter.fromJson(jsonReader);
                        break;
                    }
                    // An unrecognized key leaves its name unread, so nextName and then skipValue
                    // pass over the pair; {"line":5} is ignored.
                    default: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Missing keys stay null: {"body":"x"} builds a comment with path and position null.
            return new AutoValue_CreateReview_DraftComment(body, path, position);
        }

        /**
         * Every key is written whatever its value, so the output always has body, path and
         * position in that order.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CreateReview.DraftComment object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("body");
            bodyAdapter.toJson(jsonWriter, object.body());

            jsonWriter.name("path");
            pathAdapter.toJson(jsonWriter, object.path());

            jsonWriter.name("position");
            positionAdapter.toJson(jsonWriter, object.position());
            jsonWriter.endObject();
        }
    }

}
