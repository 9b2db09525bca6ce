package com.github.melmenix.android.ui.comment;

import com.solrilix.githubsdk.model.GitHubComment;

/**
 * Interface to listen for delete comment events
 */
public interface DeleteCommentListener {
    /**
     * Receives the comment whose deletion was requested.
     */
    void onDeleteComment(final GitHubComment comment);
}
