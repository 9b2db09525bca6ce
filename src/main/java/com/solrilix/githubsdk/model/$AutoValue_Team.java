/*
 * Converts Team values to and from JSON objects with Moshi for ten keys, including the snake_case
 * members_count and repos_count. Every delegate is a plain class lookup made once in the
 * MoshiJsonAdapter constructor, with no qualifier handling. fromJson gathers fields into locals
 * and builds an AutoValue_Team after the object ends, while toJson emits only the non-null
 * accessors in the same key order as NAMES.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_Team extends $$AutoValue_Team {

    /**
     * Passes the ten values to the superclass in this order, which matches the key order of NAMES.
     */
    $AutoValue_Team(
            String url,
            String name,
            String slug,
            String description,
            String privacy,
            String permission,
            User organization,
            Long id,
            Integer membersCount,
            Integer reposCount) {
        super(
                url,
                name,
                slug,
                description,
                privacy,
                permission,
                organization,
                id,
                membersCount,
                reposCount);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<Team> {
        /**
         * Each key's position is its case number in fromJson, so id is case 7 and members_count
         * case 8; inserting a key in the middle shifts every later case.
         */
        private static final String[] NAMES = new String[] {
                "url",
                "name",
                "slug",
                "description",
                "privacy",
                "permission",
                "organization",
                "id",
                "members_count",
                "repos_count"
        };
        /**
         * Built once and shared so selectName can compare incoming keys against these ten names
         * and return an index.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> nameAdapter;
        private final JsonAdapter<String> slugAdapter;
        private final JsonAdapter<String> descriptionAdapter;
        private final JsonAdapter<String> privacyAdapter;
        private final JsonAdapter<String> permissionAdapter;
        private final JsonAdapter<User> organizationAdapter;
        private final JsonAdapter<Long> idAdapter;
        private final JsonAdapter<Integer> membersCountAdapter;
        private final JsonAdapter<Integer> reposCountAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.urlAdapter = moshi.adapter(String.class);
            this.nameAdapter = moshi.adapter(String.class);
            this.slugAdapter = moshi.adapter(String.class);
            this.descriptionAdapter = moshi.adapter(String.class);
            this.privacyAdapter = moshi.adapter(String.class);
            this.permissionAdapter = moshi.adapter(String.class);
            // organization is decoded with the same User adapter the Moshi instance gives for any
            // User value, so its JSON object must fit whatever that adapter expects.
            this.organizationAdapter = moshi.adapter(User.class);
            this.idAdapter = moshi.adapter(Long.class);
            this.membersCountAdapter = moshi.adapter(Integer.class);
            this.reposCountAdapter = moshi.adapter(Integer.class);
        }

        @Override
        public Team fromJson(JsonReader reader) throws IOException {
            // Expects the reader at the start of an object; every key that never shows up leaves
            // its local null, and a key seen twice keeps the later value.
            reader.beginObject();
            String url = null;
            String name = null;
            String slug = null;
            String description = null;
            String privacy = null;
            String permission = null;
            User organization = null;
            Long id = null;
            Integer membersCount = null;
            Integer reposCount = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                case -1:
                    // selectName left an unmatched name unread, so it is taken off before skipping
                    // its value, nested or not, to keep the reader on the next key.
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    url = urlAdapter.fromJson(reader);
                    break;
                case 1:
                    name = nameAdapter.fromJson(reader);
                    break;
                case 2:
                    slug = slugAdapter.fromJson(reader);
                    break;
                case 3:
                    description = descriptionAdapter.fromJson(reader);
                    break;
                case 4:
                    privacy = privacyAdapter.fromJson(reader);
                    break;
                case 5:
                    permission = permissionAdapter.fromJson(reader);
                    break;
                case 6:
                    organization = organizationAdapter.fromJson(reader);
                    break;
                case 7:
                    id = idAdapter.fromJson(reader);
                    break;
                case 8:
                    membersCount = membersCountAdapter.fromJson(reader);
                    break;
                case 9:
                    reposCount = reposCountAdapter.fromJson(reader);
                    break;
                // Not reached, since selectName returns only -1 or an index into the ten NAMES.
                default:
                    break;
                }
            }
            // Consumes the closing brace; without it a caller reading an enclosing array or object
            // would find the reader still inside this one.
            reader.endObject();
            return new AutoValue_Team(
                    url,
                    name,
                    slug,
                    description,
                    privacy,
                    permission,
                    organization,
                    id,
                    membersCount,
                    reposCount);
        }

        @Override
        public void toJson(JsonWriter writer, Team value) throws IOException {
            // value must not be null, as its accessors are called directly; null fields are
            // omitted rather than written as JSON null, and fromJson reads each missing key back
            // as null.
            writer.beginObject();
            if (value.url() != null) {
                writer.name("url");
                urlAdapter.toJson(writer, value.url());
            }
            if (value.name() != null) {
                writer.name("name");
                nameAdapter.toJson(writer, value.name());
            }
            if (value.slug() != null) {
                writer.name("slug");
                slugAdapter.toJson(writer, value.slug());
            }
            if (value.description() != null) {
                writer.name("description");
                descriptionAdapter.toJson(writer, value.description());
            }
            if (value.privacy() != null) {
                writer.name("privacy");
                privacyAdapter.toJson(writer, value.privacy());
            }
            if (value.permission() != null) {
                writer.name("permission");
                permissionAdapter.toJson(writer, value.permission());
            }
            if (value.organization() != null) {
                writer.name("organization");
                organizationAdapter.toJson(writer, value.organization());
            }
            if (value.id() != null) {
                writer.name("id");
                idAdapter.toJson(writer, value.id());
            }
            // Counts are boxed Integer values, so a count of 0 is still written; only a null count
            // is left out.
            if (value.membersCount() != null) {
                writer.name("members_count");
                membersCountAdapter.toJson(writer, value.membersCount());
            }
            if (value.reposCount() != null) {
                writer.name("repos_count");
                reposCountAdapter.toJson(writer, value.reposCount());
            }
            writer.endObject();
        }
    }
}
