/*
 * Reads and writes a CreateStatus request as a JSON object of four keys, one of which holds a
 * StatusState value. The adapter's constructor asks Moshi for an adapter for each field. fromJson
 * fills locals by the matched key index and builds the value at the end of the object. toJson
 * writes state every time and adds target_url, context and description only when they are
 * non-null.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.solrilix.githubsdk.model.StatusState;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateStatus extends $$AutoValue_CreateStatus {

    $AutoValue_CreateStatus(
            final StatusState state,
            final String targetUrl,
            final String context,
            final String description
    ) {
        super(state, targetUrl, context, description);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CreateStatus> {

        /**
         * The adapter Moshi returns for StatusState decides how its values map to JSON; this class
         * only delegates to it.
         */
        private final JsonAdapter<StatusState> stateAdapter;

        private final JsonAdapter<String> targetUrlAdapter;

        private final JsonAdapter<String> contextAdapter;

        private final JsonAdapter<String> descriptionAdapter;

        /**
         * These indices are what selectName returns: "target_url" is 1, so it lands in targetUrl
         * through case 1. Keep this order and the case labels in step.
         */
        private static final String[] NAMES = new String[]{
                "state",
                "target_url",
                "context",
                "description",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            stateAdapter = moshi.adapter(StatusState.class);
            targetUrlAdapter = moshi.adapter(String.class);
            contextAdapter = moshi.adapter(String.class);
            descriptionAdapter = moshi.adapter(String.class);
        }

        @Override
        public CreateStatus fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            StatusState state = null;
            String targetUrl = null;
            String context = null;
            String description = null;

            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0 -> state = stateAdapter.fromJson(reader);
                    case 1 -> targetUrl = targetUrlAdapter.fromJson(reader);
                    case 2 -> context = contextAdapter.fromJson(reader);
                    case 3 -> description = descriptionAdapter.fromJson(reader);
                    // selectName leaves an unmatched key pending, so nextName reads it before its
                    // value is skipped; unknown keys are therefore tolerated rather than failing
                    // the read.
                    case -1 -> {
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_CreateStatus(state, targetUrl, context, description);
        }

        @Override
        public void toJson(JsonWriter writer, CreateStatus data) throws IOException {
            writer.beginObject();
            // state goes out with no null check; the three keys after it are dropped when their
            // values are null.
            writer.name("state");
            stateAdapter.toJson(writer, data.state());

            String targetUrl = data.targetUrl();
            if (targetUrl != null) {
                writer.name("target_url");
                targetUrlAdapter.toJson(writer, targetUrl);
            }

            String context = data.context();
            if (context != null) {
                writer.name("context");
                contextAdapter.toJson(writer, context);
            }

            String description = data.description();
            if (description != null) {
                writer.name("description");
                descriptionAdapter.toJson(writer, description);
            }

            writer.endObject();
        }
    }

}
