package com.github.melmenix.android.ui.user;

import android.os.Parcelable;

import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;

import dagger.android.support.DaggerFragment;
import io.reactivex.Single;
import javax.inject.Inject;
import retrofit2.Response;

/**
 * The base of the lists of users, loaded a page at a time.
 */
public abstract class PagedUserFragment extends DaggerFragment {

    @Inject
    protected AvatarLoader avatars;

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
}
