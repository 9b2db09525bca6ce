/*
 * Body for creating or editing a comment, holding just its text; code makes it with builder and
 * Moshi writes it through jsonAdapter.
 */
package com.solrilix.githubsdk.model.request;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for creating or editing a comment.
 */
@AutoValue
public abstract class CommentRequest {

    /**
     * Not nullable, so build() throws IllegalStateException if body was never set.
     */
    public abstract String body();

    public static JsonAdapter<CommentRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_CommentRequest.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $AutoValue_CommentRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder body(String body);

        public abstract CommentRequest build();
    }
}
