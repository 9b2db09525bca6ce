/*
 * Immutable description of a repository's Pages site decoded by Moshi; it is not Parcelable, so
 * its adapter comes from AutoValue_PagesInfo directly rather than a dollar-prefixed class.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The GitHub Pages site of a repository.
 */
@AutoValue
public abstract class PagesInfo {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String status();

    @Nullable
    public abstract String cname();

    /**
     * Boxed, so a missing custom_404 key yields null, not false.
     */
    @Nullable
    @Json(name = "custom_404")
    public abstract Boolean custom404();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    public static JsonAdapter<PagesInfo> jsonAdapter(Moshi moshi) {
        return new AutoValue_PagesInfo.MoshiJsonAdapter(moshi);
    }
}
