/*
 * Body for editing an organization's profile, with every field nullable so an edit can carry any
 * subset; Moshi writes it through jsonAdapter.
 */
package com.solrilix.githubsdk.model.request.organization;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Request body for editing an organization.
 */
@AutoValue
public abstract class EditOrganization {

    /**
     * The only renamed key: billingEmail is sent as billing_email, while the rest go under their
     * method names.
     */
    @Nullable
    @Json(name = "billing_email")
    public abstract String billingEmail();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String location();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String description();

    public static JsonAdapter<EditOrganization> jsonAdapter(Moshi moshi) {
        return new AutoValue_EditOrganization.MoshiJsonAdapter(moshi);
    }
}
