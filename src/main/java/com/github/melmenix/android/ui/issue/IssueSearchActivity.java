package com.github.melmenix.android.ui.issue;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SearchView;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.service.search.SearchService;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Searches a repository's issues by text: a search field that suggests the recent queries, and the
 * issues found, a row each as in the browse; tapping one opens it. Each query is saved for the
 * suggestions; the menu's Clear history forgets them.
 */
public class IssueSearchActivity extends BaseActivity {

    @Inject
    AvatarLoader avatars;

    private Repository repository;
    private SearchView field;
    private Rows<Issue> rows;
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        if (repository == null) {
            return;
        }
        setTitle(repository.fullName());
        setContentView(R.layout.issue_search);
        field = findViewById(R.id.query);
        field.setSearchableInfo(((SearchManager) getSystemService(SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
        field.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                return false;
            }
        });
        findViewById(R.id.search).setOnClickListener(view -> search());
        rows = new Rows<>(this, avatars, Issue::user, issue -> "#" + issue.number() + " " + issue.title());
        ListView list = findViewById(R.id.list);
        list.setAdapter(rows);
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, IssuesViewActivity.class)
                        .putExtra("com.github.melmenix.android.extra.ISSUE", rows.getItem(position))));
    }

    /**
     * A recent query picked from the field's suggestions, which comes as a search intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (field != null && Intent.ACTION_SEARCH.equals(intent.getAction())) {
            field.setQuery(intent.getStringExtra(SearchManager.QUERY), true);
        }
    }

    /**
     * Lists the issues that the query finds in the repository, and saves the query for the
     * suggestions; an empty query is not sent.
     */
    private void search() {
        String query = field.getQuery().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        IssueSearchSuggestionsProvider.save(this, query);
        dispose();
        loading = Requests.load(this, ServiceGenerator.createService(this, SearchService.class)
                .searchIssues(query + " repo:" + repository.fullName()), found -> {
                    rows.clear();
                    rows.addAll(found.items());
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.issue_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.clear_history) {
            IssueSearchSuggestionsProvider.clear(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void dispose() {
        if (loading != null) {
            loading.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        dispose();
        super.onDestroy();
    }
}
