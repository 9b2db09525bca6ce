/*
 * Represents a commit status event payload: event type, commit sha, state, description, a list of
 * branches and a target URL. Every value except branches may be null. The branches list is
 * required, and that rule is enforced at three points: the constructor, the builder's setter, and
 * build. Equality, hashing and toString cover all six values. Instances are built through the
 * nested Builder, or copied and altered via toBuilder.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.Branch;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_StatusPayload extends StatusPayload {

  private final GitHubEventType type;

  private final String sha;

  private final String state;

  private final String description;

  /**
   * This is the only field that cannot be null; the constructor rejects null before storing it.
   */
  private final List<Branch> branches;

  private final String targetUrl;

  $$AutoValue_StatusPayload(
      @Nullable GitHubEventType type,
      @Nullable String sha,
      @Nullable String state,
      @Nullable String description,
      List<Branch> branches,
      @Nullable String targetUrl) {
    this.type = type;
    this.sha = sha;
    this.state = state;
    this.description = description;
    // A null list fails here with a NullPointerException rather than later in equals or hashCode.
    // Those two methods call the list directly without a null guard.
    if (branches == null) {
      throw new NullPointerException("Null branches");
    }
    this.branches = branches;
    this.targetUrl = targetUrl;
  }

  @Override
  @Nullable
  public GitHubEventType type() {
    return type;
  }

  @Override
  @Nullable
  public String sha() {
    return sha;
  }

  @Override
  @Nullable
  public String state() {
    return state;
  }

  @Override
  @Nullable
  public String description() {
    return description;
  }

  @Override
  @NonNull
  public List<Branch> branches() {
    return branches;
  }

  /**
   * The Moshi Json annotation gives this property the JSON name target_url instead of targetUrl.
   */
  @Json(name = "target_url")
  @Override
  @Nullable
  public String targetUrl() {
    return targetUrl;
  }

  @Override
  public String toString() {
    return "StatusPayload{"
        + "type=" + type + ", "
        + "sha=" + sha + ", "
        + "state=" + state + ", "
        + "description=" + description + ", "
        + "branches=" + branches + ", "
        + "targetUrl=" + targetUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatusPayload) {
      StatusPayload that = (StatusPayload) o;
      // Nullable values use the null-aware comparison. branches is compared directly, which relies
      // on the constructor's guarantee that it is non-null.
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.sha == null) ? (that.sha() == null) : this.sha.equals(that.sha()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && this.branches.equals(that.branches())
           && ((this.targetUrl == null) ? (that.targetUrl() == null) : this.targetUrl.equals(that.targetUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six rounds of multiplying by 1000003 and XOR-ing a field's hash. Nullable fields add 0 when
    // null, while branches always adds its list hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (sha == null) ? 0 : this.sha.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : this.state.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= this.branches.hashCode();
    h$ *= 1000003;
    h$ ^= (targetUrl == null) ? 0 : this.targetUrl.hashCode();
    return h$;
  }

  @Override
  public StatusPayload.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * A fresh builder leaves branches null, so build fails unless branches was set first. A builder
   * from toBuilder already holds the source's list.
   */
  static final class Builder extends StatusPayload.Builder {
    private GitHubEventType type;
    private String sha;
    private String state;
    private String description;
    private List<Branch> branches;
    private String targetUrl;
    Builder() {
    }
    private Builder(StatusPayload source) {
      this.type = source.type();
      this.sha = source.sha();
      this.state = source.state();
      this.description = source.description();
      // The builder keeps the same list object the source returns, not a copy. A list changed
      // through either one is seen by both.
      this.branches = source.branches();
      this.targetUrl = source.targetUrl();
    }
    @Override
    public StatusPayload.Builder type(@Nullable GitHubEventType type) {
      this.type = type;
      return this;
    }
    @Override
    public StatusPayload.Builder sha(@Nullable String sha) {
      this.sha = sha;
      return this;
    }
    @Override
    public StatusPayload.Builder state(@Nullable String state) {
      this.state = state;
      return this;
    }
    @Override
    public StatusPayload.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public StatusPayload.Builder branches(List<Branch> branches) {
      // Rejecting null here makes the error point at the caller that passed it, instead of
      // surfacing later at build.
      if (branches == null) {
        throw new NullPointerException("Null branches");
      }
      this.branches = branches;
      return this;
    }
    @Override
    public StatusPayload.Builder targetUrl(@Nullable String targetUrl) {
      this.targetUrl = targetUrl;
      return this;
    }
    @Override
    public StatusPayload build() {
      // Collects the names of unset required values. Only branches is required, so on a fresh
      // builder the message reads "Missing required properties: branches".
      String missing = "";
      if (this.branches == null) {
        missing += " branches";
      }
      // Anything collected means at least one required value is unset, and the payload is not
      // created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StatusPayload(
          this.type,
          this.sha,
          this.state,
          this.description,
          this.branches,
          this.targetUrl);
    }
  }

}
