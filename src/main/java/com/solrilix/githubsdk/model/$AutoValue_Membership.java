/*
 * Converts Membership values between JSON objects and Java through Moshi. fromJson reads the six
 * snake_case keys into locals and builds an AutoValue_Membership, and toJson writes the same keys
 * back. Both directions share the NAMES table and the per-field adapters, which the constructor
 * fetches once from the given Moshi instance. The two User fields, organization and user, go to
 * whatever adapter Moshi supplies for User, so their nested objects are read and written by that
 * adapter.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Holds no fields of its own; the constructor forwards all six values, in the same order, to
 * $$AutoValue_Membership.
 */
abstract class $AutoValue_Membership extends $$AutoValue_Membership {

    $AutoValue_Membership(
        final String url,
        final String state,
        final String role,
        final String organizationUrl,
        final User organization,
        final User user) {
        super(url, state, role, organizationUrl, organization, user);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<Membership> {

        /**
         * The position of each key here is the case number fromJson switches on, so reordering or
         * inserting a name must be matched in the switch; for example organization_url sits at
         * index 3 and is handled by case 3.
         */
        private static final String[] NAMES = new String[] {
            "url",
            "state",
            "role",
            "organization_url",
            "organization",
            "user",
        };

        /**
         * Built once and shared by every adapter instance, so selectName can match each incoming
         * key against all six names without decoding it into a String first.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> stateAdapter;
        private final JsonAdapter<String> roleAdapter;
        private final JsonAdapter<String> organizationUrlAdapter;
        private final JsonAdapter<User> organizationAdapter;
        private final JsonAdapter<User> userAdapter;

        /**
         * Each field's adapter is resolved once here rather than on every call; the four String
         * adapters are separate fields but are requested with the same type.
         */
        public MoshiJsonAdapter(final Moshi moshi) {
            this.urlAdapter = moshi.adapter(String.class);
            this.stateAdapter = moshi.adapter(String.class);
            this.roleAdapter = moshi.adapter(String.class);
            this.organizationUrlAdapter = moshi.adapter(String.class);
            this.organizationAdapter = moshi.adapter(User.class);
            this.userAdapter = moshi.adapter(User.class);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public Membership fromJson(final JsonReader reader) throws IOException {
            reader.beginObject();
            String url = null;
            String state = null;
            String role = null;
            String organizationUrl = null;
            User organization = null;
            User user = null;
            // Keys may arrive in any order; a repeated key overwrites the earlier value, and a key
            // that never appears leaves its local null.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        url = this.urlAdapter.fromJson(reader);
                        break;
                    case 1:
                        state = this.stateAdapter.fromJson(reader);
                        break;
                    case 2:
                        role = this.roleAdapter.fromJson(reader);
                        break;
                    case 3:
                        organizationUrl = this.organizationUrlAdapter.fromJson(reader);
                        break;
                    case 4:
                        organization = this.organizationAdapter.fromJson(reader);
                        break;
                    case 5:
                        user = this.userAdapter.fromJson(reader);
                        break;
                    // selectName returns -1 without consuming an unrecognised key, so the name is
                    // read off and its value skipped, however deeply nested; e.g.
                    // {"state":"active","extra":{}} fills state and ignores extra.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_Membership(url, state, role, organizationUrl, organization, user);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public void toJson(final JsonWriter writer, final Membership object)
            throws IOException {
            // Null fields are left out rather than written as JSON null, and keys always come out
            // in NAMES order, whatever order they were read in.
            writer.beginObject();
            final String url = object.url();
            if (url != null) {
                writer.name("url");
                this.urlAdapter.toJson(writer, url);
            }
            final String state = object.state();
            if (state != null) {
                writer.name("state");
                this.stateAdapter.toJson(writer, state);
            }
            final String role = object.role();
            if (role != null) {
                writer.name("role");
                this.roleAdapter.toJson(writer, role);
            }
            final String organizationUrl = object.organizationUrl();
            if (organizationUrl != null) {
                writer.name("organization_url");
                this.organizationUrlAdapter.toJson(writer, organizationUrl);
            }
            final User organization = object.organization();
            if (organization != null) {
                writer.name("organization");
                this.organizationAdapter.toJson(writer, organization);
            }
            final User user = object.user();
            if (user != null) {
                writer.name("user");
                this.userAdapter.toJson(writer, user);
            }
            writer.endObject();
        }
    }
}
