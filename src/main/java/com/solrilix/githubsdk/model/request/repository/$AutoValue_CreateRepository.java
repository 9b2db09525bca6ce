/*
 * Converts a CreateRepository request between the Java value and a JSON object covering eleven
 * fields: text, flags and one numeric id. Delegate adapters for String, Boolean and Long come from
 * the Moshi instance in the constructor and are held for the adapter's life. fromJson collects
 * matching keys into locals by their index in a fixed name table, skips any other key, and builds
 * the value after the object ends. toJson writes name unconditionally and every other key only if
 * its value is non-null, so the output holds just the options that were set.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateRepository extends $$AutoValue_CreateRepository {

    /**
     * Forwards all eleven values unchanged, and in the same order, to the superclass constructor.
     */
    $AutoValue_CreateRepository(
            final String name,
            final String description,
            final String homepage,
            final Boolean isPrivate,
            final Boolean hasIssues,
            final Boolean hasWiki,
            final Boolean hasDownloads,
            final Long teamId,
            final Boolean autoInit,
            final String gitignoreTemplate,
            final String licenseTemplate
    ) {
        super(name, description, homepage, isPrivate, hasIssues, hasWiki, hasDownloads, teamId, autoInit,
                gitignoreTemplate, licenseTemplate);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CreateRepository> {

        private final JsonAdapter<String> nameAdapter;

        private final JsonAdapter<String> descriptionAdapter;

        private final JsonAdapter<String> homepageAdapter;

        /**
         * Backs the JSON key "private", not "is_private"; that mapping is fixed by NAMES and by
         * the key written in toJson.
         */
        private final JsonAdapter<Boolean> isPrivateAdapter;

        private final JsonAdapter<Boolean> hasIssuesAdapter;

        private final JsonAdapter<Boolean> hasWikiAdapter;

        private final JsonAdapter<Boolean> hasDownloadsAdapter;

        /**
         * team_id is read and written as a boxed Long, so it can be absent (null) and still holds
         * ids beyond the int range.
         */
        private final JsonAdapter<Long> teamIdAdapter;

        private final JsonAdapter<Boolean> autoInitAdapter;

        private final JsonAdapter<String> gitignoreTemplateAdapter;

        private final JsonAdapter<String> licenseTemplateAdapter;

        /**
         * Array positions are the indices selectName returns and must match the case labels in
         * fromJson. For example, "private" is index 3 and feeds isPrivate through case 3, and
         * "team_id" is index 7 and feeds teamId through case 7. Any reorder needs the cases
         * renumbered with it.
         */
        private static final String[] NAMES = new String[]{
                "name",
                "description",
                "homepage",
                "private",
                "has_issues",
                "has_wiki",
                "has_downloads",
                "team_id",
                "auto_init",
                "gitignore_template",
                "license_template",
        };

        /**
         * Prepared once so that every read can match keys against the table without rebuilding it.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            nameAdapter = moshi.adapter(String.class);
            descriptionAdapter = moshi.adapter(String.class);
            homepageAdapter = moshi.adapter(String.class);
            isPrivateAdapter = moshi.adapter(Boolean.class);
            hasIssuesAdapter = moshi.adapter(Boolean.class);
            hasWikiAdapter = moshi.adapter(Boolean.class);
            hasDownloadsAdapter = moshi.adapter(Boolean.class);
            teamIdAdapter = moshi.adapter(Long.class);
            autoInitAdapter = moshi.adapter(Boolean.class);
            gitignoreTemplateAdapter = moshi.adapter(String.class);
            licenseTemplateAdapter = moshi.adapter(String.class);
        }

        @Override
        public CreateRepository fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            // Every local defaults to null, so keys missing from the input arrive at the
            // constructor as null; a key repeated in the input keeps its last value.
            String name = null;
            String description = null;
            String homepage = null;
            Boolean isPrivate = null;
            Boolean hasIssues = null;
            Boolean hasWiki = null;
            Boolean hasDownloads = null;
            Long teamId = null;
            Boolean autoInit = null;
            String gitignoreTemplate = null;
            String licenseTemplate = null;

            // Loops until the object has no more name/value pairs; each pass consumes exactly one
            // pair, either through a delegate adapter or through the skip branch.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0 -> name = nameAdapter.fromJson(reader);
                    case 1 -> description = descriptionAdapter.fromJson(reader);
                    case 2 -> homepage = homepageAdapter.fromJson(reader);
                    case 3 -> isPrivate = isPrivateAdapter.fromJson(reader);
                    case 4 -> hasIssues = hasIssuesAdapter.fromJson(reader);
                    case 5 -> hasWiki = hasWikiAdapter.fromJson(reader);
                    case 6 -> hasDownloads = hasDownloadsAdapter.fromJson(reader);
                    case 7 -> teamId = teamIdAdapter.fromJson(reader);
                    case 8 -> autoInit = autoInitAdapter.fromJson(reader);
                    case 9 -> gitignoreTemplate = gitignoreTemplateAdapter.fromJson(reader);
                    case 10 -> licenseTemplate = licenseTemplateAdapter.fromJson(reader);
                    // selectName leaves an unmatched name unconsumed, so nextName reads it off
                    // first and skipValue then discards its value, including any nested object or
                    // array.
                    case -1 -> {
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_CreateRepository(name, description, homepage, isPrivate, hasIssues, hasWiki, hasDownloads,
                    teamId, autoInit, gitignoreTemplate, licenseTemplate);
        }

        @Override
        public void toJson(JsonWriter writer, CreateRepository data) throws IOException {
            writer.beginObject();
            // name is written every time with no null check; each of the ten keys after it is
            // guarded.
            writer.name("name");
            nameAdapter.toJson(writer, data.name());

            String description = data.description();
            if (description != null) {
                writer.name("description");
                descriptionAdapter.toJson(writer, description);
            }

            String homepage = data.homepage();
            if (homepage != null) {
                writer.name("homepage");
                homepageAdapter.toJson(writer, homepage);
            }

            Boolean isPrivate = data.isPrivate();
            if (isPrivate != null) {
                writer.name("private");
                isPrivateAdapter.toJson(writer, isPrivate);
            }

            Boolean hasIssues = data.hasIssues();
            if (hasIssues != null) {
                writer.name("has_issues");
                hasIssuesAdapter.toJson(writer, hasIssues);
            }

            Boolean hasWiki = data.hasWiki();
            if (hasWiki != null) {
                writer.name("has_wiki");
                hasWikiAdapter.toJson(writer, hasWiki);
            }

            Boolean hasDownloads = data.hasDownloads();
            if (hasDownloads != null) {
                writer.name("has_downloads");
                hasDownloadsAdapter.toJson(writer, hasDownloads);
            }

            // A null teamId leaves team_id out entirely rather than sending it with no value.
            Long teamId = data.teamId();
            if (teamId != null) {
                writer.name("team_id");
                teamIdAdapter.toJson(writer, teamId);
            }

            Boolean autoInit = data.autoInit();
            if (autoInit != null) {
                writer.name("auto_init");
                autoInitAdapter.toJson(writer, autoInit);
            }

            String gitignoreTemplate = data.gitignoreTemplate();
            if (gitignoreTemplate != null) {
                writer.name("gitignore_template");
                gitignoreTemplateAdapter.toJson(writer, gitignoreTemplate);
            }

            String licenseTemplate = data.licenseTemplate();
            if (licenseTemplate != null) {
                writer.name("license_template");
                licenseTemplateAdapter.toJson(writer, licenseTemplate);
            }

            writer.endObject();
        }
    }

}
