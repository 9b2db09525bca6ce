/*
 * Holds a gist: its id and links, description, owner and user, its files, forks, revision history,
 * a truncated flag, comment count, public flag and times. Being Parcelable, a read gist can be
 * passed between Android components.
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
import java.util.List;
import java.util.Map;

/**
 * A gist: a set of files that a user shares.
 */
@AutoValue
public abstract class Gist implements Parcelable {

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract User owner();

    @Nullable
    public abstract User user();

    /**
     * files is a Map because the JSON sends files as one object whose keys name each file; nothing
     * here ties a key to the filename inside its GistFile.
     */
    @Nullable
    public abstract Map<String, GistFile> files();

    /**
     * forks and history nest further Gist and GistRevision objects, each read with its own
     * properties.
     */
    @Nullable
    public abstract List<Gist> forks();

    @Nullable
    public abstract List<GistRevision> history();

    @Nullable
    public abstract Boolean truncated();

    /**
     * comments is a count, not the comments themselves.
     */
    @Nullable
    public abstract Integer comments();

    /**
     * The JSON key is public, a Java keyword, so the property is named isPublic.
     */
    @Nullable
    @Json(name = "public")
    public abstract Boolean isPublic();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    public static JsonAdapter<Gist> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Gist.MoshiJsonAdapter(moshi);
    }
}
