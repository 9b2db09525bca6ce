/*
 * Account value shared by users, organizations and bots, read from JSON through jsonAdapter and
 * parcelable. @Json maps snake-case keys to camel-case accessors. Every property is nullable, so a
 * response that carries only a few fields, such as a login and avatar_url, still parses with the
 * rest left null.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

/**
 * A user or an organization.
 */
@AutoValue
public abstract class User implements Parcelable {

    @Nullable
    public abstract String login();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String bio();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String blog();

    @Nullable
    public abstract String location();

    @Nullable
    public abstract String email();

    /**
     * Long rather than Integer, so ids above 2147483647 still fit.
     */
    @Nullable
    public abstract Long id();

    /**
     * The counts are boxed: an absent key gives null, which callers must not read as zero.
     */
    @Nullable
    public abstract Integer followers();

    @Nullable
    public abstract Integer following();

    @Nullable
    public abstract Boolean hireable();

    /**
     * Read by exact name into UserType, e.g. "Organization" becomes ORGANIZATION, and any other
     * string fails the parse.
     */
    @Nullable
    public abstract UserType type();

    @Nullable
    @Json(name = "avatar_url")
    public abstract String avatarUrl();

    @Nullable
    @Json(name = "public_repos")
    public abstract Integer publicRepos();

    @Nullable
    @Json(name = "total_private_repos")
    public abstract Integer totalPrivateRepos();

    @Nullable
    @Json(name = "owned_private_repos")
    public abstract Integer ownedPrivateRepos();

    @Nullable
    @Json(name = "public_gists")
    public abstract Integer publicGists();

    @Nullable
    @Json(name = "private_gists")
    public abstract Integer privateGists();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "gravatar_id")
    public abstract String gravatarId();

    @Nullable
    @Json(name = "site_admin")
    public abstract Boolean siteAdmin();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    @Nullable
    public abstract Integer contributions();

    public static JsonAdapter<User> jsonAdapter(Moshi moshi) {
        return new $AutoValue_User.MoshiJsonAdapter(moshi);
    }
}
