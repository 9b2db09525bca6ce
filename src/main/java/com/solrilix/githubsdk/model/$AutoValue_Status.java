/*
 * Converts Status values to and from JSON objects, mapping nine snake_case keys such as target_url
 * and created_at onto the Status accessors. The MoshiJsonAdapter constructor resolves one delegate
 * adapter per field once, and fromJson and toJson reuse those delegates on every call. fromJson
 * collects values into locals and builds an AutoValue_Status only after the whole object has been
 * read, while toJson writes just the non-null accessors. The two Date fields get their adapters
 * through a reflective helper, so JSON qualifier annotations on those accessors choose how dates
 * are encoded.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

abstract class $AutoValue_Status extends $$AutoValue_Status {

    /**
     * Forwards all nine values to the superclass unchanged and in this order, so a new field must
     * be added to both argument lists at the same position.
     */
    $AutoValue_Status(
            Long id,
            String url,
            String context,
            String description,
            User creator,
            String targetUrl,
            StatusState state,
            Date createdAt,
            Date updatedAt) {
        super(
                id,
                url,
                context,
                description,
                creator,
                targetUrl,
                state,
                createdAt,
                updatedAt);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<Status> {
        /**
         * The position of each key is the index that selectName returns, so each case number in
         * fromJson points into this array; for example target_url sits at index 5 and fills
         * targetUrl. Reordering or inserting keys means renumbering those cases.
         */
        private static final String[] NAMES = new String[] {
                "id",
                "url",
                "context",
                "description",
                "creator",
                "target_url",
                "state",
                "created_at",
                "updated_at"
        };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        private final JsonAdapter<Long> idAdapter;
        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> contextAdapter;
        private final JsonAdapter<String> descriptionAdapter;
        private final JsonAdapter<User> creatorAdapter;
        private final JsonAdapter<String> targetUrlAdapter;
        private final JsonAdapter<StatusState> stateAdapter;
        private final JsonAdapter<Date> createdAtAdapter;
        private final JsonAdapter<Date> updatedAtAdapter;

        /**
         * Delegates are resolved here rather than per call, so a Moshi that cannot supply one of
         * them makes construction fail instead of a later read.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.idAdapter = moshi.adapter(Long.class);
            this.urlAdapter = moshi.adapter(String.class);
            this.contextAdapter = moshi.adapter(String.class);
            this.descriptionAdapter = moshi.adapter(String.class);
            this.creatorAdapter = moshi.adapter(User.class);
            this.targetUrlAdapter = moshi.adapter(String.class);
            this.stateAdapter = moshi.adapter(StatusState.class);
            // With null as the type, the helper takes the declared return type of createdAt()
            // together with any qualifier annotations on it; updatedAt() is looked up the same way
            // with its own annotations.
            this.createdAtAdapter = adapter(moshi, "createdAt", null);
            this.updatedAtAdapter = adapter(moshi, "updatedAt", null);
        }

        @Override
        public Status fromJson(JsonReader reader) throws IOException {
            // The reader must sit on a JSON object; any key that never appears leaves its local
            // null, and that null is passed to the constructor.
            reader.beginObject();
            Long id = null;
            String url = null;
            String context = null;
            String description = null;
            User creator = null;
            String targetUrl = null;
            StatusState state = null;
            Date createdAt = null;
            Date updatedAt = null;
            while (reader.hasNext()) {
                // selectName gives the key's index in NAMES or -1 for an unknown key; a key
                // repeated in the object is read again and the later value wins.
                switch (reader.selectName(OPTIONS)) {
                case -1:
                    // The unknown name has not been consumed yet, so it is read off and its value,
                    // nested or not, is skipped to keep the reader on the next key.
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    id = idAdapter.fromJson(reader);
                    break;
                case 1:
                    url = urlAdapter.fromJson(reader);
                    break;
                case 2:
                    context = contextAdapter.fromJson(reader);
                    break;
                case 3:
                    description = descriptionAdapter.fromJson(reader);
                    break;
                case 4:
                    creator = creatorAdapter.fromJson(reader);
                    break;
                case 5:
                    targetUrl = targetUrlAdapter.fromJson(reader);
                    break;
                case 6:
                    state = stateAdapter.fromJson(reader);
                    break;
                case 7:
                    createdAt = createdAtAdapter.fromJson(reader);
                    break;
                case 8:
                    updatedAt = updatedAtAdapter.fromJson(reader);
                    break;
                default:
                    break;
                }
            }
            reader.endObject();
            return new AutoValue_Status(
                    id,
                    url,
                    context,
                    description,
                    creator,
                    targetUrl,
                    state,
                    createdAt,
                    updatedAt);
        }

        @Override
        public void toJson(JsonWriter writer, Status value) throws IOException {
            // value must not be null since its accessors are called directly; null fields are left
            // out rather than written as JSON null, and fromJson reads the absent key back as
            // null.
            writer.beginObject();
            if (value.id() != null) {
                writer.name("id");
                idAdapter.toJson(writer, value.id());
            }
            if (value.url() != null) {
                writer.name("url");
                urlAdapter.toJson(writer, value.url());
            }
            if (value.context() != null) {
                writer.name("context");
                contextAdapter.toJson(writer, value.context());
            }
            if (value.description() != null) {
                writer.name("description");
                descriptionAdapter.toJson(writer, value.description());
            }
            if (value.creator() != null) {
                writer.name("creator");
                creatorAdapter.toJson(writer, value.creator());
            }
            if (value.targetUrl() != null) {
                writer.name("target_url");
                targetUrlAdapter.toJson(writer, value.targetUrl());
            }
            if (value.state() != null) {
                writer.name("state");
                stateAdapter.toJson(writer, value.state());
            }
            if (value.createdAt() != null) {
                writer.name("created_at");
                createdAtAdapter.toJson(writer, value.createdAt());
            }
            if (value.updatedAt() != null) {
                writer.name("updated_at");
                updatedAtAdapter.toJson(writer, value.updatedAt());
            }
            writer.endObject();
        }

        // Builds an adapter for the return type of the named accessor, keeping its JSON qualifiers.
        private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
            try {
                // getMethod finds only public methods, inherited ones included, so a misspelled or
                // non-public accessor name ends in the RuntimeException below when the adapter is
                // built.
                Method method = Status.class.getMethod(methodName);
                Set<Annotation> qualifiers = new LinkedHashSet<>();
                for (Annotation annotation : method.getAnnotations()) {
                    // Only annotations whose own type carries @JsonQualifier are kept, so other
                    // annotations on the accessor do not affect which adapter Moshi picks.
                    if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                        qualifiers.add(annotation);
                    }
                }
                Type genericReturnType = method.getGenericReturnType();
                // A non-null type is wrapped in the raw return type when that is parameterized,
                // for example List<T> with String gives List<String>; it is kept as given when the
                // return type is a type variable, and replaced by the return type otherwise. Both
                // callers pass null, so only the else branch runs.
                if (type != null) {
                    if (genericReturnType instanceof ParameterizedType) {
                        type = Types.newParameterizedType(
                                ((ParameterizedType) genericReturnType).getRawType(),
                                type);
                    } else if (!(genericReturnType instanceof TypeVariable)) {
                        type = genericReturnType;
                    }
                } else {
                    type = genericReturnType;
                }
                return moshi.adapter(type, qualifiers);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("No method named " + methodName, e);
            }
        }
    }
}
