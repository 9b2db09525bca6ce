package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.util.AvatarLoader;

import javax.inject.Inject;

/**
 * Searches a repository's issues.
 */
public class IssueSearchActivity extends BaseActivity {

    @Inject
    AvatarLoader avatars;
}
