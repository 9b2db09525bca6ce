/*
 * Supplies the event pages for a repository's news list: each call reads the repository from the
 * hosting activity's intent and asks the event service for that page of its events.
 */
package com.github.melmenix.android.ui.repo;

import com.github.melmenix.android.ui.NewsFragment;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubEvent;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.service.activity.EventService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * The events of the repository passed in as an extra.
 */
public class RepositoryNewsFragment extends NewsFragment {

    @Override
    protected Single<Response<Page<GitHubEvent>>> loadData(int page) {
        // The repository is read on every call, so a page request needs only the page number.
        Repository repository = getActivity().getIntent()
                .getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        return ServiceGenerator.createService(getContext(), EventService.class)
                .getRepositoryEvents(repository.owner().login(), repository.name(), page);
    }
}
