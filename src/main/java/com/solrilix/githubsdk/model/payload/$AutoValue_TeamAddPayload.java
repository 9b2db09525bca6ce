/*
 * Converts team-add event payloads between JSON and TeamAddPayload with Moshi, carrying the event
 * type, a nested Team and a nested Repository, with no action field. MoshiJsonAdapter obtains its
 * three delegate adapters from Moshi at construction. fromJson reads known keys into locals and
 * builds AutoValue_TeamAddPayload. toJson writes each field only if it is non-null.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.Team;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_TeamAddPayload extends $$AutoValue_TeamAddPayload {

    /**
     * The parameter order type, team, repository is the same one fromJson uses when it calls the
     * subclass constructor.
     */
    $AutoValue_TeamAddPayload(final GitHubEventType type, final Team team, final Repository repository) {
        super(type, team, repository);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<TeamAddPayload> {

        /**
         * Positions 0 to 2 match the case labels in fromJson. Inserting a name in the middle
         * shifts every later key to the wrong field.
         */
        private static final String[] NAMES = {"type", "team", "repository"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<Team> teamAdapter;
        private final JsonAdapter<Repository> repositoryAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            typeAdapter = moshi.adapter(GitHubEventType.class);
            teamAdapter = moshi.adapter(Team.class);
            repositoryAdapter = moshi.adapter(Repository.class);
        }

        @Override
        public TeamAddPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            Team team = null;
            Repository repository = null;
            reader.beginObject();
            // Keys are handled as they appear, so "repository" may come before "team". Any key not
            // listed is skipped by the default branch.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        team = teamAdapter.fromJson(reader);
                        break;
                    case 2:
                        repository = repositoryAdapter.fromJson(reader);
                        break;
                    default:
                        // Reading the name first is required, since selectName does not consume a
                        // name it cannot match.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // A missing team or repository key is passed through as null.
            return new AutoValue_TeamAddPayload(type, team, repository);
        }

        @Override
        public void toJson(final JsonWriter writer, final TeamAddPayload object) throws IOException {
            writer.beginObject();
            final GitHubEventType type = object.type();
            if (type != null) {
                writer.name("type");
                typeAdapter.toJson(writer, type);
            }
            // A null team or repository is left out of the output rather than written as JSON
            // null.
            final Team team = object.team();
            if (team != null) {
                writer.name("team");
                teamAdapter.toJson(writer, team);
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
