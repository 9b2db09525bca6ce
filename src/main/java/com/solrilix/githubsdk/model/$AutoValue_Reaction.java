/*
 * Converts a Reaction, holding id, user, content and createdAt, to and from a JSON object with
 * keys id, user, content and created_at. The nested MoshiJsonAdapter builds its delegates once.
 * fromJson matches each key by its index in NAMES, and toJson writes only non-null properties in
 * that order. createdAt's delegate comes from a reflective helper that applies any JsonQualifier
 * annotations found on Reaction.createdAt(), so a qualified date adapter registered with Moshi
 * decides how the timestamp is read and written.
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

abstract class $AutoValue_Reaction extends $$AutoValue_Reaction {

  $AutoValue_Reaction(final Long id, final User user, final String content,
      final Date createdAt) {
    super(id, user, content, createdAt);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Reaction> {
    private final JsonAdapter<Long> idAdapter;
    private final JsonAdapter<User> userAdapter;
    private final JsonAdapter<String> contentAdapter;
    private final JsonAdapter<Date> createdAtAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.idAdapter = moshi.adapter(Long.class);
      this.userAdapter = moshi.adapter(User.class);
      this.contentAdapter = moshi.adapter(String.class);
      // Built through the helper rather than moshi.adapter(Date.class) so qualifiers on the
      // accessor are honored; a misspelled name here makes this constructor throw.
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
    }

    /**
     * Position is the switch index in fromJson: id is 0, user 1, content 2 and created_at 3.
     */
    private static final String[] NAMES = { "id", "user", "content", "created_at" };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    public Reaction fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      Long id = null;
      User user = null;
      String content = null;
      Date createdAt = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // selectName leaves an unknown key unconsumed, so both its name and its value are read
          // off here.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            user = userAdapter.fromJson(reader);
            break;
          case 2:
            content = contentAdapter.fromJson(reader);
            break;
          case 3:
            createdAt = createdAtAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      // A key the JSON omitted reaches the constructor as null, and a repeated key keeps its last
      // value.
      return new AutoValue_Reaction(id, user, content, createdAt);
    }

    @Override
    public void toJson(final JsonWriter writer, final Reaction object) throws IOException {
      // Properties are written in NAMES order and skipped when null, never emitted as JSON null.
      writer.beginObject();
      if (object.id() != null) {
        writer.name("id");
        idAdapter.toJson(writer, object.id());
      }
      if (object.user() != null) {
        writer.name("user");
        userAdapter.toJson(writer, object.user());
      }
      if (object.content() != null) {
        writer.name("content");
        contentAdapter.toJson(writer, object.content());
      }
      if (object.createdAt() != null) {
        writer.name("created_at");
        createdAtAdapter.toJson(writer, object.createdAt());
      }
      writer.endObject();
    }

    // Builds an adapter for the accessor's return type, keeping its JsonQualifier annotations.
    private JsonAdapter adapter(Moshi moshi, String methodName, Type defaultType) {
      try {
        // Looks up the accessor on Reaction, not PullRequest, so methodName must be a public
        // zero-argument method of Reaction.
        Method method = Reaction.class.getMethod(methodName);
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
          // Only annotations whose own type carries @JsonQualifier are passed on to Moshi.
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            qualifiers.add(annotation);
          }
        }
        Type returnType = method.getGenericReturnType();
        // The only call passes null for defaultType, so the generic return type is used unchanged.
        if (defaultType != null) {
          if (returnType instanceof ParameterizedType) {
            returnType =
                Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), defaultType);
          } else if (returnType instanceof TypeVariable<?>) {
            returnType = defaultType;
          }
        }
        // The qualifier set takes part in adapter lookup, so the result can differ from a plain
        // Date adapter.
        return moshi.adapter(returnType, qualifiers);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
