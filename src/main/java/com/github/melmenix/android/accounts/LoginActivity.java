/*
 * Runs GitHub's OAuth sign-in. The sign-in button starts LoginWebViewActivity for a code, and
 * onActivityResult exchanges that code, with the client id and secret read from system properties,
 * for a token. signIn then looks up the token's user and stores an Account named by its login,
 * with the token as its password. The requests run on the io scheduler and the result is handled
 * on the main thread, where the account is made syncable, a manual sync is requested and
 * MainActivity replaces this screen. A failure anywhere in the chain shows a toast with its
 * message instead.
 */
package com.github.melmenix.android.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.github.melmenix.android.R;
import com.github.melmenix.android.sync.SyncAdapterService;
import com.github.melmenix.android.ui.MainActivity;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubToken;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.model.request.RequestToken;
import com.solrilix.githubsdk.service.oauth.OAuthService;
import com.solrilix.githubsdk.service.users.UserService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Signs in to GitHub: GitHub's sign-in page gives a code, the code is exchanged for a token, and
 * the account (the user's login and the token) is stored with Android's AccountManager, and its
 * sync is requested.
 */
public class LoginActivity extends BaseActivity {

    /**
     * The settings (system properties) of GitHub's web host and of the app's OAuth client.
     */
    public static final String WEB_URL_PROPERTY = "github.url";
    public static final String CLIENT_ID_PROPERTY = "github.client.id";
    public static final String CLIENT_SECRET_PROPERTY = "github.client.secret";

    /**
     * Marks the web-view request so onActivityResult can tell its result from others.
     */
    private static final int REQUEST_CODE = 1;

    public static String webUrl() {
        // Paths such as "login/oauth/access_token" are appended directly, so a value set for the
        // property must also end in a slash.
        return System.getProperty(WEB_URL_PROPERTY, "https://github.com/");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        findViewById(R.id.sign_in).setOnClickListener(view ->
                startActivityForResult(new Intent(this, LoginWebViewActivity.class), REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoginWebViewActivity sets RESULT_OK only after its state check passed, so Back or a
        // mismatched state returns here without any request.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK) {
            return;
        }
        RequestToken request = RequestToken.builder()
                .clientId(System.getProperty(CLIENT_ID_PROPERTY, ""))
                .clientSecret(System.getProperty(CLIENT_SECRET_PROPERTY, ""))
                .code(data.getStringExtra(LoginWebViewActivity.EXTRA_CODE))
                .build();
        // getToken's response feeds signIn, so the token exchange and the user lookup form one
        // Single that subscribe starts.
        ServiceGenerator.createService(this, OAuthService.class)
                .getToken(webUrl() + "login/oauth/access_token", request)
                .flatMap(this::signIn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    ContentResolver.setIsSyncable(account, SyncAdapterService.AUTHORITY, 1);
                    Bundle manual = new Bundle();
                    manual.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                    // The manual extra marks this as a user-requested sync, asked for right after
                    // sign-in so the cache starts filling at once.
                    ContentResolver.requestSync(account, SyncAdapterService.AUTHORITY, manual);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }, error -> Toast.makeText(this, getString(R.string.sign_in_failed, error.getMessage()),
                        Toast.LENGTH_LONG).show());
    }

    /**
     * Stores the account of the user that the token signs in.
     */
    private Single<Account> signIn(Response<GitHubToken> response) {
        GitHubToken token = response.body();
        if (token == null || token.accessToken() == null) {
            // A response without a body fails with its HTTP message; a body without an access
            // token fails with the error it carries.
            return Single.error(new IllegalStateException(token == null ? response.message() : token.error()));
        }
        return ServiceGenerator.createService(this, UserService.class)
                .getAuthenticatedUser("token " + token.accessToken())
                .map(user -> {
                    User body = user.body();
                    if (body == null) {
                        throw new IllegalStateException(user.message());
                    }
                    Account account = new Account(body.login(), ServiceGenerator.ACCOUNT_TYPE);
                    AccountManager manager = AccountManager.get(this);
                    // addAccountExplicitly returns false when it cannot add the account, as when
                    // signing in again as the same login; the stored token is then replaced.
                    if (!manager.addAccountExplicitly(account, token.accessToken(), null)) {
                        manager.setPassword(account, token.accessToken());
                    }
                    return account;
                });
    }
}
