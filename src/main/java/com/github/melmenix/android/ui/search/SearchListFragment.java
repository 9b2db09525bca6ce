package com.github.melmenix.android.ui.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.base.Rows;
import com.solrilix.githubsdk.model.SearchPage;

import dagger.android.support.DaggerFragment;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The base of the search's tabs: lists what a query finds, a row for each, or says that it finds
 * nothing. Tapping a row opens it.
 */
public abstract class SearchListFragment<T extends Parcelable> extends DaggerFragment {

    private Rows<T> rows;
    private Disposable loading;

    /** The rows of the results. */
    protected abstract Rows<T> createRows();

    /** Requests what the query finds. */
    protected abstract Single<Response<SearchPage<T>>> loadData(String query);

    /** The message, with the query, that nothing matches. */
    protected abstract int nothingFound();

    /** Opens a result. */
    protected abstract void open(T item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rows = createRows();
        return rows.listView(this::open);
    }

    /** Lists what the query finds, in place of what an earlier query found. */
    public void search(String query) {
        dispose();
        loading = Requests.load(getContext(), loadData(query), found -> {
            rows.clear();
            rows.addAll(found.items());
            if (found.items().isEmpty()) {
                Toast.makeText(getContext(), getString(nothingFound(), query), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void dispose() {
        if (loading != null) {
            loading.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        dispose();
        super.onDestroyView();
    }
}
