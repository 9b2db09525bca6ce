/*
 * Body for changing a membership's state, holding one required state string written by Moshi
 * through jsonAdapter; AutoValue rejects a null state when an instance is made.
 */
package com.solrilix.githubsdk.model.request.organization;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for accepting an organization membership.
 */
@AutoValue
public abstract class EditOrganizationMembershipState {

    public abstract String state();

    public static JsonAdapter<EditOrganizationMembershipState> jsonAdapter(Moshi moshi) {
        return new AutoValue_EditOrganizationMembershipState.MoshiJsonAdapter(moshi);
    }
}
