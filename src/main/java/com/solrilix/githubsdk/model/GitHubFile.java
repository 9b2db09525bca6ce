/*
 * Holds one file changed in a commit or a comparison, as Commit.files and CommitCompare.files list
 * it: its name, status string, patch text, sha, line counts and raw and blob links.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A file that a commit changes, with its patch.
 */
@AutoValue
public abstract class GitHubFile implements Parcelable {

    @Nullable
    public abstract String filename();

    @Nullable
    public abstract String status();

    /**
     * patch is plain text and reads as null when the key is missing from the reply.
     */
    @Nullable
    public abstract String patch();

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract Integer additions();

    @Nullable
    public abstract Integer deletions();

    /**
     * changes is read as sent; nothing here checks it against additions plus deletions.
     */
    @Nullable
    public abstract Integer changes();

    @Nullable
    @Json(name = "raw_url")
    public abstract String rawUrl();

    @Nullable
    @Json(name = "blob_url")
    public abstract String blobUrl();

    public static JsonAdapter<GitHubFile> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitHubFile.MoshiJsonAdapter(moshi);
    }
}
