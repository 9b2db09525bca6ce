/*
 * Maps a JSON client error body to a ClientErrorResponse and back via Moshi. fromJson walks the
 * object's keys, stores message, block, errors and documentation_url into locals, ignores any
 * other key, and then builds an AutoValue_ClientErrorResponse. toJson emits each of those four
 * keys only when its value is non-null, so a null field disappears from the output rather than
 * being written as null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ClientErrorResponse extends $$AutoValue_ClientErrorResponse {
  $AutoValue_ClientErrorResponse(
      String message,
      BlockReason blockReason,
      List<FieldError> errors,
      String documentationUrl
  ) {
    super(message, blockReason, errors, documentationUrl);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ClientErrorResponse> {
    /**
     * The JSON names differ from the Java ones for two fields: block fills blockReason and
     * documentation_url fills documentationUrl. Their indices 1 and 3 are the matching case labels
     * in fromJson.
     */
    private static final String[] NAMES = new String[] { "message", "block", "errors", "documentation_url", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> messageAdapter;
    private final JsonAdapter<BlockReason> blockReasonAdapter;
    private final JsonAdapter<List<FieldError>> errorsAdapter;
    private final JsonAdapter<String> documentationUrlAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.messageAdapter = moshi.adapter(String.class);
      this.blockReasonAdapter = moshi.adapter(BlockReason.class);
      // A plain Class can't express List<FieldError>, so the parameterized type is built with
      // Types. This gives an adapter that reads a JSON array and decodes each element as a
      // FieldError.
      this.errorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FieldError.class));
      this.documentationUrlAdapter = moshi.adapter(String.class);
    }

    @Override public ClientErrorResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String message = null;
      BlockReason blockReason = null;
      List<FieldError> errors = null;
      String documentationUrl = null;
      while (reader.hasNext()) {
        // An unmatched key yields -1 from selectName without consuming the name, so the default
        // case must call nextName before skipValue.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            message = messageAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            blockReason = blockReasonAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            errors = errorsAdapter.fromJson(reader);
            continue;
          }
          case 3: {
            documentationUrl = documentationUrlAdapter.fromJson(reader);
            continue;
          }
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Absent keys leave their locals null; for example, a body with only message and
      // documentation_url gives null blockReason and errors.
      return new AutoValue_ClientErrorResponse(
          message,
          blockReason,
          errors,
          documentationUrl
      );
    }

    @Override public void toJson(JsonWriter writer, ClientErrorResponse value) throws IOException {
      writer.beginObject();
      String message = value.message();
      if (message != null) {
        writer.name("message");
        messageAdapter.toJson(writer, message);
      }
      BlockReason blockReason = value.blockReason();
      if (blockReason != null) {
        writer.name("block");
        blockReasonAdapter.toJson(writer, blockReason);
      }
      List<FieldError> errors = value.errors();
      if (errors != null) {
        writer.name("errors");
        errorsAdapter.toJson(writer, errors);
      }
      String documentationUrl = value.documentationUrl();
      if (documentationUrl != null) {
        writer.name("documentation_url");
        documentationUrlAdapter.toJson(writer, documentationUrl);
      }
      writer.endObject();
    }
  }
}
