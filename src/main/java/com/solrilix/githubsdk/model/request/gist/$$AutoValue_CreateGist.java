/*
 * Immutable value holding a gist-creation request's file map, optional description and public
 * flag, with value-based equality, hashing and a text form. The constructor rejects a null map or
 * flag, so every instance has both. The nested Builder collects the same three values through
 * chained setters. Its build step reports any required value still unset before creating the
 * concrete AutoValue_CreateGist.
 */
package com.solrilix.githubsdk.model.request.gist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.GistFile;
import com.squareup.moshi.Json;

import java.util.Map;

abstract class $$AutoValue_CreateGist extends CreateGist {

  private final Map<String, GistFile> files;

  private final String description;

  private final Boolean isPublic;

  $$AutoValue_CreateGist(
      Map<String, GistFile> files,
      @Nullable String description,
      Boolean isPublic) {
    // Null checks run here as well as in the Builder because the JSON adapter and the Parcel
    // creator reach this constructor without going through the Builder.
    if (files == null) {
      throw new NullPointerException("Null files");
    }
    this.files = files;
    this.description = description;
    if (isPublic == null) {
      throw new NullPointerException("Null isPublic");
    }
    this.isPublic = isPublic;
  }

  @NonNull
  @Override
  public Map<String, GistFile> files() {
    return files;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  /**
   * The Json annotation ties this property to the "public" key, the same key the JSON adapter
   * reads and writes.
   */
  @Json(name = "public")
  @Override
  public Boolean isPublic() {
    return isPublic;
  }

  @Override
  public String toString() {
    return "CreateGist{"
        + "files=" + files + ", "
        + "description=" + description + ", "
        + "isPublic=" + isPublic
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CreateGist through its accessors, not just this class, so another
    // subclass holding equal values counts as equal. Description is compared null-safely because
    // it alone may be null.
    if (o instanceof CreateGist) {
      CreateGist that = (CreateGist) o;
      return (this.files.equals(that.files()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.isPublic.equals(that.isPublic()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, with int overflow wrapping. A null description contributes 0 at its position.
    int h = 1;
    h *= 1000003;
    h ^= files.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= isPublic.hashCode();
    return h;
  }

  static final class Builder extends CreateGist.Builder {
    private Map<String, GistFile> files;
    private String description;
    private Boolean isPublic;
    Builder() {
    }
    @Override
    public CreateGist.Builder files(Map<String, GistFile> files) {
      if (files == null) {
        throw new NullPointerException("Null files");
      }
      this.files = files;
      return this;
    }
    @Override
    public CreateGist.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public CreateGist.Builder isPublic(Boolean isPublic) {
      if (isPublic == null) {
        throw new NullPointerException("Null isPublic");
      }
      this.isPublic = isPublic;
      return this;
    }
    @Override
    public CreateGist build() {
      // Names of unset required values are appended with a leading space, so with neither files
      // nor isPublic set the error reads "Missing required properties: files isPublic".
      // Description may stay null.
      String missing = "";
      if (this.files == null) {
        missing += " files";
      }
      if (this.isPublic == null) {
        missing += " isPublic";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateGist(
          this.files,
          this.description,
          this.isPublic);
    }
  }

}
