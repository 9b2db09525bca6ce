/*
 * Value class recording whether the user watches a repository or thread, read from JSON through
 * jsonAdapter and parcelable. The flags are boxed and nullable, so an absent flag reads as null,
 * which is not the same as false.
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
 * The signed-in user's subscription to a repository or a thread.
 */
@AutoValue
public abstract class Subscription implements Parcelable {

    @Nullable
    public abstract Boolean subscribed();

    @Nullable
    public abstract Boolean ignored();

    @Nullable
    public abstract NotificationReason reason();

    @Nullable
    public abstract String url();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    public static JsonAdapter<Subscription> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Subscription.MoshiJsonAdapter(moshi);
    }
}
