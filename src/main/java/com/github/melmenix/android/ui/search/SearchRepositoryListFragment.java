/*
 * Fills the search's repository tab: it asks the search service for the repositories that match a
 * query, shows each as one line of text, and opens a tapped one in the repository screen.
 */
package com.github.melmenix.android.ui.search;

import android.content.Intent;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.ui.repo.RepositoryViewActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.SearchPage;
import com.solrilix.githubsdk.service.search.SearchService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * The repositories that a query finds: full name and description.
 */
public class SearchRepositoryListFragment extends SearchListFragment<Repository> {

    @Override
    protected Rows<Repository> createRows() {
        // There is no avatar loader and the avatar source is null, so the rows are text only. A
        // repository without a description shows just its full name, e.g. "owner/repo"; otherwise
        // it shows the name, a space and the description.
        return new Rows<>(getContext(), null, repository -> null, repository -> repository.fullName()
                + (repository.description() == null ? "" : " " + repository.description()));
    }

    @Override
    protected Single<Response<SearchPage<Repository>>> loadData(String query) {
        return ServiceGenerator.createService(getContext(), SearchService.class).searchRepositories(query);
    }

    @Override
    protected int nothingFound() {
        // A string resource that SearchListFragment formats with the query when the results are
        // empty.
        return R.string.no_repositories_found;
    }

    @Override
    protected void open(Repository repository) {
        // The extra name is the one RepositoryViewActivity reads; under any other name that screen
        // would find no repository and stay blank.
        startActivity(new Intent(getContext(), RepositoryViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.REPOSITORY", repository));
    }
}
