/*
 * Translates Milestone objects to and from JSON through Moshi, covering fourteen keys that include
 * a nested User creator, an IssueState, numeric counts and four timestamps. The constructor
 * gathers one adapter per field. Plain types come straight from Moshi, while the Date fields go
 * through the private adapter helper, which reflects on the matching Milestone accessor to pick up
 * its JSON qualifier annotations. fromJson matches keys against the shared OPTIONS table, fills
 * locals and passes them to AutoValue_Milestone, and toJson writes non-null fields back in table
 * order.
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
 * Holds no state; the constructor forwards all fourteen values, in declaration order, to
 * $$AutoValue_Milestone.
 */
abstract class $AutoValue_Milestone extends $$AutoValue_Milestone {

    $AutoValue_Milestone(
        final String url,
        final String title,
        final IssueState state,
        final String description,
        final Long id,
        final Integer number,
        final User creator,
        final String htmlUrl,
        final Integer openIssues,
        final Integer closedIssues,
        final Date createdAt,
        final Date updatedAt,
        final Date closedAt,
        final Date dueOn) {
        super(
            url, title, state, description, id, number, creator, htmlUrl, openIssues, closedIssues, createdAt,
            updatedAt, closedAt, dueOn);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<Milestone> {

        /**
         * Array position must equal the switch case in fromJson: url is 0 and due_on is 13, so the
         * fourteen names map to cases 0 through 13.
         */
        private static final String[] NAMES = new String[] {
            "url",
            "title",
            "state",
            "description",
            "id",
            "number",
            "creator",
            "html_url",
            "open_issues",
            "closed_issues",
            "created_at",
            "updated_at",
            "closed_at",
            "due_on",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<IssueState> stateAdapter;
        private final JsonAdapter<String> descriptionAdapter;
        /**
         * id uses a Long adapter, so values beyond int range still parse, whereas number,
         * openIssues and closedIssues use Integer adapters that reject numbers which do not fit in
         * an int.
         */
        private final JsonAdapter<Long> idAdapter;
        private final JsonAdapter<Integer> numberAdapter;
        private final JsonAdapter<User> creatorAdapter;
        private final JsonAdapter<String> htmlUrlAdapter;
        private final JsonAdapter<Integer> openIssuesAdapter;
        private final JsonAdapter<Integer> closedIssuesAdapter;
        private final JsonAdapter<Date> createdAtAdapter;
        private final JsonAdapter<Date> updatedAtAdapter;
        private final JsonAdapter<Date> closedAtAdapter;
        private final JsonAdapter<Date> dueOnAdapter;

        public MoshiJsonAdapter(final Moshi moshi) {
            this.urlAdapter = moshi.adapter(String.class);
            this.titleAdapter = moshi.adapter(String.class);
            // IssueState is converted by whatever adapter Moshi supplies for that type, so which
            // JSON strings are accepted depends on IssueState and the Moshi setup.
            this.stateAdapter = moshi.adapter(IssueState.class);
            this.descriptionAdapter = moshi.adapter(String.class);
            this.idAdapter = moshi.adapter(Long.class);
            this.numberAdapter = moshi.adapter(Integer.class);
            this.creatorAdapter = moshi.adapter(User.class);
            this.htmlUrlAdapter = moshi.adapter(String.class);
            this.openIssuesAdapter = moshi.adapter(Integer.class);
            this.closedIssuesAdapter = moshi.adapter(Integer.class);
            // The Date fields are resolved by accessor name so that qualifier annotations on
            // createdAt and the other accessors reach Moshi; null means no primitive substitution,
            // and a renamed accessor makes this constructor throw.
            this.createdAtAdapter = this.adapter(moshi, "createdAt", null);
            this.updatedAtAdapter = this.adapter(moshi, "updatedAt", null);
            this.closedAtAdapter = this.adapter(moshi, "closedAt", null);
            this.dueOnAdapter = this.adapter(moshi, "dueOn", null);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public Milestone fromJson(final JsonReader reader) throws IOException {
            reader.beginObject();
            String url = null;
            String title = null;
            IssueState state = null;
            String description = null;
            Long id = null;
            Integer number = null;
            User creator = null;
            String htmlUrl = null;
            Integer openIssues = null;
            Integer closedIssues = null;
            Date createdAt = null;
            Date updatedAt = null;
            Date closedAt = null;
            Date dueOn = null;
            // Keys may come in any order; a repeated key overwrites the earlier value, and an
            // absent key leaves its local null.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        url = this.urlAdapter.fromJson(reader);
                        break;
                    case 1:
                        title = this.titleAdapter.fromJson(reader);
                        break;
                    case 2:
                        state = this.stateAdapter.fromJson(reader);
                        break;
                    case 3:
                        description = this.descriptionAdapter.fromJson(reader);
                        break;
                    case 4:
                        id = this.idAdapter.fromJson(reader);
                        break;
                    case 5:
                        number = this.numberAdapter.fromJson(reader);
                        break;
                    case 6:
                        creator = this.creatorAdapter.fromJson(reader);
                        break;
                    case 7:
                        htmlUrl = this.htmlUrlAdapter.fromJson(reader);
                        break;
                    case 8:
                        openIssues = this.openIssuesAdapter.fromJson(reader);
                        break;
                    case 9:
                        closedIssues = this.closedIssuesAdapter.fromJson(reader);
                        break;
                    case 10:
                        createdAt = this.createdAtAdapter.fromJson(reader);
                        break;
                    case 11:
                        updatedAt = this.updatedAtAdapter.fromJson(reader);
                        break;
                    case 12:
                        closedAt = this.closedAtAdapter.fromJson(reader);
                        break;
                    case 13:
                        dueOn = this.dueOnAdapter.fromJson(reader);
                        break;
                    // selectName leaves an unmatched name unread, so it is consumed with nextName
                    // and its value skipped; any milestone key not in NAMES is dropped this way.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Every field not seen in the input is passed as null; e.g.
            // {"title":"v1","open_issues":4} gives title "v1", openIssues 4 and null for the other
            // twelve.
            return new AutoValue_Milestone(
                url, title, state, description, id, number, creator, htmlUrl, openIssues, closedIssues,
                createdAt, updatedAt, closedAt, dueOn);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public void toJson(final JsonWriter writer, final Milestone object)
            throws IOException {
            // Each field is written only when non-null, so a milestone with no closedAt produces
            // no closed_at key rather than a JSON null.
            writer.beginObject();
            final String url = object.url();
            if (url != null) {
                writer.name("url");
                this.urlAdapter.toJson(writer, url);
            }
            final String title = object.title();
            if (title != null) {
                writer.name("title");
                this.titleAdapter.toJson(writer, title);
            }
            final IssueState state = object.state();
            if (state != null) {
                writer.name("state");
                this.stateAdapter.toJson(writer, state);
            }
            final String description = object.description();
            if (description != null) {
                writer.name("description");
                this.descriptionAdapter.toJson(writer, description);
            }
            final Long id = object.id();
            if (id != null) {
                writer.name("id");
                this.idAdapter.toJson(writer, id);
            }
            final Integer number = object.number();
            if (number != null) {
                writer.name("number");
                this.numberAdapter.toJson(writer, number);
            }
            final User creator = object.creator();
            if (creator != null) {
                writer.name("creator");
                this.creatorAdapter.toJson(writer, creator);
            }
            final String htmlUrl = object.htmlUrl();
            if (htmlUrl != null) {
                writer.name("html_url");
                this.htmlUrlAdapter.toJson(writer, htmlUrl);
            }
            final Integer openIssues = object.openIssues();
            if (openIssues != null) {
                writer.name("open_issues");
                this.openIssuesAdapter.toJson(writer, openIssues);
            }
            final Integer closedIssues = object.closedIssues();
            if (closedIssues != null) {
                writer.name("closed_issues");
                this.closedIssuesAdapter.toJson(writer, closedIssues);
            }
            // The same qualifier-aware adapter that parses created_at in fromJson formats it here,
            // so both directions use one date representation.
            final Date createdAt = object.createdAt();
            if (createdAt != null) {
                writer.name("created_at");
                this.createdAtAdapter.toJson(writer, createdAt);
            }
            final Date updatedAt = object.updatedAt();
            if (updatedAt != null) {
                writer.name("updated_at");
                this.updatedAtAdapter.toJson(writer, updatedAt);
            }
            final Date closedAt = object.closedAt();
            if (closedAt != null) {
                writer.name("closed_at");
                this.closedAtAdapter.toJson(writer, closedAt);
            }
            final Date dueOn = object.dueOn();
            if (dueOn != null) {
                writer.name("due_on");
                this.dueOnAdapter.toJson(writer, dueOn);
            }
            writer.endObject();
        }

        @SuppressWarnings("nullness:argument.type.incompatible")
        private JsonAdapter adapter(final Moshi moshi, final String methodName, final Type nonNullPrimitive) {
            try {
                final Method method = Milestone.class.getMethod(methodName);
                final Set<Annotation> annotations = new LinkedHashSet<Annotation>();
                for (final Annotation methodAnnotation : method.getAnnotations()) {
                    // Checks the annotation's type, not the annotation itself, for @JsonQualifier,
                    // because that meta-annotation is how Moshi marks qualifier annotations.
                    if (methodAnnotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                        annotations.add(methodAnnotation);
                    }
                }
                Type returnType = method.getGenericReturnType();
                // When a type is given, a parameterised return type keeps its raw type with that
                // argument substituted, and a bare type variable is replaced outright; any other
                // return type is left unchanged.
                if (nonNullPrimitive != null) {
                    if (returnType instanceof ParameterizedType) {
                        final ParameterizedType vt = (ParameterizedType) returnType;
                        returnType = Types.newParameterizedType(vt.getRawType(), nonNullPrimitive);
                    }
                    else if (returnType instanceof TypeVariable) {
                        returnType = nonNullPrimitive;
                    }
                }
                // An empty set asks Moshi for its plain adapter for the type; a qualifier makes
                // Moshi look for an adapter registered under that qualifier.
                return moshi.adapter(returnType,annotations);
            }
            catch (final NoSuchMethodException e) {
                throw new RuntimeException("No method named " + methodName, e);
            }
        }
    }
}
