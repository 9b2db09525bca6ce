/*
 * Old and new title of an issue rename, decoded by Moshi into an immutable, Parcelable pair of
 * nullable strings read from the from and to keys.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The old and new titles of a renamed issue.
 */
@AutoValue
public abstract class Rename implements Parcelable {

    @Nullable
    public abstract String from();

    @Nullable
    public abstract String to();

    public static JsonAdapter<Rename> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Rename.MoshiJsonAdapter(moshi);
    }
}
