/*
 * Converts CreatePullRequest values to and from JSON objects with Moshi, using the keys title,
 * head, base and body. MoshiJsonAdapter gets one String adapter per property from the Moshi
 * instance it is built with. fromJson fills locals from matching keys and builds an
 * AutoValue_CreatePullRequest from them. toJson writes the properties back in a fixed order. The
 * outer abstract class only forwards its constructor arguments to its superclass.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreatePullRequest extends $$AutoValue_CreatePullRequest {

    /**
     * Arguments go to the superclass in the same order as the NAMES keys: title, head, base, body.
     */
    $AutoValue_CreatePullRequest(String title, String head, String base, String body) {
        super(title, head, base, body);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CreatePullRequest> {

        /**
         * A key's position in this array is the index selectName returns, so the case labels in
         * fromJson depend on this order; reordering or inserting a key means renumbering the
         * cases.
         */
        private static final String[] NAMES = new String[]{
                "title",
                "head",
                "base",
                "body",
        };

        /**
         * Encodes the names once so selectName can match a key against them without building a
         * String for it.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<String> headAdapter;
        private final JsonAdapter<String> baseAdapter;
        private final JsonAdapter<String> bodyAdapter;

        /**
         * Each adapter is resolved once here and reused for every read and write.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.titleAdapter = moshi.adapter(String.class);
            this.headAdapter = moshi.adapter(String.class);
            this.baseAdapter = moshi.adapter(String.class);
            this.bodyAdapter = moshi.adapter(String.class);
        }

        @Override
        public CreatePullRequest fromJson(JsonReader jsonReader) throws IOException {
            // A key absent from the input leaves its local null, and the object is built with that
            // null.
            String title = null;
            String head = null;
            String base = null;
            String body = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // selectName returns the key's index in NAMES, or -1 when no name matches; if a
                // key appears twice, the later value overwrites the earlier one.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        title = titleAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        head = headAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        base = baseAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        body = bodyAdapter.fromJson(jsonReader);
                        break;
                    }
                    // On -1 the name is still unread, so nextName consumes it and skipValue
                    // discards its value; {"draft":true} is passed over and leaves all four
                    // properties null.
                    default: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CreatePullRequest(title, head, base, body);
        }

        /**
         * Writes title, head and base every time, even when null, and writes body only when it is
         * set, so an unset body gives an object with three keys.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CreatePullRequest object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.toJson(jsonWriter, object.title());
            jsonWriter.name("head");
            headAdapter.toJson(jsonWriter, object.head());
            jsonWriter.name("base");
            baseAdapter.toJson(jsonWriter, object.base());

            if (object.body() != null) {
                jsonWriter.name("body");
                bodyAdapter.toJson(jsonWriter, object.body());
            }

            jsonWriter.endObject();
        }
    }

}
