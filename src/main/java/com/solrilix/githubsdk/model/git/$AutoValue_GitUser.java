/*
 * Reads and writes GitUser values as JSON objects with name, email and date keys through Moshi.
 * The string fields use Moshi's plain String adapter. The Date adapter is instead found by
 * reflection from GitUser's date() accessor, so any JSON qualifier annotations on that accessor
 * choose which Date adapter is used. fromJson fills fields by key index and skips unknown keys,
 * and toJson omits null fields.
 */
package com.solrilix.githubsdk.model.git;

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

abstract class $AutoValue_GitUser extends $$AutoValue_GitUser {
  $AutoValue_GitUser(final String name, final String email, final Date date) {
    super(name, email, date);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitUser> {
    private static final String[] NAMES = new String[] {
        "name", "email", "date",};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<Date> dateAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.nameAdapter = moshi.adapter(String.class);
      this.emailAdapter = moshi.adapter(String.class);
      // Passing null as the type keeps the accessor's declared return type, Date, unchanged; only
      // qualifier annotations on date() affect which adapter Moshi returns.
      this.dateAdapter = adapter(moshi, 
          "date", null);
    }

    @Override
    public GitUser fromJson(final JsonReader reader) throws IOException {
      String name = null;
      String email = null;
      Date date = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
         case 0: {
          name = nameAdapter.fromJson(reader);
          break;
         }
         case 1: {
          email = emailAdapter.fromJson(reader);
          break;
         }
         case 2: {
          // The date text format is whatever the qualified adapter handles; nothing here parses
          // dates itself.
          date = dateAdapter.fromJson(reader);
          break;
         }
         default: {
          reader.nextName();
          reader.skipValue();
        }}
      }
      reader.endObject();
      return new AutoValue_GitUser(name, email, date);
    }

    @Override
    public void toJson(JsonWriter writer, GitUser object) throws IOException {
      writer.beginObject();
      String name = object.name();
      if (name != null) {
        writer.name("name");
        nameAdapter.toJson(writer, name);
      }
      String email = object.email();
      if (email != null) {
        writer.name("email");
        emailAdapter.toJson(writer, email);
      }
      Date date = object.date();
      if (date != null) {
        writer.name("date");
        dateAdapter.toJson(writer, date);
      }
      writer.endObject();
    }
    
    /**
     * Looks up the public no-argument accessor by name and keeps those of its annotations whose
     * own type is marked with JsonQualifier. It then asks Moshi for an adapter of the accessor's
     * generic return type with those qualifiers. When type is non-null, a parameterized return
     * type gets type as its argument, and a bare type variable is replaced outright; for date()
     * with a null type, neither branch runs.
     */
    private JsonAdapter adapter(Moshi moshi, String methodName,
        Type type) {
      try {
        Method method = GitUser.class.getMethod(methodName);
        // LinkedHashSet keeps the qualifiers in declaration order and drops duplicates.
        Set<Annotation> annotations = new LinkedHashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            annotations.add(annotation);
          }
        }
        Type returnType = method.getGenericReturnType();
        if (type != null) {
          if (returnType instanceof ParameterizedType) {
            // Keeps the raw type and uses type as its only argument; for example, List<T> with
            // type String becomes List<String>.
            returnType = Types.newParameterizedType(
                ((ParameterizedType) returnType).getRawType(),
                type);
          } else if (returnType instanceof TypeVariable) {
            returnType = type;
          }
        }
        return moshi.adapter(returnType, annotations);
      } catch (NoSuchMethodException e) {
        // A missing accessor surfaces as an unchecked exception when the adapter is constructed,
        // not later during parsing.
        throw new RuntimeException(
            "No method named " + methodName, e);
      }
    }
  }
}
