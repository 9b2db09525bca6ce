/*
 * Serialises a DeleteContent request to a JSON object and parses it back. All four fields are
 * strings, and each is read and written through its own String adapter from Moshi. On write, path,
 * message and sha are emitted every time, and only branch is conditional: it is left out when
 * null. On read, unknown keys are skipped and absent ones stay null.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_DeleteContent extends $$AutoValue_DeleteContent {

    $AutoValue_DeleteContent(
            final String path,
            final String message,
            final String sha,
            final String branch
    ) {
        super(path, message, sha, branch);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<DeleteContent> {

        private final JsonAdapter<String> pathAdapter;

        private final JsonAdapter<String> messageAdapter;

        private final JsonAdapter<String> shaAdapter;

        private final JsonAdapter<String> branchAdapter;

        /**
         * The index of each name is the case label that reads it in fromJson, so "sha" at index 2
         * is read by case 2.
         */
        private static final String[] NAMES = new String[]{
                "path",
                "message",
                "sha",
                "branch",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            pathAdapter = moshi.adapter(String.class);
            messageAdapter = moshi.adapter(String.class);
            shaAdapter = moshi.adapter(String.class);
            branchAdapter = moshi.adapter(String.class);
        }

        @Override
        public DeleteContent fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            // Locals start as null, so a missing key, such as an omitted branch, is passed to the
            // constructor as null.
            String path = null;
            String message = null;
            String sha = null;
            String branch = null;

            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0 -> path = pathAdapter.fromJson(reader);
                    case 1 -> message = messageAdapter.fromJson(reader);
                    case 2 -> sha = shaAdapter.fromJson(reader);
                    case 3 -> branch = branchAdapter.fromJson(reader);
                    case -1 -> {
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_DeleteContent(path, message, sha, branch);
        }

        @Override
        public void toJson(JsonWriter writer, DeleteContent data) throws IOException {
            writer.beginObject();
            // path, message and sha have no null guard here, whatever the accessors return.
            writer.name("path");
            pathAdapter.toJson(writer, data.path());

            writer.name("message");
            messageAdapter.toJson(writer, data.message());

            writer.name("sha");
            shaAdapter.toJson(writer, data.sha());

            // branch is the only optional key; when it is null, it is omitted rather than written.
            String branch = data.branch();
            if (branch != null) {
                writer.name("branch");
                branchAdapter.toJson(writer, branch);
            }

            writer.endObject();
        }
    }

}
