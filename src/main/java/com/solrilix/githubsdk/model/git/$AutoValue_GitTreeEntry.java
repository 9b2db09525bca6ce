/*
 * Maps GitTreeEntry values to and from JSON objects with six keys using Moshi. Each field is read
 * and written through its own adapter, which the constructor fetches from Moshi. fromJson matches
 * each key by its index in the name table, keeps the last value seen for a key, and skips unknown
 * keys before constructing AutoValue_GitTreeEntry. toJson emits the non-null fields in table order
 * and leaves null ones out entirely.
 */
package com.solrilix.githubsdk.model.git;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitTreeEntry extends $$AutoValue_GitTreeEntry {
  $AutoValue_GitTreeEntry(final String path, final String mode, final String sha,
      final String url, final GitEntryType type, final Integer size) {
    super(path, mode, sha, url, type, size);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitTreeEntry> {
    private static final String[] NAMES = new String[] {
        "path", "mode", "sha", "url", "type", "size",};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> pathAdapter;
    private final JsonAdapter<String> modeAdapter;
    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<GitEntryType> typeAdapter;
    private final JsonAdapter<Integer> sizeAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.pathAdapter = moshi.adapter(String.class);
      this.modeAdapter = moshi.adapter(String.class);
      this.shaAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
      // The JSON spelling of entry types is decided by whatever adapter Moshi supplies for
      // GitEntryType, not here.
      this.typeAdapter = moshi.adapter(GitEntryType.class);
      // A boxed Integer adapter, so a JSON null size yields null instead of failing, which matches
      // the nullable field.
      this.sizeAdapter = moshi.adapter(Integer.class);
    }

    @Override
    public GitTreeEntry fromJson(final JsonReader reader) throws IOException {
      String path = null;
      String mode = null;
      String sha = null;
      String url = null;
      GitEntryType type = null;
      // Any key missing from the input leaves its local at null, and the built entry carries that
      // null.
      Integer size = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
         case 0: {
          path = pathAdapter.fromJson(reader);
          break;
         }
         case 1: {
          mode = modeAdapter.fromJson(reader);
          break;
         }
         case 2: {
          sha = shaAdapter.fromJson(reader);
          break;
         }
         case 3: {
          url = urlAdapter.fromJson(reader);
          break;
         }
         case 4: {
          type = typeAdapter.fromJson(reader);
          break;
         }
         case 5: {
          size = sizeAdapter.fromJson(reader);
          break;
         }
         // Unmatched keys get -1 from selectName; they are consumed by reading the name and
         // skipping the value, so extra keys in a response never stop parsing.
         default: {
          reader.nextName();
          reader.skipValue();
        }}
      }
      reader.endObject();
      return new AutoValue_GitTreeEntry(path, mode, sha, url, type, size);
    }

    @Override
    public void toJson(JsonWriter writer, GitTreeEntry object) throws IOException {
      writer.beginObject();
      String path = object.path();
      if (path != null) {
        writer.name("path");
        pathAdapter.toJson(writer, path);
      }
      String mode = object.mode();
      if (mode != null) {
        writer.name("mode");
        modeAdapter.toJson(writer, mode);
      }
      String sha = object.sha();
      if (sha != null) {
        writer.name("sha");
        shaAdapter.toJson(writer, sha);
      }
      String url = object.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      GitEntryType type = object.type();
      if (type != null) {
        writer.name("type");
        typeAdapter.toJson(writer, type);
      }
      Integer size = object.size();
      // Only non-null values are written. For example, an entry with a null size produces an
      // object that ends at its type key.
      if (size != null) {
        writer.name("size");
        sizeAdapter.toJson(writer, size);
      }
      writer.endObject();
    }
  }
}
