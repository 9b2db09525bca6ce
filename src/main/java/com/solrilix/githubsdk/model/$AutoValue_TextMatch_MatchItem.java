/*
 * Converts a TextMatch.MatchItem to and from a JSON object with an indices array of integers and a
 * text string, skipping unknown keys on read and null fields on write.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_TextMatch_MatchItem extends $$AutoValue_TextMatch_MatchItem {

    $AutoValue_TextMatch_MatchItem(
            List<Integer> indices,
            String text) {
        super(
                indices,
                text);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<TextMatch.MatchItem> {
        private static final String[] NAMES = new String[] {
                "indices",
                "text"
        };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        private final JsonAdapter<List<Integer>> indicesAdapter;
        private final JsonAdapter<String> textAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // The List<Integer> type is built at runtime so Moshi decodes each element of indices
            // as an Integer; the list length is not checked here.
            this.indicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
            this.textAdapter = moshi.adapter(String.class);
        }

        @Override
        public TextMatch.MatchItem fromJson(JsonReader reader) throws IOException {
            // A missing key leaves indices or text null, and selectName gives 0 for indices, 1 for
            // text and -1 for anything else.
            reader.beginObject();
            List<Integer> indices = null;
            String text = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                case -1:
                    // Reads off the unmatched name before skipping its value so the next
                    // selectName starts on a name.
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    indices = indicesAdapter.fromJson(reader);
                    break;
                case 1:
                    text = textAdapter.fromJson(reader);
                    break;
                default:
                    break;
                }
            }
            reader.endObject();
            return new AutoValue_TextMatch_MatchItem(
                    indices,
                    text);
        }

        @Override
        public void toJson(JsonWriter writer, TextMatch.MatchItem value) throws IOException {
            // value must not be null; a null field drops its key, so an item with only text set
            // writes just that key.
            writer.beginObject();
            if (value.indices() != null) {
                writer.name("indices");
                indicesAdapter.toJson(writer, value.indices());
            }
            if (value.text() != null) {
                writer.name("text");
                textAdapter.toJson(writer, value.text());
            }
            writer.endObject();
        }
    }
}
