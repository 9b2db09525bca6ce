/*
 * Provides the Moshi JSON adapter for CreateDeployKey, while the class itself only forwards title,
 * key and readOnly to the superclass constructor. fromJson reads a JSON object into three locals,
 * ignores unknown keys, and builds an AutoValue_CreateDeployKey. toJson leaves out title and key
 * when they are null but always writes read_only.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateDeployKey extends
    $$AutoValue_CreateDeployKey {
  $AutoValue_CreateDeployKey(String title,
      String key,
      Boolean readOnly) {
    super(title, key, readOnly);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CreateDeployKey> {
    /**
     * read_only is the JSON key for the readOnly property; its index 2 here is the case 2 below.
     */
    private static final String[] NAMES = {"title", "key", "read_only"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> titleAdapter;

    private final JsonAdapter<String> keyAdapter;

    private final JsonAdapter<Boolean> readOnlyAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      titleAdapter = moshi.adapter(String.class);
      keyAdapter = moshi.adapter(String.class);
      readOnlyAdapter = moshi.adapter(Boolean.class);
    }

    @Override
    public CreateDeployKey fromJson(JsonReader reader) throws IOException {
      String title = null;
      String key = null;
      Boolean readOnly = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // Unknown keys give -1 and are skipped with their values; duplicate known keys overwrite,
        // so the last one in the input is kept.
        int index = reader.selectName(OPTIONS);
        switch (index) {
          case -1: {
            reader.nextName();
            reader.skipValue();
            continue;
          }
          case 0: {
            title = titleAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            key = keyAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            readOnly = readOnlyAdapter.fromJson(reader);
            continue;
          }
          default: {
            continue;
          }
        }
      }
      reader.endObject();
      // Keys missing from the input leave their locals null, and those nulls go to the constructor
      // as they are.
      return new AutoValue_CreateDeployKey(
          title,
          key,
          readOnly);
    }

    @Override
    public void toJson(JsonWriter writer, CreateDeployKey value) throws IOException {
      writer.beginObject();
      // Unlike the other adapters here, the optional pair is title and key, each skipped when
      // null, while read_only is always named and its value passed to the adapter even when null.
      String title = value.title();
      if (title != null) {
        writer.name("title");
        titleAdapter.toJson(writer, title);
      }
      String key = value.key();
      if (key != null) {
        writer.name("key");
        keyAdapter.toJson(writer, key);
      }
      writer.name("read_only");
      readOnlyAdapter.toJson(writer, value.readOnly());

      writer.endObject();
    }
  }
}
