/*
 * Body for merging a pull request, with a commit title and message, a sha and a merge Method,
 * every one of them nullable; Moshi writes it through jsonAdapter.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for merging a pull request.
 */
@AutoValue
public abstract class MergeRequest implements Parcelable {

    @Nullable
    @Json(name = "commit_title")
    public abstract String commitTitle();

    @Nullable
    @Json(name = "commit_message")
    public abstract String commitMessage();

    @Nullable
    public abstract String sha();

    /**
     * Called method in Java but sent as merge_method.
     */
    @Nullable
    @Json(name = "merge_method")
    public abstract Method method();

    public static JsonAdapter<MergeRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_MergeRequest.MoshiJsonAdapter(moshi);
    }

    /**
     * How the pull request is merged.
     */
    public enum Method {
        @Json(name = "merge")
        MERGE,
        @Json(name = "squash")
        SQUASH,
        @Json(name = "rebase")
        REBASE
    }
}
