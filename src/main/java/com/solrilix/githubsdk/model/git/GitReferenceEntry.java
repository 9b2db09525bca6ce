package com.solrilix.githubsdk.model.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Represents a git reference entry.
 */
@AutoValue
public abstract class GitReferenceEntry implements Parcelable {

    /**
     * The type of the reference entry.
     */
    @Nullable
    public abstract GitEntryType type();

    /**
     * The SHA of the reference entry.
     */
    @Nullable
    public abstract String sha();

    /**
     * The URL of the reference entry.
     */
    @Nullable
    public abstract String url();

    /**
     * Json adapter for deserialization of git reference entries.
     *
     * @param moshi Moshi instance.
     * @return Json adapter.
     */
    public static JsonAdapter<GitReferenceEntry> jsonAdapter(Moshi moshi) {
        // This class offers no builder, so this adapter is the only public way it provides to
        // create instances.
        return new $AutoValue_GitReferenceEntry.MoshiJsonAdapter(moshi);
    }
}
