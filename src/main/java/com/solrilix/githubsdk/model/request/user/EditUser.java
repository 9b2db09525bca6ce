/*
 * Immutable request body for editing the signed-in user. Every property is nullable, so any subset
 * can be sent. Unlike the repository request bodies, it does not implement Parcelable.
 */
package com.solrilix.githubsdk.model.request.user;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for editing the signed-in user.
 */
@AutoValue
public abstract class EditUser {

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String blog();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String location();

    /**
     * Boxed, so a null means no value was given, which plain false could not express.
     */
    @Nullable
    public abstract Boolean hireable();

    @Nullable
    public abstract String bio();

    public static JsonAdapter<EditUser> jsonAdapter(Moshi moshi) {
        return new AutoValue_EditUser.MoshiJsonAdapter(moshi);
    }
}
