package com.github.melmenix.android.ui.repo;

import android.os.Bundle;

import com.github.melmenix.android.ui.base.BaseActivity;
import com.solrilix.githubsdk.model.Repository;

/**
 * Shows a repository: its news and readme.
 */
public class RepositoryViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Repository repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        if (repository != null) {
            setTitle(repository.fullName());
        }
    }
}
