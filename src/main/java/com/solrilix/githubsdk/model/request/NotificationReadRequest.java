/*
 * Body that marks notifications read up to a point in time, made with builder and written by Moshi
 * through jsonAdapter.
 */
package com.solrilix.githubsdk.model.request;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

/**
 * Request body for marking notifications read.
 */
@AutoValue
public abstract class NotificationReadRequest {

    @Nullable
    @Json(name = "last_read_at")
    @FormattedTime
    public abstract Date lastReadAt();

    public static JsonAdapter<NotificationReadRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_NotificationReadRequest.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $AutoValue_NotificationReadRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder lastReadAt(Date lastReadAt);

        public abstract NotificationReadRequest build();
    }
}
