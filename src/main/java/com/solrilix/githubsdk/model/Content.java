/*
 * Holds one entry of a repository's contents, a file or a directory as type says, with its name,
 * path, size, sha and links. It is not Parcelable, so its adapter comes from AutoValue_Content.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A file or directory of a repository, with its content for a file.
 */
@AutoValue
public abstract class Content {

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String encoding();

    /**
     * size is a Long and reads as null when the key is missing.
     */
    @Nullable
    public abstract Long size();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String path();

    /**
     * content holds the body as the text GitHub sent, in whatever form encoding names; nothing
     * here decodes it.
     */
    @Nullable
    public abstract String content();

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract String url();

    @Nullable
    @Json(name = "git_url")
    public abstract String gitUrl();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "download_url")
    public abstract String downloadUrl();

    public static JsonAdapter<Content> jsonAdapter(Moshi moshi) {
        return new AutoValue_Content.MoshiJsonAdapter(moshi);
    }
}
