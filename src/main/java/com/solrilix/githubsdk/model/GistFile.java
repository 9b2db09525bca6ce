/*
 * Holds one gist file with its type, content, name, language, truncated flag, size and raw link;
 * create builds one from a name and content alone.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A file of a gist.
 */
@AutoValue
public abstract class GistFile implements Parcelable {

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String content();

    @Nullable
    public abstract String filename();

    @Nullable
    public abstract String language();

    @Nullable
    public abstract Boolean truncated();

    @Nullable
    public abstract Integer size();

    @Nullable
    @Json(name = "raw_url")
    public abstract String rawUrl();

    /**
     * A file with its name and content alone, such as a new gist's.
     */
    public static GistFile create(String filename, String content) {
        // AutoValue's constructor takes the properties in their declared order (type, content,
        // filename, language, truncated, size, rawUrl), so create("a.txt", "hi") gives content
        // "hi", filename "a.txt" and null elsewhere; reordering the properties means changing this
        // call.
        return new AutoValue_GistFile(null, content, filename, null, null, null, null);
    }

    public static JsonAdapter<GistFile> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GistFile.MoshiJsonAdapter(moshi);
    }
}
