/*
 * Converts an EditReleaseAsset request with two string fields, name and label, to and from a JSON
 * object, using String adapters obtained from Moshi. fromJson assigns each recognised key by its
 * index, skips any other key, and builds the value after the object closes. toJson writes name
 * every time and adds label only when it is non-null.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_EditReleaseAsset extends $$AutoValue_EditReleaseAsset {

    $AutoValue_EditReleaseAsset(
            final String name,
            final String label
    ) {
        super(name, label);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<EditReleaseAsset> {

        private final JsonAdapter<String> nameAdapter;

        private final JsonAdapter<String> labelAdapter;

        /**
         * "name" is index 0 and "label" is index 1, matching the case labels in fromJson.
         */
        private static final String[] NAMES = new String[]{
                "name",
                "label",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            nameAdapter = moshi.adapter(String.class);
            labelAdapter = moshi.adapter(String.class);
        }

        @Override
        public EditReleaseAsset fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String name = null;
            String label = null;

            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0 -> name = nameAdapter.fromJson(reader);
                    case 1 -> label = labelAdapter.fromJson(reader);
                    // selectName leaves an unknown name unconsumed, so nextName reads it off
                    // before its value is skipped.
                    case -1 -> {
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_EditReleaseAsset(name, label);
        }

        @Override
        public void toJson(JsonWriter writer, EditReleaseAsset data) throws IOException {
            writer.beginObject();
            // name is written without a null check, while label below is optional.
            writer.name("name");
            nameAdapter.toJson(writer, data.name());

            String label = data.label();
            if (label != null) {
                writer.name("label");
                labelAdapter.toJson(writer, label);
            }

            writer.endObject();
        }
    }

}
