/*
 * Value class for one entry of a git tree, read from JSON through jsonAdapter and parcelable.
 */
package com.solrilix.githubsdk.model.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * An entry of a git tree.
 */
@AutoValue
public abstract class GitTreeEntry implements Parcelable {

    @Nullable
    public abstract String path();

    /**
     * mode is kept as the string the server sends and is not converted to a number.
     */
    @Nullable
    public abstract String mode();

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract String url();

    /**
     * Mapped by exact name into GitEntryType, e.g. "blob" becomes BLOB; size is boxed and is null
     * when absent.
     */
    @Nullable
    public abstract GitEntryType type();

    @Nullable
    public abstract Integer size();

    public static JsonAdapter<GitTreeEntry> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitTreeEntry.MoshiJsonAdapter(moshi);
    }
}
