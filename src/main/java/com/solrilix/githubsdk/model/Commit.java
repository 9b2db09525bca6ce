/*
 * Holds a commit as the repository API reports it: its sha and links, the Git-level data in a
 * GitCommit, the GitHub users who authored and committed it, its parents, line stats, changed
 * files and verification. Every property is @Nullable, so a reply that carries only some of these
 * keys still reads, with the rest null.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.git.GitCommit;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * A commit of a repository, with its files and stats.
 */
@AutoValue
public abstract class Commit implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String ref();

    @Nullable
    public abstract Repository repo();

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract Boolean distinct();

    @Nullable
    public abstract GitCommit commit();

    @Nullable
    public abstract User author();

    @Nullable
    public abstract User committer();

    /**
     * Parents are read as Commit objects too, so the type nests into itself; each parent fills
     * only the keys its own JSON holds.
     */
    @Nullable
    public abstract List<Commit> parents();

    @Nullable
    public abstract GitHubStats stats();

    @Nullable
    public abstract List<GitHubFile> files();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    public abstract VerificationResult verification();

    public static JsonAdapter<Commit> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Commit.MoshiJsonAdapter(moshi);
    }
}
