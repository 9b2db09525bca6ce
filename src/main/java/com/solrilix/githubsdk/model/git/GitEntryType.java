package com.solrilix.githubsdk.model.git;

import com.squareup.moshi.Json;

/**
 * The kind of object that a git tree or reference entry points at.
 */
public enum GitEntryType {
    @Json(name = "blob")
    BLOB,
    @Json(name = "tree")
    TREE,
    @Json(name = "commit")
    COMMIT,
    @Json(name = "tag")
    TAG
}
