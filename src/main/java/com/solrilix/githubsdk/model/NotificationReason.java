/*
 * Lists why a notification was sent, each constant bound to its exact JSON string; Moshi's enum
 * adapter rejects any other string, so an unlisted reason makes the enclosing notification fail to
 * decode.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.Json;

/**
 * Why the signed-in user got a notification.
 */
public enum NotificationReason {
    @Json(name = "assign")
    ASSIGN,
    @Json(name = "author")
    AUTHOR,
    @Json(name = "ci_activity")
    CI_ACTIVITY,
    @Json(name = "comment")
    COMMENT,
    @Json(name = "invitation")
    INVITATION,
    @Json(name = "manual")
    MANUAL,
    @Json(name = "mention")
    MENTION,
    @Json(name = "review_requested")
    REVIEW_REQUESTED,
    @Json(name = "security_alert")
    SECURITY_ALERT,
    @Json(name = "state_change")
    STATE_CHANGE,
    @Json(name = "subscribed")
    SUBSCRIBED,
    @Json(name = "team_mention")
    TEAM_MENTION
}
