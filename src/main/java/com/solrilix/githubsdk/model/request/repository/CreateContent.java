/*
 * Body for creating a file, where path, message and content are required and branch may be null;
 * Moshi writes it through jsonAdapter, and Parcelable lets Android pass it between components.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating a file.
 */
@AutoValue
public abstract class CreateContent implements Parcelable {

    public abstract String path();

    public abstract String message();

    public abstract String content();

    @Nullable
    public abstract String branch();

    public static JsonAdapter<CreateContent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateContent.MoshiJsonAdapter(moshi);
    }
}
