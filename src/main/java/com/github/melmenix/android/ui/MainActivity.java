/*
 * Picks the home screen on creation: with no account of the API's account type it opens
 * LoginActivity and finishes, and otherwise it shows the news. Its menu puts news, repositories,
 * issues or gists in the activity's content view and starts separate activities for notifications,
 * search and filters. show replaces whatever fragment is in android.R.id.content, so one of these
 * screens fills the activity at a time.
 */
package com.github.melmenix.android.ui;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.R;
import com.github.melmenix.android.accounts.LoginActivity;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.gist.GistsPagerFragment;
import com.github.melmenix.android.ui.issue.FiltersViewActivity;
import com.github.melmenix.android.ui.issue.IssueDashboardPagerFragment;
import com.github.melmenix.android.ui.notification.NotificationActivity;
import com.github.melmenix.android.ui.repo.RepositoryListFragment;
import com.github.melmenix.android.ui.search.SearchActivity;
import com.github.melmenix.android.ui.user.UserReceivedNewsFragment;
import com.solrilix.githubsdk.core.ServiceGenerator;

/**
 * The home screen: the signed-in user's news, and from its menu the repositories, the issue
 * dashboard, the gists, the notifications, the search and the issue filters. With no account
 * signed in, it opens the sign-in first.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish takes this activity off the back stack, so Back from the sign-in does not return
        // to an empty home screen.
        if (AccountManager.get(this).getAccountsByType(ServiceGenerator.ACCOUNT_TYPE).length == 0) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (savedInstanceState == null) {
            show(new UserReceivedNewsFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.news) {
            show(new UserReceivedNewsFragment());
        } else if (id == R.id.repositories) {
            show(new RepositoryListFragment());
        } else if (id == R.id.issues) {
            show(new IssueDashboardPagerFragment());
        } else if (id == R.id.gists) {
            show(new GistsPagerFragment());
        } else if (id == R.id.notifications) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (id == R.id.search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (id == R.id.filters) {
            startActivity(new Intent(this, FiltersViewActivity.class));
        } else {
            // Items not handled here go to the superclass, and its answer is returned.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // The transaction is not added to the back stack, so Back leaves the activity rather than
        // going to the previous screen.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }
}
