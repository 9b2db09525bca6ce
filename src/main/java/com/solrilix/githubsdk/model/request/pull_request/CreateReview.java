/*
 * Body for creating a pull request review: a required body, an optional commit_id, an optional
 * Event and optional inline DraftComment values. Each of the two classes has its own jsonAdapter,
 * so Moshi must be able to find the DraftComment adapter to write a review that has comments; both
 * are Parcelable.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Request body for creating a pull request review.
 */
@AutoValue
public abstract class CreateReview implements Parcelable {

    public abstract String body();

    @Nullable
    @Json(name = "commit_id")
    public abstract String commitId();

    @Nullable
    public abstract Event event();

    @Nullable
    public abstract List<DraftComment> comments();

    public static JsonAdapter<CreateReview> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateReview.MoshiJsonAdapter(moshi);
    }

    /**
     * One inline comment in the review; body, path and position are all required, so AutoValue
     * rejects a null in any of them.
     */
    @AutoValue
    public abstract static class DraftComment implements Parcelable {

        public abstract String body();

        public abstract String path();

        public abstract Integer position();

        public static JsonAdapter<DraftComment> jsonAdapter(Moshi moshi) {
            return new $AutoValue_CreateReview_DraftComment.MoshiJsonAdapter(moshi);
        }
    }

    /**
     * The review action to perform.
     */
    public enum Event {
        APPROVE,
        REQUEST_CHANGES,
        COMMENT
    }
}
