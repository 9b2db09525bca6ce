/*
 * Body for adding a reaction, holding one required content string that Moshi writes through
 * jsonAdapter; no builder is declared.
 */
package com.solrilix.githubsdk.model.request;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for adding a reaction.
 */
@AutoValue
public abstract class ReactionRequest {

    public abstract String content();

    public static JsonAdapter<ReactionRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_ReactionRequest.MoshiJsonAdapter(moshi);
    }
}
