/*
 * Lists, a page at a time, the accounts that follow the user that the hosting activity received as
 * an extra.
 */
package com.github.melmenix.android.ui.user;

import android.content.Context;

import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.users.UserFollowerService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Pages through the accounts that follow the user passed in as an extra.
 */
public class UserFollowersFragment extends FollowersFragment {

    /**
     * Read once in onAttach, which runs before onCreateView sets up the paging that calls
     * loadData.
     */
    private User user;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        user = (User) getParcelableExtra("com.github.melmenix.android.extra.USER");
    }

    @Override
    protected Single<Response<Page<User>>> loadData(int page) {
        // page is the number that the paging asks for, and the login picks whose followers are
        // fetched.
        return ServiceGenerator.createService(getContext(), UserFollowerService.class)
                .getFollowers(user.login(), page);
    }
}
