/*
 * Holds a release event payload made of three nullable values (event type, action and release) in
 * final fields, and gives it value semantics through equals, hashCode and toString. Instances are
 * assembled by the nested Builder, which starts either empty or from an existing payload via
 * toBuilder. Its build call hands the collected values to the AutoValue_ReleasePayload
 * constructor.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Release;

abstract class $$AutoValue_ReleasePayload extends ReleasePayload {

  /**
   * Each of the three fields may be null, and each accessor returns its field exactly as stored.
   */
  private final GitHubEventType type;

  private final String action;

  private final Release release;

  $$AutoValue_ReleasePayload(
      @Nullable GitHubEventType type,
      @Nullable String action,
      @Nullable Release release) {
    this.type = type;
    this.action = action;
    this.release = release;
  }

  @Override
  @Nullable
  public GitHubEventType type() {
    return type;
  }

  @Override
  @Nullable
  public String action() {
    return action;
  }

  @Override
  @Nullable
  public Release release() {
    return release;
  }

  @Override
  public String toString() {
    return "ReleasePayload{"
        + "type=" + type + ", "
        + "action=" + action + ", "
        + "release=" + release
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side may be any ReleasePayload, since it is read only through its accessors. A
    // null field matches only a null value on the other side.
    if (o instanceof ReleasePayload) {
      ReleasePayload that = (ReleasePayload) o;
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
           && ((this.release == null) ? (that.release() == null) : this.release.equals(that.release()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in turn by multiplying by 1000003 and then XOR-ing the field's hash,
    // using 0 for null. Equal payloads therefore hash alike, and swapping two values usually
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : this.action.hashCode();
    h$ *= 1000003;
    h$ ^= (release == null) ? 0 : this.release.hashCode();
    return h$;
  }

  @Override
  public ReleasePayload.Builder toBuilder() {
    // The builder is seeded with this payload's current values, so calling one setter and then
    // build yields a copy that differs only in that value.
    return new Builder(this);
  }

  /**
   * Setters return the same builder so calls can be chained. No value is required, so build passes
   * on whatever was set, nulls included.
   */
  static final class Builder extends ReleasePayload.Builder {
    private GitHubEventType type;
    private String action;
    private Release release;
    Builder() {
    }
    private Builder(ReleasePayload source) {
      this.type = source.type();
      this.action = source.action();
      this.release = source.release();
    }
    @Override
    public ReleasePayload.Builder type(@Nullable GitHubEventType type) {
      this.type = type;
      return this;
    }
    @Override
    public ReleasePayload.Builder action(@Nullable String action) {
      this.action = action;
      return this;
    }
    @Override
    public ReleasePayload.Builder release(@Nullable Release release) {
      this.release = release;
      return this;
    }
    @Override
    public ReleasePayload build() {
      return new AutoValue_ReleasePayload(
          this.type,
          this.action,
          this.release);
    }
  }

}
