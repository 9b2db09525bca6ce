/*
 * Converts label JSON objects to and from Label values, reading the three string keys url, name
 * and color with Moshi's String adapter. fromJson starts each field as null, fills the fields it
 * recognises, skips any other key with its value, and builds an AutoValue_Label. toJson writes the
 * same keys in the same order, but only for fields that are non-null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_Label extends $$AutoValue_Label {

  $AutoValue_Label(
      String url,
      String name,
      String color) {
    super(
        url,
        name,
        color);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Label> {
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> colorAdapter;
    /**
     * The order fixes the case numbers in fromJson: 0 is url, 1 is name and 2 is color.
     */
    private static final String[] NAMES = new String[] {"url", "name", "color"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      this.urlAdapter = moshi.adapter(String.class);
      this.nameAdapter = moshi.adapter(String.class);
      this.colorAdapter = moshi.adapter(String.class);
    }

    @Override
    public Label fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      String url = null;
      String name = null;
      String color = null;

      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            url = this.urlAdapter.fromJson(reader);
            break;
          }
          case 1: {
            name = this.nameAdapter.fromJson(reader);
            break;
          }
          case 2: {
            color = this.colorAdapter.fromJson(reader);
            break;
          }
          default: {
            // Reading the name first is required, because selectName leaves an unmatched key
            // unconsumed; skipValue then drops its value.
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The constructor takes url, name and color in that order, all of them Strings, so a swap
      // would compile but exchange the fields.
      return new AutoValue_Label(
          url,
          name,
          color);
    }

    @Override
    public void toJson(JsonWriter writer, Label object) throws IOException {
      writer.beginObject();
      String url = object.url();
      if (url != null) {
        writer.name("url");
        this.urlAdapter.toJson(writer, url);
      }
      String name = object.name();
      if (name != null) {
        writer.name("name");
        this.nameAdapter.toJson(writer, name);
      }
      String color = object.color();
      if (color != null) {
        writer.name("color");
        this.colorAdapter.toJson(writer, color);
      }
      writer.endObject();
    }
  }
}
