/*
 * Maps an EditContent request, made of five string fields, to and from a JSON object. Moshi
 * supplies one String adapter per field when the nested adapter is built, and those delegates do
 * all value conversion. fromJson gathers keys into locals by their index in NAMES and constructs
 * the value after endObject. toJson writes path, message, content and sha unconditionally and adds
 * branch only when it is non-null.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_EditContent extends $$AutoValue_EditContent {

    $AutoValue_EditContent(
            final String path,
            final String message,
            final String content,
            final String sha,
            final String branch
    ) {
        super(path, message, content, sha, branch);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<EditContent> {

        private final JsonAdapter<String> pathAdapter;

        private final JsonAdapter<String> messageAdapter;

        private final JsonAdapter<String> contentAdapter;

        private final JsonAdapter<String> shaAdapter;

        private final JsonAdapter<String> branchAdapter;

        /**
         * The order defines the indices selectName returns: "content" is 2 and "sha" is 3,
         * matching cases 2 and 3 in fromJson. A reorder must move the cases too.
         */
        private static final String[] NAMES = new String[]{
                "path",
                "message",
                "content",
                "sha",
                "branch",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            pathAdapter = moshi.adapter(String.class);
            messageAdapter = moshi.adapter(String.class);
            contentAdapter = moshi.adapter(String.class);
            shaAdapter = moshi.adapter(String.class);
            branchAdapter = moshi.adapter(String.class);
        }

        @Override
        public EditContent fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String path = null;
            String message = null;
            String content = null;
            String sha = null;
            String branch = null;

            // Keys may arrive in any order; each match assigns its local, and a repeated key
            // overwrites the earlier value.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0 -> path = pathAdapter.fromJson(reader);
                    case 1 -> message = messageAdapter.fromJson(reader);
                    case 2 -> content = contentAdapter.fromJson(reader);
                    case 3 -> sha = shaAdapter.fromJson(reader);
                    case 4 -> branch = branchAdapter.fromJson(reader);
                    // selectName does not consume an unknown name, so nextName removes it before
                    // skipValue drops its value.
                    case -1 -> {
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_EditContent(path, message, content, sha, branch);
        }

        @Override
        public void toJson(JsonWriter writer, EditContent data) throws IOException {
            writer.beginObject();
            // The first four keys are written with no null check.
            writer.name("path");
            pathAdapter.toJson(writer, data.path());

            writer.name("message");
            messageAdapter.toJson(writer, data.message());

            writer.name("content");
            contentAdapter.toJson(writer, data.content());

            writer.name("sha");
            shaAdapter.toJson(writer, data.sha());

            // branch alone is optional and is left out of the object when null.
            String branch = data.branch();
            if (branch != null) {
                writer.name("branch");
                branchAdapter.toJson(writer, branch);
            }

            writer.endObject();
        }
    }

}
