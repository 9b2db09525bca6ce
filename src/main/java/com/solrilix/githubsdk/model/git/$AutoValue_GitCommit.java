/*
 * Converts a Git commit between JSON and the GitCommit value type, and forwards its constructor
 * arguments to the superclass. MoshiJsonAdapter resolves one delegate adapter per field from Moshi
 * at construction. fromJson maps each recognised snake_case key to its field by index and skips
 * the rest, and toJson writes the fields back in the same order, leaving out nulls. Parent commits
 * go through a List<GitCommit> adapter, so each parent is decoded as a full GitCommit by whatever
 * adapter Moshi has for that type.
 */
package com.solrilix.githubsdk.model.git;

import com.solrilix.githubsdk.model.VerificationResult;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GitCommit extends $$AutoValue_GitCommit {
  /**
   * Forwards all ten values, unchanged and in the same order, to the superclass constructor.
   */
  $AutoValue_GitCommit(
      String sha,
      String url,
      String message,
      GitUser author,
      GitUser committer,
      GitTree tree,
      Boolean distinct,
      List<GitCommit> parents,
      Integer commentCount,
      VerificationResult verification) {
    super(
        sha,
        url,
        message,
        author,
        committer,
        tree,
        distinct,
        parents,
        commentCount,
        verification);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitCommit> {
    /**
     * The array index is the case number in fromJson, so "comment_count" at index 8 fills
     * commentCount. The array and the switch must change together.
     */
    private static final String[] NAMES =
        new String[] {
          "sha",
          "url",
          "message",
          "author",
          "committer",
          "tree",
          "distinct",
          "parents",
          "comment_count",
          "verification"
        };

    private static final JsonReader.Options OPTIONS =
        JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<String> messageAdapter;
    private final JsonAdapter<GitUser> authorAdapter;
    private final JsonAdapter<GitUser> committerAdapter;
    private final JsonAdapter<GitTree> treeAdapter;
    private final JsonAdapter<Boolean> distinctAdapter;
    private final JsonAdapter<List<GitCommit>> parentsAdapter;
    private final JsonAdapter<Integer> commentCountAdapter;
    private final JsonAdapter<VerificationResult> verificationAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.shaAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
      this.messageAdapter = moshi.adapter(String.class);
      this.authorAdapter = moshi.adapter(GitUser.class);
      this.committerAdapter = moshi.adapter(GitUser.class);
      this.treeAdapter = moshi.adapter(GitTree.class);
      this.distinctAdapter = moshi.adapter(Boolean.class);
      // A list of a generic element needs a parameterized Type rather than a Class, because
      // List.class alone would lose the GitCommit element type that Moshi needs for the elements.
      this.parentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GitCommit.class));
      this.commentCountAdapter = moshi.adapter(Integer.class);
      this.verificationAdapter = moshi.adapter(VerificationResult.class);
    }

    @Override
    public GitCommit fromJson(JsonReader reader) throws IOException {
      // Every field starts null, so keys missing from the JSON yield null fields, and a repeated
      // key keeps its last value.
      reader.beginObject();
      String sha = null;
      String url = null;
      String message = null;
      GitUser author = null;
      GitUser committer = null;
      GitTree tree = null;
      Boolean distinct = null;
      List<GitCommit> parents = null;
      Integer commentCount = null;
      VerificationResult verification = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            sha = shaAdapter.fromJson(reader);
            break;
          case 1:
            url = urlAdapter.fromJson(reader);
            break;
          case 2:
            message = messageAdapter.fromJson(reader);
            break;
          case 3:
            author = authorAdapter.fromJson(reader);
            break;
          case 4:
            committer = committerAdapter.fromJson(reader);
            break;
          case 5:
            tree = treeAdapter.fromJson(reader);
            break;
          case 6:
            distinct = distinctAdapter.fromJson(reader);
            break;
          case 7:
            // This decodes the whole parents array. An empty array gives an empty list, while a
            // missing key leaves parents null, and toJson keeps the two apart: it writes [] for
            // the first and omits the key for the second.
            parents = parentsAdapter.fromJson(reader);
            break;
          case 8:
            commentCount = commentCountAdapter.fromJson(reader);
            break;
          case 9:
            verification = verificationAdapter.fromJson(reader);
            break;
          default:
            // Unmatched keys are consumed and their values skipped, nested content included, so
            // extra fields in the payload do not break the read.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GitCommit(
          sha,
          url,
          message,
          author,
          committer,
          tree,
          distinct,
          parents,
          commentCount,
          verification);
    }

    @Override
    public void toJson(JsonWriter writer, GitCommit value) throws IOException {
      // Null fields are omitted rather than written as JSON null, so decoding this output gives
      // back the same nulls. A distinct of false is still written, because only null is tested.
      writer.beginObject();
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
      GitUser author = value.author();
      if (author != null) {
        writer.name("author");
        authorAdapter.toJson(writer, author);
      }
      GitUser committer = value.committer();
      if (committer != null) {
        writer.name("committer");
        committerAdapter.toJson(writer, committer);
      }
      GitTree tree = value.tree();
      if (tree != null) {
        writer.name("tree");
        treeAdapter.toJson(writer, tree);
      }
      Boolean distinct = value.distinct();
      if (distinct != null) {
        writer.name("distinct");
        distinctAdapter.toJson(writer, distinct);
      }
      List<GitCommit> parents = value.parents();
      if (parents != null) {
        writer.name("parents");
        parentsAdapter.toJson(writer, parents);
      }
      Integer commentCount = value.commentCount();
      if (commentCount != null) {
        writer.name("comment_count");
        commentCountAdapter.toJson(writer, commentCount);
      }
      VerificationResult verification = value.verification();
      if (verification != null) {
        writer.name("verification");
        verificationAdapter.toJson(writer, verification);
      }
      writer.endObject();
    }
  }
}
