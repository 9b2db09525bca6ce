/*
 * Converts a Git reference, with its ref name, URL and the object it points at, between JSON and
 * GitReference, and forwards the three fields to the superclass constructor. The read loop matches
 * keys against three fixed names, decodes the nested object through Moshi's GitReferenceEntry
 * adapter and ignores any other key. The write method emits the same three keys in order and drops
 * nulls.
 */
package com.solrilix.githubsdk.model.git;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitReference extends $$AutoValue_GitReference {
  $AutoValue_GitReference(
      String ref,
      String url,
      GitReferenceEntry object) {
    super(ref, url, object);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitReference> {
    /**
     * Positions here are the case numbers in fromJson: 0 is ref, 1 is url and 2 is object.
     */
    private static final String[] NAMES =
        new String[] {
          "ref",
          "url",
          "object"
        };

    private static final JsonReader.Options OPTIONS =
        JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> refAdapter;
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<GitReferenceEntry> objectAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.refAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
      this.objectAdapter = moshi.adapter(GitReferenceEntry.class);
    }

    @Override
    public GitReference fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String ref = null;
      String url = null;
      GitReferenceEntry object = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            ref = refAdapter.fromJson(reader);
            break;
          case 1:
            url = urlAdapter.fromJson(reader);
            break;
          case 2:
            object = objectAdapter.fromJson(reader);
            break;
          default:
            // Unknown keys are consumed by name and their values skipped, so only ref, url and
            // object reach the result, and any of them that is missing stays null.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GitReference(
          ref, url, object);
    }

    @Override
    public void toJson(JsonWriter writer, GitReference value) throws IOException {
      // A null field gets neither its name nor a value, so a reference with a null object writes
      // only ref and url.
      writer.beginObject();
      String ref = value.ref();
      if (ref != null) {
        writer.name("ref");
        refAdapter.toJson(writer, ref);
      }
      String url = value.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      GitReferenceEntry object = value.object();
      if (object != null) {
        writer.name("object");
        objectAdapter.toJson(writer, object);
      }
      writer.endObject();
    }
  }
}
