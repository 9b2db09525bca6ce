/*
 * Pairs a Content with the GitCommit of the same write, as one reply returns them. Both are
 * @Nullable, and the adapter comes from AutoValue_ContentCommit since the class is not Parcelable.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.git.GitCommit;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The content and the commit that a content write made.
 */
@AutoValue
public abstract class ContentCommit {

    @Nullable
    public abstract Content content();

    @Nullable
    public abstract GitCommit commit();

    public static JsonAdapter<ContentCommit> jsonAdapter(Moshi moshi) {
        return new AutoValue_ContentCommit.MoshiJsonAdapter(moshi);
    }
}
