package com.github.melmenix.android.ui.search;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.TabsAdapter;

/**
 * Searches repositories and users: a query field, and tabs of the repositories and the users that
 * the query finds.
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new TabsAdapter(getSupportFragmentManager())
                .add(getString(R.string.tab_repositories), SearchRepositoryListFragment::new)
                .add(getString(R.string.tab_users), SearchUserListFragment::new));
        findViewById(R.id.search).setOnClickListener(view -> search());
    }

    /** Hands the query to the tabs; an empty one is not sent. */
    private void search() {
        String query = ((EditText) findViewById(R.id.query)).getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        for (Fragment tab : getSupportFragmentManager().getFragments()) {
            if (tab instanceof SearchListFragment) {
                ((SearchListFragment<?>) tab).search(query);
            }
        }
    }
}
