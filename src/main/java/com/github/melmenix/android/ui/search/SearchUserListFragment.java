/*
 * Fills the search's user tab: it asks the search service for the users that match a query, shows
 * each with its avatar and login, and opens a tapped one in the user screen.
 */
package com.github.melmenix.android.ui.search;

import android.content.Intent;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.ui.user.UserViewActivity;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.SearchPage;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.search.SearchService;

import io.reactivex.Single;
import javax.inject.Inject;
import retrofit2.Response;

/**
 * The users that a query finds: avatar and login.
 */
public class SearchUserListFragment extends SearchListFragment<User> {

    /**
     * Dagger injects this on attach, and createRows runs later in onCreateView, so the rows
     * receive a set loader.
     */
    @Inject
    AvatarLoader avatars;

    @Override
    protected Rows<User> createRows() {
        // Each row's avatar comes from the user itself, so AvatarLoader can use the user's avatar
        // URL or its email's Gravatar.
        return new Rows<>(getContext(), avatars, user -> user, User::login);
    }

    @Override
    protected Single<Response<SearchPage<User>>> loadData(String query) {
        return ServiceGenerator.createService(getContext(), SearchService.class).searchUsers(query);
    }

    @Override
    protected int nothingFound() {
        return R.string.no_users_found;
    }

    @Override
    protected void open(User user) {
        // The extra name is the one UserViewActivity reads.
        startActivity(new Intent(getContext(), UserViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.USER", user));
    }
}
