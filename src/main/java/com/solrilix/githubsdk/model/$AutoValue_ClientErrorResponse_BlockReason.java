/*
 * Serialises a ClientErrorResponse.BlockReason (reason, created_at, html_url) with Moshi. The two
 * string fields go through plain String adapters. The Date adapter is obtained through the
 * reflective adapter helper, which inspects the createdAt accessor so that any JsonQualifier
 * annotation on it selects how dates are converted. Unknown keys are skipped, missing keys leave
 * null, and null fields are left out on write.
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

abstract class $AutoValue_ClientErrorResponse_BlockReason extends $$AutoValue_ClientErrorResponse_BlockReason {
  $AutoValue_ClientErrorResponse_BlockReason(
      String reason,
      Date createdAt,
      String htmlUrl
  ) {
    super(reason, createdAt, htmlUrl);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ClientErrorResponse.BlockReason> {
    private static final String[] NAMES = new String[] { "reason", "created_at", "html_url", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> reasonAdapter;
    private final JsonAdapter<Date> createdAtAdapter;
    private final JsonAdapter<String> htmlUrlAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.reasonAdapter = moshi.adapter(String.class);
      // Passing null as the type makes the helper use createdAt's declared return type directly,
      // together with its qualifier annotations.
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
      this.htmlUrlAdapter = moshi.adapter(String.class);
    }

    @Override public ClientErrorResponse.BlockReason fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String reason = null;
      Date createdAt = null;
      String htmlUrl = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            reason = reasonAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            createdAt = createdAtAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            htmlUrl = htmlUrlAdapter.fromJson(reader);
            continue;
          }
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_ClientErrorResponse_BlockReason(
          reason,
          createdAt,
          htmlUrl
      );
    }

    @Override public void toJson(JsonWriter writer, ClientErrorResponse.BlockReason value) throws IOException {
      writer.beginObject();
      String reason = value.reason();
      if (reason != null) {
        writer.name("reason");
        reasonAdapter.toJson(writer, reason);
      }
      Date createdAt = value.createdAt();
      // Only a non-null createdAt is handed to the Date adapter, so on this path that adapter
      // never receives null.
      if (createdAt != null) {
        writer.name("created_at");
        createdAtAdapter.toJson(writer, createdAt);
      }
      String htmlUrl = value.htmlUrl();
      if (htmlUrl != null) {
        writer.name("html_url");
        htmlUrlAdapter.toJson(writer, htmlUrl);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
      try {
        Method method = ClientErrorResponse.BlockReason.class.getMethod(methodName);
        Set<Annotation> annotations = new LinkedHashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            annotations.add(annotation);
          }
        }
        Type returnType = method.getGenericReturnType();
        // When a type is supplied, a parameterized return type such as List<X> is rebuilt as its
        // raw type applied to the supplied argument. A type-variable return keeps the supplied
        // type, and any other return type replaces it.
        if (type != null) {
          if (returnType instanceof ParameterizedType) {
            type = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), type);
          } else if (!(returnType instanceof TypeVariable)) {
            type = returnType;
          }
        } else {
          type = returnType;
        }
        return moshi.adapter(type, annotations);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
