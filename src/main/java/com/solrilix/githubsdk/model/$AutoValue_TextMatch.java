/*
 * Converts TextMatch values to and from JSON objects with Moshi, reading object_url, object_type,
 * property, fragment and a matches array. The MoshiJsonAdapter constructor resolves one delegate
 * per field, with matches using a List adapter whose element adapter handles TextMatch.MatchItem.
 * fromJson fills locals by selectName index and builds an AutoValue_TextMatch at the end; toJson
 * writes only non-null accessors.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_TextMatch extends $$AutoValue_TextMatch {

    $AutoValue_TextMatch(
            String objectUrl,
            String objectType,
            String property,
            String fragment,
            List<TextMatch.MatchItem> matches) {
        super(
                objectUrl,
                objectType,
                property,
                fragment,
                matches);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<TextMatch> {
        /**
         * Position is the index selectName returns, so matches must stay at index 4 to reach case
         * 4 in fromJson.
         */
        private static final String[] NAMES = new String[] {
                "object_url",
                "object_type",
                "property",
                "fragment",
                "matches"
        };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        private final JsonAdapter<String> objectUrlAdapter;
        private final JsonAdapter<String> objectTypeAdapter;
        private final JsonAdapter<String> propertyAdapter;
        private final JsonAdapter<String> fragmentAdapter;
        private final JsonAdapter<List<TextMatch.MatchItem>> matchesAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.objectUrlAdapter = moshi.adapter(String.class);
            this.objectTypeAdapter = moshi.adapter(String.class);
            this.propertyAdapter = moshi.adapter(String.class);
            this.fragmentAdapter = moshi.adapter(String.class);
            // Building a ParameterizedType for List<TextMatch.MatchItem> gives Moshi the element
            // type, which a plain List.class lookup would lose to erasure; each array element is
            // then decoded as a MatchItem.
            this.matchesAdapter = moshi.adapter(Types.newParameterizedType(List.class, TextMatch.MatchItem.class));
        }

        @Override
        public TextMatch fromJson(JsonReader reader) throws IOException {
            // Keys absent from the object leave their locals null, so a missing matches key yields
            // a null list rather than an empty one; repeated keys keep their last value.
            reader.beginObject();
            String objectUrl = null;
            String objectType = null;
            String property = null;
            String fragment = null;
            List<TextMatch.MatchItem> matches = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                case -1:
                    // The unmatched name has not been consumed, so it is read off before its value
                    // is skipped.
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    objectUrl = objectUrlAdapter.fromJson(reader);
                    break;
                case 1:
                    objectType = objectTypeAdapter.fromJson(reader);
                    break;
                case 2:
                    property = propertyAdapter.fromJson(reader);
                    break;
                case 3:
                    fragment = fragmentAdapter.fromJson(reader);
                    break;
                case 4:
                    matches = matchesAdapter.fromJson(reader);
                    break;
                default:
                    break;
                }
            }
            // Consumes the closing brace so the reader stands after this object for the caller.
            reader.endObject();
            return new AutoValue_TextMatch(
                    objectUrl,
                    objectType,
                    property,
                    fragment,
                    matches);
        }

        @Override
        public void toJson(JsonWriter writer, TextMatch value) throws IOException {
            // value must not be null; a null matches list omits the key, while an empty list is
            // still written as [].
            writer.beginObject();
            if (value.objectUrl() != null) {
                writer.name("object_url");
                objectUrlAdapter.toJson(writer, value.objectUrl());
            }
            if (value.objectType() != null) {
                writer.name("object_type");
                objectTypeAdapter.toJson(writer, value.objectType());
            }
            if (value.property() != null) {
                writer.name("property");
                propertyAdapter.toJson(writer, value.property());
            }
            if (value.fragment() != null) {
                writer.name("fragment");
                fragmentAdapter.toJson(writer, value.fragment());
            }
            if (value.matches() != null) {
                writer.name("matches");
                matchesAdapter.toJson(writer, value.matches());
            }
            writer.endObject();
        }
    }
}
