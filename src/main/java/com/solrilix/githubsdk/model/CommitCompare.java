/*
 * Holds the comparison of two commits: its links, the base and merge-base commits, a status
 * string, the ahead_by, behind_by and total_commits counts, and the commits and files in between.
 * Unlike most models here it is not Parcelable, and its adapter comes from AutoValue_CommitCompare
 * rather than a $AutoValue_ class.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * The comparison of two commits: the commits and files between them.
 */
@AutoValue
public abstract class CommitCompare {

    @Nullable
    public abstract String url();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "permalink_url")
    public abstract String permalinkUrl();

    @Nullable
    @Json(name = "diff_url")
    public abstract String diffUrl();

    @Nullable
    @Json(name = "patch_url")
    public abstract String patchUrl();

    @Nullable
    @Json(name = "base_commit")
    public abstract Commit baseCommit();

    @Nullable
    @Json(name = "merge_base_commit")
    public abstract Commit mergeBaseCommit();

    @Nullable
    public abstract String status();

    /**
     * The counts are boxed Integer values, so a missing key reads as null rather than 0.
     */
    @Nullable
    @Json(name = "ahead_by")
    public abstract Integer aheadBy();

    @Nullable
    @Json(name = "behind_by")
    public abstract Integer behindBy();

    @Nullable
    @Json(name = "total_commits")
    public abstract Integer totalCommits();

    /**
     * commits and files reuse the Commit and GitHubFile types that a single commit reply uses.
     */
    @Nullable
    public abstract List<Commit> commits();

    @Nullable
    public abstract List<GitHubFile> files();

    public static JsonAdapter<CommitCompare> jsonAdapter(Moshi moshi) {
        return new AutoValue_CommitCompare.MoshiJsonAdapter(moshi);
    }
}
