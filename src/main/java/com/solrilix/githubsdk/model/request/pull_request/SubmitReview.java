/*
 * Body for submitting a pending review with an optional body and a required Event; Moshi writes it
 * through jsonAdapter, and it is Parcelable.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for submitting a pending review.
 */
@AutoValue
public abstract class SubmitReview implements Parcelable {

    @Nullable
    public abstract String body();

    public abstract Event event();

    public static JsonAdapter<SubmitReview> jsonAdapter(Moshi moshi) {
        return new $AutoValue_SubmitReview.MoshiJsonAdapter(moshi);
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
