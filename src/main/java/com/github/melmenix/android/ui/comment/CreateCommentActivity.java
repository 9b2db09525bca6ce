package com.github.melmenix.android.ui.comment;

import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.util.AvatarLoader;

import javax.inject.Inject;

/**
 * The base of the screens that write or edit a comment.
 */
public abstract class CreateCommentActivity extends BaseActivity {

    @Inject
    AvatarLoader avatars;
}
