/*
 * Body for opening a pull request from a head branch into a base branch, where title, head and
 * base are required and body is optional. Moshi writes it through jsonAdapter, and Parcelable lets
 * Android pass it between components.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a pull request.
 */
@AutoValue
public abstract class CreatePullRequest implements Parcelable {

    public abstract String title();

    public abstract String head();

    public abstract String base();

    @Nullable
    public abstract String body();

    public static JsonAdapter<CreatePullRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreatePullRequest.MoshiJsonAdapter(moshi);
    }
}
