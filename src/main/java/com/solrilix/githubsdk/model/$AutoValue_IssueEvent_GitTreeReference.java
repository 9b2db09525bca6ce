/*
 * Reads and writes the small {"sha", "url"} object used for an issue event's tree and for each
 * element of its parents list, as IssueEvent.GitTreeReference. Both values are plain strings read
 * with Moshi's String adapter. Unknown keys are skipped on input, and null fields are left out on
 * output.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_IssueEvent_GitTreeReference extends $$AutoValue_IssueEvent_GitTreeReference {

  $AutoValue_IssueEvent_GitTreeReference(
      String sha,
      String url) {
    super(
        sha,
        url);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IssueEvent.GitTreeReference> {
    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<String> urlAdapter;
    /**
     * Index 0 is "sha" and index 1 is "url"; the cases in fromJson depend on this order.
     */
    private static final String[] NAMES = new String[] {"sha", "url"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      this.shaAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
    }

    @Override
    public IssueEvent.GitTreeReference fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      String sha = null;
      String url = null;

      while (reader.hasNext()) {
        // selectName returns -1 for any other key without consuming it, which sends it to the
        // default branch to be read and skipped.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            sha = this.shaAdapter.fromJson(reader);
            break;
          }
          case 1: {
            url = this.urlAdapter.fromJson(reader);
            break;
          }
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Either field may be null here when its key was absent from the input.
      return new AutoValue_IssueEvent_GitTreeReference(
          sha,
          url);
    }

    @Override
    public void toJson(JsonWriter writer, IssueEvent.GitTreeReference object) throws IOException {
      writer.beginObject();
      String sha = object.sha();
      if (sha != null) {
        writer.name("sha");
        this.shaAdapter.toJson(writer, sha);
      }
      String url = object.url();
      if (url != null) {
        writer.name("url");
        this.urlAdapter.toJson(writer, url);
      }
      writer.endObject();
    }
  }
}
