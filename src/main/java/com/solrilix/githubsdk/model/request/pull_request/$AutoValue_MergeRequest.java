/*
 * Converts MergeRequest values to and from JSON with Moshi under the keys commit_title,
 * commit_message, sha and merge_method. MoshiJsonAdapter resolves three String adapters and one
 * adapter for Method from the Moshi instance. fromJson reads matching keys into nullable locals
 * and builds AutoValue_MergeRequest. toJson writes each key only when its property is non-null.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_MergeRequest extends $$AutoValue_MergeRequest {

    $AutoValue_MergeRequest(String commitTitle, String commitMessage, String sha, Method method) {
        super(commitTitle, commitMessage, sha, method);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<MergeRequest> {

        /**
         * JSON keys differ from the Java property names: commitTitle, commitMessage and method map
         * to commit_title, commit_message and merge_method. The order sets the case indices 0 to
         * 3.
         */
        private static final String[] NAMES = new String[]{
                "commit_title",
                "commit_message",
                "sha",
                "merge_method",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> commitTitleAdapter;
        private final JsonAdapter<String> commitMessageAdapter;
        private final JsonAdapter<String> shaAdapter;
        private final JsonAdapter<Method> methodAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.commitTitleAdapter = moshi.adapter(String.class);
            this.commitMessageAdapter = moshi.adapter(String.class);
            this.shaAdapter = moshi.adapter(String.class);
            // Method values are read and written by whatever adapter Moshi supplies for that type,
            // so the JSON spelling of each constant depends on that adapter, not on this class.
            this.methodAdapter = moshi.adapter(Method.class);
        }

        @Override
        public MergeRequest fromJson(JsonReader jsonReader) throws IOException {
            String commitTitle = null;
            String commitMessage = null;
            String sha = null;
            Method method = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Returns the key's NAMES index, or -1 when it matches none; a repeated key keeps
                // the last value read.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        commitTitle = commitTitleAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        commitMessage = commitMessageAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        sha = shaAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        method = methodAdapter.fromJson(jsonReader);
                        break;
                    }
                    // The name of an unknown key is still unread, so nextName consumes it and
                    // skipValue drops the value.
                    default: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Absent keys stay null: input with only sha builds a MergeRequest whose commitTitle,
            // commitMessage and method are null.
            return new AutoValue_MergeRequest(commitTitle, commitMessage, sha, method);
        }

        /**
         * Every key is optional: a MergeRequest with all four properties null serializes to {},
         * and one with only method set writes just merge_method.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, MergeRequest object) throws IOException {
            jsonWriter.beginObject();
            if (object.commitTitle() != null) {
                jsonWriter.name("commit_title");
                commitTitleAdapter.toJson(jsonWriter, object.commitTitle());
            }
            if (object.commitMessage() != null) {
                jsonWriter.name("commit_message");
                commitMessageAdapter.toJson(jsonWriter, object.commitMessage());
            }
            if (object.sha() != null) {
                jsonWriter.name("sha");
                shaAdapter.toJson(jsonWriter, object.sha());
            }

            // The property method is written under merge_method, which is index 3 in NAMES, so
            // fromJson reads it back into method.
            if (object.method() != null) {
                jsonWriter.name("merge_method");
                methodAdapter.toJson(jsonWriter, object.method());
            }

            jsonWriter.endObject();
        }
    }

}
