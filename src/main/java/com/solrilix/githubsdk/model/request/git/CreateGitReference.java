/*
 * Body for creating a git reference that points at a commit sha, made through builder, written by
 * Moshi through jsonAdapter and Parcelable.
 */
package com.solrilix.githubsdk.model.request.git;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a git reference.
 */
@AutoValue
public abstract class CreateGitReference implements Parcelable {

    /**
     * Both ref and sha are required, so build() throws IllegalStateException unless both were set.
     */
    public abstract String ref();

    public abstract String sha();

    public static JsonAdapter<CreateGitReference> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateGitReference.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_CreateGitReference.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder ref(String ref);

        public abstract Builder sha(String sha);

        public abstract CreateGitReference build();
    }
}
