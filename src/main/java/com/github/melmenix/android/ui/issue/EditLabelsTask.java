package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.core.issue.IssueStore;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Requests;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Label;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.request.issue.IssueRequest;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Saves the labels off the main thread; the updated issue goes to the consumer on the main
     * thread, while a failure shows a message.
     */
    public void edit(List<Label> labels) {
        List<String> names = new ArrayList<>();
        for (Label label : labels) {
            names.add(label.name());
        }
        Requests.load(activity, store.editIssue(repository, number, IssueRequest.builder().labels(names).build()),
                onSuccess);
    }
}
