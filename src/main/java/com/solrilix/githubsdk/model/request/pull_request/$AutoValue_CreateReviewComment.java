/*
 * Maps CreateReviewComment values to and from JSON with Moshi under the keys body, commit_id,
 * path, position and in_reply_to. MoshiJsonAdapter holds one adapter per property, resolved from
 * the given Moshi instance: three for String, one for Integer and one for Long. fromJson gathers
 * matching keys into nullable locals and builds AutoValue_CreateReviewComment from them. toJson
 * always writes body and adds each other key only when its value is non-null.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateReviewComment extends $$AutoValue_CreateReviewComment {

    $AutoValue_CreateReviewComment(String body, String commitId, String path, Integer position, Long inReplyTo) {
        super(body, commitId, path, position, inReplyTo);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CreateReviewComment> {

        /**
         * Two keys differ from the Java names: commitId is commit_id and inReplyTo is in_reply_to.
         * The order here sets the case numbers 0 to 4 in fromJson.
         */
        private static final String[] NAMES = new String[]{
                "body",
                "commit_id",
                "path",
                "position",
                "in_reply_to",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> bodyAdapter;
        private final JsonAdapter<String> commitIdAdapter;
        private final JsonAdapter<String> pathAdapter;
        /**
         * Boxed Integer and Long let position and inReplyTo be null, which a primitive int or long
         * could not hold; that null is what toJson tests to omit the key.
         */
        private final JsonAdapter<Integer> positionAdapter;
        private final JsonAdapter<Long> inReplyToAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.bodyAdapter = moshi.adapter(String.class);
            this.commitIdAdapter = moshi.adapter(String.class);
            this.pathAdapter = moshi.adapter(String.class);
            this.positionAdapter = moshi.adapter(Integer.class);
            this.inReplyToAdapter = moshi.adapter(Long.class);
        }

        @Override
        public CreateReviewComment fromJson(JsonReader jsonReader) throws IOException {
            String body = null;
            String commitId = null;
            String path = null;
            // The boxed locals start null, so a key missing from the input stays null in the
            // result instead of becoming 0.
            Integer position = null;
            Long inReplyTo = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // selectName returns 0 to 4 for a known key and -1 otherwise; when a key repeats,
                // the last value assigned wins.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        body = bodyAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        commitId = commitIdAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        path = pathAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        position = positionAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 4: {
                        // in_reply_to is read as a Long, so ids beyond the int range still fit.
                        inReplyTo = inReplyToAdapter.fromJson(jsonReader);
                        break;
                    }
                    // The unmatched name has not been consumed, so nextName reads it and skipValue
                    // discards its value before the loop checks hasNext again.
                    default: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor order body, commitId, path, position, inReplyTo;
            // swapping two of the String arguments would still compile but would mix up the
            // properties.
            return new AutoValue_CreateReviewComment(body, commitId, path, position, inReplyTo);
        }

        /**
         * Only body is written regardless of its value. A comment with body "nit", path "a.txt",
         * position 3 and no commit or reply yields the keys body, path and position, in that
         * order.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CreateReviewComment object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("body");
            bodyAdapter.toJson(jsonWriter, object.body());

            if (object.commitId() != null) {
                jsonWriter.name("commit_id");
                commitIdAdapter.toJson(jsonWriter, object.commitId());
            }
            if (object.path() != null) {
                jsonWriter.name("path");
                pathAdapter.toJson(jsonWriter, object.path());
            }
            if (object.position() != null) {
                jsonWriter.name("position");
                positionAdapter.toJson(jsonWriter, object.position());
            }
            if (object.inReplyTo() != null) {
                jsonWriter.name("in_reply_to");
                inReplyToAdapter.toJson(jsonWriter, object.inReplyTo());
            }
            jsonWriter.endObject();
        }
    }

}
