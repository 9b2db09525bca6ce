/*
 * Immutable value for a commit-creation request. Message, tree and parent list are required and
 * checked for null in both the constructor and the Builder, while committer and author may be
 * null. Equality compares all five values, the two optional ones null-safely, and the hash folds
 * them in declaration order. The Builder keeps each value as it is set, and build reports every
 * required value still unset before handing them to the concrete AutoValue_CreateGitCommit.
 */
package com.solrilix.githubsdk.model.request.git;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.git.GitUser;

import java.util.List;

abstract class $$AutoValue_CreateGitCommit extends CreateGitCommit {

  private final String message;

  private final String tree;

  private final List<String> parents;

  private final GitUser committer;

  private final GitUser author;

  $$AutoValue_CreateGitCommit(
      String message,
      String tree,
      List<String> parents,
      @Nullable GitUser committer,
      @Nullable GitUser author) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (tree == null) {
      throw new NullPointerException("Null tree");
    }
    this.tree = tree;
    if (parents == null) {
      throw new NullPointerException("Null parents");
    }
    // Only null is rejected, so an empty parent list is accepted.
    this.parents = parents;
    this.committer = committer;
    this.author = author;
  }

  @NonNull
  @Override
  public String message() {
    return message;
  }

  @NonNull
  @Override
  public String tree() {
    return tree;
  }

  @NonNull
  @Override
  public List<String> parents() {
    return parents;
  }

  @Nullable
  @Override
  public GitUser committer() {
    return committer;
  }

  @Nullable
  @Override
  public GitUser author() {
    return author;
  }

  @Override
  public String toString() {
    return "CreateGitCommit{"
        + "message=" + message + ", "
        + "tree=" + tree + ", "
        + "parents=" + parents + ", "
        + "committer=" + committer + ", "
        + "author=" + author
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateGitCommit) {
      CreateGitCommit that = (CreateGitCommit) o;
      // Parents are compared with List.equals, so the same hashes in a different order make two
      // values unequal.
      return (this.message.equals(that.message()))
           && (this.tree.equals(that.tree()))
           && (this.parents.equals(that.parents()))
           && ((this.committer == null) ? (that.committer() == null) : this.committer.equals(that.committer()))
           && ((this.author == null) ? (that.author() == null) : this.author.equals(that.author()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the five fields is folded in by multiplying by 1000003 and XORing its hash, in
    // wrapping int arithmetic. A null committer or author contributes 0 at its position.
    int h = 1;
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    h ^= tree.hashCode();
    h *= 1000003;
    h ^= parents.hashCode();
    h *= 1000003;
    h ^= (committer == null) ? 0 : committer.hashCode();
    h *= 1000003;
    h ^= (author == null) ? 0 : author.hashCode();
    return h;
  }

  static final class Builder extends CreateGitCommit.Builder {
    private String message;
    private String tree;
    private List<String> parents;
    private GitUser committer;
    private GitUser author;
    Builder() {
    }
    @Override
    public CreateGitCommit.Builder message(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }
    @Override
    public CreateGitCommit.Builder tree(String tree) {
      if (tree == null) {
        throw new NullPointerException("Null tree");
      }
      this.tree = tree;
      return this;
    }
    @Override
    public CreateGitCommit.Builder parents(List<String> parents) {
      if (parents == null) {
        throw new NullPointerException("Null parents");
      }
      this.parents = parents;
      return this;
    }
    /**
     * The committer and author setters accept null and overwrite any earlier value, so calling one
     * with null clears it.
     */
    @Override
    public CreateGitCommit.Builder committer(@Nullable GitUser committer) {
      this.committer = committer;
      return this;
    }
    @Override
    public CreateGitCommit.Builder author(@Nullable GitUser author) {
      this.author = author;
      return this;
    }
    @Override
    public CreateGitCommit build() {
      // Checks run in declaration order, so with only tree set the error reads "Missing required
      // properties: message parents".
      String missing = "";
      if (this.message == null) {
        missing += " message";
      }
      if (this.tree == null) {
        missing += " tree";
      }
      if (this.parents == null) {
        missing += " parents";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateGitCommit(
          this.message,
          this.tree,
          this.parents,
          this.committer,
          this.author);
    }
  }

}
