/*
 * Converts a review comment to and from JSON with Moshi, and supplies a constructor that passes
 * all nineteen property values to $$AutoValue_ReviewComment. The nested MoshiJsonAdapter resolves
 * one delegate adapter per property when it is constructed. fromJson then walks the object's keys,
 * matches each against the NAMES table, hands the value to that property's delegate and finally
 * builds an AutoValue_ReviewComment. toJson reads the accessors in the same order and writes only
 * non-null values under snake_case keys. Three properties, bodyHtml, createdAt and updatedAt, get
 * their delegates through the adapter helper, which carries over qualifier annotations from the
 * matching ReviewComment accessors.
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
 * Adds only a constructor and the nested adapter; every value is passed unchanged to the
 * superclass constructor.
 */
abstract class $AutoValue_ReviewComment extends $$AutoValue_ReviewComment {

    /**
     * Parameters are positional and must stay in the same order as the superclass constructor and
     * the AutoValue_ReviewComment call in fromJson. Several neighbours share a type (String,
     * Integer), so a swap would still compile and silently mix up values.
     */
    $AutoValue_ReviewComment(
            Long id,
            String body,
            String bodyHtml,
            User user,
            String url,
            String htmlUrl,
            Date createdAt,
            Date updatedAt,
            AuthorAssociation authorAssociation,
            Reactions reactions,
            Integer position,
            Integer line,
            String path,
            String commitId,
            String diffChunk,
            String originalCommitId,
            Integer originalPosition,
            Integer pullRequestReviewId,
            String pullRequestUrl) {
        super(
                id,
                body,
                bodyHtml,
                user,
                url,
                htmlUrl,
                createdAt,
                updatedAt,
                authorAssociation,
                reactions,
                position,
                line,
                path,
                commitId,
                diffChunk,
                originalCommitId,
                originalPosition,
                pullRequestReviewId,
                pullRequestUrl);
    }

    /**
     * Maps between a JSON object and a ReviewComment, holding one delegate adapter per property;
     * instances keep no per-call state, so one adapter can serve every read and write.
     */
    public static final class MoshiJsonAdapter extends JsonAdapter<ReviewComment> {

        /**
         * Each name's position is the index selectName returns, so this array must stay in step
         * with the case labels in fromJson. For example, index 14 is diff_hunk, which feeds the
         * diffChunk property. Inserting or reordering a name without renumbering the switch would
         * route values into the wrong properties.
         */
        private static final String[] NAMES = new String[]{
                "id",
                "body",
                "body_html",
                "user",
                "url",
                "html_url",
                "created_at",
                "updated_at",
                "author_association",
                "reactions",
                "position",
                "line",
                "path",
                "commit_id",
                "diff_hunk",
                "original_commit_id",
                "original_position",
                "pull_request_review_id",
                "pull_request_url"
        };

        /**
         * Prepared once from NAMES and shared by all adapter instances, so selectName can match
         * keys against a fixed table.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * Each delegate field is resolved once in the constructor and reused for every fromJson
         * and toJson call.
         */
        private final JsonAdapter<Long> idAdapter;

        private final JsonAdapter<String> bodyAdapter;

        private final JsonAdapter<String> bodyHtmlAdapter;

        private final JsonAdapter<User> userAdapter;

        private final JsonAdapter<String> urlAdapter;

        private final JsonAdapter<String> htmlUrlAdapter;

        private final JsonAdapter<Date> createdAtAdapter;

        private final JsonAdapter<Date> updatedAtAdapter;

        private final JsonAdapter<AuthorAssociation> authorAssociationAdapter;

        private final JsonAdapter<Reactions> reactionsAdapter;

        private final JsonAdapter<Integer> positionAdapter;

        private final JsonAdapter<Integer> lineAdapter;

        private final JsonAdapter<String> pathAdapter;

        private final JsonAdapter<String> commitIdAdapter;

        private final JsonAdapter<String> diffChunkAdapter;

        private final JsonAdapter<String> originalCommitIdAdapter;

        private final JsonAdapter<Integer> originalPositionAdapter;

        private final JsonAdapter<Integer> pullRequestReviewIdAdapter;

        private final JsonAdapter<String> pullRequestUrlAdapter;

