/*
 * Converts a Git tag record, with its name, SHA, URL, message, tagger and target object, between
 * JSON and GitTag, and forwards the six fields to the superclass constructor. MoshiJsonAdapter
 * fetches one delegate adapter per field at construction. fromJson matches each key to a position
 * in NAMES, stores the decoded value and skips unknown keys. toJson writes the non-null fields
 * back in the same order.
 */
package com.solrilix.githubsdk.model.git;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitTag extends $$AutoValue_GitTag {
  $AutoValue_GitTag(
      String tag,
      String sha,
      String url,
      String message,
      GitUser tagger,
      GitTreeEntry object) {
    super(tag, sha, url, message, tagger, object);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitTag> {
    /**
     * The position of each name is its case number in fromJson, so "tagger" is 4, and edits here
     * and in the switch must stay in step.
     */
    private static final String[] NAMES =
        new String[] {
          "tag",
          "sha",
          "url",
          "message",
          "tagger",
          "object"
        };

    private static final JsonReader.Options OPTIONS =
        JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> tagAdapter;
    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<String> messageAdapter;
    private final JsonAdapter<GitUser> taggerAdapter;
    private final JsonAdapter<GitTreeEntry> objectAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.tagAdapter = moshi.adapter(String.class);
      this.shaAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
      this.messageAdapter = moshi.adapter(String.class);
      this.taggerAdapter = moshi.adapter(GitUser.class);
      // The tag's target is read as a GitTreeEntry, not as the GitReferenceEntry that GitReference
      // uses, so its JSON shape follows that type's adapter.
      this.objectAdapter = moshi.adapter(GitTreeEntry.class);
    }

    @Override
    public GitTag fromJson(JsonReader reader) throws IOException {
      // All six fields begin null, so a key missing from the input leaves its field null in the
      // built GitTag, and a repeated key keeps its last value.
      reader.beginObject();
      String tag = null;
      String sha = null;
      String url = null;
      String message = null;
      GitUser tagger = null;
      GitTreeEntry object = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            tag = tagAdapter.fromJson(reader);
            break;
          case 1:
            sha = shaAdapter.fromJson(reader);
            break;
          case 2:
            url = urlAdapter.fromJson(reader);
            break;
          case 3:
            message = messageAdapter.fromJson(reader);
            break;
          case 4:
            tagger = taggerAdapter.fromJson(reader);
            break;
          case 5:
            object = objectAdapter.fromJson(reader);
            break;
          default:
            // An unrecognised key is consumed and its value skipped, so extra keys never fail the
            // read.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GitTag(
          tag, sha, url, message, tagger, object);
    }

    @Override
    public void toJson(JsonWriter writer, GitTag value) throws IOException {
      // Each null field is left out, so the output holds anywhere from zero to six keys, always in
      // NAMES order.
      writer.beginObject();
      String tag = value.tag();
      if (tag != null) {
        writer.name("tag");
        tagAdapter.toJson(writer, tag);
      }
      String sha = value.sha();
      if (sha != null) {
        writer.name("sha");
        shaAdapter.toJson(writer, sha);
      }
      String url = value.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      String message = value.message();
      if (message != null) {
        writer.name("message");
        messageAdapter.toJson(writer, message);
      }
      GitUser tagger = value.tagger();
      if (tagger != null) {
        writer.name("tagger");
        taggerAdapter.toJson(writer, tagger);
      }
      GitTreeEntry object = value.object();
      if (object != null) {
        writer.name("object");
        objectAdapter.toJson(writer, object);
      }
      writer.endObject();
    }
  }
}
