/*
 * Body for creating a team, with a required name and optional description, maintainer list,
 * repository name list, privacy and permission strings; Moshi writes it through jsonAdapter.
 */
package com.solrilix.githubsdk.model.request.organization;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Request body for creating a team.
 */
@AutoValue
public abstract class CreateTeam {

    /**
     * The only required property; the others may stay null.
     */
    public abstract String name();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract List<String> maintainers();

    /**
     * Sent under the JSON key repo_names.
     */
    @Nullable
    @Json(name = "repo_names")
    public abstract List<String> repoNames();

    @Nullable
    public abstract String privacy();

    @Nullable
    public abstract String permission();

    public static JsonAdapter<CreateTeam> jsonAdapter(Moshi moshi) {
        return new AutoValue_CreateTeam.MoshiJsonAdapter(moshi);
    }
}
