/*
 * Reads and writes a notification's subject as a JSON object through Moshi, using four string
 * keys: title, url, type and latest_comment_url. The constructor fetches a String adapter once for
 * each field. fromJson matches keys against OPTIONS to fill locals for
 * AutoValue_NotificationSubject, and toJson writes them back.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_NotificationSubject extends $$AutoValue_NotificationSubject {

    $AutoValue_NotificationSubject(
        final String title,
        final String url,
        final String type,
        final String latestCommentUrl) {
        super(title, url, type, latestCommentUrl);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<NotificationSubject> {

        /**
         * Array order sets the case numbers in fromJson, so latest_comment_url, at index 3, is
         * read into latestCommentUrl by case 3.
         */
        private static final String[] NAMES = new String[] {
            "title",
            "url",
            "type",
            "latest_comment_url",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<String> urlAdapter;
        /**
         * type is kept as a free-form String, so whatever value the JSON holds is accepted
         * unchanged.
         */
        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<String> latestCommentUrlAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            this.titleAdapter = moshi.adapter(String.class);
            this.urlAdapter = moshi.adapter(String.class);
            this.typeAdapter = moshi.adapter(String.class);
            this.latestCommentUrlAdapter = moshi.adapter(String.class);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public NotificationSubject fromJson(final JsonReader reader) throws IOException {
            reader.beginObject();
            String title = null;
            String url = null;
            String type = null;
            String latestCommentUrl = null;
            while (reader.hasNext()) {
                // selectName returns the index of a matched name or -1; e.g. for
                // {"type":"Issue","url":"u"} it yields 2 then 1, and title and latestCommentUrl
                // stay null.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        title = this.titleAdapter.fromJson(reader);
                        break;
                    case 1:
                        url = this.urlAdapter.fromJson(reader);
                        break;
                    case 2:
                        type = this.typeAdapter.fromJson(reader);
                        break;
                    case 3:
                        latestCommentUrl = this.latestCommentUrlAdapter.fromJson(reader);
                        break;
                    // An unknown key must be consumed explicitly, because selectName does not
                    // advance past a name it fails to match.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_NotificationSubject(title, url, type, latestCommentUrl);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public void toJson(final JsonWriter writer, final NotificationSubject object)
            throws IOException {
            // Only non-null fields are written, each under its snake_case key and always in NAMES
            // order, so a missing url produces no url key.
            writer.beginObject();
            final String title = object.title();
            if (title != null) {
                writer.name("title");
                this.titleAdapter.toJson(writer, title);
            }
            final String url = object.url();
            if (url != null) {
                writer.name("url");
                this.urlAdapter.toJson(writer, url);
            }
            final String type = object.type();
            if (type != null) {
                writer.name("type");
                this.typeAdapter.toJson(writer, type);
            }
            final String latestCommentUrl = object.latestCommentUrl();
            if (latestCommentUrl != null) {
                writer.name("latest_comment_url");
                this.latestCommentUrlAdapter.toJson(writer, latestCommentUrl);
            }
            writer.endObject();
        }
    }
}
