/*
 * Body for setting a member's role, one nullable string that Moshi writes through jsonAdapter; it
 * has the same shape as CreateTeamMembership but is a separate type.
 */
package com.solrilix.githubsdk.model.request.organization;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for setting a member's role.
 */
@AutoValue
public abstract class EditOrganizationMembership {

    @Nullable
    public abstract String role();

    public static JsonAdapter<EditOrganizationMembership> jsonAdapter(Moshi moshi) {
        return new AutoValue_EditOrganizationMembership.MoshiJsonAdapter(moshi);
    }
}
