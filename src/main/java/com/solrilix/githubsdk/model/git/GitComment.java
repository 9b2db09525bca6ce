package com.solrilix.githubsdk.model.git;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.PositionalCommentBase;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Represents a git commit comment.
 */
@AutoValue
public abstract class GitComment extends PositionalCommentBase {

    /**
     * Json adapter for deserialization of git comment.
     *
     * @param moshi Moshi instance.
     * @return Json adapter.
     */
    public static JsonAdapter<GitComment> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitComment.MoshiJsonAdapter(moshi);
    }

    /**
     * @return Builder instance to create a git comment.
     */
    public static Builder builder() {
        // The setters come from PositionalCommentBase.Builder. Its self-type parameter makes them
        // return this Builder, so build() stays reachable while chaining.
        return new $$AutoValue_GitComment.Builder();
    }

    /**
     * Copies all current values into a new builder, for making altered copies.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends PositionalCommentBase.Builder<Builder> {

        public abstract GitComment build();
    }
}
