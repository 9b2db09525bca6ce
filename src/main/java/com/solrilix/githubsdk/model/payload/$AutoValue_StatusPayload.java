/*
 * Turns commit status event payloads into StatusPayload values and back using Moshi, over six
 * fields: the event type, the sha, state, description and target_url strings, and a list of
 * Branch. MoshiJsonAdapter fetches its delegate adapters once from the Moshi it receives. fromJson
 * reads keys in any order, skips unknown ones and calls the AutoValue_StatusPayload constructor.
 * toJson writes fields in NAMES order, omitting null ones except branches.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.Branch;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_StatusPayload extends $$AutoValue_StatusPayload {

    /**
     * sha, state and description are adjacent String parameters, so exchanging them here or at the
     * call in fromJson would compile and quietly swap their values.
     */
    $AutoValue_StatusPayload(final GitHubEventType type, final String sha, final String state, final String description, final List<Branch> branches, final String targetUrl) {
        super(type, sha, state, description, branches, targetUrl);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<StatusPayload> {

        /**
         * The index of each key is its case label: "sha" is 1, "branches" is 4 and "target_url" is
         * 5. Note the snake-case JSON name against targetUrl in Java.
         */
        private static final String[] NAMES = {"type", "sha", "state", "description", "branches", "target_url"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<GitHubEventType> typeAdapter;
        private final JsonAdapter<String> shaAdapter;
        private final JsonAdapter<String> stateAdapter;
        private final JsonAdapter<String> descriptionAdapter;
        private final JsonAdapter<List<Branch>> branchesAdapter;
        private final JsonAdapter<String> targetUrlAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            typeAdapter = moshi.adapter(GitHubEventType.class);
            shaAdapter = moshi.adapter(String.class);
            stateAdapter = moshi.adapter(String.class);
            descriptionAdapter = moshi.adapter(String.class);
            // The parameterized List type keeps Branch as the element type, so each array element
            // is decoded by Branch's adapter.
            branchesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Branch.class));
            targetUrlAdapter = moshi.adapter(String.class);
        }

        @Override
        public StatusPayload fromJson(JsonReader reader) throws IOException {
            GitHubEventType type = null;
            String sha = null;
            String state = null;
            String description = null;
            List<Branch> branches = null;
            String targetUrl = null;
            reader.beginObject();
            // Each recognised key assigns its local. A repeated "state" key leaves the last value
            // read.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        sha = shaAdapter.fromJson(reader);
                        break;
                    case 2:
                        state = stateAdapter.fromJson(reader);
                        break;
                    case 3:
                        description = descriptionAdapter.fromJson(reader);
                        break;
                    case 4:
                        branches = branchesAdapter.fromJson(reader);
                        break;
                    case 5:
                        targetUrl = targetUrlAdapter.fromJson(reader);
                        break;
                    default:
                        // An unrecognised key returns -1 from selectName and stays unread, so it
                        // is read here and its value skipped to reach the next name.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Fields the JSON never mentioned are passed as null to the constructor.
            return new AutoValue_StatusPayload(type, sha, state, description, branches, targetUrl);
        }

        @Override
        public void toJson(final JsonWriter writer, final StatusPayload object) throws IOException {
            writer.beginObject();
            final GitHubEventType type = object.type();
            if (type != null) {
                writer.name("type");
                typeAdapter.toJson(writer, type);
            }
            // Optional fields are guarded by a null check, so an input lacking "sha" produces
            // output lacking "sha".
            final String sha = object.sha();
            if (sha != null) {
                writer.name("sha");
                shaAdapter.toJson(writer, sha);
            }
            final String state = object.state();
            if (state != null) {
                writer.name("state");
                stateAdapter.toJson(writer, state);
            }
            final String description = object.description();
            if (description != null) {
                writer.name("description");
                descriptionAdapter.toJson(writer, description);
            }
            // branches has no null check, so the "branches" key is always written. The output for
            // a null list depends on branchesAdapter.
            writer.name("branches");
            branchesAdapter.toJson(writer, object.branches());
            final String targetUrl = object.targetUrl();
            if (targetUrl != null) {
                writer.name("target_url");
                targetUrlAdapter.toJson(writer, targetUrl);
            }
            writer.endObject();
        }
    }
}
