/*
 * Loads pages of the users that one user follows. On attach it builds a follower service for the
 * context and reads that user from the fragment's parcelable extra, and each page request passes
 * the user's login to the service.
 */
package com.github.melmenix.android.ui.user;

import android.content.Context;

import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.users.UserFollowerService;

import io.reactivex.Single;

import retrofit2.Response;

public class UserFollowingFragment extends FollowingFragment {

    UserFollowerService service;
    private User user;

    public UserFollowingFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        service = ServiceGenerator.createService(context, UserFollowerService.class);

        user = (User) getParcelableExtra("com.github.melmenix.android.extra.USER");
    }

    @Override
    protected Single<Response<Page<User>>> loadData(int page) {
        // Relies on onAttach having run first, since service and user are both null until then.
        return service.getFollowing(user.login(), page);
    }
}
