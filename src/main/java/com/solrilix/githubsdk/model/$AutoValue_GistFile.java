/*
 * Converts GistFile values to and from JSON objects with Moshi, using the seven keys in NAMES.
 * Every adapter here is looked up by plain class, so no qualifier annotations affect how these
 * fields are read. fromJson fills locals and builds AutoValue_GistFile when the object closes.
 * toJson writes the non-null fields in NAMES order. The outer abstract class forwards its seven
 * constructor arguments to its superclass.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GistFile extends $$AutoValue_GistFile {
  $AutoValue_GistFile(String type, String content, String filename, String language,
      Boolean truncated, Integer size, String rawUrl) {
    super(type, content, filename, language, truncated, size, rawUrl);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GistFile> {
    /**
     * Array positions are the case numbers in fromJson. For example, "raw_url" at index 6 fills
     * rawUrl and "size" at index 5 fills size, so the two must be reordered together.
     */
    private static final String[] NAMES = {
        "type",
        "content",
        "filename",
        "language",
        "truncated",
        "size",
        "raw_url"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> typeAdapter;

    private final JsonAdapter<String> contentAdapter;

    private final JsonAdapter<String> filenameAdapter;

    private final JsonAdapter<String> languageAdapter;

    private final JsonAdapter<Boolean> truncatedAdapter;

    private final JsonAdapter<Integer> sizeAdapter;

    private final JsonAdapter<String> rawUrlAdapter;

    /**
     * Adapters are resolved once, when the adapter is built, and reused for every file read or
     * written, so any missing adapter shows up here.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.typeAdapter = moshi.adapter(String.class);
      this.contentAdapter = moshi.adapter(String.class);
      this.filenameAdapter = moshi.adapter(String.class);
      this.languageAdapter = moshi.adapter(String.class);
      this.truncatedAdapter = moshi.adapter(Boolean.class);
      this.sizeAdapter = moshi.adapter(Integer.class);
      this.rawUrlAdapter = moshi.adapter(String.class);
    }

    @Override public GistFile fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String type = null;
      String content = null;
      String filename = null;
      String language = null;
      Boolean truncated = null;
      Integer size = null;
      String rawUrl = null;
      // Keys may arrive in any order. A key that is absent keeps its null default, and a key that
      // repeats keeps its last value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            type = typeAdapter.fromJson(reader);
            break;
          case 1:
            content = contentAdapter.fromJson(reader);
            break;
          case 2:
            filename = filenameAdapter.fromJson(reader);
            break;
          case 3:
            language = languageAdapter.fromJson(reader);
            break;
          case 4:
            truncated = truncatedAdapter.fromJson(reader);
            break;
          case 5:
            size = sizeAdapter.fromJson(reader);
            break;
          case 6:
            rawUrl = rawUrlAdapter.fromJson(reader);
            break;
          // selectName leaves an unmatched key unread and returns -1, so nextName consumes the key
          // and skipValue drops its value before the loop moves on.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // type, content, filename, language and rawUrl are all Strings, so only argument position
      // stops their values from being swapped.
      return new AutoValue_GistFile(
          type,
          content,
          filename,
          language,
          truncated,
          size,
          rawUrl);
    }

    @Override public void toJson(JsonWriter writer, GistFile value) throws IOException {
      // A null field produces no key at all, so null and absent end up the same in the output.
      writer.beginObject();

      String type = value.type();
      if (type != null) {
        writer.name("type");
        typeAdapter.toJson(writer, type);
      }

      String content = value.content();
      if (content != null) {
        writer.name("content");
        contentAdapter.toJson(writer, content);
      }

      String filename = value.filename();
      if (filename != null) {
        writer.name("filename");
        filenameAdapter.toJson(writer, filename);
      }

      String language = value.language();
      if (language != null) {
        writer.name("language");
        languageAdapter.toJson(writer, language);
      }

      Boolean truncated = value.truncated();
      if (truncated != null) {
        writer.name("truncated");
        truncatedAdapter.toJson(writer, truncated);
      }

      Integer size = value.size();
      if (size != null) {
        writer.name("size");
        sizeAdapter.toJson(writer, size);
      }

      String rawUrl = value.rawUrl();
      if (rawUrl != null) {
        writer.name("raw_url");
        rawUrlAdapter.toJson(writer, rawUrl);
      }

      writer.endObject();
    }
  }
}
