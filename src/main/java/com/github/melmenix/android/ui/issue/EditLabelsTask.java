package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.core.issue.IssueStore;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;

import io.reactivex.functions.Consumer;

/**
 * Saves an issue's labels through the {@link IssueStore}, then hands the updated issue on.
 */
public class EditLabelsTask {

    private final IssueStore store;
    private final BaseActivity activity;
    private final Repository repository;
    private final int number;
    private final Consumer<Issue> onSuccess;

    public EditLabelsTask(IssueStore store, BaseActivity activity, Repository repository, int number,
            Consumer<Issue> onSuccess) {
        this.store = store;
        this.activity = activity;
        this.repository = repository;
        this.number = number;
        this.onSuccess = onSuccess;
    }
}
