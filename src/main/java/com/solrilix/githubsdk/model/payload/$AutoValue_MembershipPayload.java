/*
 * Converts MembershipPayload values to and from JSON objects with the keys type, action, scope,
 * member and team. The nested MoshiJsonAdapter gets one delegate adapter per field from a Moshi
 * instance at construction. fromJson reads the object key by key, assigns each known key through
 * its delegate, skips unknown keys, and finally builds an AutoValue_MembershipPayload. toJson
 * emits the keys in a fixed order and omits those whose value is null.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Team;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Adds only a constructor and the adapter; the five values go to the superclass unchanged and in
 * the same order.
 */
abstract class $AutoValue_MembershipPayload extends $$AutoValue_MembershipPayload {

    $AutoValue_MembershipPayload(
            GitHubEventType type,
            String action,
            String scope,
            User member,
            Team team) {
        super(type, action, scope, member, team);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<MembershipPayload> {

        /**
         * Array position is the index selectName returns, so type through team map to cases 0
         * through 4 in fromJson.
         */
        private static final String[] NAMES = new String[] { "type", "action", "scope", "member", "team" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<String> actionAdapter;
        /**
         * action and scope each have their own String adapter field, although both come from the
         * same moshi.adapter(String.class) lookup.
         */
        private final JsonAdapter<String> scopeAdapter;
        private final JsonAdapter<User> memberAdapter;
        private final JsonAdapter<Team> teamAdapter;

        /**
         * All lookups happen once here; Team and User are read through whatever adapters this
         * Moshi provides for them.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.typeAdapter = moshi.adapter(GitHubEventType.class);
            this.actionAdapter = moshi.adapter(String.class);
            this.scopeAdapter = moshi.adapter(String.class);
            this.memberAdapter = moshi.adapter(User.class);
            this.teamAdapter = moshi.adapter(Team.class);
        }

        @Override
        public MembershipPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            String action = null;
            String scope = null;
            User member = null;
            Team team = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // For {"scope":"team","team":{...}}, scope matches 2 and team matches 4; the
                // delegate consumes the whole value before the loop checks hasNext again.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = this.typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        action = this.actionAdapter.fromJson(reader);
                        break;
                    case 2:
                        scope = this.scopeAdapter.fromJson(reader);
                        break;
                    case 3:
                        member = this.memberAdapter.fromJson(reader);
                        break;
                    case 4:
                        team = this.teamAdapter.fromJson(reader);
                        break;
                    // Unknown keys are consumed with their values so that extra fields in the
                    // input do not stop the parse.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    default:
                        // Do nothing
                }
            }
            reader.endObject();

            return new AutoValue_MembershipPayload(
                    type, action, scope, member, team);
        }

        @Override
        public void toJson(JsonWriter writer, MembershipPayload value) throws IOException {
            writer.beginObject();
            // Only non-null fields are written, always in the order type, action, scope, member,
            // team.
            if (value.type() != null) {
                writer.name("type");
                this.typeAdapter.toJson(writer, value.type());
            }
            if (value.action() != null) {
                writer.name("action");
                this.actionAdapter.toJson(writer, value.action());
            }
            if (value.scope() != null) {
                writer.name("scope");
                this.scopeAdapter.toJson(writer, value.scope());
            }
            if (value.member() != null) {
                writer.name("member");
                this.memberAdapter.toJson(writer, value.member());
            }
            if (value.team() != null) {
                writer.name("team");
                this.teamAdapter.toJson(writer, value.team());
            }
            writer.endObject();
        }
    }
}
