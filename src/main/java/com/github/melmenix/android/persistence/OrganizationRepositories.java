package com.github.melmenix.android.persistence;

import android.accounts.Account;
import android.content.Context;

import com.solrilix.githubsdk.model.User;

import javax.inject.Provider;

/**
 * The repositories of an organization, or of the signed-in user.
 */
public class OrganizationRepositories {

    private final User org;
    private final Context context;
    private final Provider<Account> accountProvider;

    public OrganizationRepositories(User org, Context context, Provider<Account> accountProvider) {
        this.org = org;
        this.context = context;
        this.accountProvider = accountProvider;
    }
}
