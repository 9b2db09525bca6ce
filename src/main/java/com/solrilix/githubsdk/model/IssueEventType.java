/*
 * Maps each issue event name in GitHub's JSON to a constant through Moshi's Json annotations, so
 * model classes can hold the event kind as an enum rather than a string. Moshi's standard enum
 * adapter matches these names exactly, and a name not listed here makes decoding fail with an
 * error rather than giving null.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.Json;

/**
 * The kind of an issue event.
 */
public enum IssueEventType {
    @Json(name = "assigned")
    ASSIGNED,
    @Json(name = "closed")
    CLOSED,
    @Json(name = "commented")
    COMMENTED,
    @Json(name = "committed")
    COMMITTED,
    @Json(name = "converted_note_to_issue")
    CONVERTED_NOTE_TO_ISSUE,
    /**
     * The JSON name keeps its hyphen, which no Java identifier can hold, so only this annotation
     * links the two spellings.
     */
    @Json(name = "cross-referenced")
    CROSS_REFERENCED,
    @Json(name = "demilestoned")
    DEMILESTONED,
    @Json(name = "head_ref_deleted")
    HEAD_REF_DELETED,
    @Json(name = "head_ref_restored")
    HEAD_REF_RESTORED,
    @Json(name = "head_ref_force_pushed")
    HEAD_REF_FORCE_PUSHED,
    @Json(name = "labeled")
    LABELED,
    @Json(name = "locked")
    LOCKED,
    @Json(name = "marked_as_duplicate")
    MARKED_AS_DUPLICATE,
    @Json(name = "mentioned")
    MENTIONED,
    @Json(name = "merged")
    MERGED,
    @Json(name = "milestoned")
    MILESTONED,
    @Json(name = "referenced")
    REFERENCED,
    @Json(name = "renamed")
    RENAMED,
    @Json(name = "reopened")
    REOPENED,
    @Json(name = "review_dismissed")
    REVIEW_DISMISSED,
    @Json(name = "review_requested")
    REVIEW_REQUESTED,
    @Json(name = "review_request_removed")
    REVIEW_REQUEST_REMOVED,
    @Json(name = "reviewed")
    REVIEWED,
    @Json(name = "subscribed")
    SUBSCRIBED,
    @Json(name = "transferred")
    TRANSFERRED,
    @Json(name = "unassigned")
    UNASSIGNED,
    @Json(name = "unlabeled")
    UNLABELED,
    @Json(name = "unlocked")
    UNLOCKED,
    @Json(name = "unmarked_as_duplicate")
    UNMARKED_AS_DUPLICATE,
    @Json(name = "unsubscribed")
    UNSUBSCRIBED
}
