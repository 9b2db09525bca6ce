/*
 * Immutable value for a blob-creation request with required content and optional encoding. The
 * constructor rejects null content, and equality and hashing go by both values. The nested Builder
 * checks that content was set before creating the concrete AutoValue_CreateGitBlob.
 */
package com.solrilix.githubsdk.model.request.git;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $$AutoValue_CreateGitBlob extends CreateGitBlob {

  private final String content;

  private final String encoding;

  $$AutoValue_CreateGitBlob(
      String content,
      @Nullable String encoding) {
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.encoding = encoding;
  }

  @NonNull
  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public String encoding() {
    return encoding;
  }

  @Override
  public String toString() {
    return "CreateGitBlob{"
        + "content=" + content + ", "
        + "encoding=" + encoding
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateGitBlob) {
      CreateGitBlob that = (CreateGitBlob) o;
      // Any CreateGitBlob with equal content and an equal or equally null encoding counts as
      // equal, whatever its concrete class.
      return (this.content.equals(that.content()))
           && ((this.encoding == null) ? (that.encoding() == null) : this.encoding.equals(that.encoding()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed as ((1 * 1000003) ^ content hash) * 1000003 ^ encoding hash, with overflow wrapping
    // and a null encoding contributing 0.
    int h = 1;
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= (encoding == null) ? 0 : encoding.hashCode();
    return h;
  }

  static final class Builder extends CreateGitBlob.Builder {
    private String content;
    private String encoding;
    Builder() {
    }
    @Override
    public CreateGitBlob.Builder content(String content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }
    @Override
    public CreateGitBlob.Builder encoding(@Nullable String encoding) {
      this.encoding = encoding;
      return this;
    }
    @Override
    public CreateGitBlob build() {
      // Only content is required. If it is unset the message is "Missing required properties:
      // content", while an unset encoding passes through as null.
      String missing = "";
      if (this.content == null) {
        missing += " content";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateGitBlob(
          this.content,
          this.encoding);
    }
  }

}
