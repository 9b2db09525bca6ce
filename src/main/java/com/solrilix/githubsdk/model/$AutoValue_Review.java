/*
 * Converts pull request review records between JSON objects and Review values for Moshi.
 * $AutoValue_Review forwards its nine constructor arguments to its superclass, and its nested
 * MoshiJsonAdapter does the mapping. fromJson reads known keys into locals and builds an
 * AutoValue_Review, and toJson writes back only the non-null properties. The submittedAt timestamp
 * gets its adapter through a reflective helper that honours JSON qualifier annotations on the
 * Review accessor.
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
 * Holds no state of its own; it links the storing superclass to the AutoValue_Review subclass that
 * fromJson instantiates.
 */
abstract class $AutoValue_Review extends $$AutoValue_Review {
  $AutoValue_Review(Long id, User user, ReviewState state, String body, String bodyHtml, String commitId, String htmlUrl, String pullRequestUrl, Date submittedAt) {
    super(id, user, state, body, bodyHtml, commitId, htmlUrl, pullRequestUrl, submittedAt);
  }
  public static final class MoshiJsonAdapter extends JsonAdapter<Review> {
    /**
     * Indexes must match the switch cases in fromJson: "commit_id", for example, is 5; reordering
     * here requires renumbering those cases.
     */
    private static final String[] NAMES = new String[]{"id", "user", "state", "body", "body_html", "commit_id", "html_url", "pull_request_url", "submitted_at"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Long> idAdapter;
    private final JsonAdapter<User> userAdapter;
    private final JsonAdapter<ReviewState> stateAdapter;
    private final JsonAdapter<String> bodyAdapter;
    private final JsonAdapter<String> bodyHtmlAdapter;
    private final JsonAdapter<String> commitIdAdapter;
    private final JsonAdapter<String> htmlUrlAdapter;
    private final JsonAdapter<String> pullRequestUrlAdapter;
    private final JsonAdapter<Date> submittedAtAdapter;
    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = moshi.adapter(Long.class);
      this.userAdapter = moshi.adapter(User.class);
      this.stateAdapter = moshi.adapter(ReviewState.class);
      this.bodyAdapter = moshi.adapter(String.class);
      this.bodyHtmlAdapter = moshi.adapter(String.class);
      this.commitIdAdapter = moshi.adapter(String.class);
      this.htmlUrlAdapter = moshi.adapter(String.class);
      this.pullRequestUrlAdapter = moshi.adapter(String.class);
      // The string must equal the public accessor name exactly; a rename there makes the
      // constructor throw a RuntimeException.
      this.submittedAtAdapter = adapter(moshi, "submittedAt", null);
    }
    @Override
    public Review fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long _id = null;
      User _user = null;
      ReviewState _state = null;
      String _body = null;
      String _bodyHtml = null;
      String _commitId = null;
      String _htmlUrl = null;
      String _pullRequestUrl = null;
      Date _submittedAt = null;
      while (reader.hasNext()) {
        // A matched key returns its NAMES index, so "submitted_at" yields 8; an unknown key
        // returns -1 and is left unread.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            _id = idAdapter.fromJson(reader);
            break;
          }
          case 1: {
            _user = userAdapter.fromJson(reader);
            break;
          }
          case 2: {
            _state = stateAdapter.fromJson(reader);
            break;
          }
          case 3: {
            _body = bodyAdapter.fromJson(reader);
            break;
          }
          case 4: {
            _bodyHtml = bodyHtmlAdapter.fromJson(reader);
            break;
          }
          case 5: {
            _commitId = commitIdAdapter.fromJson(reader);
            break;
          }
          case 6: {
            _htmlUrl = htmlUrlAdapter.fromJson(reader);
            break;
          }
          case 7: {
            _pullRequestUrl = pullRequestUrlAdapter.fromJson(reader);
            break;
          }
          case 8: {
            _submittedAt = submittedAtAdapter.fromJson(reader);
            break;
          }
          // Consumes and discards the unread key and its whole value, so extra fields in the
          // payload are skipped without breaking the loop.
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Properties whose keys were absent stay null; if a key repeats, the last value read wins.
      return new AutoValue_Review(_id, _user, _state, _body, _bodyHtml, _commitId, _htmlUrl, _pullRequestUrl, _submittedAt);
    }
    /**
     * Emits fields in NAMES order and leaves out null properties instead of writing JSON null, so
     * a Review whose properties are all null becomes {}.
     */
    @Override
    public void toJson(JsonWriter writer, Review object) throws IOException {
      writer.beginObject();
      if (object.id() != null) {
        writer.name("id");
        idAdapter.toJson(writer, object.id());
      }
      if (object.user() != null) {
        writer.name("user");
        userAdapter.toJson(writer, object.user());
      }
      if (object.state() != null) {
        writer.name("state");
        stateAdapter.toJson(writer, object.state());
      }
      if (object.body() != null) {
        writer.name("body");
        bodyAdapter.toJson(writer, object.body());
      }
      if (object.bodyHtml() != null) {
        writer.name("body_html");
        bodyHtmlAdapter.toJson(writer, object.bodyHtml());
      }
      if (object.commitId() != null) {
        writer.name("commit_id");
        commitIdAdapter.toJson(writer, object.commitId());
      }
      if (object.htmlUrl() != null) {
        writer.name("html_url");
        htmlUrlAdapter.toJson(writer, object.htmlUrl());
      }
      if (object.pullRequestUrl() != null) {
        writer.name("pull_request_url");
        pullRequestUrlAdapter.toJson(writer, object.pullRequestUrl());
      }
      if (object.submittedAt() != null) {
        writer.name("submitted_at");
        submittedAtAdapter.toJson(writer, object.submittedAt());
      }
      writer.endObject();
    }
    private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
      try {
        Method method = Review.class.getMethod(methodName);
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            qualifiers.add(annotation);
          }
        }
        Type returnType = method.getGenericReturnType();
        if (type != null) {
          if (returnType instanceof ParameterizedType) {
            type = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), type);
          } else if (!(returnType instanceof TypeVariable)) {
            type = returnType;
          }
        } else {
          type = returnType;
        }
        return moshi.adapter(type, qualifiers);
      } catch (NoSuchMethodException e) {
        // A missing or non-public accessor surfaces here as an unchecked exception naming the
        // method, with the original exception as its cause.
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
