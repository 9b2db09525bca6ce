package com.github.melmenix.android.ui.issue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.github.melmenix.android.R;
import com.github.melmenix.android.core.issue.IssueFilter;
import com.github.melmenix.android.persistence.AccountDataManager;
import com.github.melmenix.android.ui.DialogResultListener;
import com.github.melmenix.android.ui.SingleChoiceDialogFragment;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Requests;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.IssueState;
import com.solrilix.githubsdk.model.Label;
import com.solrilix.githubsdk.model.Milestone;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.issues.IssueService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.inject.Inject;

/**
 * Edits an issue filter: its state, and its label, milestone and assignee, each picked (or none)
 * from the repository's. Save stores the filter and returns it.
 */
public class EditIssuesFilterActivity extends BaseActivity implements DialogResultListener {

    private static final int REQUEST_STATE = 1;
    private static final int REQUEST_LABEL = 2;
    private static final int REQUEST_MILESTONE = 3;
    private static final int REQUEST_ASSIGNEE = 4;

    @Inject
    AccountDataManager cache;

    private IssueFilter filter;
    /** The repository's labels, milestones and assignees, once loaded for a pick. */
    private List<Label> labels;
    private List<Milestone> milestones;
    private List<User> assignees;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = getIntent().getParcelableExtra("com.github.melmenix.android.extra.ISSUE_FILTER");
        if (filter == null) {
            return;
        }
        setTitle(filter.repository.fullName());
        setContentView(R.layout.issue_filter);
        String owner = filter.repository.owner().login();
        String name = filter.repository.name();
        findViewById(R.id.state).setOnClickListener(view -> SingleChoiceDialogFragment.show(this, REQUEST_STATE,
                getString(R.string.state), new String[] {getString(R.string.open), getString(R.string.closed)},
                filter.state == IssueState.CLOSED ? 1 : 0));
        findViewById(R.id.label).setOnClickListener(view -> Requests.load(this,
                Requests.all(page -> service().getLabels(owner, name, page)), labels -> {
                    this.labels = labels;
                    pick(REQUEST_LABEL, R.string.label, labels, Label::name, filter.label);
                }));
        findViewById(R.id.milestone).setOnClickListener(view -> Requests.load(this,
                Requests.all(page -> service().getMilestones(owner, name, page)), milestones -> {
                    this.milestones = milestones;
                    pick(REQUEST_MILESTONE, R.string.milestone, milestones, Milestone::title, filter.milestone);
                }));
        findViewById(R.id.assignee).setOnClickListener(view -> Requests.load(this,
                Requests.all(page -> service().getAssignees(owner, name, page)), assignees -> {
                    this.assignees = assignees;
                    pick(REQUEST_ASSIGNEE, R.string.assignee, assignees, User::login, filter.assignee);
                }));
        findViewById(R.id.save).setOnClickListener(view -> {
            cache.addIssueFilter(filter);
            setResult(RESULT_OK, new Intent().putExtra("com.github.melmenix.android.extra.ISSUE_FILTER", filter));
            finish();
        });
        show();
    }

    /**
     * Offers none and the items by name, the filter's own checked.
     */
    private <T> void pick(int requestCode, int title, List<T> items, Function<T, String> name, T selected) {
        List<String> choices = new ArrayList<>();
        choices.add(getString(R.string.none));
        int checked = 0;
        for (T item : items) {
            choices.add(name.apply(item));
            if (selected != null && name.apply(item).equals(name.apply(selected))) {
                checked = choices.size() - 1;
            }
        }
        SingleChoiceDialogFragment.show(this, requestCode, getString(title), choices.toArray(new String[0]), checked);
    }

    /**
     * The item of that name; null for none.
     */
    private static <T> T picked(List<T> items, Function<T, String> name, String choice) {
        for (T item : items) {
            if (name.apply(item).equals(choice)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Bundle arguments) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String choice = SingleChoiceDialogFragment.getChoice(arguments);
        if (requestCode == REQUEST_STATE) {
            filter.state = choice.equals(getString(R.string.closed)) ? IssueState.CLOSED : IssueState.OPEN;
        } else if (requestCode == REQUEST_LABEL) {
            filter.label = picked(labels, Label::name, choice);
        } else if (requestCode == REQUEST_MILESTONE) {
            filter.milestone = picked(milestones, Milestone::title, choice);
        } else if (requestCode == REQUEST_ASSIGNEE) {
            filter.assignee = picked(assignees, User::login, choice);
        }
        show();
    }

    private void show() {
        String none = getString(R.string.none);
        text(R.id.state, getString(R.string.filter_state,
                getString(filter.state == IssueState.CLOSED ? R.string.closed : R.string.open)));
        text(R.id.label, getString(R.string.filter_label, filter.label == null ? none : filter.label.name()));
        text(R.id.milestone, getString(R.string.issue_milestone,
                filter.milestone == null ? none : filter.milestone.title()));
        text(R.id.assignee, getString(R.string.issue_assignee,
                filter.assignee == null ? none : filter.assignee.login()));
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private IssueService service() {
        return ServiceGenerator.createService(this, IssueService.class);
    }
}
