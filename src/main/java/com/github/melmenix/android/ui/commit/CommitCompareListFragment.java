package com.github.melmenix.android.ui.commit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.base.Rows;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Commit;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.service.repositories.RepositoryCommitService;

import dagger.android.support.DaggerFragment;
import io.reactivex.disposables.Disposable;

/**
 * The commits and files between two references.
 */
public class CommitCompareListFragment extends DaggerFragment {

    private static final String BASE = "base";
    private static final String HEAD = "head";

    private Disposable loading;

    /**
     * The fragment of the commits reachable from head and not from base.
     */
    static CommitCompareListFragment between(String base, String head) {
        Bundle arguments = new Bundle();
        arguments.putString(BASE, base);
        arguments.putString(HEAD, head);
        CommitCompareListFragment fragment = new CommitCompareListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Repository repository = getActivity().getIntent()
                .getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        Rows<Commit> rows = new Rows<>(getContext(), ((CommitCompareViewActivity) getActivity()).avatars,
                Commit::author, commit -> commit.sha().substring(0, 7) + " "
                        + commit.commit().message().split("\n", 2)[0]);
        ListView list = rows.listView(commit -> startActivity(new Intent(getContext(), CommitViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.COMMIT", commit)
                .putExtra("com.github.melmenix.android.extra.REPOSITORY", repository)));
        loading = Requests.load(getContext(), ServiceGenerator.createService(getContext(),
                RepositoryCommitService.class).compareCommits(repository.owner().login(), repository.name(),
                getArguments().getString(BASE), getArguments().getString(HEAD)), compare -> {
            rows.addAll(compare.commits());
            for (View file : CommitDiffListFragment.fileRows(list, compare.files())) {
                list.addFooterView(file, null, false);
            }
        });
        return list;
    }

    @Override
    public void onDestroyView() {
        loading.dispose();
        super.onDestroyView();
    }
}
