package com.github.melmenix.android.ui.commit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.Pages;
import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.base.Rows;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Commit;
import com.solrilix.githubsdk.model.GitHubFile;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.git.GitComment;
import com.solrilix.githubsdk.service.repositories.RepositoryCommitService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import dagger.android.support.DaggerFragment;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * A commit's files and their changes.
 */
public class CommitDiffListFragment extends DaggerFragment {

    private Disposable loading;
    private ListView list;
    private Rows<GitComment> rows;
    private IntFunction<Single<Response<Page<GitComment>>>> commentPages;
    private Pages<GitComment> comments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Repository repository = getActivity().getIntent()
                .getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        Commit commit = getActivity().getIntent().getParcelableExtra("com.github.melmenix.android.extra.COMMIT");
        rows = new Rows<>(getContext(), ((CommitViewActivity) getActivity()).avatars,
                GitComment::user, comment -> comment.user().login() + ": " + comment.body());
        list = new ListView(getContext());
        list.setAdapter(rows);
        RepositoryCommitService service = ServiceGenerator.createService(getContext(), RepositoryCommitService.class);
        String owner = repository.owner().login();
        commentPages = page -> service.getCommitComments(owner, repository.name(), commit.sha(), page);
        loading = Requests.load(getContext(), service.getCommit(owner, repository.name(), commit.sha()), loaded -> {
            for (View file : fileRows(list, loaded.files())) {
                list.addHeaderView(file, null, false);
            }
            loadComments();
        });
        return list;
    }

    /**
     * Lists the commit's comments anew, from the first page.
     */
    void loadComments() {
        if (comments != null) {
            comments.dispose();
        }
        rows.clear();
        comments = new Pages<>(list, rows, commentPages);
    }

    /**
     * A row for each file, in {@link CommitFileComparator}'s order: its name and status, then its
     * patch.
     */
    static List<View> fileRows(ListView list, List<GitHubFile> files) {
        List<GitHubFile> ordered = new ArrayList<>(files);
        ordered.sort(new CommitFileComparator());
        List<View> rows = new ArrayList<>();
        for (GitHubFile file : ordered) {
            View row = LayoutInflater.from(list.getContext()).inflate(R.layout.row, list, false);
            row.findViewById(R.id.avatar).setVisibility(View.GONE);
            ((TextView) row.findViewById(R.id.text)).setText(file.filename() + " " + file.status()
                    + (file.patch() == null ? "" : "\n" + file.patch()));
            rows.add(row);
        }
        return rows;
    }

    @Override
    public void onDestroyView() {
        loading.dispose();
        if (comments != null) {
            comments.dispose();
        }
        super.onDestroyView();
    }
}
