package com.github.melmenix.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.github.melmenix.android.R;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.GitHubEvent;
import com.solrilix.githubsdk.model.Page;

import dagger.android.support.DaggerFragment;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import retrofit2.Response;

/**
 * The base of the lists of events: a row for each event, with its actor, type and repository.
 */
public abstract class NewsFragment extends DaggerFragment {

    @Inject
    protected AvatarLoader avatars;

    private ArrayAdapter<String> rows;
    private Disposable loading;

    /**
     * Requests a page of events.
     */
    protected abstract Single<Response<Page<GitHubEvent>>> loadData(int page);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        rows = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(rows);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loading = loadData(1)
                .map(response -> {
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException(response.message());
                    }
                    return response.body().items();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    for (GitHubEvent event : events) {
                        rows.add(event.actor().login() + " " + event.type() + " " + event.repo().repoWithUserName());
                    }
                }, error -> Toast.makeText(getContext(), getString(R.string.load_failed, error.getMessage()),
                        Toast.LENGTH_LONG).show());
    }

    @Override
    public void onDestroyView() {
        loading.dispose();
        super.onDestroyView();
    }
}
