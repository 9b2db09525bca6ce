package com.github.melmenix.android.ui.gist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.melmenix.android.core.gist.GistStore;
import com.github.melmenix.android.ui.base.Pages;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.Page;

import dagger.android.support.DaggerFragment;
import io.reactivex.Single;
import javax.inject.Inject;
import retrofit2.Response;

/**
 * The base of the gist lists: a row for each gist, with its owner's avatar and its description
 * (its first file's name where it has none), a page at a time. Tapping a gist opens it.
 */
public abstract class GistsFragment extends DaggerFragment {

    @Inject
    AvatarLoader avatars;

    @Inject
    GistStore store;

    private Pages<Gist> pages;

    /**
     * Requests a page of gists through the store.
     */
    protected abstract Single<Response<Page<Gist>>> loadData(int page);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Rows<Gist> rows = new Rows<>(getContext(), avatars, Gist::owner, GistsFragment::title);
        ListView list = rows.listView(gist -> startActivity(new Intent(getContext(), GistsViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.GIST", gist)));
        pages = new Pages<>(list, rows, this::loadData);
        return list;
    }

    /**
     * The gist's description, or its first file's name where it has none.
     */
    private static String title(Gist gist) {
        if (TextUtils.isEmpty(gist.description()) && gist.files() != null && !gist.files().isEmpty()) {
            return gist.files().keySet().iterator().next();
        }
        return gist.description();
    }

    @Override
    public void onDestroyView() {
        pages.dispose();
        super.onDestroyView();
    }
}
