/*
 * Body for creating a git blob from content text and an optional encoding, made with builder and
 * written by Moshi through jsonAdapter. It implements Parcelable so Android can carry it in a
 * Bundle or Intent.
 */
package com.solrilix.githubsdk.model.request.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a git blob.
 */
@AutoValue
public abstract class CreateGitBlob implements Parcelable {

    /**
     * Required: build() throws IllegalStateException if content was never set.
     */
    public abstract String content();

    @Nullable
    public abstract String encoding();

    public static JsonAdapter<CreateGitBlob> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateGitBlob.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$AutoValue_CreateGitBlob.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder content(String content);

        public abstract Builder encoding(String encoding);

        public abstract CreateGitBlob build();
    }
}
