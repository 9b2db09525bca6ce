/*
 * Immutable value for a tree-creation request holding a required list of tree entries and an
 * optional base tree. The constructor and the Builder's setter both reject a null list, and build
 * refuses to proceed until the list is set. Equality and hashing use both values.
 */
package com.solrilix.githubsdk.model.request.git;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.git.GitTreeEntry;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_CreateGitTree extends CreateGitTree {

  private final List<GitTreeEntry> tree;

  private final String baseTree;

  $$AutoValue_CreateGitTree(
      List<GitTreeEntry> tree,
      @Nullable String baseTree) {
    if (tree == null) {
      throw new NullPointerException("Null tree");
    }
    this.tree = tree;
    this.baseTree = baseTree;
  }

  @NonNull
  @Override
  public List<GitTreeEntry> tree() {
    return tree;
  }

  /**
   * The Json annotation maps this property to the JSON key "base_tree".
   */
  @Json(name = "base_tree")
  @Nullable
  @Override
  public String baseTree() {
    return baseTree;
  }

  @Override
  public String toString() {
    return "CreateGitTree{"
        + "tree=" + tree + ", "
        + "baseTree=" + baseTree
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateGitTree) {
      CreateGitTree that = (CreateGitTree) o;
      // Entries are compared with List.equals, so their order matters; baseTree is compared
      // null-safely.
      return (this.tree.equals(that.tree()))
           && ((this.baseTree == null) ? (that.baseTree() == null) : this.baseTree.equals(that.baseTree()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Result is (1000003 ^ tree hash) * 1000003 ^ baseTree hash in wrapping int arithmetic, with a
    // null baseTree contributing 0.
    int h = 1;
    h *= 1000003;
    h ^= tree.hashCode();
    h *= 1000003;
    h ^= (baseTree == null) ? 0 : baseTree.hashCode();
    return h;
  }

  static final class Builder extends CreateGitTree.Builder {
    private List<GitTreeEntry> tree;
    private String baseTree;
    Builder() {
    }
    @Override
    public CreateGitTree.Builder tree(List<GitTreeEntry> tree) {
      if (tree == null) {
        throw new NullPointerException("Null tree");
      }
      this.tree = tree;
      return this;
    }
    @Override
    public CreateGitTree.Builder baseTree(@Nullable String baseTree) {
      this.baseTree = baseTree;
      return this;
    }
    @Override
    public CreateGitTree build() {
      // An unset tree yields "Missing required properties: tree", while an empty list passes.
      String missing = "";
      if (this.tree == null) {
        missing += " tree";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateGitTree(
          this.tree,
          this.baseTree);
    }
  }

}
