/*
 * Converts a SearchCode value to and from JSON with Moshi, and supplies a constructor that passes
 * its seven values to $$AutoValue_SearchCode. The nested MoshiJsonAdapter resolves a delegate for
 * each property once. fromJson sends each JSON key, through its index in NAMES, to that property's
 * delegate and builds an AutoValue_SearchCode. toJson writes back only the properties that are
 * non-null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_SearchCode extends $$AutoValue_SearchCode {

    /**
     * Parameters are positional and must match both the superclass constructor and the
     * AutoValue_SearchCode call in fromJson. Four neighbours are Strings, so a swap would compile
     * without complaint.
     */
    $AutoValue_SearchCode(
            String name,
            String path,
            String sha,
            String url,
            Repository repository,
            Double score,
            List<TextMatch> textMatches) {
        super(
                name,
                path,
                sha,
                url,
                repository,
                score,
                textMatches);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<SearchCode> {

        /**
         * A name's position here is the index selectName returns, so the order must match the case
         * labels in fromJson. For example, index 6, text_matches, fills textMatches.
         */
        private static final String[] NAMES = new String[]{
                "name",
                "path",
                "sha",
                "url",
                "repository",
                "score",
                "text_matches"
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> nameAdapter;

        private final JsonAdapter<String> pathAdapter;

        private final JsonAdapter<String> shaAdapter;

        private final JsonAdapter<String> urlAdapter;

        private final JsonAdapter<Repository> repositoryAdapter;

        private final JsonAdapter<Double> scoreAdapter;

        private final JsonAdapter<List<TextMatch>> textMatchesAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.nameAdapter = moshi.adapter(String.class);
            this.pathAdapter = moshi.adapter(String.class);
            this.shaAdapter = moshi.adapter(String.class);
            this.urlAdapter = moshi.adapter(String.class);
            this.repositoryAdapter = moshi.adapter(Repository.class);
            this.scoreAdapter = moshi.adapter(Double.class);
            // The element type has to be spelled out with Types.newParameterizedType, because
            // List.class alone is erased at runtime and would not tell Moshi to decode each
            // element as a TextMatch.
            this.textMatchesAdapter = moshi.adapter(Types.newParameterizedType(List.class, TextMatch.class));
        }

        /**
         * Every property starts null and stays null if its key is missing, and a repeated key
         * keeps its last value. For example, {"name":"a","extra":1,"score":2.5} gives name "a" and
         * score 2.5, skips extra through the -1 case and leaves the other properties null.
         */
        @Override
        public SearchCode fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String name = null;
            String path = null;
            String sha = null;
            String url = null;
            Repository repository = null;
            Double score = null;
            List<TextMatch> textMatches = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0:
                        name = nameAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        path = pathAdapter.fromJson(jsonReader);
                        break;
                    case 2:
                        sha = shaAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        url = urlAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        repository = repositoryAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        score = scoreAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        textMatches = textMatchesAdapter.fromJson(jsonReader);
                        break;
                    // An unknown key is not consumed by selectName, so nextName reads it and
                    // skipValue discards its value, keeping the reader aligned for the next
                    // member.
                    case -1:
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_SearchCode(
                    name,
                    path,
                    sha,
                    url,
                    repository,
                    score,
                    textMatches);
        }

        /**
         * Null properties are omitted rather than written as JSON null. A null textMatches leaves
         * out the text_matches key, while an empty list is written as [].
         */
        @Override
        public void toJson(JsonWriter jsonWriter, SearchCode object) throws IOException {
            jsonWriter.beginObject();
            String name = object.name();
            if (name != null) {
                jsonWriter.name("name");
                nameAdapter.toJson(jsonWriter, name);
            }
            String path = object.path();
            if (path != null) {
                jsonWriter.name("path");
                pathAdapter.toJson(jsonWriter, path);
            }
            String sha = object.sha();
            if (sha != null) {
                jsonWriter.name("sha");
                shaAdapter.toJson(jsonWriter, sha);
            }
            String url = object.url();
            if (url != null) {
                jsonWriter.name("url");
                urlAdapter.toJson(jsonWriter, url);
            }
            Repository repository = object.repository();
            if (repository != null) {
                jsonWriter.name("repository");
                repositoryAdapter.toJson(jsonWriter, repository);
            }
            Double score = object.score();
            if (score != null) {
                jsonWriter.name("score");
                scoreAdapter.toJson(jsonWriter, score);
            }
            List<TextMatch> textMatches = object.textMatches();
            if (textMatches != null) {
                jsonWriter.name("text_matches");
                textMatchesAdapter.toJson(jsonWriter, textMatches);
            }
            jsonWriter.endObject();
        }
    }
}
