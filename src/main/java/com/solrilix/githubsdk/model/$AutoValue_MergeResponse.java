/*
 * Maps a merge result between JSON and MergeResponse through Moshi, using four keys: sha, merged,
 * message and documentation_url. The constructor fetches one adapter per field from Moshi.
 * fromJson fills locals by matching keys against the shared OPTIONS table and hands them to
 * AutoValue_MergeResponse, and toJson writes back each non-null field in table order.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_MergeResponse extends $$AutoValue_MergeResponse {

    $AutoValue_MergeResponse(
        final String sha,
        final Boolean merged,
        final String message,
        final String documentationUrl) {
        super(sha, merged, message, documentationUrl);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<MergeResponse> {

        /**
         * The index in this array equals the case label in fromJson; documentation_url is index 3
         * and is the only key whose Java name, documentationUrl, differs from it.
         */
        private static final String[] NAMES = new String[] {
            "sha",
            "merged",
            "message",
            "documentation_url",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> shaAdapter;
        private final JsonAdapter<Boolean> mergedAdapter;
        private final JsonAdapter<String> messageAdapter;
        private final JsonAdapter<String> documentationUrlAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            this.shaAdapter = moshi.adapter(String.class);
            // merged is read as a boxed Boolean, so a missing key stays null instead of defaulting
            // to false.
            this.mergedAdapter = moshi.adapter(Boolean.class);
            this.messageAdapter = moshi.adapter(String.class);
            this.documentationUrlAdapter = moshi.adapter(String.class);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public MergeResponse fromJson(final JsonReader reader) throws IOException {
            reader.beginObject();
            String sha = null;
            Boolean merged = null;
            String message = null;
            String documentationUrl = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        sha = this.shaAdapter.fromJson(reader);
                        break;
                    case 1:
                        merged = this.mergedAdapter.fromJson(reader);
                        break;
                    case 2:
                        message = this.messageAdapter.fromJson(reader);
                        break;
                    case 3:
                        documentationUrl = this.documentationUrlAdapter.fromJson(reader);
                        break;
                    // An unmatched key is consumed by nextName and its value dropped by skipValue;
                    // without both calls the loop would not move past it.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Fields missing from the input reach the constructor as null; e.g. {"merged":false}
            // yields merged false and null for sha, message and documentationUrl.
            return new AutoValue_MergeResponse(sha, merged, message, documentationUrl);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public void toJson(final JsonWriter writer, final MergeResponse object)
            throws IOException {
            writer.beginObject();
            final String sha = object.sha();
            if (sha != null) {
                writer.name("sha");
                this.shaAdapter.toJson(writer, sha);
            }
            final Boolean merged = object.merged();
            // The null checks keep absent values out of the output, so a response read with a
            // missing key is written back without that key.
            if (merged != null) {
                writer.name("merged");
                this.mergedAdapter.toJson(writer, merged);
            }
            final String message = object.message();
            if (message != null) {
                writer.name("message");
                this.messageAdapter.toJson(writer, message);
            }
            final String documentationUrl = object.documentationUrl();
            if (documentationUrl != null) {
                writer.name("documentation_url");
                this.documentationUrlAdapter.toJson(writer, documentationUrl);
            }
            writer.endObject();
        }
    }
}
