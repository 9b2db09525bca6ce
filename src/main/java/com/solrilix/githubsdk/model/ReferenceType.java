package com.solrilix.githubsdk.model;

import com.squareup.moshi.Json;

/**
 * The kind of git reference that an event created or deleted.
 */
public enum ReferenceType {
    @Json(name = "repository")
    REPOSITORY,
    @Json(name = "branch")
    BRANCH,
    @Json(name = "tag")
    TAG
}