        /**
         * Resolves every delegate eagerly, so an unavailable adapter or a missing accessor in the
         * helper fails when the adapter is built rather than on first use.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.idAdapter = moshi.adapter(Long.class);
            this.bodyAdapter = moshi.adapter(String.class);
            // Uses the helper instead of moshi.adapter(String.class), so a JsonQualifier
            // annotation on ReviewComment.bodyHtml() takes part in choosing the adapter. The null
            // type argument leaves the accessor's return type as declared.
            this.bodyHtmlAdapter = adapter(moshi, "bodyHtml", null);
            this.userAdapter = moshi.adapter(User.class);
            this.urlAdapter = moshi.adapter(String.class);
            this.htmlUrlAdapter = moshi.adapter(String.class);
            // createdAt and updatedAt also go through the helper, so a qualifier on either
            // accessor takes part in choosing how its Date is read and written.
            this.createdAtAdapter = adapter(moshi, "createdAt", null);
            this.updatedAtAdapter = adapter(moshi, "updatedAt", null);
            this.authorAssociationAdapter = moshi.adapter(AuthorAssociation.class);
            this.reactionsAdapter = moshi.adapter(Reactions.class);
            this.positionAdapter = moshi.adapter(Integer.class);
            this.lineAdapter = moshi.adapter(Integer.class);
            this.pathAdapter = moshi.adapter(String.class);
            this.commitIdAdapter = moshi.adapter(String.class);
            this.diffChunkAdapter = moshi.adapter(String.class);
            this.originalCommitIdAdapter = moshi.adapter(String.class);
            this.originalPositionAdapter = moshi.adapter(Integer.class);
            this.pullRequestReviewIdAdapter = moshi.adapter(Integer.class);
            this.pullRequestUrlAdapter = moshi.adapter(String.class);
        }

        /**
         * Reads one JSON object into a ReviewComment. Every local starts null, so a key absent
         * from the input leaves that property null. A key seen twice keeps its last value, because
         * each case simply overwrites. For example, {"id": 5, "diff_hunk": "x"} yields id 5,
         * diffChunk "x" and every other property null.
         */
        @Override
        public ReviewComment fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            Long id = null;
            String body = null;
            String bodyHtml = null;
            User user = null;
            String url = null;
            String htmlUrl = null;
            Date createdAt = null;
            Date updatedAt = null;
            AuthorAssociation authorAssociation = null;
            Reactions reactions = null;
            Integer position = null;
            Integer line = null;
            String path = null;
            String commitId = null;
            String diffChunk = null;
            String originalCommitId = null;
            Integer originalPosition = null;
            Integer pullRequestReviewId = null;
            String pullRequestUrl = null;
            // hasNext turns false at the closing brace, so the loop visits each member of the
            // object once.
            while (jsonReader.hasNext()) {
                // selectName consumes a known key and returns its index in NAMES. For an unknown
                // key it returns -1 and leaves the name unread.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0:
                        id = idAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        body = bodyAdapter.fromJson(jsonReader);
                        break;
                    case 2:
                        bodyHtml = bodyHtmlAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        user = userAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        url = urlAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        htmlUrl = htmlUrlAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        createdAt = createdAtAdapter.fromJson(jsonReader);
                        break;
                    case 7:
                        updatedAt = updatedAtAdapter.fromJson(jsonReader);
                        break;
                    case 8:
                        authorAssociation = authorAssociationAdapter.fromJson(jsonReader);
                        break;
                    case 9:
                        reactions = reactionsAdapter.fromJson(jsonReader);
                        break;
                    case 10:
                        position = positionAdapter.fromJson(jsonReader);
                        break;
                    case 11:
                        line = lineAdapter.fromJson(jsonReader);
                        break;
                    case 12:
                        path = pathAdapter.fromJson(jsonReader);
                        break;
                    case 13:
                        commitId = commitIdAdapter.fromJson(jsonReader);
                        break;
                    case 14:
                        diffChunk = diffChunkAdapter.fromJson(jsonReader);
                        break;
                    case 15:
                        originalCommitId = originalCommitIdAdapter.fromJson(jsonReader);
                        break;
                    case 16:
                        originalPosition = originalPositionAdapter.fromJson(jsonReader);
                        break;
                    case 17:
                        pullRequestReviewId = pullRequestReviewIdAdapter.fromJson(jsonReader);
                        break;
                    case 18:
                        pullRequestUrl = pullRequestUrlAdapter.fromJson(jsonReader);
                        break;
                    // For an unknown key the name is still pending, so nextName consumes it and
                    // skipValue discards the whole value, nested objects included. Without both
                    // calls the reader would be out of step for the next member.
                    case -1:
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace after the loop, so a caller reading an enclosing
            // structure continues from the right place.
            jsonReader.endObject();
            // Arguments are positional and follow the constructor's parameter order.
            return new AutoValue_ReviewComment(
                    id,
                    body,
                    bodyHtml,
                    user,
                    url,
                    htmlUrl,
                    createdAt,
                    updatedAt,
                    authorAssociation,
                    reactions,
                    position,
                    line,
                    path,
                    commitId,
                    diffChunk,
                    originalCommitId,
                    originalPosition,
                    pullRequestReviewId,
                    pullRequestUrl);
        }

