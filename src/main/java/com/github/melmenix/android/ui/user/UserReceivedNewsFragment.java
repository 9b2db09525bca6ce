/*
 * Feeds NewsFragment, one page at a time, the events that the signed-in account receives.
 */
package com.github.melmenix.android.ui.user;

import android.accounts.AccountManager;

import com.github.melmenix.android.ui.NewsFragment;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubEvent;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.service.activity.EventService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * The events that the signed-in user receives.
 */
public class UserReceivedNewsFragment extends NewsFragment {

    @Override
    protected Single<Response<Page<GitHubEvent>>> loadData(int page) {
        // The first account of the app's type is the signed-in one, and its name is the login. An
        // account must exist, since an empty array has no first element.
        String login = AccountManager.get(getContext())
                .getAccountsByType(ServiceGenerator.ACCOUNT_TYPE)[0].name;
        return ServiceGenerator.createService(getContext(), EventService.class)
                .getReceivedEvents(login, page);
    }
}
