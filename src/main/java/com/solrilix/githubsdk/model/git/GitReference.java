package com.solrilix.githubsdk.model.git;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Represents a git reference.
 */
@AutoValue
public abstract class GitReference implements Parcelable {

    /**
     * The reference name.
     */
    @Nullable
    public abstract String ref();

    /**
     * The URL of the reference.
     */
    @Nullable
    public abstract String url();

    /**
     * The object to which the reference points to.
     */
    @Nullable
    public abstract GitReferenceEntry object();

    /**
     * Json adapter for deserialization of git references.
     *
     * @param moshi Moshi instance.
     * @return Json adapter.
     */
    public static JsonAdapter<GitReference> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitReference.MoshiJsonAdapter(moshi);
    }

    /**
     * @return Builder instance to create a git reference.
     */
    public static Builder builder() {
        // No field is required. Any property left unset builds as null.
        return new $$AutoValue_GitReference.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder ref(String ref);

        public abstract Builder url(String url);

        /**
         * GitReferenceEntry offers no builder of its own, so the value passed here typically comes
         * from JSON or a parcel.
         */
        public abstract Builder object(GitReferenceEntry object);

        public abstract GitReference build();
    }
}
