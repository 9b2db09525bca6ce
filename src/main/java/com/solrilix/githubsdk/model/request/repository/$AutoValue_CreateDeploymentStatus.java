/*
 * Provides the Moshi JSON adapter for CreateDeploymentStatus, while the class itself only forwards
 * state, targetUrl and description to the superclass constructor. fromJson reads a JSON object
 * into three locals, skipping unknown keys, and constructs an AutoValue_CreateDeploymentStatus.
 * toJson always writes state and adds target_url and description only when they are non-null.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CreateDeploymentStatus extends
    $$AutoValue_CreateDeploymentStatus {
  $AutoValue_CreateDeploymentStatus(String state,
      String targetUrl,
      String description) {
    super(state, targetUrl, description);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CreateDeploymentStatus> {
    /**
     * Index 0 is state, 1 is target_url (the JSON key for targetUrl) and 2 is description; the
     * switch cases below depend on this order.
     */
    private static final String[] NAMES = {"state", "target_url", "description"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> stateAdapter;

    private final JsonAdapter<String> targetUrlAdapter;

    private final JsonAdapter<String> descriptionAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      stateAdapter = moshi.adapter(String.class);
      targetUrlAdapter = moshi.adapter(String.class);
      descriptionAdapter = moshi.adapter(String.class);
    }

    @Override
    public CreateDeploymentStatus fromJson(JsonReader reader) throws IOException {
      String state = null;
      String targetUrl = null;
      String description = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // -1 marks an unknown key, whose name and value are consumed and discarded. A repeated
        // known key overwrites the earlier value.
        int index = reader.selectName(OPTIONS);
        switch (index) {
          case -1: {
            reader.nextName();
            reader.skipValue();
            continue;
          }
          case 0: {
            state = stateAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            targetUrl = targetUrlAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            description = descriptionAdapter.fromJson(reader);
            continue;
          }
          default: {
            continue;
          }
        }
      }
      reader.endObject();
      return new AutoValue_CreateDeploymentStatus(
          state,
          targetUrl,
          description);
    }

    @Override
    public void toJson(JsonWriter writer, CreateDeploymentStatus value) throws IOException {
      writer.beginObject();
      // state is always named and passed to its adapter, while targetUrl and description below are
      // left out when null. A value with only state set therefore produces an object with the
      // single key state.
      writer.name("state");
      stateAdapter.toJson(writer, value.state());
      String targetUrl = value.targetUrl();
      if (targetUrl != null) {
        writer.name("target_url");
        targetUrlAdapter.toJson(writer, targetUrl);
      }
      String description = value.description();
      if (description != null) {
        writer.name("description");
        descriptionAdapter.toJson(writer, description);
      }

      writer.endObject();
    }
  }
}
