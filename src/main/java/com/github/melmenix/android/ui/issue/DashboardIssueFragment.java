package com.github.melmenix.android.ui.issue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.melmenix.android.ui.base.Pages;
import com.github.melmenix.android.ui.base.Rows;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.service.issues.IssueService;

import java.util.Map;

import dagger.android.support.DaggerFragment;

/**
 * The signed-in user's issues for one filter of the issue dashboard.
 */
public class DashboardIssueFragment extends DaggerFragment {

    /** The argument that holds the dashboard's filter: filter, sort and direction by name. */
    public static final String ARG_FILTER = "filter";

    private Pages<Issue> pages;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Map<String, String> filter = (Map<String, String>) getArguments().getSerializable(ARG_FILTER);
        Rows<Issue> rows = new Rows<>(getContext(), null, null, issue ->
                issue.repository().fullName() + " #" + issue.number() + " " + issue.title());
        ListView list = rows.listView(issue -> startActivity(new Intent(getContext(), IssuesViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.ISSUE", issue)));
        pages = new Pages<>(list, rows, page -> ServiceGenerator.createService(getContext(), IssueService.class)
                .getIssues(filter.get("filter"), filter.get("sort"), filter.get("direction"), page));
        return list;
    }

    @Override
    public void onDestroyView() {
        pages.dispose();
        super.onDestroyView();
    }
}
