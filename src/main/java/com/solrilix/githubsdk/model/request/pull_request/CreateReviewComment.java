/*
 * Body for a comment on a pull request line, with a required body and nullable commit_id, path,
 * position and in_reply_to fields. Moshi writes it through jsonAdapter, and it is Parcelable.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for commenting on a line of a pull request.
 */
@AutoValue
public abstract class CreateReviewComment implements Parcelable {

    public abstract String body();

    @Nullable
    @Json(name = "commit_id")
    public abstract String commitId();

    @Nullable
    public abstract String path();

    @Nullable
    public abstract Integer position();

    /**
     * A Long rather than an Integer, so the referenced comment id has a 64-bit range.
     */
    @Nullable
    @Json(name = "in_reply_to")
    public abstract Long inReplyTo();

    public static JsonAdapter<CreateReviewComment> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateReviewComment.MoshiJsonAdapter(moshi);
    }
}
