/*
 * Holds a from/to pair of nullable strings as an immutable value, with equals and hashCode
 * treating null as equal only to null.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Rename extends Rename {

  private final String from;
  private final String to;

  $$AutoValue_Rename(
      @Nullable String from,
      @Nullable String to) {
    this.from = from;
    this.to = to;
  }

  @Override
  @Nullable
  public String from() {
    return from;
  }

  @Override
  @Nullable
  public String to() {
    return to;
  }

  @Override
  public String toString() {
    return "Rename{"
        + "from=" + from + ", "
        + "to=" + to
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rename) {
      Rename that = (Rename) o;
      return ((this.from == null) ? (that.from() == null) : this.from.equals(that.from()))
           && ((this.to == null) ? (that.to() == null) : this.to.equals(that.to()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example with both fields null: h becomes 1000003, then 1000003 * 1000003 overflows
    // int and wraps to -721379959. Xor with 0 leaves that value unchanged, so -721379959 is the
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= (from == null) ? 0 : this.from.hashCode();
    h *= 1000003;
    h ^= (to == null) ? 0 : this.to.hashCode();
    return h;
  }

}
