/*
 * Converts MemberPayload values to and from JSON objects with the keys type, member and action.
 * The nested MoshiJsonAdapter fetches one delegate per field from a Moshi instance and reuses it.
 * fromJson reads known keys into locals, skips any other key with its value, and then builds an
 * AutoValue_MemberPayload. toJson writes the three keys in that order and omits the null ones.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Adds only a constructor and the adapter; the constructor hands type, member and action to the
 * superclass in that order.
 */
abstract class $AutoValue_MemberPayload extends $$AutoValue_MemberPayload {

    $AutoValue_MemberPayload(
            GitHubEventType type,
            User member,
            String action) {
        super(type, member, action);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<MemberPayload> {

        /**
         * selectName returns the position in this array, 0 to 2, and the switch in fromJson uses
         * those positions, so the two must change together.
         */
        private static final String[] NAMES = new String[] { "type", "member", "action" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<User> memberAdapter;
        private final JsonAdapter<String> actionAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.typeAdapter = moshi.adapter(GitHubEventType.class);
            this.memberAdapter = moshi.adapter(User.class);
            this.actionAdapter = moshi.adapter(String.class);
        }

        @Override
        public MemberPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            User member = null;
            String action = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // For {"member":{...},"action":"added","repo":{...}}, member matches 1 and action
                // matches 2, while repo gets -1 and is skipped.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = this.typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        member = this.memberAdapter.fromJson(reader);
                        break;
                    case 2:
                        action = this.actionAdapter.fromJson(reader);
                        break;
                    // The unmatched name must be consumed before skipValue, because skipValue
                    // moves past a value and not past a name.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    default:
                        // Do nothing
                }
            }
            reader.endObject();

            // Absent keys arrive here as null; a repeated key keeps its last value.
            return new AutoValue_MemberPayload(
                    type, member, action);
        }

        @Override
        public void toJson(JsonWriter writer, MemberPayload value) throws IOException {
            writer.beginObject();
            // A null accessor result drops the key entirely, so reading this output back yields
            // null for that field again.
            if (value.type() != null) {
                writer.name("type");
                this.typeAdapter.toJson(writer, value.type());
            }
            if (value.member() != null) {
                writer.name("member");
                this.memberAdapter.toJson(writer, value.member());
            }
            if (value.action() != null) {
                writer.name("action");
                this.actionAdapter.toJson(writer, value.action());
            }
            writer.endObject();
        }
    }
}
