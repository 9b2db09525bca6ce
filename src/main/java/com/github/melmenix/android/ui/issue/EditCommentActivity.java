package com.github.melmenix.android.ui.issue;

/**
 * Edits a comment on an issue.
 */
public class EditCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {
}
