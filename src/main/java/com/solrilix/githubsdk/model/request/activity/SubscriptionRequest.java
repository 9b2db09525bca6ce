/*
 * Body for setting a subscription, with two nullable Boolean flags so either can be left out; the
 * boxed type lets null mean not given, which a primitive boolean cannot hold. Moshi writes it
 * through jsonAdapter.
 */
package com.solrilix.githubsdk.model.request.activity;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for a subscription.
 */
@AutoValue
public abstract class SubscriptionRequest {

    @Nullable
    public abstract Boolean subscribed();

    @Nullable
    public abstract Boolean ignored();

    public static JsonAdapter<SubscriptionRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_SubscriptionRequest.MoshiJsonAdapter(moshi);
    }
}
