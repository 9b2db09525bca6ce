/*
 * Gives Android's account framework an authenticator for the app's accounts. Adding an account
 * answers with the intent of LoginActivity, which signs in and stores the account, and asking for
 * a token answers with the password stored on the account. The authenticator is built on the first
 * bind, and its binder is returned on that bind and on later ones. Editing properties, confirming
 * or updating credentials and labelling token types return null, and every feature check answers
 * false.
 */
package com.github.melmenix.android.accounts;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Android's AccountManager keeps the app's GitHub accounts through this authenticator: adding an
 * account opens the sign-in, and an account's token is its password.
 */
public class AccountAuthenticatorService extends Service {

    private Authenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        // Built lazily because it needs this service as its Context, and kept so later binds
        // return the same binder.
        if (authenticator == null) {
            authenticator = new Authenticator(this);
        }
        return authenticator.getIBinder();
    }

    private static class Authenticator extends AbstractAccountAuthenticator {

        private final Context context;

        Authenticator(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                String authTokenType, String[] requiredFeatures, Bundle options) {
            Bundle result = new Bundle();
            // Answering with KEY_INTENT instead of an account tells AccountManager to launch this
            // activity; LoginActivity adds the account afterwards.
            result.putParcelable(AccountManager.KEY_INTENT, new Intent(context, LoginActivity.class));
            return result;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                String authTokenType, Bundle options) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            // LoginActivity saves the access token as the account's password, so the token is read
            // back from there with no network call.
            result.putString(AccountManager.KEY_AUTHTOKEN, AccountManager.get(context).getPassword(account));
            return result;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
                Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
                String[] features) {
            Bundle result = new Bundle();
            // Answers false whatever features are asked for.
            result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
            return result;
        }
    }
}
