/*
 * Converts EditPullRequest values to and from JSON with Moshi using the keys title, body, state
 * and base, all strings. MoshiJsonAdapter keeps a String adapter for each property. fromJson fills
 * nullable locals from matching keys and builds AutoValue_EditPullRequest. toJson writes only the
 * properties that are set, so every key is optional in both directions.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_EditPullRequest extends $$AutoValue_EditPullRequest {

    /**
     * The parameter order title, body, state, base differs from CreatePullRequest's title, head,
     * base, body, so arguments must be matched by name, not by position.
     */
    $AutoValue_EditPullRequest(String title, String body, String state, String base) {
        super(title, body, state, base);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<EditPullRequest> {

        /**
         * The order here sets the indices 0 to 3 used by the switch in fromJson; state is read as
         * a plain string, and its value is not checked.
         */
        private static final String[] NAMES = new String[]{
                "title",
                "body",
                "state",
                "base",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<String> bodyAdapter;
        private final JsonAdapter<String> stateAdapter;
        private final JsonAdapter<String> baseAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.titleAdapter = moshi.adapter(String.class);
            this.bodyAdapter = moshi.adapter(String.class);
            this.stateAdapter = moshi.adapter(String.class);
            this.baseAdapter = moshi.adapter(String.class);
        }

        @Override
        public EditPullRequest fromJson(JsonReader jsonReader) throws IOException {
            // All four start null, so keys absent from the JSON stay null in the built object.
            String title = null;
            String body = null;
            String state = null;
            String base = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // A known key yields its NAMES index and an unknown one -1; a duplicated key
                // overwrites the earlier value.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        title = titleAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        body = bodyAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        state = stateAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        base = baseAdapter.fromJson(jsonReader);
                        break;
                    }
                    // The unknown name is still pending, so nextName must run before skipValue
                    // discards its value.
                    default: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_EditPullRequest(title, body, state, base);
        }

        /**
         * Each key is written only when its property is non-null, in the fixed order title, body,
         * state, base. State "closed" with everything else null writes {"state":"closed"}, and an
         * object with all four null writes {}.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, EditPullRequest object) throws IOException {
            jsonWriter.beginObject();
            if (object.title() != null) {
                jsonWriter.name("title");
                titleAdapter.toJson(jsonWriter, object.title());
            }
            if (object.body() != null) {
                jsonWriter.name("body");
                bodyAdapter.toJson(jsonWriter, object.body());
            }
            if (object.state() != null) {
                jsonWriter.name("state");
                stateAdapter.toJson(jsonWriter, object.state());
            }
            if (object.base() != null) {
                jsonWriter.name("base");
                baseAdapter.toJson(jsonWriter, object.base());
            }
            jsonWriter.endObject();
        }
    }

}
