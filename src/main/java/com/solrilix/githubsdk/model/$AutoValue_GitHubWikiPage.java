/*
 * Maps a wiki page entry, with its title, action, sha, page name and link, between JSON and
 * GitHubWikiPage using Moshi. The MoshiJsonAdapter holds one String adapter per property, created
 * once at construction. fromJson matches each key against NAMES, fills the matching local and
 * skips keys it does not know, then builds AutoValue_GitHubWikiPage from the five values. toJson
 * writes back only the properties that are not null, using the same snake-case keys fromJson
 * reads.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitHubWikiPage extends $$AutoValue_GitHubWikiPage {
  
  
  /**
   * Passes the five strings unchanged to the superclass, in the order fromJson supplies them.
   */
  $AutoValue_GitHubWikiPage(
      java.lang.String title,
      java.lang.String action,
      java.lang.String sha,
      java.lang.String pageName,
      java.lang.String htmlUrl) {
    super(title, action, sha, pageName, htmlUrl);
  }
  
  
  public static final class MoshiJsonAdapter extends JsonAdapter<GitHubWikiPage> {
    /**
     * Index order must match fromJson's cases: "page_name" at 3 fills pageName and "html_url" at 4
     * fills htmlUrl.
     */
    private static final String[] NAMES = new String[]{
		"title",
		"action",
		"sha",
		"page_name",
		"html_url"
    };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    
    
    private final JsonAdapter<java.lang.String> titleAdapter;
    private final JsonAdapter<java.lang.String> actionAdapter;
    private final JsonAdapter<java.lang.String> shaAdapter;
    private final JsonAdapter<java.lang.String> pageNameAdapter;
    private final JsonAdapter<java.lang.String> htmlUrlAdapter;
    
    public MoshiJsonAdapter(Moshi moshi) {
      this.titleAdapter = moshi.adapter(java.lang.String.class);
      this.actionAdapter = moshi.adapter(java.lang.String.class);
      this.shaAdapter = moshi.adapter(java.lang.String.class);
      this.pageNameAdapter = moshi.adapter(java.lang.String.class);
      this.htmlUrlAdapter = moshi.adapter(java.lang.String.class);
    }
    
    @Override 
    public GitHubWikiPage fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      
      // A key absent from the input leaves its property null; an object with only "title" gives
      // null action, sha, pageName and htmlUrl.
      java.lang.String title = null;
      java.lang.String action = null;
      java.lang.String sha = null;
      java.lang.String pageName = null;
      java.lang.String htmlUrl = null;
      
      
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            title = titleAdapter.fromJson(reader);
            break;
          }
          case 1: {
            action = actionAdapter.fromJson(reader);
            break;
          }
          case 2: {
            sha = shaAdapter.fromJson(reader);
            break;
          }
          case 3: {
            pageName = pageNameAdapter.fromJson(reader);
            break;
          }
          case 4: {
            htmlUrl = htmlUrlAdapter.fromJson(reader);
            break;
          }
          case -1: {
            // Unknown name, skip it.
            reader.nextName();
            // nextName is called first because selectName does not consume an unmatched key, and
            // skipValue then discards the value, nested content included.
            reader.skipValue();
            break;
          }
        }
      }
      
      reader.endObject();
      // All five values are Strings, so the argument order here alone decides which property each
      // value reaches; it must follow the constructor's parameter order.
      return new AutoValue_GitHubWikiPage(
          title,
		action,
		sha,
		pageName,
		htmlUrl
      );
    }
    
    @Override 
    public void toJson(JsonWriter writer, GitHubWikiPage object) throws IOException {
      writer.beginObject();
      
      java.lang.String title = object.title();
      if (title != null) {
        writer.name("title");
        titleAdapter.toJson(writer, title);
      }
      
      java.lang.String action = object.action();
      if (action != null) {
        writer.name("action");
        actionAdapter.toJson(writer, action);
      }
      
      java.lang.String sha = object.sha();
      if (sha != null) {
        writer.name("sha");
        shaAdapter.toJson(writer, sha);
      }
      
      java.lang.String pageName = object.pageName();
      // Written under "page_name", the key fromJson maps to pageName, so a null pageName simply
      // leaves the key out.
      if (pageName != null) {
        writer.name("page_name");
        pageNameAdapter.toJson(writer, pageName);
      }
      
      java.lang.String htmlUrl = object.htmlUrl();
      if (htmlUrl != null) {
        writer.name("html_url");
        htmlUrlAdapter.toJson(writer, htmlUrl);
      }
      
      writer.endObject();
    }
    
  }
}
