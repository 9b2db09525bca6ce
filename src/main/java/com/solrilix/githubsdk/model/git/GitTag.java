package com.solrilix.githubsdk.model.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Represents an annotated git tag.
 */
@AutoValue
public abstract class GitTag implements Parcelable {

    /**
     * The name of the tag.
     */
    @Nullable
    public abstract String tag();

    /**
     * The SHA of the tag.
     */
    @Nullable
    public abstract String sha();

    /**
     * The URL of the tag.
     */
    @Nullable
    public abstract String url();

    /**
     * The message of the tag.
     */
    @Nullable
    public abstract String message();

    /**
     * The {@link GitUser} that tagged this tag.
     */
    @Nullable
    public abstract GitUser tagger();

    /**
     * The object to which this tag refers.
     */
    @Nullable
    public abstract GitTreeEntry object();

    /**
     * Json adapter for deserialization of annotated git tags.
     *
     * @param moshi Moshi instance.
     * @return Json adapter.
     */
    public static JsonAdapter<GitTag> jsonAdapter(Moshi moshi) {
        // The tag offers no builder. Its tagger and object are nested GitUser and GitTreeEntry
        // values, so they follow those types' JSON handling.
        return new $AutoValue_GitTag.MoshiJsonAdapter(moshi);
    }
}
