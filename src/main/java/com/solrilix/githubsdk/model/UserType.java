/*
 * Maps the capitalised account-kind strings onto constants. Matching is exact, so any other
 * spelling fails.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.Json;

/**
 * The kind of account.
 */
public enum UserType {
    @Json(name = "User")
    USER,
    @Json(name = "Organization")
    ORGANIZATION,
    @Json(name = "Bot")
    BOT
}
