/*
 * Body for a markdown render call, where text is required and mode and context may be null; Moshi
 * writes it through jsonAdapter and no builder is declared.
 */
package com.solrilix.githubsdk.model.request;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for rendering markdown.
 */
@AutoValue
public abstract class RequestMarkdown {

    public abstract String text();

    @Nullable
    public abstract String mode();

    @Nullable
    public abstract String context();

    public static JsonAdapter<RequestMarkdown> jsonAdapter(Moshi moshi) {
        return new AutoValue_RequestMarkdown.MoshiJsonAdapter(moshi);
    }
}
