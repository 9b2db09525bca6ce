/*
 * Describes the item a notification points at as four nullable strings decoded by Moshi; type
 * stays a raw string rather than an enum, so unfamiliar subject kinds still decode.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * What a notification is about.
 */
@AutoValue
public abstract class NotificationSubject implements Parcelable {

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String type();

    /**
     * Read from latest_comment_url; null when the key is absent.
     */
    @Nullable
    @Json(name = "latest_comment_url")
    public abstract String latestCommentUrl();

    public static JsonAdapter<NotificationSubject> jsonAdapter(Moshi moshi) {
        return new $AutoValue_NotificationSubject.MoshiJsonAdapter(moshi);
    }
}
