package com.github.melmenix.android.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.melmenix.android.ui.base.Pages;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;

import dagger.android.support.DaggerFragment;
import io.reactivex.Single;
import javax.inject.Inject;
import retrofit2.Response;

/**
 * The base of the lists of users, loaded a page at a time: a row for each, with its avatar and
 * login. Tapping a user opens that user.
 */
public abstract class PagedUserFragment extends DaggerFragment {

    @Inject
    protected AvatarLoader avatars;

    private Pages<User> pages;

    /**
     * Requests a page of users.
     */
    protected abstract Single<Response<Page<User>>> loadData(int page);

    /**
     * An extra of the intent that started this fragment's activity.
     */
    protected Parcelable getParcelableExtra(String name) {
        return getActivity().getIntent().getParcelableExtra(name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Rows<User> rows = new Rows<>(getContext(), avatars, user -> user, User::login);
        ListView list = rows.listView(user -> startActivity(new Intent(getContext(), UserViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.USER", user)));
        pages = new Pages<>(list, rows, this::loadData);
        return list;
    }

    @Override
    public void onDestroyView() {
        pages.dispose();
        super.onDestroyView();
    }
}
