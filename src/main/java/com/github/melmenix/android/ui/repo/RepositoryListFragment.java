/*
 * Lists the repositories stored in the account cache and opens one on tap. onCreateView starts
 * reading the cache on an I/O thread and fills the rows on the main thread. On an error it instead
 * shows a toast with the error's message. The read is disposed together with the view.
 */
package com.github.melmenix.android.ui.repo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.melmenix.android.R;
import com.github.melmenix.android.persistence.AccountDataManager;
import com.github.melmenix.android.ui.base.Rows;
import com.solrilix.githubsdk.model.Repository;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The repositories of the signed-in user and of its organizations, as the sync stored them: a row
 * each, its owner/name and description. Tapping one opens it.
 */
public class RepositoryListFragment extends DaggerFragment {

    @Inject
    AccountDataManager cache;

    private Disposable loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A repository without a description shows only owner/name; one with a description shows
        // it on a second line.
        Rows<Repository> rows = new Rows<>(getContext(), null, null, repository ->
                repository.fullName() + (repository.description() == null ? "" : "\n" + repository.description()));
        loading = Single.fromCallable(cache::getRepos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows::addAll, error -> Toast.makeText(getContext(),
                        getString(R.string.load_failed, error.getMessage()), Toast.LENGTH_LONG).show());
        return rows.listView(repository -> startActivity(new Intent(getContext(), RepositoryViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.REPOSITORY", repository)));
    }

    @Override
    public void onDestroyView() {
        // Each onCreateView starts a new read, so it is disposed here to keep a late result from
        // reaching the rows of a destroyed view.
        loading.dispose();
        super.onDestroyView();
    }
}
