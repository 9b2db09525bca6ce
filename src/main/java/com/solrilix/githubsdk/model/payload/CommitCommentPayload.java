/*
 * Payload holding the comment of a commit comment event. Besides comment it carries the type
 * property inherited from GitHubPayload, which adapterByType reads to choose the payload class.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.git.GitComment;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The payload of a CommitCommentEvent.
 */
@AutoValue
public abstract class CommitCommentPayload extends GitHubPayload {

    @Nullable
    public abstract GitComment comment();

    public static JsonAdapter<CommitCommentPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CommitCommentPayload.MoshiJsonAdapter(moshi);
    }
}
