package com.github.melmenix.android.ui.gist;

/**
 * Edits a comment on a gist.
 */
public class EditCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {
}
