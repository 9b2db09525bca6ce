package com.github.melmenix.android.ui.issue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.github.melmenix.android.R;
import com.github.melmenix.android.core.issue.IssueFilter;
import com.github.melmenix.android.persistence.AccountDataManager;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Rows;
import com.solrilix.githubsdk.model.IssueState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the saved issue filters: a row each, its repository, then its criteria. Tapping one lists
 * the repository's issues for it.
 */
public class FiltersViewActivity extends BaseActivity {

    @Inject
    AccountDataManager cache;

    private Rows<IssueFilter> rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rows = new Rows<>(this, null, null, this::describe);
        setContentView(rows.listView(filter -> startActivity(new Intent(this, IssueBrowseActivity.class)
                .putExtra("com.github.melmenix.android.extra.ISSUE_FILTER", filter))));
    }

    /**
     * Lists the filters as saved, with those saved since the screen was last shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        rows.clear();
        rows.addAll(cache.getIssueFilters());
    }

    private String describe(IssueFilter filter) {
        List<String> criteria = new ArrayList<>();
        criteria.add(getString(R.string.filter_state,
                getString(filter.state == IssueState.CLOSED ? R.string.closed : R.string.open)));
        if (filter.label != null) {
            criteria.add(getString(R.string.filter_label, filter.label.name()));
        }
        if (filter.milestone != null) {
            criteria.add(getString(R.string.issue_milestone, filter.milestone.title()));
        }
        if (filter.assignee != null) {
            criteria.add(getString(R.string.issue_assignee, filter.assignee.login()));
        }
        return filter.repository.fullName() + "\n" + TextUtils.join(", ", criteria);
    }
}
