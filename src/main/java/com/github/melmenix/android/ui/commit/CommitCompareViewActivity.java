package com.github.melmenix.android.ui.commit;

import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.util.AvatarLoader;

import javax.inject.Inject;

/**
 * Shows the commits and files between two references.
 */
public class CommitCompareViewActivity extends BaseActivity {

    @Inject
    AvatarLoader avatars;
}
