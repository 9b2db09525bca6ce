package com.github.melmenix.android.ui.issue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.github.melmenix.android.R;
import com.github.melmenix.android.core.issue.IssueStore;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Requests;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.request.issue.IssueRequest;
import com.solrilix.githubsdk.service.issues.IssueService;

import javax.inject.Inject;

/**
 * Creates an issue, or edits an issue's title and body. Opened with a repository alone, it creates
 * one there and opens it; opened with an issue too, it saves the issue's edit through the store and
 * finishes with {@code RESULT_OK}. An empty title is refused with a message, and nothing is sent.
 */
public class EditIssueActivity extends BaseActivity {

    @Inject
    IssueStore store;

    private Issue issue;
    private Repository repository;
    private EditText title;
    private EditText body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_issue);
        issue = getIntent().getParcelableExtra("com.github.melmenix.android.extra.ISSUE");
        repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        title = findViewById(R.id.title);
        body = findViewById(R.id.body);
        if (issue != null) {
            title.setText(issue.title());
            body.setText(issue.body());
        }
        findViewById(R.id.save).setOnClickListener(view -> save());
    }

    private void save() {
        if (title.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.title_empty, Toast.LENGTH_LONG).show();
            return;
        }
        IssueRequest request = IssueRequest.builder().title(title.getText().toString())
                .body(body.getText().toString()).build();
        if (issue != null) {
            Requests.load(this, store.editIssue(repository, issue.number(), request), saved -> {
                setResult(RESULT_OK);
                finish();
            });
        } else {
            Requests.load(this, ServiceGenerator.createService(this, IssueService.class)
                    .createIssue(repository.owner().login(), repository.name(), request), created -> {
                startActivity(new Intent(this, IssuesViewActivity.class)
                        .putExtra("com.github.melmenix.android.extra.ISSUE", created));
                finish();
            });
        }
    }
}
