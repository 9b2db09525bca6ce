/*
 * Converts between a JSON branch object and a Branch value through Moshi. The abstract class only
 * forwards its four fields to its superclass. The nested adapter reads the keys name, commit,
 * protected and verification into local variables and builds an AutoValue_Branch from them. On
 * output it writes back only the fields that are non-null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_Branch extends $$AutoValue_Branch {
  $AutoValue_Branch(
      String name,
      Commit commit,
      Boolean isProtected,
      VerificationResult verification
  ) {
    super(name, commit, isProtected, verification);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Branch> {
    /**
     * Positions in this array are the case numbers in fromJson: index 0 is name, 2 is protected
     * and 3 is verification. Reordering it without changing the switch sends values into the wrong
     * field.
     */
    private static final String[] NAMES = new String[] { "name", "commit", "protected", "verification", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<Commit> commitAdapter;
    private final JsonAdapter<Boolean> isProtectedAdapter;
    private final JsonAdapter<VerificationResult> verificationAdapter;

    /**
     * Each field adapter is looked up once here and reused for every read and write. The commit
     * key holds a nested Commit, whose adapter comes from the same Moshi instance.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = moshi.adapter(String.class);
      this.commitAdapter = moshi.adapter(Commit.class);
      this.isProtectedAdapter = moshi.adapter(Boolean.class);
      this.verificationAdapter = moshi.adapter(VerificationResult.class);
    }

    @Override public Branch fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      Commit commit = null;
      Boolean isProtected = null;
      VerificationResult verification = null;
      while (reader.hasNext()) {
        // selectName returns the matching index in OPTIONS, or -1 for an unlisted key without
        // consuming the name, so the default case reads the name and then skips its value. A key
        // that appears twice keeps its last value.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            name = nameAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            commit = commitAdapter.fromJson(reader);
            continue;
          }
          // The JSON key protected is a Java reserved word, so its value is held as isProtected.
          case 2: {
            isProtected = isProtectedAdapter.fromJson(reader);
            continue;
          }
          case 3: {
            verification = verificationAdapter.fromJson(reader);
            continue;
          }
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Keys absent from the input stay null, so {"name":"main"} yields a Branch with null commit,
      // isProtected and verification.
      return new AutoValue_Branch(
          name,
          commit,
          isProtected,
          verification
      );
    }

    @Override public void toJson(JsonWriter writer, Branch value) throws IOException {
      writer.beginObject();
      String name = value.name();
      if (name != null) {
        writer.name("name");
        nameAdapter.toJson(writer, name);
      }
      Commit commit = value.commit();
      if (commit != null) {
        writer.name("commit");
        commitAdapter.toJson(writer, commit);
      }
      Boolean isProtected = value.isProtected();
      if (isProtected != null) {
        writer.name("protected");
        isProtectedAdapter.toJson(writer, isProtected);
      }
      VerificationResult verification = value.verification();
      if (verification != null) {
        writer.name("verification");
        verificationAdapter.toJson(writer, verification);
      }
      writer.endObject();
    }
  }
}
