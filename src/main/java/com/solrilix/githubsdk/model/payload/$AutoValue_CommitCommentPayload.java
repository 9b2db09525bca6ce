/*
 * Reads and writes commit comment payloads as JSON objects with Moshi. The adapter asks the Moshi
 * instance for one adapter per property, then matches object keys to properties by their index in
 * a fixed name list. The class itself only passes the event type and comment up to its parent
 * constructor.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.git.GitComment;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_CommitCommentPayload extends $$AutoValue_CommitCommentPayload {

  $AutoValue_CommitCommentPayload(
      GitHubEventType type,
      GitComment comment) {
    super(type, comment);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CommitCommentPayload> {

    /**
     * The position of each name is the case number in fromJson: "type" is 0 and "comment" is 1.
     * Reordering this array without changing the switch would swap the fields.
     */
    private static final String[] NAMES = new String[] {"type", "comment"};

    /**
     * Prepares the key list once, so selectName can match keys without building strings for each
     * field read.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<GitHubEventType> typeAdapter;

    private final JsonAdapter<GitComment> commentAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.typeAdapter = moshi.adapter(GitHubEventType.class);
      this.commentAdapter = moshi.adapter(GitComment.class);
    }

    @Override public CommitCommentPayload fromJson(JsonReader reader) throws IOException {
      // A key absent from the input leaves its variable null, and that null is passed to the
      // constructor.
      GitHubEventType type = null;
      GitComment comment = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            type = typeAdapter.fromJson(reader);
            continue;
          case 1:
            comment = commentAdapter.fromJson(reader);
            continue;
          // selectName returns -1 for an unknown key without consuming it. The name and then its
          // value must be read off so the loop reaches the next key.
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_CommitCommentPayload(type, comment);
    }

    /**
     * Null properties are left out of the output entirely rather than written as JSON null.
     */
    @Override public void toJson(JsonWriter writer, CommitCommentPayload object) throws IOException {
      writer.beginObject();
      GitHubEventType type = object.type();
      if (type != null) {
        writer.name("type");
        typeAdapter.toJson(writer, type);
      }
      GitComment comment = object.comment();
      if (comment != null) {
        writer.name("comment");
        commentAdapter.toJson(writer, comment);
      }
      writer.endObject();
    }
  }
}
