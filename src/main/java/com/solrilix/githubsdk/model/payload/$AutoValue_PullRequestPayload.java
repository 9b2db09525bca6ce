/*
 * Converts PullRequestPayload values to and from JSON objects with the keys type, action, number,
 * changes and pull_request. The nested MoshiJsonAdapter fetches a delegate for each field from a
 * Moshi instance at construction and reuses it. fromJson matches each key against NAMES, reads
 * known values, skips unknown ones, and builds an AutoValue_PullRequestPayload. toJson writes the
 * same keys in a fixed order and omits null fields. The JSON key pull_request corresponds to the
 * pullRequest accessor.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.PullRequest;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

/**
 * Adds only a constructor and the adapter; the five values go to the superclass in the order
 * fromJson passes them.
 */
abstract class $AutoValue_PullRequestPayload extends $$AutoValue_PullRequestPayload {

    $AutoValue_PullRequestPayload(
            GitHubEventType type,
            PullRequestPayload.Action action,
            Integer number,
            Map<String, String> changes,
            PullRequest pullRequest) {
        super(type, action, number, changes, pullRequest);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PullRequestPayload> {

        /**
         * Index order fixes the switch cases: type 0, action 1, number 2, changes 3, pull_request
         * 4.
         */
        private static final String[] NAMES = new String[] { "type", "action", "number", "changes", "pull_request" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<PullRequestPayload.Action> actionAdapter;
        /**
         * number is a boxed Integer, so a missing key can stay null instead of defaulting to 0.
         */
        private final JsonAdapter<Integer> numberAdapter;
        private final JsonAdapter<Map<String, String>> changesAdapter;
        private final JsonAdapter<PullRequest> pullRequestAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.typeAdapter = moshi.adapter(GitHubEventType.class);
            this.actionAdapter = moshi.adapter(PullRequestPayload.Action.class);
            this.numberAdapter = moshi.adapter(Integer.class);
            // A parameterized Map<String, String> type keeps the key and value types that a plain
            // Map.class would lose, so Moshi supplies a map adapter for string keys and string
            // values.
            this.changesAdapter = moshi.adapter(Types.newParameterizedType(
                    Map.class, String.class, String.class));
            this.pullRequestAdapter = moshi.adapter(PullRequest.class);
        }

        @Override
        public PullRequestPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            PullRequestPayload.Action action = null;
            Integer number = null;
            Map<String, String> changes = null;
            PullRequest pullRequest = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // For {"number":42,"pull_request":{...}}, number matches 2 and is read as 42, and
                // pull_request matches 4 and is read as a PullRequest.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = this.typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        action = this.actionAdapter.fromJson(reader);
                        break;
                    case 2:
                        number = this.numberAdapter.fromJson(reader);
                        break;
                    case 3:
                        changes = this.changesAdapter.fromJson(reader);
                        break;
                    case 4:
                        pullRequest = this.pullRequestAdapter.fromJson(reader);
                        break;
                    // A key outside NAMES is consumed with its value, so the reader stays on the
                    // next key and extra fields are ignored.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    default:
                        // Do nothing
                }
            }
            reader.endObject();

            // Keys absent from the input give null here; a repeated key keeps the last value read.
            return new AutoValue_PullRequestPayload(
                    type, action, number, changes, pullRequest);
        }

        @Override
        public void toJson(JsonWriter writer, PullRequestPayload value) throws IOException {
            writer.beginObject();
            // Null fields are not written, and keys are emitted in NAMES order.
            if (value.type() != null) {
                writer.name("type");
                this.typeAdapter.toJson(writer, value.type());
            }
            if (value.action() != null) {
                writer.name("action");
                this.actionAdapter.toJson(writer, value.action());
            }
            if (value.number() != null) {
                writer.name("number");
                this.numberAdapter.toJson(writer, value.number());
            }
            if (value.changes() != null) {
                writer.name("changes");
                this.changesAdapter.toJson(writer, value.changes());
            }
            // The accessor is pullRequest, but the key written is pull_request, matching NAMES so
            // that fromJson can read it back.
            if (value.pullRequest() != null) {
                writer.name("pull_request");
                this.pullRequestAdapter.toJson(writer, value.pullRequest());
            }
            writer.endObject();
        }
    }
}
