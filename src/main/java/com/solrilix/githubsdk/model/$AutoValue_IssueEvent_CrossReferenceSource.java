/*
 * Converts the {"type", "issue"} object held by IssueEvent's source field to and from
 * IssueEvent.CrossReferenceSource, handing the issue value to Moshi's adapter for Issue. fromJson
 * fills only the two known keys, skips any other key with its value, and builds an
 * AutoValue_IssueEvent_CrossReferenceSource. toJson writes each field only when it is non-null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_IssueEvent_CrossReferenceSource extends $$AutoValue_IssueEvent_CrossReferenceSource {

  $AutoValue_IssueEvent_CrossReferenceSource(
      String type,
      Issue issue) {
    super(
        type,
        issue);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IssueEvent.CrossReferenceSource> {
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<Issue> issueAdapter;
    /**
     * Index 0 ("type") and index 1 ("issue") must stay in step with the case numbers in fromJson.
     */
    private static final String[] NAMES = new String[] {"type", "issue"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      this.typeAdapter = moshi.adapter(String.class);
      this.issueAdapter = moshi.adapter(Issue.class);
    }

    @Override
    public IssueEvent.CrossReferenceSource fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      String type = null;
      Issue issue = null;

      while (reader.hasNext()) {
        // A key outside NAMES makes selectName return -1 without consuming it, so the default
        // branch reads the name and then skips its value.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            type = this.typeAdapter.fromJson(reader);
            break;
          }
          case 1: {
            issue = this.issueAdapter.fromJson(reader);
            break;
          }
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // An input lacking either key yields null for that field; {} produces a value with both
      // fields null.
      return new AutoValue_IssueEvent_CrossReferenceSource(
          type,
          issue);
    }

    @Override
    public void toJson(JsonWriter writer, IssueEvent.CrossReferenceSource object) throws IOException {
      writer.beginObject();
      String type = object.type();
      if (type != null) {
        writer.name("type");
        this.typeAdapter.toJson(writer, type);
      }
      Issue issue = object.issue();
      if (issue != null) {
        writer.name("issue");
        this.issueAdapter.toJson(writer, issue);
      }
      writer.endObject();
    }
  }
}
