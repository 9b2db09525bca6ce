/*
 * Immutable request body for renaming a release asset. Name is required and label is optional, and
 * the adapter from jsonAdapter writes both under their own names.
 */
package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for editing a release asset.
 */
@AutoValue
public abstract class EditReleaseAsset implements Parcelable {

    public abstract String name();

    /**
     * The only optional property of this body.
     */
    @Nullable
    public abstract String label();

    public static JsonAdapter<EditReleaseAsset> jsonAdapter(Moshi moshi) {
        return new $AutoValue_EditReleaseAsset.MoshiJsonAdapter(moshi);
    }
}