        /**
         * Writes the properties in NAMES order but leaves out any that are null instead of writing
         * a JSON null. Reading that output back restores the same nulls, since fromJson leaves
         * missing keys null.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ReviewComment object) throws IOException {
            jsonWriter.beginObject();
            Long id = object.id();
            if (id != null) {
                jsonWriter.name("id");
                idAdapter.toJson(jsonWriter, id);
            }
            String body = object.body();
            if (body != null) {
                jsonWriter.name("body");
                bodyAdapter.toJson(jsonWriter, body);
            }
            String bodyHtml = object.bodyHtml();
            if (bodyHtml != null) {
                jsonWriter.name("body_html");
                bodyHtmlAdapter.toJson(jsonWriter, bodyHtml);
            }
            User user = object.user();
            if (user != null) {
                jsonWriter.name("user");
                userAdapter.toJson(jsonWriter, user);
            }
            String url = object.url();
            if (url != null) {
                jsonWriter.name("url");
                urlAdapter.toJson(jsonWriter, url);
            }
            String htmlUrl = object.htmlUrl();
            if (htmlUrl != null) {
                jsonWriter.name("html_url");
                htmlUrlAdapter.toJson(jsonWriter, htmlUrl);
            }
            Date createdAt = object.createdAt();
            if (createdAt != null) {
                jsonWriter.name("created_at");
                createdAtAdapter.toJson(jsonWriter, createdAt);
            }
            Date updatedAt = object.updatedAt();
            if (updatedAt != null) {
                jsonWriter.name("updated_at");
                updatedAtAdapter.toJson(jsonWriter, updatedAt);
            }
            AuthorAssociation authorAssociation = object.authorAssociation();
            if (authorAssociation != null) {
                jsonWriter.name("author_association");
                authorAssociationAdapter.toJson(jsonWriter, authorAssociation);
            }
            Reactions reactions = object.reactions();
            if (reactions != null) {
                jsonWriter.name("reactions");
                reactionsAdapter.toJson(jsonWriter, reactions);
            }
            Integer position = object.position();
            if (position != null) {
                jsonWriter.name("position");
                positionAdapter.toJson(jsonWriter, position);
            }
            Integer line = object.line();
            if (line != null) {
                jsonWriter.name("line");
                lineAdapter.toJson(jsonWriter, line);
            }
            String path = object.path();
            if (path != null) {
                jsonWriter.name("path");
                pathAdapter.toJson(jsonWriter, path);
            }
            String commitId = object.commitId();
            if (commitId != null) {
                jsonWriter.name("commit_id");
                commitIdAdapter.toJson(jsonWriter, commitId);
            }
            String diffChunk = object.diffChunk();
            if (diffChunk != null) {
                // The diffChunk property is written under diff_hunk, the same key NAMES holds at
                // index 14, so a write followed by a read keeps the value.
                jsonWriter.name("diff_hunk");
                diffChunkAdapter.toJson(jsonWriter, diffChunk);
            }
            String originalCommitId = object.originalCommitId();
            if (originalCommitId != null) {
                jsonWriter.name("original_commit_id");
                originalCommitIdAdapter.toJson(jsonWriter, originalCommitId);
            }
            Integer originalPosition = object.originalPosition();
            if (originalPosition != null) {
                jsonWriter.name("original_position");
                originalPositionAdapter.toJson(jsonWriter, originalPosition);
            }
            Integer pullRequestReviewId = object.pullRequestReviewId();
            if (pullRequestReviewId != null) {
                jsonWriter.name("pull_request_review_id");
                pullRequestReviewIdAdapter.toJson(jsonWriter, pullRequestReviewId);
            }
            String pullRequestUrl = object.pullRequestUrl();
            if (pullRequestUrl != null) {
                jsonWriter.name("pull_request_url");
                pullRequestUrlAdapter.toJson(jsonWriter, pullRequestUrl);
            }
            jsonWriter.endObject();
        }

        /**
         * Builds the delegate for the ReviewComment accessor called methodName, from its generic
         * return type plus any qualifier annotations on it. The adapter it returns is raw, and the
         * constructor assigns it to typed fields.
         */
        private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
            try {
                Method method = ReviewComment.class.getMethod(methodName);
                Set<Annotation> annotations = new LinkedHashSet<>();
                for (Annotation annotation : method.getAnnotations()) {
                    // Keeps only annotations whose own annotation type is marked @JsonQualifier;
                    // every other annotation on the accessor is left out of the lookup.
                    if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                        annotations.add(annotation);
                    }
                }
                // getGenericReturnType keeps type arguments and type variables that getReturnType
                // would erase.
                Type returnType = method.getGenericReturnType();
                // A non-null type replaces the type argument of a parameterized return type, or
                // replaces a bare type variable outright; any other return type is kept as is. The
                // three callers in this class pass null, so this branch is not taken here.
                if (type != null) {
                    if (returnType instanceof ParameterizedType) {
                        returnType = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), type);
                    } else if (returnType instanceof TypeVariable) {
                        returnType = type;
                    }
                }
                return moshi.adapter(returnType, annotations);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("No method named " + methodName, e);
            }
        }
    }
}
