package com.solrilix.githubsdk.model.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Represents a git tree.
 */
@AutoValue
public abstract class GitTree implements Parcelable {

    /**
     * The SHA of the tree.
     */
    @Nullable
    public abstract String sha();

    /**
     * The URL of the tree.
     */
    @Nullable
    public abstract String url();

    /**
     * The list of {@link GitTreeEntry} objects for the tree.
     */
    @Nullable
    public abstract List<GitTreeEntry> tree();

    /**
     * Indicates whether the {@link #tree()} list is truncated.
     */
    @Nullable
    public abstract Boolean truncated();

    /**
     * Json adapter for deserialization of git trees.
     *
     * @param moshi Moshi instance.
     * @return Json adapter.
     */
    public static JsonAdapter<GitTree> jsonAdapter(Moshi moshi) {
        // No builder is offered here; instances come from this adapter or from the
        // AutoValue_GitTree parcel creator. A null truncated means the flag was absent.
        return new $AutoValue_GitTree.MoshiJsonAdapter(moshi);
    }
}
