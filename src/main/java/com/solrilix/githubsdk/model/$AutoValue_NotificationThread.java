/*
 * Converts notification threads between JSON and NotificationThread objects through Moshi. A
 * thread embeds a Repository, a NotificationSubject and a NotificationReason, each delegated to
 * the adapter Moshi returns for that type, plus an unread flag and two timestamps. The two Date
 * fields get their adapters from the private adapter helper, which reads qualifier annotations off
 * the NotificationThread accessors so Moshi can choose a matching Date adapter. fromJson fills
 * locals by key and builds AutoValue_NotificationThread, and toJson writes non-null fields back in
 * NAMES order.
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

/**
 * Stateless; the constructor forwards the eight values, unchanged and in order, to
 * $$AutoValue_NotificationThread.
 */
abstract class $AutoValue_NotificationThread extends $$AutoValue_NotificationThread {

    $AutoValue_NotificationThread(
        final String id,
        final Repository repository,
        final NotificationSubject subject,
        final NotificationReason reason,
        final String url,
        final Boolean unread,
        final Date updatedAt,
        final Date lastReadAt) {
        super(id, repository, subject, reason, url, unread, updatedAt, lastReadAt);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<NotificationThread> {

        /**
         * Index order is the contract with the switch in fromJson: id is 0 and last_read_at is 7.
         */
        private static final String[] NAMES = new String[] {
            "id",
            "repository",
            "subject",
            "reason",
            "url",
            "unread",
            "updated_at",
            "last_read_at",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * id is read as a String, not a number, unlike the numeric id in the Milestone adapter.
         */
        private final JsonAdapter<String> idAdapter;
        private final JsonAdapter<Repository> repositoryAdapter;
        private final JsonAdapter<NotificationSubject> subjectAdapter;
        private final JsonAdapter<NotificationReason> reasonAdapter;
        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<Boolean> unreadAdapter;
        private final JsonAdapter<Date> updatedAtAdapter;
        private final JsonAdapter<Date> lastReadAtAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            this.idAdapter = moshi.adapter(String.class);
            this.repositoryAdapter = moshi.adapter(Repository.class);
            this.subjectAdapter = moshi.adapter(NotificationSubject.class);
            this.reasonAdapter = moshi.adapter(NotificationReason.class);
            this.urlAdapter = moshi.adapter(String.class);
            this.unreadAdapter = moshi.adapter(Boolean.class);
            // Passing the accessor names makes the helper reflect on updatedAt() and lastReadAt();
            // if either is renamed, constructing this adapter throws.
            this.updatedAtAdapter = this.adapter(moshi, "updatedAt", null);
            this.lastReadAtAdapter = this.adapter(moshi, "lastReadAt", null);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public NotificationThread fromJson(final JsonReader reader) throws IOException {
            reader.beginObject();
            String id = null;
            Repository repository = null;
            NotificationSubject subject = null;
            NotificationReason reason = null;
            String url = null;
            Boolean unread = null;
            Date updatedAt = null;
            Date lastReadAt = null;
            // Keys that are never read keep their null start value; e.g. {"id":"1","unread":true}
            // leaves repository, subject, reason, url and both dates null.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        break;
                    case 1:
                        repository = this.repositoryAdapter.fromJson(reader);
                        break;
                    case 2:
                        subject = this.subjectAdapter.fromJson(reader);
                        break;
                    case 3:
                        reason = this.reasonAdapter.fromJson(reader);
                        break;
                    case 4:
                        url = this.urlAdapter.fromJson(reader);
                        break;
                    case 5:
                        unread = this.unreadAdapter.fromJson(reader);
                        break;
                    case 6:
                        updatedAt = this.updatedAtAdapter.fromJson(reader);
                        break;
                    case 7:
                        lastReadAt = this.lastReadAtAdapter.fromJson(reader);
                        break;
                    // For an unmatched key selectName consumes nothing, so nextName reads the name
                    // and skipValue drops its value, nested objects included.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_NotificationThread(
                id, repository, subject, reason, url, unread, updatedAt, lastReadAt);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public void toJson(final JsonWriter writer, final NotificationThread object)
            throws IOException {
            // A null field is skipped entirely, so a thread with no lastReadAt writes no
            // last_read_at key rather than a JSON null.
            writer.beginObject();
            final String id = object.id();
            if (id != null) {
                writer.name("id");
                this.idAdapter.toJson(writer, id);
            }
            final Repository repository = object.repository();
            if (repository != null) {
                writer.name("repository");
                this.repositoryAdapter.toJson(writer, repository);
            }
            final NotificationSubject subject = object.subject();
            if (subject != null) {
                writer.name("subject");
                this.subjectAdapter.toJson(writer, subject);
            }
            final NotificationReason reason = object.reason();
            if (reason != null) {
                writer.name("reason");
                this.reasonAdapter.toJson(writer, reason);
            }
            final String url = object.url();
            if (url != null) {
                writer.name("url");
                this.urlAdapter.toJson(writer, url);
            }
            final Boolean unread = object.unread();
            if (unread != null) {
                writer.name("unread");
                this.unreadAdapter.toJson(writer, unread);
            }
            final Date updatedAt = object.updatedAt();
            if (updatedAt != null) {
                writer.name("updated_at");
                this.updatedAtAdapter.toJson(writer, updatedAt);
            }
            final Date lastReadAt = object.lastReadAt();
            if (lastReadAt != null) {
                writer.name("last_read_at");
                this.lastReadAtAdapter.toJson(writer, lastReadAt);
            }
            writer.endObject();
        }

        @SuppressWarnings("nullness:argument.type.incompatible")
        private JsonAdapter adapter(final Moshi moshi, final String methodName, final Type nonNullPrimitive) {
            try {
                final Method method = NotificationThread.class.getMethod(methodName);
                // Annotations whose type lacks @JsonQualifier are filtered out below, so they
                // cannot change which adapter Moshi selects.
                final Set<Annotation> annotations = new LinkedHashSet<Annotation>();
                for (final Annotation methodAnnotation : method.getAnnotations()) {
                    if (methodAnnotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                        annotations.add(methodAnnotation);
                    }
                }
                Type returnType = method.getGenericReturnType();
                // With a type given, a parameterised return type keeps its raw type and takes that
                // type as its argument, and a type variable is replaced by it; Date is neither, so
                // it would pass through unchanged either way.
                if (nonNullPrimitive != null) {
                    if (returnType instanceof ParameterizedType) {
                        final ParameterizedType vt = (ParameterizedType) returnType;
                        returnType = Types.newParameterizedType(vt.getRawType(), nonNullPrimitive);
                    }
                    else if (returnType instanceof TypeVariable) {
                        returnType = nonNullPrimitive;
                    }
                }
                // With an empty set Moshi returns its unqualified adapter for the type; with a
                // qualifier it looks for an adapter registered under that qualifier.
                return moshi.adapter(returnType,annotations);
            }
            catch (final NoSuchMethodException e) {
                throw new RuntimeException("No method named " + methodName, e);
            }
        }
    }
}
