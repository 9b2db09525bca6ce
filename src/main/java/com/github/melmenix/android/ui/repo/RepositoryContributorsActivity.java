package com.github.melmenix.android.ui.repo;

import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.util.AvatarLoader;

import javax.inject.Inject;

/**
 * Lists a repository's contributors.
 */
public class RepositoryContributorsActivity extends BaseActivity {

    @Inject
    AvatarLoader avatars;
}
