/*
 * Body for adding a team member, holding one nullable role string that Moshi writes through
 * jsonAdapter; no builder is declared.
 */
package com.solrilix.githubsdk.model.request.organization;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for adding a team member.
 */
@AutoValue
public abstract class CreateTeamMembership {

    @Nullable
    public abstract String role();

    public static JsonAdapter<CreateTeamMembership> jsonAdapter(Moshi moshi) {
        return new AutoValue_CreateTeamMembership.MoshiJsonAdapter(moshi);
    }
}
