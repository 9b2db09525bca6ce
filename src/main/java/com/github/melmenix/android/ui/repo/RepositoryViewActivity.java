/*
 * Shows a repository that arrives as an intent extra, and sends its menu items on to other
 * screens. onCreate reads the extra into the repository field. onOptionsItemSelected later passes
 * that same object, under the same extra name, to whichever screen the item picks, so the issues,
 * contributors and compare screens see the repository shown here.
 */
package com.github.melmenix.android.ui.repo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.TabsAdapter;
import com.github.melmenix.android.ui.commit.CommitCompareViewActivity;
import com.github.melmenix.android.ui.issue.IssueBrowseActivity;
import com.solrilix.githubsdk.model.Repository;

/**
 * Shows a repository: its name and description, and tabs of its news and readme; its menu opens
 * its issues, its contributors and the comparison of two of its refs.
 */
public class RepositoryViewActivity extends BaseActivity {

    /**
     * Null when the intent carries no repository; even then the menu passes it on as the extra of
     * any screen it opens.
     */
    private Repository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra name must match the one that the search list and the link launcher use when
        // they put the repository in.
        repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        // Without a repository no layout is set and the screen stays blank, but the menu is still
        // created.
        if (repository != null) {
            setTitle(repository.fullName());
            setContentView(R.layout.repository_view);
            ((TextView) findViewById(R.id.name)).setText(repository.fullName());
            ((TextView) findViewById(R.id.description)).setText(repository.description());
            ((ViewPager) findViewById(R.id.pager)).setAdapter(new TabsAdapter(getSupportFragmentManager())
                    .add(getString(R.string.tab_news), RepositoryNewsFragment::new)
                    .add(getString(R.string.tab_readme), RepositoryReadmeFragment::new));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.repository, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Maps a menu item id to the screen it opens; any other id yields null.
        Class<?> screen = id == R.id.issues ? IssueBrowseActivity.class
                : id == R.id.contributors ? RepositoryContributorsActivity.class
                : id == R.id.compare ? CommitCompareViewActivity.class : null;
        if (screen == null) {
            // Items this screen does not know go to the base activity, which decides whether they
            // are handled.
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, screen)
                .putExtra("com.github.melmenix.android.extra.REPOSITORY", repository));
        // Returning true marks the item as handled.
        return true;
    }
}
