/*
 * Converts pull request review comment event payloads between JSON objects and
 * PullRequestReviewCommentPayload values using Moshi. MoshiJsonAdapter asks a Moshi instance for
 * one delegate adapter per field, once, at construction. fromJson reads the keys in any order into
 * locals and builds an AutoValue_PullRequestReviewCommentPayload from them. toJson writes each
 * non-null field back under the same key. The key strings in NAMES and the literal names in toJson
 * must stay in step for a value to round-trip.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.PullRequest;
import com.solrilix.githubsdk.model.ReviewComment;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

abstract class $AutoValue_PullRequestReviewCommentPayload extends $$AutoValue_PullRequestReviewCommentPayload {

    $AutoValue_PullRequestReviewCommentPayload(final GitHubEventType type, final String action, final Map<String, String> changes, final ReviewComment comment, final PullRequest pullRequest) {
        super(type, action, changes, comment, pullRequest);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PullRequestReviewCommentPayload> {

        /**
         * The index of each entry is its case label in fromJson: "type" is 0 and "pull_request" is
         * 4. Reordering the entries maps keys onto the wrong fields.
         */
        private static final String[] NAMES = {"type", "action", "changes", "comment", "pull_request"};
        /**
         * Built once per class, so selectName matches keys against these prepared names instead of
         * comparing each name string read from the stream.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<String> actionAdapter;
        private final JsonAdapter<Map<String, String>> changesAdapter;
        private final JsonAdapter<ReviewComment> commentAdapter;
        private final JsonAdapter<PullRequest> pullRequestAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            typeAdapter = moshi.adapter(GitHubEventType.class);
            actionAdapter = moshi.adapter(String.class);
            // Map<String, String> is erased at runtime, so the parameterized type is built
            // explicitly. This gets an adapter for a map with string keys and string values rather
            // than for a raw Map.
            changesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
            commentAdapter = moshi.adapter(ReviewComment.class);
            pullRequestAdapter = moshi.adapter(PullRequest.class);
        }

        @Override
        public PullRequestReviewCommentPayload fromJson(JsonReader reader) throws IOException {
            // Every local starts null, so a key missing from the JSON reaches the constructor as
            // null.
            GitHubEventType type = null;
            String action = null;
            Map<String, String> changes = null;
            ReviewComment comment = null;
            PullRequest pullRequest = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // selectName returns the position of a matching key in NAMES, or -1 when nothing
                // matches. A repeated key overwrites the value read earlier, so the last
                // occurrence wins.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        action = actionAdapter.fromJson(reader);
                        break;
                    case 2:
                        changes = changesAdapter.fromJson(reader);
                        break;
                    case 3:
                        comment = commentAdapter.fromJson(reader);
                        break;
                    case 4:
                        pullRequest = pullRequestAdapter.fromJson(reader);
                        break;
                    default:
                        // selectName does not consume a name it fails to match, so the name is
                        // read here and its whole value, nested objects or arrays included, is
                        // skipped. This leaves the reader on the next key.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Arguments follow the constructor's order: type, action, changes, comment,
            // pullRequest.
            return new AutoValue_PullRequestReviewCommentPayload(type, action, changes, comment, pullRequest);
        }

        @Override
        public void toJson(final JsonWriter writer, final PullRequestReviewCommentPayload object) throws IOException {
            writer.beginObject();
            // Null fields are left out rather than written as JSON null. For example, a payload
            // parsed from {"action":"created"} writes back only the action key.
            final GitHubEventType type = object.type();
            if (type != null) {
                writer.name("type");
                typeAdapter.toJson(writer, type);
            }
            final String action = object.action();
            if (action != null) {
                writer.name("action");
                actionAdapter.toJson(writer, action);
            }
            final Map<String, String> changes = object.changes();
            if (changes != null) {
                writer.name("changes");
                changesAdapter.toJson(writer, changes);
            }
            final ReviewComment comment = object.comment();
            if (comment != null) {
                writer.name("comment");
                commentAdapter.toJson(writer, comment);
            }
            final PullRequest pullRequest = object.pullRequest();
            if (pullRequest != null) {
                writer.name("pull_request");
                pullRequestAdapter.toJson(writer, pullRequest);
            }
            writer.endObject();
        }
    }
}
