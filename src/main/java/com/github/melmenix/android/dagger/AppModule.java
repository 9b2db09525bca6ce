package com.github.melmenix.android.dagger;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.github.melmenix.android.GitHubApplication;
import com.solrilix.githubsdk.core.ServiceGenerator;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The application's context and the signed-in account.
 */
@Module
abstract class AppModule {

    @Binds
    abstract Context context(GitHubApplication application);

    /**
     * The account that sign-in stored; only asked for once signed in.
     */
    @Provides
    static Account account(Context context) {
        return AccountManager.get(context).getAccountsByType(ServiceGenerator.ACCOUNT_TYPE)[0];
    }
}
