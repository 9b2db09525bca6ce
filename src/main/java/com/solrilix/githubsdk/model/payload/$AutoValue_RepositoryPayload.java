/*
 * Serialises repository event payloads for RepositoryPayload with Moshi, carrying the event type,
 * an action string and a nested Repository. The MoshiJsonAdapter constructor pulls one adapter per
 * field from the supplied Moshi. fromJson fills local variables while walking the object's keys
 * and then calls the AutoValue_RepositoryPayload constructor. toJson mirrors this, writing keys in
 * NAMES order and leaving out nulls.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_RepositoryPayload extends $$AutoValue_RepositoryPayload {

    $AutoValue_RepositoryPayload(final GitHubEventType type, final String action, final Repository repository) {
        super(type, action, repository);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<RepositoryPayload> {

        /**
         * The array positions 0 to 2 are the case labels used in fromJson, so the entries and the
         * switch must be kept in the same order.
         */
        private static final String[] NAMES = {"type", "action", "repository"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<String> actionAdapter;
        private final JsonAdapter<Repository> repositoryAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            typeAdapter = moshi.adapter(GitHubEventType.class);
            actionAdapter = moshi.adapter(String.class);
            // The Repository adapter is the one Moshi resolves for that class, so nested
            // repository fields are handled entirely there.
            repositoryAdapter = moshi.adapter(Repository.class);
        }

        @Override
        public RepositoryPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            String action = null;
            Repository repository = null;
            reader.beginObject();
            // hasNext is false at the closing brace, so an object with no keys returns a payload
            // whose three fields are all null.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        action = actionAdapter.fromJson(reader);
                        break;
                    case 2:
                        repository = repositoryAdapter.fromJson(reader);
                        break;
                    default:
                        // Unknown keys are consumed and their values skipped, so extra fields in
                        // the JSON do not cause a failure here.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The arguments are type, action and repository, in the constructor's order.
            return new AutoValue_RepositoryPayload(type, action, repository);
        }

        @Override
        public void toJson(final JsonWriter writer, final RepositoryPayload object) throws IOException {
            writer.beginObject();
            final GitHubEventType type = object.type();
            if (type != null) {
                writer.name("type");
                typeAdapter.toJson(writer, type);
            }
            // action is written only when present. A payload read from JSON lacking "action"
            // therefore writes back without that key.
            final String action = object.action();
            if (action != null) {
                writer.name("action");
                actionAdapter.toJson(writer, action);
            }
            final Repository repository = object.repository();
            if (repository != null) {
                writer.name("repository");
                repositoryAdapter.toJson(writer, repository);
            }
            writer.endObject();
        }
    }
}
