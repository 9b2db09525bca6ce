package com.github.melmenix.android.ui;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import com.github.melmenix.android.accounts.LoginActivity;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.user.UserReceivedNewsFragment;
import com.solrilix.githubsdk.core.ServiceGenerator;

/**
 * The home screen: the signed-in user's news. With no account signed in, it opens the sign-in
 * first.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AccountManager.get(this).getAccountsByType(ServiceGenerator.ACCOUNT_TYPE).length == 0) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new UserReceivedNewsFragment())
                    .commit();
        }
    }
}
