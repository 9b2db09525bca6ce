package com.solrilix.githubsdk.model;

import com.squareup.moshi.Json;

/**
 * The state of a commit status.
 */
public enum StatusState {
    @Json(name = "error")
    ERROR,
    @Json(name = "failure")
    FAILURE,
    @Json(name = "pending")
    PENDING,
    @Json(name = "success")
    SUCCESS
}
