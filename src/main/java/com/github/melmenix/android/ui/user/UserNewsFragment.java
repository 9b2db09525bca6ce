/*
 * Feeds NewsFragment, one page at a time, the events of the user that the hosting activity
 * received as an extra.
 */
package com.github.melmenix.android.ui.user;

import com.github.melmenix.android.ui.NewsFragment;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubEvent;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.activity.EventService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * The events of the user passed in as an extra.
 */
public class UserNewsFragment extends NewsFragment {

    @Override
    protected Single<Response<Page<GitHubEvent>>> loadData(int page) {
        // The user is read from the activity's intent on every page request. The extra is present
        // because UserViewActivity adds this tab only after it has found a user.
        User user = getActivity().getIntent().getParcelableExtra("com.github.melmenix.android.extra.USER");
        return ServiceGenerator.createService(getContext(), EventService.class)
                .getUserEvents(user.login(), page);
    }
}
