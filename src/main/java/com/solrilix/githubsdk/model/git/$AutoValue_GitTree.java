/*
 * Converts GitTree values to and from JSON objects with Moshi, passing each of the four fields
 * through its own adapter, which Moshi supplies once in the constructor. fromJson walks the
 * object's keys and matches each one by its index in a fixed name table. It then builds an
 * AutoValue_GitTree from whatever values were found. toJson writes only the non-null fields, in
 * table order. The outer abstract class only forwards its constructor arguments to its superclass.
 */
package com.solrilix.githubsdk.model.git;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GitTree extends $$AutoValue_GitTree {
  $AutoValue_GitTree(final String sha, final String url, final List<GitTreeEntry> tree, final Boolean truncated) {
    super(sha, url, tree, truncated);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitTree> {
    /**
     * Each name's position is the case number that fromJson switches on, so reordering this array
     * requires reordering the switch.
     */
    private static final String[] NAMES = new String[] {
        "sha", "url", "tree", "truncated",};

    /**
     * Prepared once so that selectName can match keys against the table on every call without
     * building per-lookup strings.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<List<GitTreeEntry>> treeAdapter;
    private final JsonAdapter<Boolean> truncatedAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.shaAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
      // A parameterized type is needed so that Moshi reads each list element through the adapter
      // it resolves for GitTreeEntry.
      this.treeAdapter = moshi.adapter(
          Types.newParameterizedType(List.class, GitTreeEntry.class));
      this.truncatedAdapter = moshi.adapter(Boolean.class);
    }

    @Override
    public GitTree fromJson(final JsonReader reader) throws IOException {
      // Every field starts null, so a key absent from the JSON leaves that field null in the
      // result; a key repeated in the input keeps its last value.
      String sha = null;
      String url = null;
      List<GitTreeEntry> tree = null;
      Boolean truncated = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
         case 0: {
          sha = shaAdapter.fromJson(reader);
          break;
         }
         case 1: {
          url = urlAdapter.fromJson(reader);
          break;
         }
         case 2: {
          tree = treeAdapter.fromJson(reader);
          break;
         }
         case 3: {
          truncated = truncatedAdapter.fromJson(reader);
          break;
         }
         // For an unmatched key, selectName returns -1 without consuming the name, so the name is
         // read before its value is skipped; unknown keys are ignored instead of failing the
         // parse.
         default: {
          reader.nextName();
          reader.skipValue();
        }}
      }
      reader.endObject();
      return new AutoValue_GitTree(sha, url, tree, truncated);
    }

    @Override
    public void toJson(JsonWriter writer, GitTree object) throws IOException {
      writer.beginObject();
      String sha = object.sha();
      // Null fields are omitted rather than written as JSON null; fromJson reads an absent key
      // back as null, so a round trip preserves the value.
      if (sha != null) {
        writer.name("sha");
        shaAdapter.toJson(writer, sha);
      }
      String url = object.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      List<GitTreeEntry> tree = object.tree();
      if (tree != null) {
        writer.name("tree");
        treeAdapter.toJson(writer, tree);
      }
      Boolean truncated = object.truncated();
      if (truncated != null) {
        writer.name("truncated");
        truncatedAdapter.toJson(writer, truncated);
      }
      writer.endObject();
    }
  }
}
