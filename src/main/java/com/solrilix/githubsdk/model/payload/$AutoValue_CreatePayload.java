/*
 * Converts create event payloads to and from JSON objects with Moshi. The payload has five values:
 * event type, ref, description, ref type and master branch. The constructor only forwards these to
 * its parent in that order. The nested adapter maps the JSON keys ref_type and master_branch to
 * the refType and masterBranch properties. It fetches one Moshi adapter per property when
 * constructed.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.ReferenceType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreatePayload extends $$AutoValue_CreatePayload {

  $AutoValue_CreatePayload(
      GitHubEventType type,
      String ref,
      String description,
      ReferenceType refType,
      String masterBranch) {
    super(type, ref, description, refType, masterBranch);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CreatePayload> {

    /**
     * Array positions 0 to 4 match the case labels in fromJson. The snake_case keys here are the
     * names read from and written to JSON.
     */
    private static final String[] NAMES = new String[] {"type", "ref", "description", "ref_type", "master_branch"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<GitHubEventType> typeAdapter;

    private final JsonAdapter<String> refAdapter;

    private final JsonAdapter<String> descriptionAdapter;

    private final JsonAdapter<ReferenceType> refTypeAdapter;

    private final JsonAdapter<String> masterBranchAdapter;

    /**
     * Three of the fields are String adapters requested separately, one per property, each for
     * String.class.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.typeAdapter = moshi.adapter(GitHubEventType.class);
      this.refAdapter = moshi.adapter(String.class);
      this.descriptionAdapter = moshi.adapter(String.class);
      this.refTypeAdapter = moshi.adapter(ReferenceType.class);
      this.masterBranchAdapter = moshi.adapter(String.class);
    }

    @Override public CreatePayload fromJson(JsonReader reader) throws IOException {
      // Every variable starts null, so any key missing from the input yields a null value in the
      // built payload.
      GitHubEventType type = null;
      String ref = null;
      String description = null;
      ReferenceType refType = null;
      String masterBranch = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // Keys may arrive in any order; each is matched by index. For example, {"ref_type":…,
        // "ref":…} sets refType through case 3 and then ref through case 1.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            type = typeAdapter.fromJson(reader);
            continue;
          case 1:
            ref = refAdapter.fromJson(reader);
            continue;
          case 2:
            description = descriptionAdapter.fromJson(reader);
            continue;
          case 3:
            refType = refTypeAdapter.fromJson(reader);
            continue;
          case 4:
            masterBranch = masterBranchAdapter.fromJson(reader);
            continue;
          // An unrecognised key such as "pusher_type" gives -1. Its name and value are both
          // consumed and nothing is stored.
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
        }
      }
      reader.endObject();
      // The arguments must follow the parent constructor's order (type, ref, description, refType,
      // masterBranch). Several of them are Strings, so a swap would still compile.
      return new AutoValue_CreatePayload(type, ref, description, refType, masterBranch);
    }

    /**
     * Writes keys in name-list order and skips any null property, so a payload with only ref set
     * produces an object with a single "ref" key.
     */
    @Override public void toJson(JsonWriter writer, CreatePayload object) throws IOException {
      writer.beginObject();
      GitHubEventType type = object.type();
      if (type != null) {
        writer.name("type");
        typeAdapter.toJson(writer, type);
      }
      String ref = object.ref();
      if (ref != null) {
        writer.name("ref");
        refAdapter.toJson(writer, ref);
      }
      String description = object.description();
      if (description != null) {
        writer.name("description");
        descriptionAdapter.toJson(writer, description);
      }
      ReferenceType refType = object.refType();
      if (refType != null) {
        writer.name("ref_type");
        refTypeAdapter.toJson(writer, refType);
      }
      String masterBranch = object.masterBranch();
      if (masterBranch != null) {
        writer.name("master_branch");
        masterBranchAdapter.toJson(writer, masterBranch);
      }
      writer.endObject();
    }
  }
}
