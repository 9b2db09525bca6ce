/*
 * Provides the Moshi JSON adapter for CreateCommitComment, while the class itself only forwards
 * its three properties to the superclass constructor. fromJson reads an object key by key into
 * local variables and builds an AutoValue_CreateCommitComment from them. toJson always writes
 * body, and writes path and position only when they are non-null.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateCommitComment extends
    $$AutoValue_CreateCommitComment {
  $AutoValue_CreateCommitComment(String body,
      String path,
      Integer position) {
    super(body, path, position);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CreateCommitComment> {
    /**
     * The order of NAMES fixes the indexes that selectName returns (0 body, 1 path, 2 position);
     * reordering it without changing the switch cases would put values in the wrong fields.
     */
    private static final String[] NAMES = {"body", "path", "position"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> bodyAdapter;

    private final JsonAdapter<String> pathAdapter;

    private final JsonAdapter<Integer> positionAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      bodyAdapter = moshi.adapter(String.class);
      pathAdapter = moshi.adapter(String.class);
      positionAdapter = moshi.adapter(Integer.class);
    }

    @Override
    public CreateCommitComment fromJson(JsonReader reader) throws IOException {
      String body = null;
      String path = null;
      Integer position = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // selectName returns -1 for a key not in OPTIONS; that key's name is then consumed and its
        // value skipped, so unknown properties are ignored. A repeated known key is read again,
        // and the later value overwrites the earlier one.
        int index = reader.selectName(OPTIONS);
        switch (index) {
          case -1: {
            reader.nextName();
            reader.skipValue();
            continue;
          }
          case 0: {
            body = bodyAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            path = pathAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            position = positionAdapter.fromJson(reader);
            continue;
          }
          default: {
            continue;
          }
        }
      }
      reader.endObject();
      // Keys absent from the input leave their locals null, and those nulls are passed to the
      // constructor unchanged.
      return new AutoValue_CreateCommitComment(
          body,
          path,
          position);
    }

    @Override
    public void toJson(JsonWriter writer, CreateCommitComment value) throws IOException {
      writer.beginObject();
      // body is named and handed to its adapter without a null check, unlike path and position,
      // whose keys are left out of the output entirely when null.
      writer.name("body");
      bodyAdapter.toJson(writer, value.body());
      String path = value.path();
      if (path != null) {
        writer.name("path");
        pathAdapter.toJson(writer, path);
      }
      Integer position = value.position();
      if (position != null) {
        writer.name("position");
        positionAdapter.toJson(writer, position);
      }

      writer.endObject();
    }
  }
}
