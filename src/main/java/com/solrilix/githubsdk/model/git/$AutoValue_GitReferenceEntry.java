/*
 * Converts the object a Git reference points at, with its type, SHA and URL, between JSON and
 * GitReferenceEntry, and forwards the three fields to the superclass constructor. The read loop
 * matches each key to one of three names and skips any other key. The write method emits the
 * non-null fields in the same order.
 */
package com.solrilix.githubsdk.model.git;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitReferenceEntry extends $$AutoValue_GitReferenceEntry {
  $AutoValue_GitReferenceEntry(
      GitEntryType type,
      String sha,
      String url) {
    super(type, sha, url);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitReferenceEntry> {
    /**
     * The indexes match fromJson's cases: type is 0, sha is 1 and url is 2.
     */
    private static final String[] NAMES =
        new String[] {
          "type",
          "sha",
          "url"
        };

    private static final JsonReader.Options OPTIONS =
        JsonReader.Options.of(NAMES);

    private final JsonAdapter<GitEntryType> typeAdapter;
    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<String> urlAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The type field is decoded by whatever adapter Moshi holds for GitEntryType, so the
      // spellings accepted for the type value are set there, not here.
      this.typeAdapter = moshi.adapter(GitEntryType.class);
      this.shaAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
    }

    @Override
    public GitReferenceEntry fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      GitEntryType type = null;
      String sha = null;
      String url = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            type = typeAdapter.fromJson(reader);
            break;
          case 1:
            sha = shaAdapter.fromJson(reader);
            break;
          case 2:
            url = urlAdapter.fromJson(reader);
            break;
          default:
            // Keys outside the three names are consumed and skipped. Absent keys leave their field
            // null, and a repeated key keeps its last value.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GitReferenceEntry(
          type, sha, url);
    }

    @Override
    public void toJson(JsonWriter writer, GitReferenceEntry value) throws IOException {
      // Nulls are omitted rather than written, so an entry with only sha set becomes an object
      // with one key.
      writer.beginObject();
      GitEntryType type = value.type();
      if (type != null) {
        writer.name("type");
        typeAdapter.toJson(writer, type);
      }
      String sha = value.sha();
      if (sha != null) {
        writer.name("sha");
        shaAdapter.toJson(writer, sha);
      }
      String url = value.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      writer.endObject();
    }
  }
}
