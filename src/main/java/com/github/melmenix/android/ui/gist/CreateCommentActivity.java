package com.github.melmenix.android.ui.gist;

/**
 * Writes a comment on a gist.
 */
public class CreateCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {
}
