/*
 * Converts a Git comment between its JSON form and the GitComment value type, and forwards its
 * constructor arguments to the superclass. MoshiJsonAdapter builds one delegate adapter per field
 * from a Moshi instance when it is created. fromJson matches each incoming key against a fixed
 * list of snake_case names and keeps the decoded value in a local, then builds the result from
 * those locals. toJson walks the accessors in the same order and writes only the non-null fields.
 * Three fields, bodyHtml, createdAt and updatedAt, get their adapters through a reflective helper
 * that honours qualifier annotations on the accessor, so their encoding can differ from the plain
 * type's default.
 */
package com.solrilix.githubsdk.model.git;

import com.solrilix.githubsdk.model.AuthorAssociation;
import com.solrilix.githubsdk.model.Reactions;
import com.solrilix.githubsdk.model.User;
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

abstract class $AutoValue_GitComment extends $$AutoValue_GitComment {
  /**
   * Passes all fourteen values, nulls included, unchanged and in the same order to the superclass
   * constructor.
   */
  $AutoValue_GitComment(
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
      String commitId) {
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
        commitId);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitComment> {
    /**
     * The index of each name is the case number fromJson switches on, so "body_html" at index 2
     * lands in case 2. Reordering or inserting a name means renumbering the switch to match.
     */
    private static final String[] NAMES =
        new String[] {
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
          "commit_id"
        };

    /**
     * Options pre-encodes the names once, so selectName can match an incoming key to its index in
     * NAMES.
     */
    private static final JsonReader.Options OPTIONS =
        JsonReader.Options.of(NAMES);

    /**
     * Each field has one delegate, resolved once in the constructor and reused on every fromJson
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

    /**
     * Because the adapters are resolved here, a missing adapter for User, Reactions or another
     * field type surfaces when this adapter is built rather than while parsing.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = moshi.adapter(Long.class);
      this.bodyAdapter = moshi.adapter(String.class);
      // This goes through the reflective helper instead of moshi.adapter(String.class), so any
      // @JsonQualifier on the bodyHtml() accessor selects the adapter. Passing null means the
      // accessor's declared return type is used as is.
      this.bodyHtmlAdapter = adapter(moshi, "bodyHtml", null);
      this.userAdapter = moshi.adapter(User.class);
      this.urlAdapter = moshi.adapter(String.class);
      this.htmlUrlAdapter = moshi.adapter(String.class);
      // Dates go through the same helper, so their encoding comes from whatever qualifier sits on
      // createdAt() and updatedAt() rather than from a fixed choice here.
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
      this.updatedAtAdapter = adapter(moshi, "updatedAt", null);
      this.authorAssociationAdapter = moshi.adapter(AuthorAssociation.class);
      this.reactionsAdapter = moshi.adapter(Reactions.class);
      this.positionAdapter = moshi.adapter(Integer.class);
      this.lineAdapter = moshi.adapter(Integer.class);
      this.pathAdapter = moshi.adapter(String.class);
      this.commitIdAdapter = moshi.adapter(String.class);
    }

    @Override
    public GitComment fromJson(JsonReader reader) throws IOException {
      // The reader must be at the start of an object. Every field starts as null, so a key absent
      // from the JSON leaves that field null, and a key that appears twice keeps its later value.
      reader.beginObject();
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
      while (reader.hasNext()) {
        // selectName returns the key's index in NAMES, or -1 for an unlisted key, which falls to
        // default.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            body = bodyAdapter.fromJson(reader);
            break;
          case 2:
            bodyHtml = bodyHtmlAdapter.fromJson(reader);
            break;
          case 3:
            user = userAdapter.fromJson(reader);
            break;
          case 4:
            url = urlAdapter.fromJson(reader);
            break;
          case 5:
            htmlUrl = htmlUrlAdapter.fromJson(reader);
            break;
          case 6:
            createdAt = createdAtAdapter.fromJson(reader);
            break;
          case 7:
            updatedAt = updatedAtAdapter.fromJson(reader);
            break;
          case 8:
            authorAssociation = authorAssociationAdapter.fromJson(reader);
            break;
          case 9:
            reactions = reactionsAdapter.fromJson(reader);
            break;
          case 10:
            position = positionAdapter.fromJson(reader);
            break;
          case 11:
            line = lineAdapter.fromJson(reader);
            break;
          case 12:
            path = pathAdapter.fromJson(reader);
            break;
          case 13:
            commitId = commitIdAdapter.fromJson(reader);
            break;
          default:
            // An unmatched name is still pending after selectName, so it is consumed first. Its
            // value, nested objects and arrays included, is then skipped, which means an extra key
            // is ignored rather than failing the read.
            reader.nextName();
            reader.skipValue();
        }
      }
      // The object is closed before the value is built, which leaves the reader just past this
      // object for any enclosing adapter.
      reader.endObject();
      return new AutoValue_GitComment(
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
          commitId);
    }

    @Override
    public void toJson(JsonWriter writer, GitComment value) throws IOException {
      // Fields are written in NAMES order, and a null field is left out entirely rather than
      // written as JSON null. A comment with only id and body set therefore serialises to an
      // object with just those two keys.
      writer.beginObject();
      Long id = value.id();
      if (id != null) {
        writer.name("id");
        idAdapter.toJson(writer, id);
      }
      String body = value.body();
      if (body != null) {
        writer.name("body");
        bodyAdapter.toJson(writer, body);
      }
      String bodyHtml = value.bodyHtml();
      if (bodyHtml != null) {
        writer.name("body_html");
        bodyHtmlAdapter.toJson(writer, bodyHtml);
      }
      User user = value.user();
      if (user != null) {
        writer.name("user");
        userAdapter.toJson(writer, user);
      }
      String url = value.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      String htmlUrl = value.htmlUrl();
      if (htmlUrl != null) {
        writer.name("html_url");
        htmlUrlAdapter.toJson(writer, htmlUrl);
      }
      Date createdAt = value.createdAt();
      if (createdAt != null) {
        writer.name("created_at");
        createdAtAdapter.toJson(writer, createdAt);
      }
      Date updatedAt = value.updatedAt();
      if (updatedAt != null) {
        writer.name("updated_at");
        updatedAtAdapter.toJson(writer, updatedAt);
      }
      AuthorAssociation authorAssociation = value.authorAssociation();
      if (authorAssociation != null) {
        writer.name("author_association");
        authorAssociationAdapter.toJson(writer, authorAssociation);
      }
      Reactions reactions = value.reactions();
      if (reactions != null) {
        writer.name("reactions");
        reactionsAdapter.toJson(writer, reactions);
      }
      Integer position = value.position();
      if (position != null) {
        writer.name("position");
        positionAdapter.toJson(writer, position);
      }
      Integer line = value.line();
      if (line != null) {
        writer.name("line");
        lineAdapter.toJson(writer, line);
      }
      String path = value.path();
      if (path != null) {
        writer.name("path");
        pathAdapter.toJson(writer, path);
      }
      String commitId = value.commitId();
      if (commitId != null) {
        writer.name("commit_id");
        commitIdAdapter.toJson(writer, commitId);
      }
      writer.endObject();
    }

    // Builds an adapter for the accessor's return type, keeping its @JsonQualifier annotations.
    private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
      // getMethod sees public methods only, so the name passed in must exactly match a public
      // no-argument accessor on GitComment, such as "createdAt".
      try {
        Method method = GitComment.class.getMethod(methodName);
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        // Only annotations whose own type carries @JsonQualifier are kept; other annotations on
        // the accessor play no part in choosing the adapter.
        for (Annotation annotation : method.getAnnotations()) {
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            qualifiers.add(annotation);
          }
        }
        Type returnType = method.getGenericReturnType();
        // With a non-null type, a parameterized return type keeps its raw type but takes type as
        // its only argument, and a type-variable return type is replaced by type outright. All
        // three calls in this class pass null, so this branch is not taken here.
        if (type != null) {
          if (returnType instanceof ParameterizedType) {
            ParameterizedType baseType = (ParameterizedType) returnType;
            returnType = Types.newParameterizedType(baseType.getRawType(), type);
          } else if (returnType instanceof TypeVariable) {
            returnType = type;
          }
        }
        return moshi.adapter(returnType, qualifiers);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
