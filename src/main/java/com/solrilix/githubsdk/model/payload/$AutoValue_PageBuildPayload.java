/*
 * Converts PageBuildPayload values to and from JSON objects with the keys type and build. The JSON
 * key build corresponds to the theBuild accessor and constructor argument, so the mapping between
 * the two names lives in NAMES and in toJson. fromJson reads both keys through delegate adapters,
 * skips anything else, and builds an AutoValue_PageBuildPayload. toJson writes the non-null fields
 * only.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.PageBuild;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Adds only a constructor and the adapter; the constructor passes type and theBuild to the
 * superclass.
 */
abstract class $AutoValue_PageBuildPayload extends $$AutoValue_PageBuildPayload {

    $AutoValue_PageBuildPayload(
            GitHubEventType type,
            PageBuild theBuild) {
        super(type, theBuild);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PageBuildPayload> {

        /**
         * Index 1 is the JSON name build, not theBuild; renaming it here also requires changing
         * the key written in toJson.
         */
        private static final String[] NAMES = new String[] { "type", "build" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<PageBuild> theBuildAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.typeAdapter = moshi.adapter(GitHubEventType.class);
            this.theBuildAdapter = moshi.adapter(PageBuild.class);
        }

        @Override
        public PageBuildPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            PageBuild theBuild = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // For {"build":{...},"id":5}, build matches 1 and is read as a PageBuild, while id
                // gets -1 and is skipped.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = this.typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        theBuild = this.theBuildAdapter.fromJson(reader);
                        break;
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    default:
                        // Do nothing
                }
            }
            reader.endObject();

            // Either value can be null if its key was missing from the input.
            return new AutoValue_PageBuildPayload(
                    type, theBuild);
        }

        @Override
        public void toJson(JsonWriter writer, PageBuildPayload value) throws IOException {
            writer.beginObject();
            if (value.type() != null) {
                writer.name("type");
                this.typeAdapter.toJson(writer, value.type());
            }
            // The accessor is theBuild, but the key written is build, which matches what fromJson
            // expects.
            if (value.theBuild() != null) {
                writer.name("build");
                this.theBuildAdapter.toJson(writer, value.theBuild());
            }
            writer.endObject();
        }
    }
}
