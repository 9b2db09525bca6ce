/*
 * Holds one revision in a gist's history: its link and version string, the User who made it, the
 * line counts of the change and when it was committed.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

/**
 * A revision of a gist.
 */
@AutoValue
public abstract class GistRevision implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String version();

    @Nullable
    public abstract User user();

    /**
     * change_status reads into GitHubStats, the same additions, deletions and total type used for
     * a commit's stats.
     */
    @Nullable
    @Json(name = "change_status")
    public abstract GitHubStats changeStatus();

    @Nullable
    @Json(name = "committed_at")
    @FormattedTime
    public abstract Date committedAt();

    public static JsonAdapter<GistRevision> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GistRevision.MoshiJsonAdapter(moshi);
    }
}
