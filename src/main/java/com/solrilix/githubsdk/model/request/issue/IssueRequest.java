/*
 * Body for creating or editing an issue, made through builder and written by Moshi through
 * jsonAdapter. Every property is nullable, so build() accepts any subset of fields and one class
 * serves both a new issue and an edit.
 */
package com.solrilix.githubsdk.model.request.issue;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.IssueState;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Request body for creating or editing an issue.
 */
@AutoValue
public abstract class IssueRequest {

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String body();

    @Nullable
    public abstract List<String> assignees();

    /**
     * A boxed Integer rather than int, so an unset milestone stays null instead of defaulting to
     * 0.
     */
    @Nullable
    public abstract Integer milestone();

    @Nullable
    public abstract List<String> labels();

    @Nullable
    public abstract IssueState state();

    public static JsonAdapter<IssueRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_IssueRequest.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $AutoValue_IssueRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder title(String title);

        public abstract Builder body(String body);

        /**
         * assignees and labels take lists of plain strings, not model objects.
         */
        public abstract Builder assignees(List<String> assignees);

        public abstract Builder milestone(Integer milestone);

        public abstract Builder labels(List<String> labels);

        public abstract Builder state(IssueState state);

        public abstract IssueRequest build();
    }
}
