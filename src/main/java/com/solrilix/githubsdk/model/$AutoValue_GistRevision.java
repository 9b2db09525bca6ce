/*
 * Converts GistRevision values to and from JSON objects with Moshi, using five keys: url, version,
 * user, change_status and committed_at. Four field adapters are looked up by class. The
 * committedAt adapter goes through the reflective helper, so a qualifier annotation on the
 * accessor decides how the date is read and written. fromJson fills locals and builds
 * AutoValue_GistRevision after the closing brace. toJson writes the non-null fields in NAMES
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

abstract class $AutoValue_GistRevision extends $$AutoValue_GistRevision {
  $AutoValue_GistRevision(String url, String version, User user, GitHubStats changeStatus,
      Date committedAt) {
    super(url, version, user, changeStatus, committedAt);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GistRevision> {
    /**
     * Index order must match the cases in fromJson. For example, "change_status" at index 3 fills
     * changeStatus, and "committed_at" at index 4 fills committedAt.
     */
    private static final String[] NAMES = {
        "url",
        "version",
        "user",
        "change_status",
        "committed_at"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> urlAdapter;

    private final JsonAdapter<String> versionAdapter;

    private final JsonAdapter<User> userAdapter;

    private final JsonAdapter<GitHubStats> changeStatusAdapter;

    private final JsonAdapter<Date> committedAtAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.urlAdapter = moshi.adapter(String.class);
      this.versionAdapter = moshi.adapter(String.class);
      this.userAdapter = moshi.adapter(User.class);
      this.changeStatusAdapter = moshi.adapter(GitHubStats.class);
      // The adapter is looked up by committedAt()'s generic return type and its qualifiers. If
      // Moshi has no matching Date adapter, building this adapter throws at once.
      this.committedAtAdapter = adapter(moshi, "committedAt", null);
    }

    @Override public GistRevision fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String url = null;
      String version = null;
      User user = null;
      GitHubStats changeStatus = null;
      Date committedAt = null;
      // Fields stay null unless their key appears, and a repeated key overwrites the earlier
      // value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            url = urlAdapter.fromJson(reader);
            break;
          case 1:
            version = versionAdapter.fromJson(reader);
            break;
          case 2:
            user = userAdapter.fromJson(reader);
            break;
          case 3:
            changeStatus = changeStatusAdapter.fromJson(reader);
            break;
          case 4:
            committedAt = committedAtAdapter.fromJson(reader);
            break;
          // Unknown keys return -1 and stay unconsumed, so nextName must take each one before
          // skipValue discards its value.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // The arguments follow the constructor's parameter order; url and version are both Strings,
      // so that order is what keeps them apart.
      return new AutoValue_GistRevision(
          url,
          version,
          user,
          changeStatus,
          committedAt);
    }

    @Override public void toJson(JsonWriter writer, GistRevision value) throws IOException {
      // Null fields are skipped, so the output holds only the keys that have values, in NAMES
      // order.
      writer.beginObject();

      String url = value.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }

      String version = value.version();
      if (version != null) {
        writer.name("version");
        versionAdapter.toJson(writer, version);
      }

      User user = value.user();
      if (user != null) {
        writer.name("user");
        userAdapter.toJson(writer, user);
      }

      GitHubStats changeStatus = value.changeStatus();
      if (changeStatus != null) {
        writer.name("change_status");
        changeStatusAdapter.toJson(writer, changeStatus);
      }

      Date committedAt = value.committedAt();
      if (committedAt != null) {
        writer.name("committed_at");
        committedAtAdapter.toJson(writer, committedAt);
      }

      writer.endObject();
    }

    // Builds an adapter for the accessor's return type, keeping its JSON qualifier annotations.
    private JsonAdapter adapter(Moshi moshi, String methodName, Type fallbackType) {
      try {
        // getMethod looks only at public methods. A wrong or non-public name ends in a
        // RuntimeException, which aborts the adapter constructor.
        Method method = GistRevision.class.getMethod(methodName);
        Set<Annotation> annotations = new LinkedHashSet<>();
        for (Annotation a : method.getAnnotations()) {
          if (a.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            annotations.add(a);
          }
        }
        Type returnType = method.getGenericReturnType();
        Type type = returnType;
        // Both calls to this helper pass a null fallbackType, so the accessor's own generic return
        // type is used unchanged.
        if (fallbackType != null) {
          if (returnType instanceof ParameterizedType) {
            type = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), fallbackType);
          } else if (returnType instanceof TypeVariable) {
            type = fallbackType;
          }
        }
        // Only the qualifiers collected above are passed, so the lookup finds the adapter
        // registered for that type and qualifier combination.
        return moshi.adapter(type, annotations);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
