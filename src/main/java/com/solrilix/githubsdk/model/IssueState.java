package com.solrilix.githubsdk.model;

import com.squareup.moshi.Json;

/**
 * The state of an issue, a pull request or a milestone.
 */
public enum IssueState {
    @Json(name = "open")
    OPEN,
    @Json(name = "closed")
    CLOSED
}
