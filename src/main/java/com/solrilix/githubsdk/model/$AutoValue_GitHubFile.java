/*
 * Maps a changed-file entry between JSON and GitHubFile through Moshi: the file name, status,
 * patch text, sha, three line counts and two links. The MoshiJsonAdapter builds its nine delegate
 * adapters once. fromJson walks the object's keys with selectName, stores each recognized value in
 * a local, skips unknown keys, then passes all nine values to AutoValue_GitHubFile in constructor
 * order. toJson reads each accessor and writes a key only when its value is not null, so the
 * output holds just the properties that were set.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitHubFile extends $$AutoValue_GitHubFile {
  
  
  /**
   * Forwards the nine values unchanged to the superclass, in the same order fromJson supplies
   * them.
   */
  $AutoValue_GitHubFile(
      java.lang.String filename,
      java.lang.String status,
      java.lang.String patch,
      java.lang.String sha,
      Integer additions,
      Integer deletions,
      Integer changes,
      java.lang.String rawUrl,
      java.lang.String blobUrl) {
    super(filename, status, patch, sha, additions, deletions, changes, rawUrl, blobUrl);
  }
  
  
  public static final class MoshiJsonAdapter extends JsonAdapter<GitHubFile> {
    /**
     * Position here fixes the switch case: "raw_url" at index 7 fills rawUrl and "blob_url" at
     * index 8 fills blobUrl, so inserting a name shifts every later case.
     */
    private static final String[] NAMES = new String[]{
		"filename",
		"status",
		"patch",
		"sha",
		"additions",
		"deletions",
		"changes",
		"raw_url",
		"blob_url"
    };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    
    
    private final JsonAdapter<java.lang.String> filenameAdapter;
    private final JsonAdapter<java.lang.String> statusAdapter;
    private final JsonAdapter<java.lang.String> patchAdapter;
    private final JsonAdapter<java.lang.String> shaAdapter;
    /**
     * The three counts use boxed Integer, so a count missing from the input stays null instead of
     * becoming 0.
     */
    private final JsonAdapter<Integer> additionsAdapter;
    private final JsonAdapter<Integer> deletionsAdapter;
    private final JsonAdapter<Integer> changesAdapter;
    private final JsonAdapter<java.lang.String> rawUrlAdapter;
    private final JsonAdapter<java.lang.String> blobUrlAdapter;
    
    public MoshiJsonAdapter(Moshi moshi) {
      this.filenameAdapter = moshi.adapter(java.lang.String.class);
      this.statusAdapter = moshi.adapter(java.lang.String.class);
      this.patchAdapter = moshi.adapter(java.lang.String.class);
      this.shaAdapter = moshi.adapter(java.lang.String.class);
      this.additionsAdapter = moshi.adapter(Integer.class);
      this.deletionsAdapter = moshi.adapter(Integer.class);
      this.changesAdapter = moshi.adapter(Integer.class);
      this.rawUrlAdapter = moshi.adapter(java.lang.String.class);
      this.blobUrlAdapter = moshi.adapter(java.lang.String.class);
    }
    
    @Override 
    public GitHubFile fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      
      java.lang.String filename = null;
      java.lang.String status = null;
      java.lang.String patch = null;
      java.lang.String sha = null;
      // Counts start as null, not zero, so an object without "additions" yields additions()
      // returning null.
      Integer additions = null;
      Integer deletions = null;
      Integer changes = null;
      java.lang.String rawUrl = null;
      java.lang.String blobUrl = null;
      
      
      while (reader.hasNext()) {
        // A repeated key overwrites its earlier value, and any key outside NAMES gives -1.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            filename = filenameAdapter.fromJson(reader);
            break;
          }
          case 1: {
            status = statusAdapter.fromJson(reader);
            break;
          }
          case 2: {
            patch = patchAdapter.fromJson(reader);
            break;
          }
          case 3: {
            sha = shaAdapter.fromJson(reader);
            break;
          }
          case 4: {
            additions = additionsAdapter.fromJson(reader);
            break;
          }
          case 5: {
            deletions = deletionsAdapter.fromJson(reader);
            break;
          }
          case 6: {
            changes = changesAdapter.fromJson(reader);
            break;
          }
          case 7: {
            rawUrl = rawUrlAdapter.fromJson(reader);
            break;
          }
          case 8: {
            blobUrl = blobUrlAdapter.fromJson(reader);
            break;
          }
          case -1: {
            // Unknown name, skip it.
            reader.nextName();
            // skipValue discards the whole value of an unknown key, including a nested object or
            // array, so the loop resumes at the next key.
            reader.skipValue();
            break;
          }
        }
      }
      
      reader.endObject();
      // Argument order must match the constructor's parameter order; because most parameters are
      // Strings, a swap would still compile but put values in the wrong properties.
      return new AutoValue_GitHubFile(
          filename,
		status,
		patch,
		sha,
		additions,
		deletions,
		changes,
		rawUrl,
		blobUrl
      );
    }
    
    @Override 
    public void toJson(JsonWriter writer, GitHubFile object) throws IOException {
      writer.beginObject();
      
      java.lang.String filename = object.filename();
      if (filename != null) {
        writer.name("filename");
        filenameAdapter.toJson(writer, filename);
      }
      
      java.lang.String status = object.status();
      if (status != null) {
        writer.name("status");
        statusAdapter.toJson(writer, status);
      }
      
      java.lang.String patch = object.patch();
      // A null patch omits the "patch" key entirely instead of writing a JSON null.
      if (patch != null) {
        writer.name("patch");
        patchAdapter.toJson(writer, patch);
      }
      
      java.lang.String sha = object.sha();
      if (sha != null) {
        writer.name("sha");
        shaAdapter.toJson(writer, sha);
      }
      
      Integer additions = object.additions();
      if (additions != null) {
        writer.name("additions");
        additionsAdapter.toJson(writer, additions);
      }
      
      Integer deletions = object.deletions();
      if (deletions != null) {
        writer.name("deletions");
        deletionsAdapter.toJson(writer, deletions);
      }
      
      Integer changes = object.changes();
      if (changes != null) {
        writer.name("changes");
        changesAdapter.toJson(writer, changes);
      }
      
      java.lang.String rawUrl = object.rawUrl();
      if (rawUrl != null) {
        writer.name("raw_url");
        rawUrlAdapter.toJson(writer, rawUrl);
      }
      
      java.lang.String blobUrl = object.blobUrl();
      if (blobUrl != null) {
        writer.name("blob_url");
        blobUrlAdapter.toJson(writer, blobUrl);
      }
      
      writer.endObject();
    }
    
  }
}
