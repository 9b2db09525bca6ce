/*
 * Holds one asset of a release as an immutable value of twelve fields, any of which may be null
 * because the constructor stores each argument without checks. Accessors return the stored values,
 * with @Json naming the snake_case JSON keys and @FormattedTime on the two Date fields. equals,
 * hashCode and toString walk the fields in declaration order, treating null as equal only to null
 * and as 0 in the hash.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;

import java.util.Date;

abstract class $$AutoValue_ReleaseAsset extends ReleaseAsset {

  private final String url;
  private final String name;
  private final String label;
  private final String state;
  private final Long id;
  /**
   * size and downloadCount are boxed, so a missing count is null rather than 0. Unboxing either
   * one while it is null throws a NullPointerException.
   */
  private final Integer size;
  private final User uploader;
  private final String browserDownloadUrl;
  private final String contentType;
  private final Integer downloadCount;
  private final Date createdAt;
  private final Date updatedAt;

  $$AutoValue_ReleaseAsset(
      @Nullable String url,
      @Nullable String name,
      @Nullable String label,
      @Nullable String state,
      @Nullable Long id,
      @Nullable Integer size,
      @Nullable User uploader,
      @Nullable String browserDownloadUrl,
      @Nullable String contentType,
      @Nullable Integer downloadCount,
      @Nullable Date createdAt,
      @Nullable Date updatedAt) {
    // No argument is checked, so an instance with all twelve values null is valid.
    this.url = url;
    this.name = name;
    this.label = label;
    this.state = state;
    this.id = id;
    this.size = size;
    this.uploader = uploader;
    this.browserDownloadUrl = browserDownloadUrl;
    this.contentType = contentType;
    this.downloadCount = downloadCount;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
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
  public String label() {
    return label;
  }

  @Override
  @Nullable
  public String state() {
    return state;
  }

  @Override
  @Nullable
  public Long id() {
    return id;
  }

  @Override
  @Nullable
  public Integer size() {
    return size;
  }

  @Override
  @Nullable
  public User uploader() {
    return uploader;
  }

  @Override
  @Json(name = "browser_download_url")
  @Nullable
  public String browserDownloadUrl() {
    return browserDownloadUrl;
  }

  @Override
  @Json(name = "content_type")
  @Nullable
  public String contentType() {
    return contentType;
  }

  @Override
  @Json(name = "download_count")
  @Nullable
  public Integer downloadCount() {
    return downloadCount;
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
  @Json(name = "updated_at")
  @Nullable
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    // Nulls print as "null", and uploader is rendered through User's own toString.
    return "ReleaseAsset{"
        + "url=" + url + ", "
        + "name=" + name + ", "
        + "label=" + label + ", "
        + "state=" + state + ", "
        + "id=" + id + ", "
        + "size=" + size + ", "
        + "uploader=" + uploader + ", "
        + "browserDownloadUrl=" + browserDownloadUrl + ", "
        + "contentType=" + contentType + ", "
        + "downloadCount=" + downloadCount + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReleaseAsset) {
      ReleaseAsset that = (ReleaseAsset) o;
      // Reads the other side's accessors, so any ReleaseAsset implementation can match. Integer
      // and Long compare by value, so a size of 1024 boxed twice still matches.
      return ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.size == null) ? (that.size() == null) : this.size.equals(that.size()))
           && ((this.uploader == null) ? (that.uploader() == null) : this.uploader.equals(that.uploader()))
           && ((this.browserDownloadUrl == null) ? (that.browserDownloadUrl() == null) : this.browserDownloadUrl.equals(that.browserDownloadUrl()))
           && ((this.contentType == null) ? (that.contentType() == null) : this.contentType.equals(that.contentType()))
           && ((this.downloadCount == null) ? (that.downloadCount() == null) : this.downloadCount.equals(that.downloadCount()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's position sets its weight in the hash, so swapping the name and label values
    // between two assets usually changes the hash. equals, not hashCode, decides whether two
    // assets are the same.
    int h = 1;
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (size == null) ? 0 : this.size.hashCode();
    h *= 1000003;
    h ^= (uploader == null) ? 0 : this.uploader.hashCode();
    h *= 1000003;
    h ^= (browserDownloadUrl == null) ? 0 : this.browserDownloadUrl.hashCode();
    h *= 1000003;
    h ^= (contentType == null) ? 0 : this.contentType.hashCode();
    h *= 1000003;
    h ^= (downloadCount == null) ? 0 : this.downloadCount.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    return h;
  }

}
