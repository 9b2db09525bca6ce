/*
 * Provides the Moshi JSON adapter for CreateDeployment, a request with seven properties, one of
 * which is a list of strings. The class itself only forwards its constructor arguments to the
 * superclass. fromJson reads the object key by key into locals and constructs an
 * AutoValue_CreateDeployment. toJson always writes ref and writes each of the other six properties
 * only when it is non-null. Each property's adapter is looked up once from the Moshi instance in
 * the adapter's constructor and reused for every read and write.
 */
package com.solrilix.githubsdk.model.request.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CreateDeployment extends
    $$AutoValue_CreateDeployment {
  $AutoValue_CreateDeployment(String ref,
      String task,
      Boolean autoMerge,
      List<String> requiredContexts,
      String payload,
      String environment,
      String description) {
    super(ref, task, autoMerge, requiredContexts, payload, environment, description);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CreateDeployment> {
    /**
     * Index order used by the switch below: 0 ref, 1 task, 2 auto_merge, 3 required_contexts, 4
     * payload, 5 environment, 6 description. The snake_case entries are the JSON keys for
     * autoMerge and requiredContexts.
     */
    private static final String[] NAMES = {"ref", "task", "auto_merge", "required_contexts", "payload", "environment", "description"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> refAdapter;

    private final JsonAdapter<String> taskAdapter;

    private final JsonAdapter<Boolean> autoMergeAdapter;

    private final JsonAdapter<List<String>> requiredContextsAdapter;

    private final JsonAdapter<String> payloadAdapter;

    private final JsonAdapter<String> environmentAdapter;

    private final JsonAdapter<String> descriptionAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      refAdapter = moshi.adapter(String.class);
      taskAdapter = moshi.adapter(String.class);
      autoMergeAdapter = moshi.adapter(Boolean.class);
      // The parameterized List<String> type gives Moshi the element type, which a lookup with
      // List.class alone would not carry, so the adapter reads and writes a JSON array of strings.
      requiredContextsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
      payloadAdapter = moshi.adapter(String.class);
      environmentAdapter = moshi.adapter(String.class);
      descriptionAdapter = moshi.adapter(String.class);
    }

    @Override
    public CreateDeployment fromJson(JsonReader reader) throws IOException {
      String ref = null;
      String task = null;
      Boolean autoMerge = null;
      List<String> requiredContexts = null;
      String payload = null;
      String environment = null;
      String description = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // Unknown keys come back as -1 and are skipped together with their values, including
        // nested objects or arrays. A known key seen twice keeps the later value.
        int index = reader.selectName(OPTIONS);
        switch (index) {
          case -1: {
            reader.nextName();
            reader.skipValue();
            continue;
          }
          case 0: {
            ref = refAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            task = taskAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            autoMerge = autoMergeAdapter.fromJson(reader);
            continue;
          }
          case 3: {
            requiredContexts = requiredContextsAdapter.fromJson(reader);
            continue;
          }
          case 4: {
            payload = payloadAdapter.fromJson(reader);
            continue;
          }
          case 5: {
            environment = environmentAdapter.fromJson(reader);
            continue;
          }
          case 6: {
            description = descriptionAdapter.fromJson(reader);
            continue;
          }
          default: {
            continue;
          }
        }
      }
      reader.endObject();
      // Properties absent from the input reach the constructor as null.
      return new AutoValue_CreateDeployment(
          ref,
          task,
          autoMerge,
          requiredContexts,
          payload,
          environment,
          description);
    }

    @Override
    public void toJson(JsonWriter writer, CreateDeployment value) throws IOException {
      writer.beginObject();
      // ref is written with no null check; every property after it is omitted when null. For
      // example, a value with only ref and environment set produces an object with just the keys
      // ref and environment.
      writer.name("ref");
      refAdapter.toJson(writer, value.ref());
      String task = value.task();
      if (task != null) {
        writer.name("task");
        taskAdapter.toJson(writer, task);
      }
      Boolean autoMerge = value.autoMerge();
      if (autoMerge != null) {
        writer.name("auto_merge");
        autoMergeAdapter.toJson(writer, autoMerge);
      }
      // The check is only for null, so an empty but non-null list is still written under
      // required_contexts.
      List<String> requiredContexts = value.requiredContexts();
      if (requiredContexts != null) {
        writer.name("required_contexts");
        requiredContextsAdapter.toJson(writer, requiredContexts);
      }
      String payload = value.payload();
      if (payload != null) {
        writer.name("payload");
        payloadAdapter.toJson(writer, payload);
      }
      String environment = value.environment();
      if (environment != null) {
        writer.name("environment");
        environmentAdapter.toJson(writer, environment);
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
