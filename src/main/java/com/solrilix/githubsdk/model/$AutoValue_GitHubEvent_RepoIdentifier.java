/*
 * Reads and writes the repository reference inside a GitHub event as a JSON object with "id",
 * "url" and "name" keys. MoshiJsonAdapter resolves three delegate adapters up front. fromJson
 * collects the matching keys into locals and builds AutoValue_GitHubEvent_RepoIdentifier, and
 * toJson writes back only the properties that are not null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitHubEvent_RepoIdentifier extends $$AutoValue_GitHubEvent_RepoIdentifier {
  
  
  $AutoValue_GitHubEvent_RepoIdentifier(
      Long id,
      java.lang.String url,
      java.lang.String repoWithUserName) {
    super(id, url, repoWithUserName);
  }
  
  
  public static final class MoshiJsonAdapter extends JsonAdapter<GitHubEvent.RepoIdentifier> {
    /**
     * The key "name" feeds the repoWithUserName property; its index 2 is the switch case that sets
     * repoWithUserName in fromJson.
     */
    private static final String[] NAMES = new String[]{
		"id",
		"url",
		"name"
    };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    
    
    private final JsonAdapter<Long> idAdapter;
    private final JsonAdapter<java.lang.String> urlAdapter;
    private final JsonAdapter<java.lang.String> repoWithUserNameAdapter;
    
    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = moshi.adapter(Long.class);
      this.urlAdapter = moshi.adapter(java.lang.String.class);
      this.repoWithUserNameAdapter = moshi.adapter(java.lang.String.class);
    }
    
    @Override 
    public GitHubEvent.RepoIdentifier fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      
      // Any of the three keys absent from the input stays null in the built identifier; for
      // example, an object with only "id" yields null url and repoWithUserName.
      Long id = null;
      java.lang.String url = null;
      java.lang.String repoWithUserName = null;
      
      
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            id = idAdapter.fromJson(reader);
            break;
          }
          case 1: {
            url = urlAdapter.fromJson(reader);
            break;
          }
          case 2: {
            repoWithUserName = repoWithUserNameAdapter.fromJson(reader);
            break;
          }
          case -1: {
            // Unknown name, skip it.
            reader.nextName();
            // nextName consumes the unmatched key first, because selectName leaves it in place
            // when it returns -1.
            reader.skipValue();
            break;
          }
        }
      }
      
      reader.endObject();
      return new AutoValue_GitHubEvent_RepoIdentifier(
          id,
		url,
		repoWithUserName
      );
    }
    
    @Override 
    public void toJson(JsonWriter writer, GitHubEvent.RepoIdentifier object) throws IOException {
      writer.beginObject();
      
      Long id = object.id();
      if (id != null) {
        writer.name("id");
        idAdapter.toJson(writer, id);
      }
      
      java.lang.String url = object.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      
      java.lang.String repoWithUserName = object.repoWithUserName();
      // Written under "name", the same key fromJson reads, so the value survives a write-then-read
      // round trip.
      if (repoWithUserName != null) {
        writer.name("name");
        repoWithUserNameAdapter.toJson(writer, repoWithUserName);
      }
      
      writer.endObject();
    }
    
  }
}
