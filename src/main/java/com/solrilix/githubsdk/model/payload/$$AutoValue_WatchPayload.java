/*
 * Holds a watch event payload of two nullable values, an event type and an action string. It
 * compares, hashes and prints instances by those values. The nested Builder creates instances,
 * either empty or seeded from an existing payload by toBuilder.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.GitHubEventType;

abstract class $$AutoValue_WatchPayload extends WatchPayload {

  private final GitHubEventType type;

  private final String action;

  $$AutoValue_WatchPayload(
      @Nullable GitHubEventType type,
      @Nullable String action) {
    this.type = type;
    this.action = action;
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
  public String toString() {
    return "WatchPayload{"
        + "type=" + type + ", "
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WatchPayload is compared through its accessors, and two null values count as equal.
    if (o instanceof WatchPayload) {
      WatchPayload that = (WatchPayload) o;
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both values null, this yields 1000003 times 1000003 wrapped to a 32-bit int, which is
    // -721379959. Non-null values XOR their hashes into that chain.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : this.action.hashCode();
    return h$;
  }

  @Override
  public WatchPayload.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Neither value is required. build forwards type and action even if both are still null.
   */
  static final class Builder extends WatchPayload.Builder {
    private GitHubEventType type;
    private String action;
    Builder() {
    }
    private Builder(WatchPayload source) {
      this.type = source.type();
      this.action = source.action();
    }
    @Override
    public WatchPayload.Builder type(@Nullable GitHubEventType type) {
      this.type = type;
      return this;
    }
    @Override
    public WatchPayload.Builder action(@Nullable String action) {
      this.action = action;
      return this;
    }
    @Override
    public WatchPayload build() {
      return new AutoValue_WatchPayload(
          this.type,
          this.action);
    }
  }

}
