/*
 * Converts GitHub events to and from JSON with Moshi, mapping eight JSON keys, among them "public"
 * and "created_at", onto the properties type through createdAt. The nested MoshiJsonAdapter
 * resolves one delegate adapter per property when it is built. fromJson streams an object's keys
 * into local variables and hands them to AutoValue_GitHubEvent. toJson reads each accessor back
 * and writes only the values that are not null. The created-at adapter is found by reflection, so
 * a JSON qualifier annotation on createdAt() picks the matching adapter registered with Moshi.
 */
package com.solrilix.githubsdk.model;

import com.solrilix.githubsdk.model.payload.GitHubPayload;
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

abstract class $AutoValue_GitHubEvent extends $$AutoValue_GitHubEvent {
  
  
  /**
   * Passes all eight values unchanged, in declaration order, to the superclass; fromJson supplies
   * them in this same order through AutoValue_GitHubEvent.
   */
  $AutoValue_GitHubEvent(
      GitHubEventType type,
      java.lang.String id,
      GitHubPayload payload,
      RepoIdentifier repo,
      User actor,
      User org,
      Boolean isPublic,
      Date createdAt) {
    super(type, id, payload, repo, actor, org, isPublic, createdAt);
  }
  
  
  public static final class MoshiJsonAdapter extends JsonAdapter<GitHubEvent> {
    /**
     * The position in this array is the case number in fromJson's switch, so entries must stay in
     * step with those cases: "public" is index 6 and fills isPublic, and "created_at" is index 7
     * and fills createdAt.
     */
    private static final String[] NAMES = new String[]{
		"type",
		"id",
		"payload",
		"repo",
		"actor",
		"org",
		"public",
		"created_at"
    };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    
    
    private final JsonAdapter<GitHubEventType> typeAdapter;
    private final JsonAdapter<java.lang.String> idAdapter;
    private final JsonAdapter<GitHubPayload> payloadAdapter;
    private final JsonAdapter<RepoIdentifier> repoAdapter;
    private final JsonAdapter<User> actorAdapter;
    private final JsonAdapter<User> orgAdapter;
    private final JsonAdapter<Boolean> isPublicAdapter;
    private final JsonAdapter<Date> createdAtAdapter;
    
    /**
     * Looks up every delegate once, and each fromJson and toJson call reuses it; construction
     * fails with a RuntimeException if GitHubEvent has no public createdAt() method.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.typeAdapter = moshi.adapter(GitHubEventType.class);
      this.idAdapter = moshi.adapter(java.lang.String.class);
      this.payloadAdapter = moshi.adapter(GitHubPayload.class);
      this.repoAdapter = moshi.adapter(RepoIdentifier.class);
      this.actorAdapter = moshi.adapter(User.class);
      this.orgAdapter = moshi.adapter(User.class);
      this.isPublicAdapter = moshi.adapter(Boolean.class);
      // Goes through the reflective helper rather than a plain Date lookup so that qualifier
      // annotations on createdAt() are honored; the null type leaves Date as the target type.
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
    }
    
    @Override 
    public GitHubEvent fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      
      // A key missing from the input leaves its variable null, and that null is passed into the
      // built event.
      GitHubEventType type = null;
      java.lang.String id = null;
      GitHubPayload payload = null;
      RepoIdentifier repo = null;
      User actor = null;
      User org = null;
      Boolean isPublic = null;
      Date createdAt = null;
      
      
      while (reader.hasNext()) {
        // selectName returns the NAMES index of a known key and -1 otherwise; if a key appears
        // twice, the later value overwrites the earlier one.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            type = typeAdapter.fromJson(reader);
            break;
          }
          case 1: {
            id = idAdapter.fromJson(reader);
            break;
          }
          case 2: {
            payload = payloadAdapter.fromJson(reader);
            break;
          }
          case 3: {
            repo = repoAdapter.fromJson(reader);
            break;
          }
          case 4: {
            actor = actorAdapter.fromJson(reader);
            break;
          }
          case 5: {
            org = orgAdapter.fromJson(reader);
            break;
          }
          case 6: {
            isPublic = isPublicAdapter.fromJson(reader);
            break;
          }
          case 7: {
            createdAt = createdAtAdapter.fromJson(reader);
            break;
          }
          case -1: {
            // Unknown name, skip it.
            reader.nextName();
            // On -1, selectName has not consumed the name, so nextName must come first or
            // skipValue would act on the name instead of its value.
            reader.skipValue();
            break;
          }
        }
      }
      
      reader.endObject();
      return new AutoValue_GitHubEvent(
          type,
		id,
		payload,
		repo,
		actor,
		org,
		isPublic,
		createdAt
      );
    }
    
    /**
     * Writes keys in NAMES order and leaves out any property whose accessor returns null, so an
     * event read without "org" is written back without "org".
     */
    @Override 
    public void toJson(JsonWriter writer, GitHubEvent object) throws IOException {
      writer.beginObject();
      
      GitHubEventType type = object.type();
      if (type != null) {
        writer.name("type");
        typeAdapter.toJson(writer, type);
      }
      
      java.lang.String id = object.id();
      if (id != null) {
        writer.name("id");
        idAdapter.toJson(writer, id);
      }
      
      GitHubPayload payload = object.payload();
      if (payload != null) {
        writer.name("payload");
        payloadAdapter.toJson(writer, payload);
      }
      
      RepoIdentifier repo = object.repo();
      if (repo != null) {
        writer.name("repo");
        repoAdapter.toJson(writer, repo);
      }
      
      User actor = object.actor();
      if (actor != null) {
        writer.name("actor");
        actorAdapter.toJson(writer, actor);
      }
      
      User org = object.org();
      if (org != null) {
        writer.name("org");
        orgAdapter.toJson(writer, org);
      }
      
      Boolean isPublic = object.isPublic();
      if (isPublic != null) {
        writer.name("public");
        isPublicAdapter.toJson(writer, isPublic);
      }
      
      Date createdAt = object.createdAt();
      if (createdAt != null) {
        writer.name("created_at");
        createdAtAdapter.toJson(writer, createdAt);
      }
      
      writer.endObject();
    }
    
    /**
     * Builds an adapter from the return type of GitHubEvent's public no-argument method named
     * methodName, keeping that method's JSON qualifier annotations.
     */
    private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
      try {
        Method method = GitHubEvent.class.getMethod(methodName);
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        for (Annotation annotation: method.getAnnotations()) {
          // Keeps only annotations whose own type carries @JsonQualifier; other annotations on the
          // method do not affect which adapter Moshi picks.
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            qualifiers.add(annotation);
          }
        }
        Type returnType = method.getGenericReturnType();
        // A non-null type replaces the type argument of a parameterized return type, or stands in
        // for a type-variable return type; with null, as the constructor passes, the declared
        // return type is used unchanged.
        if (type != null) {
          if (returnType instanceof ParameterizedType) {
            returnType = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), type);
          } else if (returnType instanceof TypeVariable) {
            returnType = type;
          }
        }
        return moshi.adapter(returnType, qualifiers);
      } catch (NoSuchMethodException e) {
        // Rethrows the checked lookup failure as an unchecked one, so the adapter's constructor
        // does not have to declare it.
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
