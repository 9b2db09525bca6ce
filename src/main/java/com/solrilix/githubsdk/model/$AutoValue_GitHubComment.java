/*
 * Converts GitHubComment values to and from JSON objects with Moshi, using the ten keys in NAMES.
 * id, user, url, htmlUrl, authorAssociation and reactions get adapters by class. bodyHtml,
 * createdAt and updatedAt get theirs through the reflective helper, so qualifier annotations on
 * those accessors choose the adapter. fromJson fills locals and builds AutoValue_GitHubComment
 * when the object closes. toJson writes the non-null fields in NAMES order. The outer abstract
 * class forwards its ten constructor arguments to its superclass.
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

abstract class $AutoValue_GitHubComment extends $$AutoValue_GitHubComment {
  $AutoValue_GitHubComment(Long id, String body, String bodyHtml, User user, String url,
      String htmlUrl, Date createdAt, Date updatedAt, AuthorAssociation authorAssociation,
      Reactions reactions) {
    super(id, body, bodyHtml, user, url, htmlUrl, createdAt, updatedAt, authorAssociation,
        reactions);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitHubComment> {
    /**
     * Positions here are the case numbers in fromJson. For example, "body_html" is 2,
     * "author_association" is 8 and "reactions" is 9, so adding or reordering a key means changing
     * the switch as well.
     */
    private static final String[] NAMES = {
        "id",
        "body",
        "body_html",
        "user",
        "url",
        "html_url",
        "created_at",
        "updated_at",
        "author_association",
        "reactions"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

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

    public MoshiJsonAdapter(Moshi moshi) {
      // The id is read as a boxed Long, which lets it stay null when the key is absent.
      this.idAdapter = moshi.adapter(Long.class);
      this.bodyAdapter = moshi.adapter(String.class);
      // Although bodyHtml is a String, it uses the reflective helper. Any qualifier on bodyHtml()
      // can therefore select a different String adapter from the one body uses.
      this.bodyHtmlAdapter = adapter(moshi, "bodyHtml", null);
      this.userAdapter = moshi.adapter(User.class);
      this.urlAdapter = moshi.adapter(String.class);
      this.htmlUrlAdapter = moshi.adapter(String.class);
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
      this.updatedAtAdapter = adapter(moshi, "updatedAt", null);
      // authorAssociation goes through whatever adapter this Moshi gives for the AuthorAssociation
      // class; how its values are mapped is up to that adapter.
      this.authorAssociationAdapter = moshi.adapter(AuthorAssociation.class);
      this.reactionsAdapter = moshi.adapter(Reactions.class);
    }

    @Override public GitHubComment fromJson(JsonReader reader) throws IOException {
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
      // Keys may come in any order. Absent keys leave nulls, and a repeated key keeps only its
      // last value.
      while (reader.hasNext()) {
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
          // For a key not listed in NAMES, selectName returns -1 without consuming it. nextName
          // reads the key and skipValue drops its whole value, even a nested object.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Order matters here: body, bodyHtml, url and htmlUrl are Strings, and createdAt and
      // updatedAt are Dates. A swap within either group would still compile but would mix up the
      // values.
      return new AutoValue_GitHubComment(
          id,
          body,
          bodyHtml,
          user,
          url,
          htmlUrl,
          createdAt,
          updatedAt,
          authorAssociation,
          reactions);
    }

    @Override public void toJson(JsonWriter writer, GitHubComment value) throws IOException {
      // Null fields produce no key, so a comment parsed without, say, reactions is written back
      // without a "reactions" key.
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

      writer.endObject();
    }

    // Builds an adapter for the accessor's return type, keeping its JSON qualifier annotations.
    private JsonAdapter adapter(Moshi moshi, String methodName, Type fallbackType) {
      try {
        // getMethod finds only public methods by name. A wrong name raises NoSuchMethodException,
        // which becomes a RuntimeException and stops the constructor.
        Method method = GitHubComment.class.getMethod(methodName);
        Set<Annotation> annotations = new LinkedHashSet<>();
        for (Annotation a : method.getAnnotations()) {
          if (a.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            annotations.add(a);
          }
        }
        Type returnType = method.getGenericReturnType();
        Type type = returnType;
        // All three calls pass null, so type stays the accessor's generic return type. A non-null
        // fallback would rebuild a parameterized type with that single argument, or replace a bare
        // type variable.
        if (fallbackType != null) {
          if (returnType instanceof ParameterizedType) {
            type = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), fallbackType);
          } else if (returnType instanceof TypeVariable) {
            type = fallbackType;
          }
        }
        // The type and the collected qualifiers together select the adapter, so each qualified
        // accessor can get its own adapter even when it shares a type with other fields.
        return moshi.adapter(type, annotations);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
