/*
 * Holds six reaction counts as an immutable value whose constructor rejects null for every count,
 * so all fields are set once an instance exists. The +1 and -1 counts are read from and written to
 * JSON under those keys through Moshi's @Json annotation. equals and hashCode read all six fields
 * in the same order. The nested Builder collects values one setter at a time and checks for unset
 * fields in build() before constructing an AutoValue_Reactions, while toBuilder seeds a Builder
 * from an existing instance so a copy can be changed field by field.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.Json;

abstract class $$AutoValue_Reactions extends Reactions {

  private final Integer plusOne;
  private final Integer minusOne;
  private final Integer laugh;
  private final Integer hooray;
  private final Integer confused;
  private final Integer heart;

  $$AutoValue_Reactions(
      Integer plusOne,
      Integer minusOne,
      Integer laugh,
      Integer hooray,
      Integer confused,
      Integer heart) {
    // Each check runs before its assignment, so a null argument throws with that argument's name
    // and no object is made. Because of this, equals and hashCode call methods on the fields
    // without null checks.
    if (plusOne == null) {
      throw new NullPointerException("Null plusOne");
    }
    this.plusOne = plusOne;
    if (minusOne == null) {
      throw new NullPointerException("Null minusOne");
    }
    this.minusOne = minusOne;
    if (laugh == null) {
      throw new NullPointerException("Null laugh");
    }
    this.laugh = laugh;
    if (hooray == null) {
      throw new NullPointerException("Null hooray");
    }
    this.hooray = hooray;
    if (confused == null) {
      throw new NullPointerException("Null confused");
    }
    this.confused = confused;
    if (heart == null) {
      throw new NullPointerException("Null heart");
    }
    this.heart = heart;
  }

  @Override
  @Json(name = "+1")
  public Integer plusOne() {
    return plusOne;
  }

  @Override
  @Json(name = "-1")
  public Integer minusOne() {
    return minusOne;
  }

  @Override
  public Integer laugh() {
    return laugh;
  }

  @Override
  public Integer hooray() {
    return hooray;
  }

  @Override
  public Integer confused() {
    return confused;
  }

  @Override
  public Integer heart() {
    return heart;
  }

  @Override
  public String toString() {
    return "Reactions{"
        + "plusOne=" + plusOne + ", "
        + "minusOne=" + minusOne + ", "
        + "laugh=" + laugh + ", "
        + "hooray=" + hooray + ", "
        + "confused=" + confused + ", "
        + "heart=" + heart
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reactions) {
      Reactions that = (Reactions) o;
      // Reads the other object's accessors rather than its fields, so any Reactions implementation
      // with equal counts matches. Integer.equals compares values, so two separately boxed 300s
      // are equal.
      return (this.plusOne.equals(that.plusOne()))
           && (this.minusOne.equals(that.minusOne()))
           && (this.laugh.equals(that.laugh()))
           && (this.hooray.equals(that.hooray()))
           && (this.confused.equals(that.confused()))
           && (this.heart.equals(that.heart()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before folding in each field, so field order matters: plusOne=1,
    // minusOne=0 hashes differently from plusOne=0, minusOne=1.
    int h = 1;
    h *= 1000003;
    h ^= this.plusOne.hashCode();
    h *= 1000003;
    h ^= this.minusOne.hashCode();
    h *= 1000003;
    h ^= this.laugh.hashCode();
    h *= 1000003;
    h ^= this.hooray.hashCode();
    h *= 1000003;
    h ^= this.confused.hashCode();
    h *= 1000003;
    h ^= this.heart.hashCode();
    return h;
  }

  @Override
  public Reactions.Builder toBuilder() {
    // The new Builder starts with every field copied from this instance, so calling build() at
    // once yields an equal object.
    return new $$AutoValue_Reactions.Builder(this);
  }

  static final class Builder extends Reactions.Builder {
    private Integer plusOne;
    private Integer minusOne;
    private Integer laugh;
    private Integer hooray;
    private Integer confused;
    private Integer heart;
    /**
     * A fresh Builder has all six fields null, and each must be set before build().
     */
    Builder() {
    }
    private Builder(Reactions source) {
      this.plusOne = source.plusOne();
      this.minusOne = source.minusOne();
      this.laugh = source.laugh();
      this.hooray = source.hooray();
      this.confused = source.confused();
      this.heart = source.heart();
    }
    @Override
    public Reactions.Builder plusOne(Integer plusOne) {
      // Setters refuse null, so a field can only be null at build() if its setter was never
      // called.
      if (plusOne == null) {
        throw new NullPointerException("Null plusOne");
      }
      this.plusOne = plusOne;
      return this;
    }
    @Override
    public Reactions.Builder minusOne(Integer minusOne) {
      if (minusOne == null) {
        throw new NullPointerException("Null minusOne");
      }
      this.minusOne = minusOne;
      return this;
    }
    @Override
    public Reactions.Builder laugh(Integer laugh) {
      if (laugh == null) {
        throw new NullPointerException("Null laugh");
      }
      this.laugh = laugh;
      return this;
    }
    @Override
    public Reactions.Builder hooray(Integer hooray) {
      if (hooray == null) {
        throw new NullPointerException("Null hooray");
      }
      this.hooray = hooray;
      return this;
    }
    @Override
    public Reactions.Builder confused(Integer confused) {
      if (confused == null) {
        throw new NullPointerException("Null confused");
      }
      this.confused = confused;
      return this;
    }
    @Override
    public Reactions.Builder heart(Integer heart) {
      if (heart == null) {
        throw new NullPointerException("Null heart");
      }
      this.heart = heart;
      return this;
    }
    @Override
    public Reactions build() {
      // Collects the name of every unset field rather than stopping at the first. With only
      // plusOne and heart set, the message is "Missing required properties: minusOne laugh hooray
      // confused".
      String missing = "";
      if (this.plusOne == null) {
        missing += " plusOne";
      }
      if (this.minusOne == null) {
        missing += " minusOne";
      }
      if (this.laugh == null) {
        missing += " laugh";
      }
      if (this.hooray == null) {
        missing += " hooray";
      }
      if (this.confused == null) {
        missing += " confused";
      }
      if (this.heart == null) {
        missing += " heart";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Reactions(
          this.plusOne,
          this.minusOne,
          this.laugh,
          this.hooray,
          this.confused,
          this.heart);
    }
  }

}
