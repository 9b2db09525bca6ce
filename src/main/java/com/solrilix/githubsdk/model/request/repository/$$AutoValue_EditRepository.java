/*
 * Holds an immutable set of repository edit settings in which only name is required and every
 * other property may be null. Instances come either from the package-private constructor or from
 * the nested Builder, whose build() checks name and then constructs the concrete subclass
 * AutoValue_EditRepository. Accessors return the stored fields, and @Json annotations give the
 * JSON keys for the properties whose keys differ from their names. equals, hashCode and toString
 * are all derived from the same nine fields, so value equality holds across EditRepository
 * implementations.
 */
package com.solrilix.githubsdk.model.request.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

/**
 * Stores the fields and implements the abstract accessors of EditRepository; being abstract, it is
 * constructed only through a subclass such as AutoValue_EditRepository, which build() creates.
 */
abstract class $$AutoValue_EditRepository extends EditRepository {

  private final String name;

  private final String description;

  private final String homepage;

  private final Boolean isPrivate;

  private final Boolean isArchived;

  private final Boolean hasIssues;

  private final Boolean hasWiki;

  private final Boolean hasDownloads;

  private final String defaultBranch;

  $$AutoValue_EditRepository(
      String name,
      @Nullable String description,
      @Nullable String homepage,
      @Nullable Boolean isPrivate,
      @Nullable Boolean isArchived,
      @Nullable Boolean hasIssues,
      @Nullable Boolean hasWiki,
      @Nullable Boolean hasDownloads,
      @Nullable String defaultBranch) {
    // name is the one required property, so a null fails fast with NullPointerException; this lets
    // name(), equals and hashCode dereference it without checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // The remaining eight fields accept null and keep it as given.
    this.description = description;
    this.homepage = homepage;
    this.isPrivate = isPrivate;
    this.isArchived = isArchived;
    this.hasIssues = hasIssues;
    this.hasWiki = hasWiki;
    this.hasDownloads = hasDownloads;
    this.defaultBranch = defaultBranch;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public String homepage() {
    return homepage;
  }

  @Json(name = "private")
  @Nullable
  @Override
  public Boolean isPrivate() {
    return isPrivate;
  }

  @Json(name = "archived")
  @Nullable
  @Override
  public Boolean isArchived() {
    return isArchived;
  }

  @Json(name = "has_issues")
  @Nullable
  @Override
  public Boolean hasIssues() {
    return hasIssues;
  }

  @Json(name = "has_wiki")
  @Nullable
  @Override
  public Boolean hasWiki() {
    return hasWiki;
  }

  @Json(name = "has_downloads")
  @Nullable
  @Override
  public Boolean hasDownloads() {
    return hasDownloads;
  }

  @Json(name = "default_branch")
  @Nullable
  @Override
  public String defaultBranch() {
    return defaultBranch;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, with null ones shown as the text null, for example
    // EditRepository{name=x, description=null, ...}.
    return "EditRepository{"
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "homepage=" + homepage + ", "
        + "isPrivate=" + isPrivate + ", "
        + "isArchived=" + isArchived + ", "
        + "hasIssues=" + hasIssues + ", "
        + "hasWiki=" + hasWiki + ", "
        + "hasDownloads=" + hasDownloads + ", "
        + "defaultBranch=" + defaultBranch
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EditRepository, not only this class, and compares through the other side's
    // accessors. Each nullable field matches when both sides are null or equals() agrees, while
    // name is compared directly because the constructor never lets it be null.
    if (o instanceof EditRepository) {
      EditRepository that = (EditRepository) o;
      return (this.name.equals(that.name()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.homepage == null ? that.homepage() == null : this.homepage.equals(that.homepage()))
           && (this.isPrivate == null ? that.isPrivate() == null : this.isPrivate.equals(that.isPrivate()))
           && (this.isArchived == null ? that.isArchived() == null : this.isArchived.equals(that.isArchived()))
           && (this.hasIssues == null ? that.hasIssues() == null : this.hasIssues.equals(that.hasIssues()))
           && (this.hasWiki == null ? that.hasWiki() == null : this.hasWiki.equals(that.hasWiki()))
           && (this.hasDownloads == null ? that.hasDownloads() == null : this.hasDownloads.equals(that.hasDownloads()))
           && (this.defaultBranch == null ? that.defaultBranch() == null : this.defaultBranch.equals(that.defaultBranch()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003 (int overflow wraps around), then
    // XOR in the field's hash, with null contributing 0. With only name set, the result is (1 *
    // 1000003) ^ name.hashCode(), then multiplied by 1000003 eight more times with XOR 0, so a
    // null field still shifts the value and field order matters.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (homepage == null) ? 0 : homepage.hashCode();
    h$ *= 1000003;
    h$ ^= (isPrivate == null) ? 0 : isPrivate.hashCode();
    h$ *= 1000003;
    h$ ^= (isArchived == null) ? 0 : isArchived.hashCode();
    h$ *= 1000003;
    h$ ^= (hasIssues == null) ? 0 : hasIssues.hashCode();
    h$ *= 1000003;
    h$ ^= (hasWiki == null) ? 0 : hasWiki.hashCode();
    h$ *= 1000003;
    h$ ^= (hasDownloads == null) ? 0 : hasDownloads.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultBranch == null) ? 0 : defaultBranch.hashCode();
    return h$;
  }

  /**
   * Mutable collector for the same nine properties; setters return this for chaining, may be
   * called in any order or more than once, and the last value set wins.
   */
  static final class Builder extends EditRepository.Builder {
    private String name;
    private String description;
    private String homepage;
    private Boolean isPrivate;
    private Boolean isArchived;
    private Boolean hasIssues;
    private Boolean hasWiki;
    private Boolean hasDownloads;
    private String defaultBranch;
    Builder() {
    }
    @Override
    public EditRepository.Builder name(String name) {
      // Rejects null at the setter so the error is raised at the calling site; build() separately
      // catches the case where name() was never called.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public EditRepository.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public EditRepository.Builder homepage(@Nullable String homepage) {
      this.homepage = homepage;
      return this;
    }
    @Override
    public EditRepository.Builder isPrivate(@Nullable Boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }
    @Override
    public EditRepository.Builder isArchived(@Nullable Boolean isArchived) {
      this.isArchived = isArchived;
      return this;
    }
    @Override
    public EditRepository.Builder hasIssues(@Nullable Boolean hasIssues) {
      this.hasIssues = hasIssues;
      return this;
    }
    @Override
    public EditRepository.Builder hasWiki(@Nullable Boolean hasWiki) {
      this.hasWiki = hasWiki;
      return this;
    }
    @Override
    public EditRepository.Builder hasDownloads(@Nullable Boolean hasDownloads) {
      this.hasDownloads = hasDownloads;
      return this;
    }
    @Override
    public EditRepository.Builder defaultBranch(@Nullable String defaultBranch) {
      this.defaultBranch = defaultBranch;
      return this;
    }
    @Override
    public EditRepository build() {
      // Collects the names of unset required properties; only name is required, so a Builder
      // without name() gives IllegalStateException "Missing required properties: name".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the builder's current values into a new instance; build() does not reset the
      // builder, so it can be changed and built again.
      return new AutoValue_EditRepository(
          this.name,
          this.description,
          this.homepage,
          this.isPrivate,
          this.isArchived,
          this.hasIssues,
          this.hasWiki,
          this.hasDownloads,
          this.defaultBranch);
    }
  }

}
