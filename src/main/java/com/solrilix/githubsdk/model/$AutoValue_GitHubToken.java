/*
 * Turns a token response into GitHubToken and back with Moshi, covering the "access_token",
 * "scope", "token_type" and "error" keys. fromJson reads whichever of these keys are present,
 * skips the rest, and builds AutoValue_GitHubToken. toJson writes each of the four only when its
 * accessor returns a value that is not null. A response carrying an error and one carrying a token
 * go through the same path and differ only in which properties end up null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_GitHubToken extends $$AutoValue_GitHubToken {
  
  
  /**
   * Hands the four strings unchanged to the superclass, in the order fromJson passes them.
   */
  $AutoValue_GitHubToken(
      java.lang.String accessToken,
      java.lang.String scope,
      java.lang.String tokenType,
      java.lang.String error) {
    super(accessToken, scope, tokenType, error);
  }
  
  
  public static final class MoshiJsonAdapter extends JsonAdapter<GitHubToken> {
    /**
     * Snake-case keys map to camel-case properties by position: index 0, "access_token", fills
     * accessToken, and index 2, "token_type", fills tokenType.
     */
    private static final String[] NAMES = new String[]{
		"access_token",
		"scope",
		"token_type",
		"error"
    };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    
    
    private final JsonAdapter<java.lang.String> accessTokenAdapter;
    private final JsonAdapter<java.lang.String> scopeAdapter;
    /**
     * tokenTypeAdapter serves the "token_type" key on both read and write.
     */
    private final JsonAdapter<java.lang.String> tokenTypeAdapter;
    private final JsonAdapter<java.lang.String> errorAdapter;
    
    public MoshiJsonAdapter(Moshi moshi) {
      this.accessTokenAdapter = moshi.adapter(java.lang.String.class);
      this.scopeAdapter = moshi.adapter(java.lang.String.class);
      this.tokenTypeAdapter = moshi.adapter(java.lang.String.class);
      this.errorAdapter = moshi.adapter(java.lang.String.class);
    }
    
    @Override 
    public GitHubToken fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      
      // Every key is optional; an object holding only "error" yields a token whose accessToken,
      // scope and tokenType are null.
      java.lang.String accessToken = null;
      java.lang.String scope = null;
      java.lang.String tokenType = null;
      java.lang.String error = null;
      
      
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            accessToken = accessTokenAdapter.fromJson(reader);
            break;
          }
          case 1: {
            scope = scopeAdapter.fromJson(reader);
            break;
          }
          case 2: {
            tokenType = tokenTypeAdapter.fromJson(reader);
            break;
          }
          case 3: {
            error = errorAdapter.fromJson(reader);
            break;
          }
          case -1: {
            // Unknown name, skip it.
            reader.nextName();
            // selectName leaves an unmatched key unread, so nextName consumes it before skipValue
            // drops its value.
            reader.skipValue();
            break;
          }
        }
      }
      
      reader.endObject();
      return new AutoValue_GitHubToken(
          accessToken,
		scope,
		tokenType,
		error
      );
    }
    
    @Override 
    public void toJson(JsonWriter writer, GitHubToken object) throws IOException {
      writer.beginObject();
      
      java.lang.String accessToken = object.accessToken();
      // A null accessToken, as in an error response, omits "access_token" from the output rather
      // than writing a JSON null.
      if (accessToken != null) {
        writer.name("access_token");
        accessTokenAdapter.toJson(writer, accessToken);
      }
      
      java.lang.String scope = object.scope();
      if (scope != null) {
        writer.name("scope");
        scopeAdapter.toJson(writer, scope);
      }
      
      // The value comes from tokenType() and is written under "token_type", the same key that
      // fromJson reads into tokenType.
      java.lang.String tokenType = object.tokenType();
      if (tokenType != null) {
        writer.name("token_type");
        tokenTypeAdapter.toJson(writer, tokenType);
      }
      
      java.lang.String error = object.error();
      // "error" is written last and only when present, so a successful token serializes without
      // it.
      if (error != null) {
        writer.name("error");
        errorAdapter.toJson(writer, error);
      }
      
      writer.endObject();
    }
    
  }
}
