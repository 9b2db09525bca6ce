/*
 * Holds a release record as an immutable value of seventeen fields, all of which may be null
 * except the asset list, which the constructor requires. Accessors return the stored values, and
 * their @Json annotations give the snake_case JSON keys for the multi-word properties; the two
 * Date accessors also carry @FormattedTime. equals and hashCode treat a null field as matching
 * only another null and as adding 0 to the hash, so the two stay consistent for partly filled
 * records.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;

import java.util.Date;
import java.util.List;

abstract class $$AutoValue_Release extends Release {

  private final String url;
  private final String name;
  private final String body;
  private final Long id;
  private final Boolean draft;
  private final Boolean prerelease;
  /**
   * Stored as given, so whether two releases are equal also depends on User's own equals.
   */
  private final User author;
  /**
   * The list reference is kept as passed in, not copied, so later changes to the caller's list
   * show through assets(), equals and hashCode.
   */
  private final List<ReleaseAsset> assets;
  private final String htmlUrl;
  private final String assetsUrl;
  private final String uploadUrl;
  private final String tarballUrl;
  private final String zipballUrl;
  private final String tagName;
  private final String targetCommitish;
  private final Date createdAt;
  private final Date publishedAt;

  $$AutoValue_Release(
      @Nullable String url,
      @Nullable String name,
      @Nullable String body,
      @Nullable Long id,
      @Nullable Boolean draft,
      @Nullable Boolean prerelease,
      @Nullable User author,
      List<ReleaseAsset> assets,
      @Nullable String htmlUrl,
      @Nullable String assetsUrl,
      @Nullable String uploadUrl,
      @Nullable String tarballUrl,
      @Nullable String zipballUrl,
      @Nullable String tagName,
      @Nullable String targetCommitish,
      @Nullable Date createdAt,
      @Nullable Date publishedAt) {
    this.url = url;
    this.name = name;
    this.body = body;
    this.id = id;
    this.draft = draft;
    this.prerelease = prerelease;
    this.author = author;
    // This is the only argument checked for null. An empty list is accepted, but a null one throws
    // before the object exists, which lets equals and hashCode call methods on assets directly.
    if (assets == null) {
      throw new NullPointerException("Null assets");
    }
    this.assets = assets;
    this.htmlUrl = htmlUrl;
    this.assetsUrl = assetsUrl;
    this.uploadUrl = uploadUrl;
    this.tarballUrl = tarballUrl;
    this.zipballUrl = zipballUrl;
    this.tagName = tagName;
    this.targetCommitish = targetCommitish;
    this.createdAt = createdAt;
    this.publishedAt = publishedAt;
  }

  @Override
  @Nullable
  public String url() {
    return url;
  }

  @Override
  @Nullable
  public String name() {
    return name;
  }

  @Override
  @Nullable
  public String body() {
    return body;
  }

  @Override
  @Nullable
  public Long id() {
    return id;
  }

  @Override
  @Nullable
  public Boolean draft() {
    return draft;
  }

  @Override
  @Nullable
  public Boolean prerelease() {
    return prerelease;
  }

  @Override
  @Nullable
  public User author() {
    return author;
  }

  @Override
  @NonNull
  public List<ReleaseAsset> assets() {
    return assets;
  }

  @Override
  @Json(name = "html_url")
  @Nullable
  public String htmlUrl() {
    return htmlUrl;
  }

  @Override
  @Json(name = "assets_url")
  @Nullable
  public String assetsUrl() {
    return assetsUrl;
  }

  @Override
  @Json(name = "upload_url")
  @Nullable
  public String uploadUrl() {
    return uploadUrl;
  }

  @Override
  @Json(name = "tarball_url")
  @Nullable
  public String tarballUrl() {
    return tarballUrl;
  }

  @Override
  @Json(name = "zipball_url")
  @Nullable
  public String zipballUrl() {
    return zipballUrl;
  }

  @Override
  @Json(name = "tag_name")
  @Nullable
  public String tagName() {
    return tagName;
  }

  @Override
  @Json(name = "target_commitish")
  @Nullable
  public String targetCommitish() {
    return targetCommitish;
  }

  @Override
  @FormattedTime
  @Json(name = "created_at")
  @Nullable
  public Date createdAt() {
    return createdAt;
  }

  @Override
  @FormattedTime
  @Json(name = "published_at")
  @Nullable
  public Date publishedAt() {
    return publishedAt;
  }

  @Override
  public String toString() {
    // Prints every field, with nulls shown as "null". This includes the full body text and the
    // whole asset list, rendered through each element's toString.
    return "Release{"
        + "url=" + url + ", "
        + "name=" + name + ", "
        + "body=" + body + ", "
        + "id=" + id + ", "
        + "draft=" + draft + ", "
        + "prerelease=" + prerelease + ", "
        + "author=" + author + ", "
        + "assets=" + assets + ", "
        + "htmlUrl=" + htmlUrl + ", "
        + "assetsUrl=" + assetsUrl + ", "
        + "uploadUrl=" + uploadUrl + ", "
        + "tarballUrl=" + tarballUrl + ", "
        + "zipballUrl=" + zipballUrl + ", "
        + "tagName=" + tagName + ", "
        + "targetCommitish=" + targetCommitish + ", "
        + "createdAt=" + createdAt + ", "
        + "publishedAt=" + publishedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Release) {
      Release that = (Release) o;
      // Each nullable field matches only when both sides are null or equals agrees. If this.name
      // is null and that.name() is "v1", the result is false, and because && stops at the first
      // mismatch, the later fields are not read. Dates compare by their millisecond value under
      // Date.equals.
      return ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.body == null) ? (that.body() == null) : this.body.equals(that.body()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.draft == null) ? (that.draft() == null) : this.draft.equals(that.draft()))
           && ((this.prerelease == null) ? (that.prerelease() == null) : this.prerelease.equals(that.prerelease()))
           && ((this.author == null) ? (that.author() == null) : this.author.equals(that.author()))
           && (this.assets.equals(that.assets()))
           && ((this.htmlUrl == null) ? (that.htmlUrl() == null) : this.htmlUrl.equals(that.htmlUrl()))
           && ((this.assetsUrl == null) ? (that.assetsUrl() == null) : this.assetsUrl.equals(that.assetsUrl()))
           && ((this.uploadUrl == null) ? (that.uploadUrl() == null) : this.uploadUrl.equals(that.uploadUrl()))
           && ((this.tarballUrl == null) ? (that.tarballUrl() == null) : this.tarballUrl.equals(that.tarballUrl()))
           && ((this.zipballUrl == null) ? (that.zipballUrl() == null) : this.zipballUrl.equals(that.zipballUrl()))
           && ((this.tagName == null) ? (that.tagName() == null) : this.tagName.equals(that.tagName()))
           && ((this.targetCommitish == null) ? (that.targetCommitish() == null) : this.targetCommitish.equals(that.targetCommitish()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.publishedAt == null) ? (that.publishedAt() == null) : this.publishedAt.equals(that.publishedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null fields fold in 0, so a record whose nullable fields are all null still gets a hash,
    // formed from assets mixed through seventeen rounds of multiply and xor. Equal records give
    // equal hashes because this method and equals treat null the same way.
    int h = 1;
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : this.body.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (draft == null) ? 0 : this.draft.hashCode();
    h *= 1000003;
    h ^= (prerelease == null) ? 0 : this.prerelease.hashCode();
    h *= 1000003;
    h ^= (author == null) ? 0 : this.author.hashCode();
    h *= 1000003;
    h ^= this.assets.hashCode();
    h *= 1000003;
    h ^= (htmlUrl == null) ? 0 : this.htmlUrl.hashCode();
    h *= 1000003;
    h ^= (assetsUrl == null) ? 0 : this.assetsUrl.hashCode();
    h *= 1000003;
    h ^= (uploadUrl == null) ? 0 : this.uploadUrl.hashCode();
    h *= 1000003;
    h ^= (tarballUrl == null) ? 0 : this.tarballUrl.hashCode();
    h *= 1000003;
    h ^= (zipballUrl == null) ? 0 : this.zipballUrl.hashCode();
    h *= 1000003;
    h ^= (tagName == null) ? 0 : this.tagName.hashCode();
    h *= 1000003;
    h ^= (targetCommitish == null) ? 0 : this.targetCommitish.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (publishedAt == null) ? 0 : this.publishedAt.hashCode();
    return h;
  }

}
