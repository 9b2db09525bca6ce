/*
 * Body for creating a git tag object from a tag name, a message, a target object and its type,
 * plus an optional GitUser tagger. It is made through builder, written by Moshi through
 * jsonAdapter and Parcelable for hand-off between Android components.
 */
package com.solrilix.githubsdk.model.request.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.git.GitUser;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a git tag.
 */
@AutoValue
public abstract class CreateGitTag implements Parcelable {

    /**
     * Every property here is nullable, so build() succeeds even when no setter was called.
     */
    @Nullable
    public abstract String tag();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract String object();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract GitUser tagger();

    public static JsonAdapter<CreateGitTag> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateGitTag.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_CreateGitTag.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder tag(String tag);

        public abstract Builder message(String message);

        public abstract Builder object(String object);

        public abstract Builder type(String type);

        public abstract Builder tagger(GitUser tagger);

        public abstract CreateGitTag build();
    }
}
