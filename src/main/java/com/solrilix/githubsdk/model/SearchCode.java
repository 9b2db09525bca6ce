/*
 * Value for one file found by a code search, read from JSON through the Moshi adapter that
 * jsonAdapter returns and passable in Android parcels. Each property is nullable, so a missing key
 * yields null instead of an error.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * A file that a code search found.
 */
@AutoValue
public abstract class SearchCode implements Parcelable {

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String path();

    @Nullable
    public abstract String sha();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract Repository repository();

    @Nullable
    public abstract Double score();

    /**
     * Read from the text_matches key, and each element is parsed as a TextMatch.
     */
    @Nullable
    @Json(name = "text_matches")
    public abstract List<TextMatch> textMatches();

    public static JsonAdapter<SearchCode> jsonAdapter(Moshi moshi) {
        return new $AutoValue_SearchCode.MoshiJsonAdapter(moshi);
    }
}
