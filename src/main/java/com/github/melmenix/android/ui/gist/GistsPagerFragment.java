package com.github.melmenix.android.ui.gist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.github.melmenix.android.R;
import com.github.melmenix.android.core.gist.GistStore;
import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.base.TabsAdapter;
import com.solrilix.githubsdk.model.request.gist.CreateGist;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The tabs of starred and public gists. Its menu's New gist asks {@link CreateGistActivity} for a
 * gist, which it then creates through the store and opens.
 */
public class GistsPagerFragment extends DaggerFragment {

    private static final int REQUEST_CREATE = 1;

    @Inject
    GistStore store;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.gists, container, false);
        pager.setAdapter(new TabsAdapter(getChildFragmentManager())
                .add(getString(R.string.tab_starred), StarredGistsFragment::new)
                .add(getString(R.string.tab_public), PublicGistsFragment::new));
        return pager;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.gists, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.new_gist) {
            startActivityForResult(new Intent(getContext(), CreateGistActivity.class), REQUEST_CREATE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CREATE && resultCode == Activity.RESULT_OK) {
            CreateGist gist = data.getParcelableExtra("com.github.melmenix.android.extra.CREATE_GIST");
            Requests.load(getContext(), store.createGist(gist), created -> startActivity(
                    new Intent(getContext(), GistsViewActivity.class)
                            .putExtra("com.github.melmenix.android.extra.GIST", created)));
        }
    }
}
