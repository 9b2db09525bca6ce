/*
 * Holds three line counts, additions, deletions and total, shared by Commit.stats and
 * GistRevision.changeStatus. Each is read as sent, and total is not computed from the other two
 * here.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The lines that a change adds and deletes.
 */
@AutoValue
public abstract class GitHubStats implements Parcelable {

    @Nullable
    public abstract Integer additions();

    @Nullable
    public abstract Integer deletions();

    @Nullable
    public abstract Integer total();

    public static JsonAdapter<GitHubStats> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitHubStats.MoshiJsonAdapter(moshi);
    }
}
