/*
 * Reads and writes push event payloads as JSON for PushPayload through Moshi, covering seven
 * fields from the event type and ref to the commit list and distinct_size. The nested
 * MoshiJsonAdapter resolves its delegate adapters once from the Moshi instance it is given.
 * fromJson gathers keys in whatever order they arrive and constructs AutoValue_PushPayload. toJson
 * emits fields in NAMES order. Fields missing from the input become null, and null fields other
 * than commits are omitted on output.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.git.GitCommit;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PushPayload extends $$AutoValue_PushPayload {

    /**
     * ref, head and before all have type String. Swapping their positions here, or in the
     * constructor call inside fromJson, would still compile but would silently mix up the three
     * values.
     */
    $AutoValue_PushPayload(final GitHubEventType type, final String ref, final String head, final String before, final Integer size, final List<GitCommit> commits, final Integer distinctSize) {
        super(type, ref, head, before, size, commits, distinctSize);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PushPayload> {

        /**
         * Each position equals its case label: "type" is 0, "commits" is 5 and "distinct_size" is
         * 6. The JSON key is snake case while the Java side uses distinctSize.
         */
        private static final String[] NAMES = {"type", "ref", "head", "before", "size", "commits", "distinct_size"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<String> refAdapter;
        private final JsonAdapter<String> headAdapter;
        private final JsonAdapter<String> beforeAdapter;
        private final JsonAdapter<Integer> sizeAdapter;
        private final JsonAdapter<List<GitCommit>> commitsAdapter;
        private final JsonAdapter<Integer> distinctSizeAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            typeAdapter = moshi.adapter(GitHubEventType.class);
            refAdapter = moshi.adapter(String.class);
            headAdapter = moshi.adapter(String.class);
            beforeAdapter = moshi.adapter(String.class);
            // The adapter is for boxed Integer rather than int, so a size key that never appears
            // can stay null instead of defaulting to zero.
            sizeAdapter = moshi.adapter(Integer.class);
            // GitCommit is kept as the element type of the parameterized List, so each array
            // element is decoded with GitCommit's adapter.
            commitsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GitCommit.class));
            distinctSizeAdapter = moshi.adapter(Integer.class);
        }

        @Override
        public PushPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            String ref = null;
            String head = null;
            String before = null;
            Integer size = null;
            List<GitCommit> commits = null;
            Integer distinctSize = null;
            reader.beginObject();
            // The loop runs until the closing brace. An empty object {} still yields a payload,
            // with all seven fields null.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        ref = refAdapter.fromJson(reader);
                        break;
                    case 2:
                        head = headAdapter.fromJson(reader);
                        break;
                    case 3:
                        before = beforeAdapter.fromJson(reader);
                        break;
                    case 4:
                        size = sizeAdapter.fromJson(reader);
                        break;
                    case 5:
                        commits = commitsAdapter.fromJson(reader);
                        break;
                    case 6:
                        distinctSize = distinctSizeAdapter.fromJson(reader);
                        break;
                    default:
                        // An unknown key such as "push_id" gives -1 from selectName without being
                        // consumed. nextName reads it and skipValue discards its value, however
                        // deeply nested.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Argument order must match the constructor: type, ref, head, before, size, commits,
            // distinctSize.
            return new AutoValue_PushPayload(type, ref, head, before, size, commits, distinctSize);
        }

        @Override
        public void toJson(final JsonWriter writer, final PushPayload object) throws IOException {
            writer.beginObject();
            // Each optional field is written only when non-null, so absent input keys stay absent
            // after a round trip.
            final GitHubEventType type = object.type();
            if (type != null) {
                writer.name("type");
                typeAdapter.toJson(writer, type);
            }
            final String ref = object.ref();
            if (ref != null) {
                writer.name("ref");
                refAdapter.toJson(writer, ref);
            }
            final String head = object.head();
            if (head != null) {
                writer.name("head");
                headAdapter.toJson(writer, head);
            }
            final String before = object.before();
            if (before != null) {
                writer.name("before");
                beforeAdapter.toJson(writer, before);
            }
            final Integer size = object.size();
            if (size != null) {
                writer.name("size");
                sizeAdapter.toJson(writer, size);
            }
            // commits is written without a null check, so the "commits" key always appears in the
            // output. What is emitted for a null list is left to commitsAdapter.
            writer.name("commits");
            commitsAdapter.toJson(writer, object.commits());
            final Integer distinctSize = object.distinctSize();
            if (distinctSize != null) {
                writer.name("distinct_size");
                distinctSizeAdapter.toJson(writer, distinctSize);
            }
            writer.endObject();
        }
    }
}
