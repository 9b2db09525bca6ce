/*
 * Immutable request body for updating a file. Path, message, content and sha are required, and
 * only branch may be null.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for updating a file.
 */
@AutoValue
public abstract class EditContent implements Parcelable {

    public abstract String path();

    public abstract String message();

    /**
     * Passed through as given; nothing here encodes it, so the caller supplies content already in
     * the form to be sent.
     */
    public abstract String content();

    public abstract String sha();

    @Nullable
    public abstract String branch();

    public static JsonAdapter<EditContent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_EditContent.MoshiJsonAdapter(moshi);
    }
}
