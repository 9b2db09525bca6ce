/*
 * Immutable, Parcelable record of a Pages build decoded by Moshi, holding status, commit, pusher,
 * duration, an error object and two timestamps; it has the same properties as PagesBuild in a
 * different order.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

/**
 * A build of a repository's GitHub Pages site.
 */
@AutoValue
public abstract class PageBuild implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String status();

    @Nullable
    public abstract String commit();

    @Nullable
    public abstract Error error();

    @Nullable
    public abstract User pusher();

    /**
     * Boxed Integer, so a missing duration stays null; this class does not fix its unit.
     */
    @Nullable
    public abstract Integer duration();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    public static JsonAdapter<PageBuild> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PageBuild.MoshiJsonAdapter(moshi);
    }
}
