package com.solrilix.githubsdk.model;

import com.squareup.moshi.Json;

/**
 * Whether a pull request can be merged, and why not.
 */
public enum MergeableState {
    @Json(name = "behind")
    BEHIND,
    @Json(name = "blocked")
    BLOCKED,
    @Json(name = "clean")
    CLEAN,
    @Json(name = "dirty")
    DIRTY,
    @Json(name = "draft")
    DRAFT,
    @Json(name = "has_hooks")
    HAS_HOOKS,
    @Json(name = "unknown")
    UNKNOWN,
    @Json(name = "unstable")
    UNSTABLE
}
