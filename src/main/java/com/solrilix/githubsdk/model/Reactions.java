/*
 * Per-kind reaction counts decoded by Moshi, with a builder for changed copies. No property is
 * Nullable, so AutoValue rejects null: JSON missing any count fails to decode, and build() fails
 * unless all six are set.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The counts of each reaction to a comment or an issue.
 */
@AutoValue
public abstract class Reactions implements Parcelable {

    /**
     * "+1" and "-1" cannot be Java identifiers, so these Json names bridge them to plusOne and
     * minusOne.
     */
    @Json(name = "+1")
    public abstract Integer plusOne();

    @Json(name = "-1")
    public abstract Integer minusOne();

    public abstract Integer laugh();

    public abstract Integer hooray();

    public abstract Integer confused();

    public abstract Integer heart();

    public static JsonAdapter<Reactions> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Reactions.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_Reactions.Builder();
    }

    /**
     * E.g. r.toBuilder().heart(r.heart() + 1).build() gives a new value with one more heart; r is
     * unchanged.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder plusOne(Integer plusOne);

        public abstract Builder minusOne(Integer minusOne);

        public abstract Builder laugh(Integer laugh);

        public abstract Builder hooray(Integer hooray);

        public abstract Builder confused(Integer confused);

        public abstract Builder heart(Integer heart);

        public abstract Reactions build();
    }
}
