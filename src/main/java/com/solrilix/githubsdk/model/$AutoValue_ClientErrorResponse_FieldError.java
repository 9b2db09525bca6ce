/*
 * Reads and writes ClientErrorResponse.FieldError objects with Moshi. The keys resource, field,
 * code and message are matched to locals, any other key is skipped, and an
 * AutoValue_ClientErrorResponse_FieldError is built from whatever was found.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_ClientErrorResponse_FieldError extends $$AutoValue_ClientErrorResponse_FieldError {
  $AutoValue_ClientErrorResponse_FieldError(
      String resource,
      String field,
      Reason reason,
      String message
  ) {
    super(resource, field, reason, message);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ClientErrorResponse.FieldError> {
    /**
     * The JSON key code fills the Java field reason at index 2, which is why case 2 uses
     * reasonAdapter.
     */
    private static final String[] NAMES = new String[] { "resource", "field", "code", "message", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> resourceAdapter;
    private final JsonAdapter<String> fieldAdapter;
    private final JsonAdapter<Reason> reasonAdapter;
    private final JsonAdapter<String> messageAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.resourceAdapter = moshi.adapter(String.class);
      this.fieldAdapter = moshi.adapter(String.class);
      // The code value is decoded with the adapter Moshi supplies for Reason, not read as a plain
      // string.
      this.reasonAdapter = moshi.adapter(Reason.class);
      this.messageAdapter = moshi.adapter(String.class);
    }

    @Override public ClientErrorResponse.FieldError fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String resource = null;
      String field = null;
      Reason reason = null;
      String message = null;
      while (reader.hasNext()) {
        // Keys not in OPTIONS give -1 and fall to the default case, which consumes the name and
        // skips the value. Missing keys leave their locals null.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            resource = resourceAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            field = fieldAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            reason = reasonAdapter.fromJson(reader);
            continue;
          }
          case 3: {
            message = messageAdapter.fromJson(reader);
            continue;
          }
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_ClientErrorResponse_FieldError(
          resource,
          field,
          reason,
          message
      );
    }

    /**
     * Unlike message, which is written only when non-null, resource, field and code are always
     * written. Each accessor's value goes straight to its adapter even when null, so how a null is
     * emitted there is up to those adapters.
     */
    @Override public void toJson(JsonWriter writer, ClientErrorResponse.FieldError value) throws IOException {
      writer.beginObject();
      writer.name("resource");
      resourceAdapter.toJson(writer, value.resource());
      writer.name("field");
      fieldAdapter.toJson(writer, value.field());
      writer.name("code");
      reasonAdapter.toJson(writer, value.reason());
      String message = value.message();
      if (message != null) {
        writer.name("message");
        messageAdapter.toJson(writer, message);
      }
      writer.endObject();
    }
  }
}
