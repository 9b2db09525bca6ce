/*
 * Immutable, Parcelable notification decoded by Moshi, nesting a Repository, a NotificationSubject
 * and a NotificationReason, so decoding one thread also runs the adapters of those types. The id
 * is held as a string, not a number.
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
 * A notification of the signed-in user.
 */
@AutoValue
public abstract class NotificationThread implements Parcelable {

    @Nullable
    public abstract String id();

    @Nullable
    public abstract Repository repository();

    @Nullable
    public abstract NotificationSubject subject();

    @Nullable
    public abstract NotificationReason reason();

    @Nullable
    public abstract String url();

    /**
     * Boxed, so a missing unread key gives null, not false.
     */
    @Nullable
    public abstract Boolean unread();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    /**
     * Read from last_read_at; null when the key is absent or null.
     */
    @Nullable
    @Json(name = "last_read_at")
    @FormattedTime
    public abstract Date lastReadAt();

    public static JsonAdapter<NotificationThread> jsonAdapter(Moshi moshi) {
        return new $AutoValue_NotificationThread.MoshiJsonAdapter(moshi);
    }
}
