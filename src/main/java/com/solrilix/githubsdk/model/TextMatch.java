/*
 * Describes where a search matched inside a result: the matched object, the property and fragment
 * of text, and a list of MatchItem entries. TextMatch and MatchItem each have their own adapter
 * factory, and parsing matches needs the Moshi instance to supply the MatchItem adapter.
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
 * The text that a search matched.
 */
@AutoValue
public abstract class TextMatch implements Parcelable {

    @Nullable
    @Json(name = "object_url")
    public abstract String objectUrl();

    @Nullable
    @Json(name = "object_type")
    public abstract String objectType();

    @Nullable
    public abstract String property();

    @Nullable
    public abstract String fragment();

    @Nullable
    public abstract List<TextMatch.MatchItem> matches();

    public static JsonAdapter<TextMatch> jsonAdapter(Moshi moshi) {
        return new $AutoValue_TextMatch.MoshiJsonAdapter(moshi);
    }

    @AutoValue
    public abstract static class MatchItem implements Parcelable {

        /**
         * The integers are kept exactly as sent. Nothing here checks how many there are or whether
         * they fall inside the fragment.
         */
        @Nullable
        public abstract List<Integer> indices();

        @Nullable
        public abstract String text();

        public static JsonAdapter<MatchItem> jsonAdapter(Moshi moshi) {
            return new $AutoValue_TextMatch_MatchItem.MoshiJsonAdapter(moshi);
        }
    }
}
