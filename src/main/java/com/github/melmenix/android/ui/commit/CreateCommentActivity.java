package com.github.melmenix.android.ui.commit;

/**
 * Writes a comment on a commit.
 */
public class CreateCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {
}
