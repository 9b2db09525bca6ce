/*
 * Shows the user that arrives as an extra: its avatar, its login, and tabs of its events, its
 * followers and the accounts it follows. Each tab reads the same extra from this activity's
 * intent.
 */
package com.github.melmenix.android.ui.user;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.TabsAdapter;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.User;

import javax.inject.Inject;

/**
 * Shows a user: its avatar and login, and tabs of its news, followers and following.
 */
public class UserViewActivity extends BaseActivity {

    /**
     * Must be set before onCreate binds the avatar.
     */
    @Inject
    AvatarLoader avatars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra name matches the one that the search list, the user lists and the link
        // launcher put in.
        User user = getIntent().getParcelableExtra("com.github.melmenix.android.extra.USER");
        if (user == null) {
            // Without a user nothing is laid out and no tabs are created, so the tabs' fragments
            // never read a missing extra.
            return;
        }
        setTitle(user.login());
        setContentView(R.layout.user_view);
        // The placeholder shows at once, and the avatar replaces it once loaded.
        avatars.bind(findViewById(R.id.avatar), user);
        ((TextView) findViewById(R.id.text)).setText(user.login());
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new TabsAdapter(getSupportFragmentManager())
                .add(getString(R.string.tab_news), UserNewsFragment::new)
                .add(getString(R.string.tab_followers), UserFollowersFragment::new)
                .add(getString(R.string.tab_following), UserFollowingFragment::new));
    }
}
