/*
 * Converts a PullRequestMarker, a value of five properties (ref, label, repo, sha and user), to
 * and from a JSON object whose keys are those same names. The nested MoshiJsonAdapter resolves its
 * delegates once from the Moshi instance. It reads keys in any order by their index in NAMES,
 * skips unknown keys, and writes back only the properties that are non-null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_PullRequestMarker extends $$AutoValue_PullRequestMarker {

  $AutoValue_PullRequestMarker(final String ref, final String label, final Repository repo,
      final String sha, final User user) {
    super(ref, label, repo, sha, user);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PullRequestMarker> {
    private final JsonAdapter<String> refAdapter;
    private final JsonAdapter<String> labelAdapter;
    private final JsonAdapter<Repository> repoAdapter;
    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<User> userAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.refAdapter = moshi.adapter(String.class);
      this.labelAdapter = moshi.adapter(String.class);
      this.repoAdapter = moshi.adapter(Repository.class);
      this.shaAdapter = moshi.adapter(String.class);
      this.userAdapter = moshi.adapter(User.class);
    }

    /**
     * Indices 0 to 4 here are the case labels in fromJson, so the array and the switch must change
     * together.
     */
    private static final String[] NAMES =
        { "ref", "label", "repo", "sha", "user" };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    public PullRequestMarker fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      String ref = null;
      String label = null;
      Repository repo = null;
      String sha = null;
      User user = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // selectName does not consume an unknown key, so its name and value are both read and
          // dropped here.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            ref = refAdapter.fromJson(reader);
            break;
          case 1:
            label = labelAdapter.fromJson(reader);
            break;
          case 2:
            // repo is a nested object decoded wholly by its own adapter, which leaves the reader
            // at the next key.
            repo = repoAdapter.fromJson(reader);
            break;
          case 3:
            sha = shaAdapter.fromJson(reader);
            break;
          case 4:
            user = userAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      // Any key absent from the JSON, or given only under an unknown name, reaches the constructor
      // as null.
      return new AutoValue_PullRequestMarker(ref, label, repo, sha, user);
    }

    @Override
    public void toJson(final JsonWriter writer, final PullRequestMarker object) throws IOException {
      // A null property is left out rather than written as a JSON null, so an all-null marker is
      // written as {}.
      writer.beginObject();
      if (object.ref() != null) {
        writer.name("ref");
        refAdapter.toJson(writer, object.ref());
      }
      if (object.label() != null) {
        writer.name("label");
        labelAdapter.toJson(writer, object.label());
      }
      if (object.repo() != null) {
        writer.name("repo");
        repoAdapter.toJson(writer, object.repo());
      }
      if (object.sha() != null) {
        writer.name("sha");
        shaAdapter.toJson(writer, object.sha());
      }
      if (object.user() != null) {
        writer.name("user");
        userAdapter.toJson(writer, object.user());
      }
      writer.endObject();
    }
  }
}
