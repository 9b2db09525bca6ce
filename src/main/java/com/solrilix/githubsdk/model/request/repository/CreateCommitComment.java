package com.solrilix.githubsdk.model.request.repository;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for commenting on a commit.
 */
@AutoValue
public abstract class CreateCommitComment implements Parcelable {

    public abstract String body();

    @Nullable
    public abstract String path();

    @Nullable
    public abstract Integer position();

    /**
     * A comment on the whole commit, at no file's line.
     */
    public static CreateCommitComment create(String body) {
        return new AutoValue_CreateCommitComment(body, null, null);
    }

    public static JsonAdapter<CreateCommitComment> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreateCommitComment.MoshiJsonAdapter(moshi);
    }
}
