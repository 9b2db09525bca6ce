package com.github.melmenix.android.ui.user;

import android.os.Bundle;

import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.User;

import javax.inject.Inject;

/**
 * Shows a user: its news, followers and following.
 */
public class UserViewActivity extends BaseActivity {

    @Inject
    AvatarLoader avatars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = getIntent().getParcelableExtra("com.github.melmenix.android.extra.USER");
        if (user != null) {
            setTitle(user.login());
        }
    }
}
