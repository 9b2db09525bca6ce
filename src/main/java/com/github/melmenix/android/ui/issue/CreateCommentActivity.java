package com.github.melmenix.android.ui.issue;

/**
 * Writes a comment on an issue.
 */
public class CreateCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {
}
