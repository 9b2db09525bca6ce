/*
 * Body for creating a git commit from a message, a tree and parent commits, with optional
 * committer and author given as GitUser values. It is made through builder, written by Moshi
 * through jsonAdapter and Parcelable for passing between Android components.
 */
package com.solrilix.githubsdk.model.request.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.git.GitUser;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Request body for creating a git commit.
 */
@AutoValue
public abstract class CreateGitCommit implements Parcelable {

    public abstract String message();

    public abstract String tree();

    /**
     * message, tree and parents are required, so pass an empty list rather than null when there
     * are no parents, since AutoValue rejects null here.
     */
    public abstract List<String> parents();

    @Nullable
    public abstract GitUser committer();

    @Nullable
    public abstract GitUser author();

    public static JsonAdapter<CreateGitCommit> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateGitCommit.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_CreateGitCommit.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder message(String message);

        public abstract Builder tree(String tree);

        public abstract Builder parents(List<String> parents);

        public abstract Builder committer(GitUser committer);

        public abstract Builder author(GitUser author);

        public abstract CreateGitCommit build();
    }
}
