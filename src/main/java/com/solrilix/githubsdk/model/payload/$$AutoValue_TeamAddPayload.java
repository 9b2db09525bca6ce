/*
 * Stores a team-add event payload of three nullable values (event type, team and repository) in
 * final fields, and defines equality, hashing and text form over them. The nested Builder collects
 * values one setter at a time, starting empty or from an existing payload via toBuilder. build
 * passes the values to the AutoValue_TeamAddPayload constructor.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.Team;

abstract class $$AutoValue_TeamAddPayload extends TeamAddPayload {

  private final GitHubEventType type;

  /**
   * Team and repository are independent: either, both or neither may be null, and the constructor
   * checks neither.
   */
  private final Team team;

  private final Repository repository;

  $$AutoValue_TeamAddPayload(
      @Nullable GitHubEventType type,
      @Nullable Team team,
      @Nullable Repository repository) {
    this.type = type;
    this.team = team;
    this.repository = repository;
  }

  @Override
  @Nullable
  public GitHubEventType type() {
    return type;
  }

  @Override
  @Nullable
  public Team team() {
    return team;
  }

  @Override
  @Nullable
  public Repository repository() {
    return repository;
  }

  @Override
  public String toString() {
    return "TeamAddPayload{"
        + "type=" + type + ", "
        + "team=" + team + ", "
        + "repository=" + repository
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TeamAddPayload counts as a candidate, since its values are read through accessors. Each
    // pair of values must either both be null or be equal by equals.
    if (o instanceof TeamAddPayload) {
      TeamAddPayload that = (TeamAddPayload) o;
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.team == null) ? (that.team() == null) : this.team.equals(that.team()))
           && ((this.repository == null) ? (that.repository() == null) : this.repository.equals(that.repository()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the three hashes in field order, multiplying by 1000003 before each XOR and using 0
    // for null. Payloads that are equal by equals get the same result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (team == null) ? 0 : this.team.hashCode();
    h$ *= 1000003;
    h$ ^= (repository == null) ? 0 : this.repository.hashCode();
    return h$;
  }

  @Override
  public TeamAddPayload.Builder toBuilder() {
    // The seeded builder lets a caller change, for example, only the repository and keep the same
    // type and team.
    return new Builder(this);
  }

  /**
   * Setters store values without checks and return this for chaining. build forwards type, team
   * and repository in that order.
   */
  static final class Builder extends TeamAddPayload.Builder {
    private GitHubEventType type;
    private Team team;
    private Repository repository;
    Builder() {
    }
    private Builder(TeamAddPayload source) {
      this.type = source.type();
      this.team = source.team();
      this.repository = source.repository();
    }
    @Override
    public TeamAddPayload.Builder type(@Nullable GitHubEventType type) {
      this.type = type;
      return this;
    }
    @Override
    public TeamAddPayload.Builder team(@Nullable Team team) {
      this.team = team;
      return this;
    }
    @Override
    public TeamAddPayload.Builder repository(@Nullable Repository repository) {
      this.repository = repository;
      return this;
    }
    @Override
    public TeamAddPayload build() {
      return new AutoValue_TeamAddPayload(
          this.type,
          this.team,
          this.repository);
    }
  }

}
