package com.github.melmenix.android.ui.base;

import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.solrilix.githubsdk.model.Page;

import java.util.function.IntFunction;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * Loads a list a page at a time into its rows: page 1 at once, then the next page whenever the
 * list is scrolled to its end, while the last page loaded has a next. A page that fails to load
 * shows a message, and no more are asked for.
 */
public class Pages<T> implements AbsListView.OnScrollListener {

    private final ArrayAdapter<T> rows;
    private final IntFunction<Single<Response<Page<T>>>> loader;
    private Integer next = 1;
    private Disposable loading;

    public Pages(AbsListView list, ArrayAdapter<T> rows, IntFunction<Single<Response<Page<T>>>> loader) {
        this.rows = rows;
        this.loader = loader;
        list.setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (first + visible < total || next == null || loading != null) {
            return;
        }
        loading = Requests.load(rows.getContext(), loader.apply(next), page -> {
            loading = null;
            next = page.next();
            rows.addAll(page.items());
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void dispose() {
        if (loading != null) {
            loading.dispose();
        }
    }
}
