/*
 * Body that moves a git reference to a new sha, with a nullable Boolean force flag that may be
 * left unset; Moshi writes it through jsonAdapter and no builder is declared.
 */
package com.solrilix.githubsdk.model.request.git;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for updating a git reference.
 */
@AutoValue
public abstract class UpdateGitReference {

    public abstract String sha();

    @Nullable
    public abstract Boolean force();

    public static JsonAdapter<UpdateGitReference> jsonAdapter(Moshi moshi) {
        return new AutoValue_UpdateGitReference.MoshiJsonAdapter(moshi);
    }
}
