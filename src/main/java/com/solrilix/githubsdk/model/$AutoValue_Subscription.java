/*
 * Converts Subscription values to and from JSON objects with Moshi, covering the keys subscribed,
 * ignored, reason, url and created_at. The MoshiJsonAdapter constructor resolves a delegate for
 * each field once; fromJson fills locals keyed by the index selectName returns and builds an
 * AutoValue_Subscription at the end, and toJson writes only the non-null accessors. The Date
 * delegate comes from a reflective helper so qualifier annotations on createdAt() select its
 * encoding.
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

abstract class $AutoValue_Subscription extends $$AutoValue_Subscription {

    /**
     * Forwards the five values to the superclass unchanged and in this order.
     */
    $AutoValue_Subscription(
            Boolean subscribed,
            Boolean ignored,
            NotificationReason reason,
            String url,
            Date createdAt) {
        super(
                subscribed,
                ignored,
                reason,
                url,
                createdAt);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<Subscription> {
        /**
         * Array position is the index that selectName reports, so case 2 in fromJson is reason and
         * case 4 is created_at; changing the order requires renumbering the cases.
         */
        private static final String[] NAMES = new String[] {
                "subscribed",
                "ignored",
                "reason",
                "url",
                "created_at"
        };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        private final JsonAdapter<Boolean> subscribedAdapter;
        private final JsonAdapter<Boolean> ignoredAdapter;
        private final JsonAdapter<NotificationReason> reasonAdapter;
        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<Date> createdAtAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.subscribedAdapter = moshi.adapter(Boolean.class);
            this.ignoredAdapter = moshi.adapter(Boolean.class);
            this.reasonAdapter = moshi.adapter(NotificationReason.class);
            this.urlAdapter = moshi.adapter(String.class);
            // The null type argument makes the helper use the declared return type of createdAt()
            // with its qualifier annotations as the lookup key.
            this.createdAtAdapter = adapter(moshi, "createdAt", null);
        }

        @Override
        public Subscription fromJson(JsonReader reader) throws IOException {
            // Keys missing from the object leave their locals null, so an empty object yields a
            // Subscription built from five nulls; a duplicated key keeps its last value.
            reader.beginObject();
            Boolean subscribed = null;
            Boolean ignored = null;
            NotificationReason reason = null;
            String url = null;
            Date createdAt = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                case -1:
                    // An unknown name is still unread at this point, so it is consumed before its
                    // value is skipped; otherwise the next selectName would meet a value instead
                    // of a name.
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    subscribed = subscribedAdapter.fromJson(reader);
                    break;
                case 1:
                    ignored = ignoredAdapter.fromJson(reader);
                    break;
                case 2:
                    reason = reasonAdapter.fromJson(reader);
                    break;
                case 3:
                    url = urlAdapter.fromJson(reader);
                    break;
                case 4:
                    createdAt = createdAtAdapter.fromJson(reader);
                    break;
                default:
                    break;
                }
            }
            // Consumes the closing brace so a caller reading an enclosing array or object
            // continues from the right token.
            reader.endObject();
            return new AutoValue_Subscription(
                    subscribed,
                    ignored,
                    reason,
                    url,
                    createdAt);
        }

        @Override
        public void toJson(JsonWriter writer, Subscription value) throws IOException {
            // Skipping null fields means absent keys rather than JSON nulls, and fromJson turns
            // those absent keys back into nulls. value itself must not be null because its
            // accessors are called directly.
            writer.beginObject();
            if (value.subscribed() != null) {
                writer.name("subscribed");
                subscribedAdapter.toJson(writer, value.subscribed());
            }
            if (value.ignored() != null) {
                writer.name("ignored");
                ignoredAdapter.toJson(writer, value.ignored());
            }
            if (value.reason() != null) {
                writer.name("reason");
                reasonAdapter.toJson(writer, value.reason());
            }
            if (value.url() != null) {
                writer.name("url");
                urlAdapter.toJson(writer, value.url());
            }
            if (value.createdAt() != null) {
                writer.name("created_at");
                createdAtAdapter.toJson(writer, value.createdAt());
            }
            writer.endObject();
        }

        // Builds an adapter for the return type of the named accessor, keeping its JSON qualifiers.
        private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
            try {
                // Looks up a public accessor by name; a name with no such method becomes a
                // RuntimeException thrown from the adapter's constructor.
                Method method = Subscription.class.getMethod(methodName);
                Set<Annotation> qualifiers = new LinkedHashSet<>();
                for (Annotation annotation : method.getAnnotations()) {
                    if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                        qualifiers.add(annotation);
                    }
                }
                Type genericReturnType = method.getGenericReturnType();
                // Only the else branch runs for the one caller here, since it passes null; a
                // non-null type would parameterize a generic return type such as List<T> or be
                // kept as given for a type-variable return.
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
