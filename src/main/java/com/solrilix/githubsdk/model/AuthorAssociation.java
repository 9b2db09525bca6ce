package com.solrilix.githubsdk.model;

/**
 * How the author of a comment is associated with the repository.
 */
public enum AuthorAssociation {
    COLLABORATOR,
    CONTRIBUTOR,
    FIRST_TIMER,
    FIRST_TIME_CONTRIBUTOR,
    MANNEQUIN,
    MEMBER,
    NONE,
    OWNER
}
