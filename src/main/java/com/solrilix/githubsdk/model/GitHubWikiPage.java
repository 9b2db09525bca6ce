/*
 * Holds one wiki page that an event reports: its title, the action string, sha, page name and
 * link.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A wiki page that an event changed.
 */
@AutoValue
public abstract class GitHubWikiPage implements Parcelable {

    @Nullable
    public abstract String title();

    /**
     * action stays a String, so any value reads without an enum check.
     */
    @Nullable
    public abstract String action();

    @Nullable
    public abstract String sha();

    /**
     * page_name maps to pageName and is kept apart from title.
     */
    @Nullable
    @Json(name = "page_name")
    public abstract String pageName();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    public static JsonAdapter<GitHubWikiPage> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GitHubWikiPage.MoshiJsonAdapter(moshi);
    }
}
