/*
 * Wraps a repository event payload of three nullable values (event type, action and repository) in
 * final fields, and compares, hashes and prints instances by those values. New or altered
 * instances come from the nested Builder, which toBuilder seeds with the current values. build
 * passes the values to the AutoValue_RepositoryPayload constructor in the order type, action,
 * repository.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;

abstract class $$AutoValue_RepositoryPayload extends RepositoryPayload {

  /**
   * No field is checked for null at construction, so each accessor can return null.
   */
  private final GitHubEventType type;

  private final String action;

  private final Repository repository;

  $$AutoValue_RepositoryPayload(
      @Nullable GitHubEventType type,
      @Nullable String action,
      @Nullable Repository repository) {
    this.type = type;
    this.action = action;
    this.repository = repository;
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
  public Repository repository() {
    return repository;
  }

  @Override
  public String toString() {
    return "RepositoryPayload{"
        + "type=" + type + ", "
        + "action=" + action + ", "
        + "repository=" + repository
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test admits any RepositoryPayload implementation, because its values are read
    // through accessors rather than fields. A pair of nulls counts as equal.
    if (o instanceof RepositoryPayload) {
      RepositoryPayload that = (RepositoryPayload) o;
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
           && ((this.repository == null) ? (that.repository() == null) : this.repository.equals(that.repository()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and for each field it multiplies by 1000003 and XORs that field's
    // hash, with null contributing 0. This matches equals, which compares the same three values.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : this.action.hashCode();
    h$ *= 1000003;
    h$ ^= (repository == null) ? 0 : this.repository.hashCode();
    return h$;
  }

  @Override
  public RepositoryPayload.Builder toBuilder() {
    // Copies all three current values into a fresh builder, leaving this instance unchanged.
    return new Builder(this);
  }

  /**
   * Any setter may be skipped or given null. build adds no checks of its own and forwards the
   * three values as they stand.
   */
  static final class Builder extends RepositoryPayload.Builder {
    private GitHubEventType type;
    private String action;
    private Repository repository;
    Builder() {
    }
    private Builder(RepositoryPayload source) {
      this.type = source.type();
      this.action = source.action();
      this.repository = source.repository();
    }
    @Override
    public RepositoryPayload.Builder type(@Nullable GitHubEventType type) {
      this.type = type;
      return this;
    }
    @Override
    public RepositoryPayload.Builder action(@Nullable String action) {
      this.action = action;
      return this;
    }
    @Override
    public RepositoryPayload.Builder repository(@Nullable Repository repository) {
      this.repository = repository;
      return this;
    }
    @Override
    public RepositoryPayload build() {
      return new AutoValue_RepositoryPayload(
          this.type,
          this.action,
          this.repository);
    }
  }

}
