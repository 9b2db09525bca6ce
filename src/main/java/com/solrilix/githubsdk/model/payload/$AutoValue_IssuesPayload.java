/*
 * Converts IssuesPayload values to and from JSON objects with the keys type, action, issue,
 * changes, assignee and label. The nested MoshiJsonAdapter takes a delegate adapter for each field
 * from a Moshi instance when it is built. fromJson matches each key against a fixed name list,
 * reads the matching field through its delegate, skips unknown keys, and builds an
 * AutoValue_IssuesPayload from the six collected values. toJson writes those keys in a fixed order
 * and omits any null field, so keys missing on read come back as null and are not written out
 * again.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.GitHubStats;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Label;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Adds only a constructor and the JSON adapter; the constructor passes its six values to the
 * superclass in the order fromJson uses.
 */
abstract class $AutoValue_IssuesPayload extends $$AutoValue_IssuesPayload {

    $AutoValue_IssuesPayload(
            GitHubEventType type,
            IssuesPayload.Action action,
            Issue issue,
            GitHubStats changes,
            User assignee,
            Label label) {
        super(type, action, issue, changes, assignee, label);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<IssuesPayload> {

        /**
         * Index order here fixes the case numbers in fromJson: type is 0 and label is 5, so
         * changing this array means renumbering the switch.
         */
        private static final String[] NAMES = new String[] { "type", "action", "issue", "changes", "assignee", "label" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<IssuesPayload.Action> actionAdapter;
        private final JsonAdapter<Issue> issueAdapter;
        /**
         * Here "changes" is read as a GitHubStats object, not as the string map used by the other
         * payloads that have a changes key.
         */
        private final JsonAdapter<GitHubStats> changesAdapter;
        private final JsonAdapter<User> assigneeAdapter;
        private final JsonAdapter<Label> labelAdapter;

        /**
         * Delegates are fetched once and reused. How an action string maps to an
         * IssuesPayload.Action constant, and how nested objects are read, depends on the adapters
         * registered with this Moshi.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.typeAdapter = moshi.adapter(GitHubEventType.class);
            this.actionAdapter = moshi.adapter(IssuesPayload.Action.class);
            this.issueAdapter = moshi.adapter(Issue.class);
            this.changesAdapter = moshi.adapter(GitHubStats.class);
            this.assigneeAdapter = moshi.adapter(User.class);
            this.labelAdapter = moshi.adapter(Label.class);
        }

        @Override
        public IssuesPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            IssuesPayload.Action action = null;
            Issue issue = null;
            GitHubStats changes = null;
            User assignee = null;
            Label label = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // For {"action":"labeled","label":{...}}, selectName returns 1 and then 5, so
                // action and label are set and the other four variables stay null.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = this.typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        action = this.actionAdapter.fromJson(reader);
                        break;
                    case 2:
                        issue = this.issueAdapter.fromJson(reader);
                        break;
                    case 3:
                        changes = this.changesAdapter.fromJson(reader);
                        break;
                    case 4:
                        assignee = this.assigneeAdapter.fromJson(reader);
                        break;
                    case 5:
                        label = this.labelAdapter.fromJson(reader);
                        break;
                    // No match: the name is consumed and the value, whatever its shape, is
                    // skipped, so fields this payload does not model are ignored without failing
                    // the parse.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    default:
                        // Do nothing
                }
            }
            reader.endObject();

            // Arguments follow the constructor's order, which is not the key order of the input; a
            // key that repeats keeps the value read last.
            return new AutoValue_IssuesPayload(
                    type, action, issue, changes, assignee, label);
        }

        @Override
        public void toJson(JsonWriter writer, IssuesPayload value) throws IOException {
            writer.beginObject();
            // Null fields are left out instead of being written as JSON null, and keys come out in
            // NAMES order.
            if (value.type() != null) {
                writer.name("type");
                this.typeAdapter.toJson(writer, value.type());
            }
            if (value.action() != null) {
                writer.name("action");
                this.actionAdapter.toJson(writer, value.action());
            }
            if (value.issue() != null) {
                writer.name("issue");
                this.issueAdapter.toJson(writer, value.issue());
            }
            if (value.changes() != null) {
                writer.name("changes");
                this.changesAdapter.toJson(writer, value.changes());
            }
            if (value.assignee() != null) {
                writer.name("assignee");
                this.assigneeAdapter.toJson(writer, value.assignee());
            }
            if (value.label() != null) {
                writer.name("label");
                this.labelAdapter.toJson(writer, value.label());
            }
            writer.endObject();
        }
    }
}
