/*
 * Three nullable flags for admin, push and pull access on a repository, decoded by Moshi into an
 * immutable, Parcelable value; a missing key gives null rather than false.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The signed-in user's permissions on a repository.
 */
@AutoValue
public abstract class Permissions implements Parcelable {

    @Nullable
    public abstract Boolean admin();

    @Nullable
    public abstract Boolean push();

    @Nullable
    public abstract Boolean pull();

    public static JsonAdapter<Permissions> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Permissions.MoshiJsonAdapter(moshi);
    }
}
