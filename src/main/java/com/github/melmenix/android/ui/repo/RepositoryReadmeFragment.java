/*
 * Shows a repository's readme as plain text in a scrolling view. onCreateView requests the readme
 * for the repository in the activity's intent, turns the response into a string and sets it on the
 * text view. The request is disposed together with the view.
 */
package com.github.melmenix.android.ui.repo;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.Requests;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.service.repositories.RepositoryContentService;

import java.nio.charset.StandardCharsets;

import dagger.android.support.DaggerFragment;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * A repository's readme, as text; a repository without one says so.
 */
public class RepositoryReadmeFragment extends DaggerFragment {

    private Disposable loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Repository repository = getActivity().getIntent()
                .getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        String none = getString(R.string.no_readme);
        TextView text = new TextView(getContext());
        ScrollView view = new ScrollView(getContext());
        view.addView(text);
        loading = Requests.load(getContext(), ServiceGenerator.createService(getContext(),
                RepositoryContentService.class).getReadme(repository.owner().login(), repository.name())
                .map(response -> Response.success(response.code() == 404 ? none : new String(Base64.decode(
                        Requests.body(response).content(), Base64.DEFAULT), StandardCharsets.UTF_8))),
                text::setText);
        return view;
    }

    @Override
    public void onDestroyView() {
        loading.dispose();
        super.onDestroyView();
    }
}
