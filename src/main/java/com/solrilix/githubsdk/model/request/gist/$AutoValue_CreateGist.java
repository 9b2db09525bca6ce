/*
 * Adds a Moshi adapter for CreateGist on top of the value class and passes the constructor
 * straight through. Reading walks the JSON object and matches each key by index against a fixed
 * option list. Each value is decoded with a per-field adapter taken from the Moshi instance, and
 * the value is built from whatever was found. Writing emits files, then description only when
 * present, then the flag under "public".
 */
package com.solrilix.githubsdk.model.request.gist;

import com.solrilix.githubsdk.model.GistFile;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

abstract class $AutoValue_CreateGist extends $$AutoValue_CreateGist {
  $AutoValue_CreateGist(
      Map<String, GistFile> files,
      String description,
      Boolean isPublic) {
    super(files, description, isPublic);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CreateGist> {
    /**
     * Positions in this array are the indexes selectName returns, so the switch cases 0, 1 and 2
     * in fromJson depend on this order.
     */
    private static final String[] NAMES = new String[] { "files",  "description", "public", };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Map<String, GistFile>> filesAdapter;
    private final JsonAdapter<String> descriptionAdapter;
    private final JsonAdapter<Boolean> isPublicAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The map type is built with Types so the nested adapter decodes each entry value as
      // GistFile.
      this.filesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, GistFile.class));
      this.descriptionAdapter = moshi.adapter(String.class);
      this.isPublicAdapter = moshi.adapter(Boolean.class);
    }

    @Override public CreateGist fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Keys absent from the JSON leave these null and they reach the constructor as they are.
      // There a null files or public value raises NullPointerException, while a null description
      // is kept.
      Map<String, GistFile> files = null;
      String description = null;
      Boolean isPublic = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            files = this.filesAdapter.fromJson(reader);
            break;
          case 1:
            description = this.descriptionAdapter.fromJson(reader);
            break;
          case 2:
            isPublic = this.isPublicAdapter.fromJson(reader);
            break;
          case -1:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_CreateGist(
          files,
          description,
          isPublic);
    }

    @Override public void toJson(JsonWriter writer, CreateGist object) throws IOException {
      writer.beginObject();
      writer.name("files");
      this.filesAdapter.toJson(writer, object.files());
      String description = object.description();
      // When description is null it is left out of the output entirely instead of being written as
      // a JSON null.
      if (description != null) {
        writer.name("description");
        this.descriptionAdapter.toJson(writer, description);
      }
      writer.name("public");
      this.isPublicAdapter.toJson(writer, object.isPublic());
      writer.endObject();
    }
  }
}
