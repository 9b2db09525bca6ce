/*
 * Payload of an issue comment event carrying the action as a plain string, the Issue, the
 * GitHubComment and a changes map, plus the inherited type.
 */
package com.solrilix.githubsdk.model.payload;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.Issue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

/**
 * The payload of a IssueCommentEvent.
 */
@AutoValue
public abstract class IssueCommentPayload extends GitHubPayload {

    @Nullable
    public abstract String action();

    /**
     * Moshi reads changes as a string-to-string map, so each value must be a JSON string, and a
     * nested object fails the parse.
     */
    @Nullable
    public abstract Map<String, String> changes();

    @Nullable
    public abstract Issue issue();

    @Nullable
    public abstract GitHubComment comment();

    public static JsonAdapter<IssueCommentPayload> jsonAdapter(Moshi moshi) {
        return new $AutoValue_IssueCommentPayload.MoshiJsonAdapter(moshi);
    }
}
