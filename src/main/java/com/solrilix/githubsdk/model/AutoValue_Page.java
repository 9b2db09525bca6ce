/*
 * Converts a page of results between JSON and an immutable Page value using Moshi. Each adapter
 * instance serves one element type and holds an Integer adapter for each of the four page numbers
 * plus a List adapter for the items. Reading collects whichever known keys appear into locals and
 * then builds the value. Writing emits a page number only when it is set, but always emits the
 * items key.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * AutoValue implementation of {@link Page}.
 */
final class AutoValue_Page<V> extends $AutoValue_Page<V> {
    AutoValue_Page(Integer next, Integer last, Integer first, Integer prev, List<V> items) {
        super(next, last, first, prev, items);
    }

    /**
     * Moshi implementation for {@link Page}.
     *
     * @param <V> The type of the values of the page to be represented.
     */
    public static final class MoshiJsonAdapter<V> extends JsonAdapter<Page<V>> {
        /**
         * Key order here fixes the index that selectName returns, so cases 0 to 4 in fromJson must
         * follow this array exactly.
         */
        private static final String[] NAMES = new String[]{"next", "last", "first", "prev", "items"};
        /**
         * Shared by every adapter instance; selectName matches incoming keys against these
         * prepared names.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> nextAdapter;
        private final JsonAdapter<Integer> lastAdapter;
        private final JsonAdapter<Integer> firstAdapter;
        private final JsonAdapter<Integer> prevAdapter;
        private final JsonAdapter<List<V>> itemsAdapter;

        /**
         * typeArguments must hold at least one entry, the element type. For a Page<User> it is
         * User, and the last line asks Moshi for a List<User> adapter.
         */
        public MoshiJsonAdapter(Moshi moshi, Type[] typeArguments) {
            this.nextAdapter = moshi.adapter(Integer.class);
            this.lastAdapter = moshi.adapter(Integer.class);
            this.firstAdapter = moshi.adapter(Integer.class);
            this.prevAdapter = moshi.adapter(Integer.class);
            this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, typeArguments[0]));
        }

        @Override
        public Page<V> fromJson(JsonReader reader) throws IOException {
            // A key that never appears leaves its local null, and a key that appears twice keeps
            // the last value read.
            Integer next = null;
            Integer last = null;
            Integer first = null;
            Integer prev = null;
            List<V> items = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // Each known key hands the reader to that field's adapter, which consumes the
                // value.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        next = nextAdapter.fromJson(reader);
                        break;
                    case 1:
                        last = lastAdapter.fromJson(reader);
                        break;
                    case 2:
                        first = firstAdapter.fromJson(reader);
                        break;
                    case 3:
                        prev = prevAdapter.fromJson(reader);
                        break;
                    case 4:
                        items = itemsAdapter.fromJson(reader);
                        break;
                    // selectName does not consume a name it fails to match, so the name is read
                    // here and its value skipped, letting unknown keys pass without error.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                }
            }
            reader.endObject();

            return new AutoValue_Page<V>(next, last, first, prev, items);
        }

        @Override
        public void toJson(JsonWriter writer, Page<V> value) throws IOException {
            writer.beginObject();

            // A null page number is left out instead of being written as JSON null, and reading it
            // back yields null through the missing-key path.
            Integer next = value.next();
            if (next != null) {
                writer.name("next");
                nextAdapter.toJson(writer, next);
            }
            Integer last = value.last();
            if (last != null) {
                writer.name("last");
                lastAdapter.toJson(writer, last);
            }
            Integer first = value.first();
            if (first != null) {
                writer.name("first");
                firstAdapter.toJson(writer, first);
            }
            Integer prev = value.prev();
            if (prev != null) {
                writer.name("prev");
                prevAdapter.toJson(writer, prev);
            }
            // items has no null check, so the key is always written and the list goes straight to
            // the list adapter.
            writer.name("items");
            itemsAdapter.toJson(writer, value.items());

            writer.endObject();
        }
    }
}
