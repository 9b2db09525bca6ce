/*
 * Body for editing a milestone, written by Moshi through jsonAdapter; unlike CreateMilestone,
 * every field is nullable, so a request may carry only the fields being changed.
 */
package com.solrilix.githubsdk.model.request.issue;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.solrilix.githubsdk.model.IssueState;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

/**
 * Request body for editing a milestone.
 */
@AutoValue
public abstract class EditMilestone {

    @Nullable
    public abstract String title();

    @Nullable
    public abstract IssueState state();

    @Nullable
    public abstract String description();

    @Nullable
    @Json(name = "due_on")
    @FormattedTime
    public abstract Date dueOn();

    public static JsonAdapter<EditMilestone> jsonAdapter(Moshi moshi) {
        return new AutoValue_EditMilestone.MoshiJsonAdapter(moshi);
    }
}
