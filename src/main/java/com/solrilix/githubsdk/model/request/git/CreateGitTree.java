/*
 * Body for creating a git tree from a list of GitTreeEntry values, optionally on top of a base
 * tree. It is made through builder, written by Moshi through jsonAdapter, and Parcelable so it can
 * travel between Android components.
 */
package com.solrilix.githubsdk.model.request.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.git.GitTreeEntry;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Request body for creating a git tree.
 */
@AutoValue
public abstract class CreateGitTree implements Parcelable {

    /**
     * Required, so build() throws IllegalStateException if tree was never set.
     */
    public abstract List<GitTreeEntry> tree();

    /**
     * Nullable and sent under the key base_tree.
     */
    @Nullable
    @Json(name = "base_tree")
    public abstract String baseTree();

    public static JsonAdapter<CreateGitTree> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateGitTree.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_CreateGitTree.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder tree(List<GitTreeEntry> tree);

        public abstract Builder baseTree(String baseTree);

        public abstract CreateGitTree build();
    }
}
