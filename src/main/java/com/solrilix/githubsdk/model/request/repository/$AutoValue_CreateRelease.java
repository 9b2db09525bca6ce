/*
 * Maps a CreateRelease request to and from a JSON object with snake_case keys. The nested adapter
 * gets one delegate adapter per field from a Moshi instance when it is built. fromJson walks the
 * object's keys, matches each against a fixed name table by index, and builds the value once the
 * object closes. toJson writes tag_name every time and each of the other five keys only when its
 * accessor returns non-null, so unset options are left out of the request body. Keys not in the
 * table are skipped on read rather than rejected.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateRelease extends $$AutoValue_CreateRelease {

    /**
     * Hands all six values, in declaration order, straight to the superclass constructor; this
     * class adds no state of its own.
     */
    $AutoValue_CreateRelease(
            final String tagName,
            final String targetCommitish,
            final String name,
            final String body,
            final Boolean draft,
            final Boolean prerelease
    ) {
        super(tagName, targetCommitish, name, body, draft, prerelease);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CreateRelease> {

        private final JsonAdapter<String> tagNameAdapter;

        private final JsonAdapter<String> targetCommitishAdapter;

        private final JsonAdapter<String> nameAdapter;

        private final JsonAdapter<String> bodyAdapter;

        private final JsonAdapter<Boolean> draftAdapter;

        private final JsonAdapter<Boolean> prereleaseAdapter;

        /**
         * Position in this array is the index selectName returns, so the order must stay in step
         * with the case labels in fromJson: "draft" sits at 4 and is read by case 4. Reordering or
         * inserting a name without renumbering the cases assigns values to the wrong field.
         */
        private static final String[] NAMES = new String[]{
                "tag_name",
                "target_commitish",
                "name",
                "body",
                "draft",
                "prerelease",
        };

        /**
         * Built once from NAMES so that every read matches keys against the same table without
         * rebuilding it.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            tagNameAdapter = moshi.adapter(String.class);
            targetCommitishAdapter = moshi.adapter(String.class);
            nameAdapter = moshi.adapter(String.class);
            bodyAdapter = moshi.adapter(String.class);
            draftAdapter = moshi.adapter(Boolean.class);
            prereleaseAdapter = moshi.adapter(Boolean.class);
        }

        @Override
        public CreateRelease fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            // Each field starts as null, so a key missing from the JSON reaches the constructor as
            // null; if a key appears twice, the later value wins.
            String tagName = null;
            String targetCommitish = null;
            String name = null;
            String body = null;
            Boolean draft = null;
            Boolean prerelease = null;

            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0 -> tagName = tagNameAdapter.fromJson(reader);
                    case 1 -> targetCommitish = targetCommitishAdapter.fromJson(reader);
                    case 2 -> name = nameAdapter.fromJson(reader);
                    case 3 -> body = bodyAdapter.fromJson(reader);
                    case 4 -> draft = draftAdapter.fromJson(reader);
                    case 5 -> prerelease = prereleaseAdapter.fromJson(reader);
                    // selectName returns -1 without consuming the name, so nextName must read it
                    // off before skipValue can discard the value that follows.
                    case -1 -> {
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_CreateRelease(tagName, targetCommitish, name, body, draft, prerelease);
        }

        @Override
        public void toJson(JsonWriter writer, CreateRelease data) throws IOException {
            writer.beginObject();
            // tag_name is written with no null check, unlike every field after it.
            writer.name("tag_name");
            tagNameAdapter.toJson(writer, data.tagName());

            String targetCommitish = data.targetCommitish();
            if (targetCommitish != null) {
                writer.name("target_commitish");
                targetCommitishAdapter.toJson(writer, targetCommitish);
            }

            String name = data.name();
            if (name != null) {
                writer.name("name");
                nameAdapter.toJson(writer, name);
            }

            String body = data.body();
            if (body != null) {
                writer.name("body");
                bodyAdapter.toJson(writer, body);
            }

            Boolean draft = data.draft();
            if (draft != null) {
                writer.name("draft");
                draftAdapter.toJson(writer, draft);
            }

            Boolean prerelease = data.prerelease();
            if (prerelease != null) {
                writer.name("prerelease");
                prereleaseAdapter.toJson(writer, prerelease);
            }

            writer.endObject();
        }
    }

}
