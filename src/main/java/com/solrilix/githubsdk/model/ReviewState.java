package com.solrilix.githubsdk.model;

/**
 * The state of a pull request review.
 */
public enum ReviewState {
    APPROVED,
    CHANGES_REQUESTED,
    COMMENTED,
    DISMISSED,
    PENDING
}
