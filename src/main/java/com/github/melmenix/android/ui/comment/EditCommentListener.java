package com.github.melmenix.android.ui.comment;

import com.solrilix.githubsdk.model.GitHubComment;

/**
 * Interface to listen for edit comment events
 */
public interface EditCommentListener {
    /**
     * Receives the comment whose edit was requested.
     */
    void onEditComment(final GitHubComment comment);
}
