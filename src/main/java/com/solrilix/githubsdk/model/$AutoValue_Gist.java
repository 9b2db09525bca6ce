/*
 * Converts Gist values to and from JSON objects with Moshi, using the fourteen keys in NAMES. The
 * constructor gets one adapter per field from the given Moshi, and gets the two date adapters
 * through the reflective helper so that qualifier annotations on the accessors are honoured.
 * fromJson gathers each field in a local and builds AutoValue_Gist once the object closes. toJson
 * writes only the non-null fields, in the order of NAMES. The outer abstract class passes its
 * fourteen constructor arguments unchanged to its superclass.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class $AutoValue_Gist extends $$AutoValue_Gist {
  $AutoValue_Gist(String url, String id, String description, User owner, User user,
      Map<String, GistFile> files, List<Gist> forks, List<GistRevision> history, Boolean truncated,
      Integer comments, Boolean isPublic, String htmlUrl, Date createdAt, Date updatedAt) {
    super(url, id, description, owner, user, files, forks, history, truncated, comments, isPublic,
        htmlUrl, createdAt, updatedAt);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Gist> {
    /**
     * selectName returns a key's position in this array, so the cases in fromJson must keep the
     * same order. For example, "public" is index 10 and feeds isPublic, and "html_url" is index 11
     * and feeds htmlUrl. Moving an entry without moving its case sends values to the wrong field.
     */
    private static final String[] NAMES = {
        "url",
        "id",
        "description",
        "owner",
        "user",
        "files",
        "forks",
        "history",
        "truncated",
        "comments",
        "public",
        "html_url",
        "created_at",
        "updated_at"
    };

    /**
     * Built once from NAMES and shared by every adapter instance, so selectName can match keys
     * against names prepared in advance.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> urlAdapter;

    private final JsonAdapter<String> idAdapter;

    private final JsonAdapter<String> descriptionAdapter;

    private final JsonAdapter<User> ownerAdapter;

    private final JsonAdapter<User> userAdapter;

    private final JsonAdapter<Map<String, GistFile>> filesAdapter;

    private final JsonAdapter<List<Gist>> forksAdapter;

    private final JsonAdapter<List<GistRevision>> historyAdapter;

    private final JsonAdapter<Boolean> truncatedAdapter;

    private final JsonAdapter<Integer> commentsAdapter;

    private final JsonAdapter<Boolean> isPublicAdapter;

    private final JsonAdapter<String> htmlUrlAdapter;

    private final JsonAdapter<Date> createdAtAdapter;

    private final JsonAdapter<Date> updatedAtAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.urlAdapter = moshi.adapter(String.class);
      this.idAdapter = moshi.adapter(String.class);
      this.descriptionAdapter = moshi.adapter(String.class);
      this.ownerAdapter = moshi.adapter(User.class);
      this.userAdapter = moshi.adapter(User.class);
      // Map and List fields need a parameterized Type from Types, because a class literal cannot
      // carry element types. forks asks this Moshi for a list of Gist, so each fork is read by a
      // Gist adapter.
      this.filesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, GistFile.class));
        this.forksAdapter = moshi.adapter(Types.newParameterizedType(List.class, Gist.class));
        this.historyAdapter = moshi.adapter(Types.newParameterizedType(List.class, GistRevision.class));
      this.truncatedAdapter = moshi.adapter(Boolean.class);
      this.commentsAdapter = moshi.adapter(Integer.class);
      this.isPublicAdapter = moshi.adapter(Boolean.class);
      this.htmlUrlAdapter = moshi.adapter(String.class);
      // No fallback type is passed, so the adapter comes from createdAt()'s return type plus any
      // qualifier on that accessor. If Moshi has nothing that matches, this constructor throws
      // instead of failing later during parsing.
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
      this.updatedAtAdapter = adapter(moshi, "updatedAt", null);
    }

    @Override public Gist fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Every local starts null, so a key missing from the JSON leaves that field null in the
      // result.
      String url = null;
      String id = null;
      String description = null;
      User owner = null;
      User user = null;
      Map<String, GistFile> files = null;
      List<Gist> forks = null;
      List<GistRevision> history = null;
      Boolean truncated = null;
      Integer comments = null;
      Boolean isPublic = null;
      String htmlUrl = null;
      Date createdAt = null;
      Date updatedAt = null;
      while (reader.hasNext()) {
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            url = urlAdapter.fromJson(reader);
            break;
          case 1:
            id = idAdapter.fromJson(reader);
            break;
          case 2:
            description = descriptionAdapter.fromJson(reader);
            break;
          case 3:
            owner = ownerAdapter.fromJson(reader);
            break;
          case 4:
            user = userAdapter.fromJson(reader);
            break;
          case 5:
            files = filesAdapter.fromJson(reader);
            break;
          case 6:
            forks = forksAdapter.fromJson(reader);
            break;
          case 7:
            history = historyAdapter.fromJson(reader);
            break;
          case 8:
            truncated = truncatedAdapter.fromJson(reader);
            break;
          case 9:
            comments = commentsAdapter.fromJson(reader);
            break;
          case 10:
            isPublic = isPublicAdapter.fromJson(reader);
            break;
          case 11:
            htmlUrl = htmlUrlAdapter.fromJson(reader);
            break;
          case 12:
            createdAt = createdAtAdapter.fromJson(reader);
            break;
          case 13:
            updatedAt = updatedAtAdapter.fromJson(reader);
            break;
          // For a key not in NAMES, selectName returns -1 without consuming it. nextName must
          // therefore take the key before skipValue drops its value, however deeply nested that
          // value is.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Arguments are positional, and url, id and description are all Strings, so swapping two of
      // them would still compile but mix up the fields.
      return new AutoValue_Gist(
          url,
          id,
          description,
          owner,
          user,
          files,
          forks,
          history,
          truncated,
          comments,
          isPublic,
          htmlUrl,
          createdAt,
          updatedAt);
    }

    @Override public void toJson(JsonWriter writer, Gist value) throws IOException {
      // Null fields are left out entirely, so a Gist parsed from JSON that lacked a key serializes
      // without that key.
      writer.beginObject();

      String url = value.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }

      String id = value.id();
      if (id != null) {
        writer.name("id");
        idAdapter.toJson(writer, id);
      }

      String description = value.description();
      if (description != null) {
        writer.name("description");
        descriptionAdapter.toJson(writer, description);
      }

      User owner = value.owner();
      if (owner != null) {
        writer.name("owner");
        ownerAdapter.toJson(writer, owner);
      }

      User user = value.user();
      if (user != null) {
        writer.name("user");
        userAdapter.toJson(writer, user);
      }

      Map<String, GistFile> files = value.files();
      if (files != null) {
        writer.name("files");
        filesAdapter.toJson(writer, files);
      }

      List<Gist> forks = value.forks();
      if (forks != null) {
        writer.name("forks");
        forksAdapter.toJson(writer, forks);
      }

      List<GistRevision> history = value.history();
      if (history != null) {
        writer.name("history");
        historyAdapter.toJson(writer, history);
      }

      Boolean truncated = value.truncated();
      if (truncated != null) {
        writer.name("truncated");
        truncatedAdapter.toJson(writer, truncated);
      }

      Integer comments = value.comments();
      if (comments != null) {
        writer.name("comments");
        commentsAdapter.toJson(writer, comments);
      }

      Boolean isPublic = value.isPublic();
      if (isPublic != null) {
        writer.name("public");
        isPublicAdapter.toJson(writer, isPublic);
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

      writer.endObject();
    }

    // Builds an adapter for the accessor's return type, keeping its JSON qualifier annotations.
    private JsonAdapter adapter(Moshi moshi, String methodName, Type fallbackType) {
      // getMethod finds only public methods, so methodName must name a public accessor on Gist.
      // Otherwise the NoSuchMethodException becomes a RuntimeException and the adapter constructor
      // fails.
      try {
        Method method = Gist.class.getMethod(methodName);
        Set<Annotation> annotations = new LinkedHashSet<>();
        for (Annotation a : method.getAnnotations()) {
          // Only annotations whose own type carries @JsonQualifier are kept, because only these
          // take part in Moshi's adapter lookup.
          if (a.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            annotations.add(a);
          }
        }
        Type returnType = method.getGenericReturnType();
        Type type = returnType;
        // Every call in this class passes null, so type stays the accessor's generic return type.
        // With a fallback, a parameterized return type would be rebuilt on its raw type with the
        // fallback as its single argument, and a bare type variable would be replaced outright.
        if (fallbackType != null) {
          if (returnType instanceof ParameterizedType) {
            type = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), fallbackType);
          } else if (returnType instanceof TypeVariable) {
            type = fallbackType;
          }
        }
        // Moshi picks the adapter by the type and the qualifier set together, so a qualified Date
        // accessor gets that qualifier's adapter.
        return moshi.adapter(type, annotations);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
