package com.github.melmenix.android.ui.gist;

import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.Page;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * The signed-in user's starred gists.
 */
public class StarredGistsFragment extends GistsFragment {

    @Override
    protected Single<Response<Page<Gist>>> loadData(int page) {
        return store.getStarredGists(page);
    }
}
