/*
 * Value class holding the name, email and timestamp of a git author or committer, read from JSON
 * through jsonAdapter and parcelable.
 */
package com.solrilix.githubsdk.model.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

/**
 * The author or committer of a git commit or tag.
 */
@AutoValue
public abstract class GitUser implements Parcelable {

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String email();

    @Nullable
    @FormattedTime
    public abstract Date date();

    public static JsonAdapter<GitUser> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitUser.MoshiJsonAdapter(moshi);
    }
}
