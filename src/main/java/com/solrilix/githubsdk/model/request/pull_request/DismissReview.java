/*
 * Body for dismissing a review, holding one required message that Moshi writes through
 * jsonAdapter; Parcelable lets Android pass it between components.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for dismissing a review.
 */
@AutoValue
public abstract class DismissReview implements Parcelable {

    public abstract String message();

    public static JsonAdapter<DismissReview> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DismissReview.MoshiJsonAdapter(moshi);
    }
}
