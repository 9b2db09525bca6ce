/*
 * Converts the additions, deletions and total counts between a JSON object and GitHubStats using
 * Moshi. The MoshiJsonAdapter reads each known key into a boxed Integer, skips other keys, and
 * builds AutoValue_GitHubStats. toJson writes each count only when it is not null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitHubStats extends $$AutoValue_GitHubStats {
  
  
  $AutoValue_GitHubStats(
      Integer additions,
      Integer deletions,
      Integer total) {
    super(additions, deletions, total);
  }
  
  
  public static final class MoshiJsonAdapter extends JsonAdapter<GitHubStats> {
    /**
     * The array index equals the switch case: 0 is additions, 1 is deletions and 2 is total.
     */
    private static final String[] NAMES = new String[]{
		"additions",
		"deletions",
		"total"
    };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    
    
    private final JsonAdapter<Integer> additionsAdapter;
    private final JsonAdapter<Integer> deletionsAdapter;
    private final JsonAdapter<Integer> totalAdapter;
    
    public MoshiJsonAdapter(Moshi moshi) {
      this.additionsAdapter = moshi.adapter(Integer.class);
      this.deletionsAdapter = moshi.adapter(Integer.class);
      this.totalAdapter = moshi.adapter(Integer.class);
    }
    
    @Override 
    public GitHubStats fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      
      // Absent counts stay null; for input {"total": 5} the result has total 5 and null additions
      // and deletions.
      Integer additions = null;
      Integer deletions = null;
      Integer total = null;
      
      
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            additions = additionsAdapter.fromJson(reader);
            break;
          }
          case 1: {
            deletions = deletionsAdapter.fromJson(reader);
            break;
          }
          case 2: {
            total = totalAdapter.fromJson(reader);
            break;
          }
          case -1: {
            // Unknown name, skip it.
            reader.nextName();
            // nextName must precede skipValue because selectName does not consume a key it fails
            // to match.
            reader.skipValue();
            break;
          }
        }
      }
      
      reader.endObject();
      return new AutoValue_GitHubStats(
          additions,
		deletions,
		total
      );
    }
    
    @Override 
    public void toJson(JsonWriter writer, GitHubStats object) throws IOException {
      writer.beginObject();
      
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
      
      // total is written exactly as stored; nothing here derives it from additions and deletions.
      Integer total = object.total();
      if (total != null) {
        writer.name("total");
        totalAdapter.toJson(writer, total);
      }
      
      writer.endObject();
    }
    
  }
}
