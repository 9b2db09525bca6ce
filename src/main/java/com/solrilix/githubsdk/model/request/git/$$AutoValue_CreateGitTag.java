/*
 * Immutable value for a tag-creation request whose five values may each be null. The constructor
 * and the Builder accept any combination, so build never fails. A builder with nothing set yields
 * an instance with every field null. Equality and hashing treat each field null-safely.
 */
package com.solrilix.githubsdk.model.request.git;

import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.git.GitUser;

abstract class $$AutoValue_CreateGitTag extends CreateGitTag {

  private final String tag;

  private final String message;

  private final String object;

  private final String type;

  private final GitUser tagger;

  /**
   * No checks here: every argument is stored as given, including null.
   */
  $$AutoValue_CreateGitTag(
      @Nullable String tag,
      @Nullable String message,
      @Nullable String object,
      @Nullable String type,
      @Nullable GitUser tagger) {
    this.tag = tag;
    this.message = message;
    this.object = object;
    this.type = type;
    this.tagger = tagger;
  }

  @Nullable
  @Override
  public String tag() {
    return tag;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Nullable
  @Override
  public String object() {
    return object;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public GitUser tagger() {
    return tagger;
  }

  @Override
  public String toString() {
    return "CreateGitTag{"
        + "tag=" + tag + ", "
        + "message=" + message + ", "
        + "object=" + object + ", "
        + "type=" + type + ", "
        + "tagger=" + tagger
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateGitTag) {
      CreateGitTag that = (CreateGitTag) o;
      // Each field is matched null-safely against the other CreateGitTag's accessor, so two tags
      // that both lack a tagger still compare equal on that field.
      return ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.object == null) ? (that.object() == null) : this.object.equals(that.object()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.tagger == null) ? (that.tagger() == null) : this.tagger.equals(that.tagger()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0 to its XOR, so with all five fields null the result is 1000003
    // multiplied by itself five times, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (tag == null) ? 0 : tag.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (object == null) ? 0 : object.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (tagger == null) ? 0 : tagger.hashCode();
    return h;
  }

  static final class Builder extends CreateGitTag.Builder {
    private String tag;
    private String message;
    private String object;
    private String type;
    private GitUser tagger;
    Builder() {
    }
    /**
     * Setters overwrite without checks, so passing null clears an earlier value.
     */
    @Override
    public CreateGitTag.Builder tag(@Nullable String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public CreateGitTag.Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }
    @Override
    public CreateGitTag.Builder object(@Nullable String object) {
      this.object = object;
      return this;
    }
    @Override
    public CreateGitTag.Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }
    @Override
    public CreateGitTag.Builder tagger(@Nullable GitUser tagger) {
      this.tagger = tagger;
      return this;
    }
    @Override
    public CreateGitTag build() {
      // Builder values go straight to the concrete constructor with no missing-value check, since
      // no field is required.
      return new AutoValue_CreateGitTag(
          this.tag,
          this.message,
          this.object,
          this.type,
          this.tagger);
    }
  }

}
