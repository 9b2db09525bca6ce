package com.solrilix.githubsdk.model.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Represents a git blob.
 */
@AutoValue
public abstract class GitBlob implements Parcelable {

    /**
     * The SHA of the blob reference.
     */
    @Nullable
    public abstract String sha();

    /**
     * The URL of the blob reference.
     */
    @Nullable
    public abstract String url();

    /**
     * The size of the blob.
     */
    @Nullable
    public abstract Integer size();

    /**
     * The raw content of the blob.
     */
    @Nullable
    public abstract String content();

    /**
     * The encoding of the {@link #content()} field.
     */
    @Nullable
    public abstract String encoding();

    /**
     * Json adapter for deserialization of git blob.
     *
     * @param moshi Moshi instance.
     * @return Json adapter.
     */
    public static JsonAdapter<GitBlob> jsonAdapter(Moshi moshi) {
        // Each call builds a new adapter bound to the given Moshi instance.
        return new $AutoValue_GitBlob.MoshiJsonAdapter(moshi);
    }

    /**
     * @return Builder instance to create a git blob.
     */
    public static Builder builder() {
        // Properties left unset on the builder become null, since every property is nullable.
        return new $$AutoValue_GitBlob.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder sha(String sha);

        public abstract Builder url(String url);

        /**
         * The size is boxed so that a blob without a known size stays null instead of reporting
         * zero.
         */
        public abstract Builder size(Integer size);

        public abstract Builder content(String content);

        /**
         * Tells how content() must be read. This class stores the content as given and decodes
         * nothing.
         */
        public abstract Builder encoding(String encoding);

        public abstract GitBlob build();
    }
}
