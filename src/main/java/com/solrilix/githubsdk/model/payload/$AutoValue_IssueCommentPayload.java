/*
 * Converts IssueCommentPayload values to and from JSON objects with the keys type, action,
 * changes, issue and comment. The nested MoshiJsonAdapter takes one delegate adapter per field
 * from a Moshi instance. fromJson walks the object key by key and fills local variables, then
 * passes them to the AutoValue_IssueCommentPayload constructor. toJson writes the same keys back
 * in a fixed order and leaves out any field whose accessor returns null. A key that is absent on
 * read therefore comes back as null, and a null field is absent on write.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Issue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

/**
 * Adds only a constructor and the JSON adapter; the constructor forwards all five values to the
 * superclass in the same order that fromJson supplies them.
 */
abstract class $AutoValue_IssueCommentPayload extends $$AutoValue_IssueCommentPayload {

    $AutoValue_IssueCommentPayload(
            GitHubEventType type,
            String action,
            Map<String, String> changes,
            Issue issue,
            GitHubComment comment) {
        super(type, action, changes, issue, comment);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<IssueCommentPayload> {

        /**
         * The position of each name is the index selectName returns, so the case labels 0 to 4 in
         * fromJson depend on this order; reordering or inserting a name means renumbering the
         * switch.
         */
        private static final String[] NAMES = new String[] { "type", "action", "changes", "issue", "comment"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<String> actionAdapter;
        private final JsonAdapter<Map<String, String>> changesAdapter;
        private final JsonAdapter<Issue> issueAdapter;
        private final JsonAdapter<GitHubComment> commentAdapter;

        /**
         * Each delegate is looked up once, here, and reused for every read and write; nested types
         * such as Issue and GitHubComment are resolved through the Moshi passed in.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.typeAdapter = moshi.adapter(GitHubEventType.class);
            this.actionAdapter = moshi.adapter(String.class);
            // A plain Map.class would lose the type arguments, so a parameterized Map<String,
            // String> type is built to get an adapter for string keys and string values.
            this.changesAdapter = moshi.adapter(Types.newParameterizedType(
                    Map.class, String.class, String.class));
            this.issueAdapter = moshi.adapter(Issue.class);
            this.commentAdapter = moshi.adapter(GitHubComment.class);
        }

        @Override
        public IssueCommentPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            String action = null;
            Map<String, String> changes = null;
            Issue issue = null;
            GitHubComment comment = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // For {"action":"created","comment":{...}}, selectName returns 1 for action and 4
                // for comment; each match hands the value straight to that field's delegate, which
                // consumes it.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = this.typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        action = this.actionAdapter.fromJson(reader);
                        break;
                    case 2:
                        changes = this.changesAdapter.fromJson(reader);
                        break;
                    case 3:
                        issue = this.issueAdapter.fromJson(reader);
                        break;
                    case 4:
                        comment = this.commentAdapter.fromJson(reader);
                        break;
                    // -1 means the key matched none of NAMES: the name is consumed and its whole
                    // value, even a nested object or array, is skipped so the loop can go on to
                    // the next key.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    default:
                        // Do nothing
                }
            }
            reader.endObject();

            // A key missing from the input leaves its variable null; a key seen twice keeps the
            // value read last.
            return new AutoValue_IssueCommentPayload(
                    type, action, changes, issue, comment);
        }

        @Override
        public void toJson(JsonWriter writer, IssueCommentPayload value) throws IOException {
            writer.beginObject();
            // Each field is written only when non-null, in the order type, action, changes, issue,
            // comment, whatever the order of the input.
            if (value.type() != null) {
                writer.name("type");
                this.typeAdapter.toJson(writer, value.type());
            }
            if (value.action() != null) {
                writer.name("action");
                this.actionAdapter.toJson(writer, value.action());
            }
            if (value.changes() != null) {
                writer.name("changes");
                this.changesAdapter.toJson(writer, value.changes());
            }
            if (value.issue() != null) {
                writer.name("issue");
                this.issueAdapter.toJson(writer, value.issue());
            }
            if (value.comment() != null) {
                writer.name("comment");
                this.commentAdapter.toJson(writer, value.comment());
            }
            writer.endObject();
        }
    }
}
