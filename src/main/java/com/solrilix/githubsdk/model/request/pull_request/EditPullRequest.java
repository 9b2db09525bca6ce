/*
 * Body for editing a pull request where title, body, state and base are all nullable, so an edit
 * can carry any subset. Moshi writes it through jsonAdapter, and state is a plain string rather
 * than an enum.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for editing a pull request.
 */
@AutoValue
public abstract class EditPullRequest implements Parcelable {

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String body();

    @Nullable
    public abstract String state();

    @Nullable
    public abstract String base();

    public static JsonAdapter<EditPullRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_EditPullRequest.MoshiJsonAdapter(moshi);
    }
}
