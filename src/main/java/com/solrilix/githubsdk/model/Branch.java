/*
 * Holds one branch of a repository: its name, the Commit it points at, a protected flag and a
 * verification result. Each property is @Nullable, so keys missing from the JSON read as null.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A branch of a repository.
 */
@AutoValue
public abstract class Branch implements Parcelable {

    @Nullable
    public abstract String name();

    @Nullable
    public abstract Commit commit();

    /**
     * The JSON key is protected, a Java keyword, so the property is named isProtected.
     */
    @Nullable
    @Json(name = "protected")
    public abstract Boolean isProtected();

    @Nullable
    public abstract VerificationResult verification();

    public static JsonAdapter<Branch> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Branch.MoshiJsonAdapter(moshi);
    }
}
