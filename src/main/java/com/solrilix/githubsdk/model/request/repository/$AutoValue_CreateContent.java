/*
 * Provides the Moshi JSON adapter for CreateContent, while the class itself only forwards its four
 * string properties to the superclass constructor. fromJson walks the JSON object, matches each
 * key against a fixed name table, and builds an AutoValue_CreateContent from whatever was read.
 * toJson writes path, message and content every time, and writes branch only when it is non-null.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateContent extends
    $$AutoValue_CreateContent {
  $AutoValue_CreateContent(String path,
      String message,
      String content,
      String branch) {
    super(path, message, content, branch);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CreateContent> {
    /**
     * Array position is the index selectName returns and the switch relies on: 0 path, 1 message,
     * 2 content, 3 branch.
     */
    private static final String[] NAMES = {"path", "message", "content", "branch"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> pathAdapter;

    private final JsonAdapter<String> messageAdapter;

    private final JsonAdapter<String> contentAdapter;

    private final JsonAdapter<String> branchAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      pathAdapter = moshi.adapter(String.class);
      messageAdapter = moshi.adapter(String.class);
      contentAdapter = moshi.adapter(String.class);
      branchAdapter = moshi.adapter(String.class);
    }

    @Override
    public CreateContent fromJson(JsonReader reader) throws IOException {
      String path = null;
      String message = null;
      String content = null;
      String branch = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // A -1 result means the key is unknown; its name and value are consumed and dropped so
        // that reading can continue with the next key. If a known key appears twice, the later
        // value wins.
        int index = reader.selectName(OPTIONS);
        switch (index) {
          case -1: {
            reader.nextName();
            reader.skipValue();
            continue;
          }
          case 0: {
            path = pathAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            message = messageAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            content = contentAdapter.fromJson(reader);
            continue;
          }
          case 3: {
            branch = branchAdapter.fromJson(reader);
            continue;
          }
          default: {
            continue;
          }
        }
      }
      reader.endObject();
      // Any of the four keys that never appeared stays null here and is passed on as null.
      return new AutoValue_CreateContent(
          path,
          message,
          content,
          branch);
    }

    @Override
    public void toJson(JsonWriter writer, CreateContent value) throws IOException {
      writer.beginObject();
      // No null check on these three properties: they are always named and passed to their
      // adapters. For a value with branch null, the object has only the keys path, message and
      // content.
      writer.name("path");
      pathAdapter.toJson(writer, value.path());
      writer.name("message");
      messageAdapter.toJson(writer, value.message());
      writer.name("content");
      contentAdapter.toJson(writer, value.content());
      String branch = value.branch();
      if (branch != null) {
        writer.name("branch");
        branchAdapter.toJson(writer, branch);
      }

      writer.endObject();
    }
  }
}
