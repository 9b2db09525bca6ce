/*
 * Immutable value for a reference-creation request made of a ref name and a SHA, both required.
 * The constructor and each Builder setter throw NullPointerException on null, and build lists
 * whichever of the two was never set. Equality and hashing use both strings.
 */
package com.solrilix.githubsdk.model.request.git;

import androidx.annotation.NonNull;

abstract class $$AutoValue_CreateGitReference extends CreateGitReference {

  private final String ref;

  private final String sha;

  $$AutoValue_CreateGitReference(
      String ref,
      String sha) {
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    if (sha == null) {
      throw new NullPointerException("Null sha");
    }
    this.sha = sha;
  }

  @NonNull
  @Override
  public String ref() {
    return ref;
  }

  @NonNull
  @Override
  public String sha() {
    return sha;
  }

  @Override
  public String toString() {
    return "CreateGitReference{"
        + "ref=" + ref + ", "
        + "sha=" + sha
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateGitReference) {
      CreateGitReference that = (CreateGitReference) o;
      // Both fields are non-null by construction, so they are compared with equals directly,
      // without null guards.
      return (this.ref.equals(that.ref()))
           && (this.sha.equals(that.sha()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Result is (1000003 ^ ref hash) * 1000003 ^ sha hash in wrapping int arithmetic, so swapping
    // the ref and sha values generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= ref.hashCode();
    h *= 1000003;
    h ^= sha.hashCode();
    return h;
  }

  static final class Builder extends CreateGitReference.Builder {
    private String ref;
    private String sha;
    Builder() {
    }
    @Override
    public CreateGitReference.Builder ref(String ref) {
      if (ref == null) {
        throw new NullPointerException("Null ref");
      }
      this.ref = ref;
      return this;
    }
    @Override
    public CreateGitReference.Builder sha(String sha) {
      if (sha == null) {
        throw new NullPointerException("Null sha");
      }
      this.sha = sha;
      return this;
    }
    @Override
    public CreateGitReference build() {
      // With neither value set the message reads "Missing required properties: ref sha".
      String missing = "";
      if (this.ref == null) {
        missing += " ref";
      }
      if (this.sha == null) {
        missing += " sha";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateGitReference(
          this.ref,
          this.sha);
    }
  }

}
