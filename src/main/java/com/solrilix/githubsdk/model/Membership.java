/*
 * Immutable, Parcelable record of a membership decoded by Moshi, linking two User objects, the
 * organization and the member, with plain strings for state and role.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A user's membership of an organization.
 */
@AutoValue
public abstract class Membership implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String state();

    @Nullable
    public abstract String role();

    /**
     * Read from organization_url; the Json annotation bridges the snake-case key and the Java
     * getter name.
     */
    @Nullable
    @Json(name = "organization_url")
    public abstract String organizationUrl();

    @Nullable
    public abstract User organization();

    @Nullable
    public abstract User user();

    public static JsonAdapter<Membership> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Membership.MoshiJsonAdapter(moshi);
    }
}
