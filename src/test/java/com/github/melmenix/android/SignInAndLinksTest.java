/*
 * Starts the app from the launcher and from links through StartApp.run. The first test checks that
 * signing in leaves exactly one account of the app's type, with a token password, and reaches the
 * home feed. The second checks that a GitHub user link opens the user screen, while a link to
 * another host is refused with a toast.
 */
package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import com.github.melmenix.android.ui.MainActivity;
import com.github.melmenix.android.ui.user.UserViewActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The app from its start, against the GitHub API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInAndLinksTest extends StandInTest {

    @Test
    public void signInStoresTheAccountAndReachesTheHomeScreen() throws Exception {
        // A null link starts at the launcher, which has to sign in because no account exists yet.
        Activity screen = StartApp.run(standIn, null);

        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        Account[] signedIn = accounts.getAccountsByType(ServiceGenerator.ACCOUNT_TYPE);
        assertEquals(1, signedIn.length);
        assertEquals("ana", signedIn[0].name);
        assertTrue(accounts.getPassword(signedIn[0]).startsWith("gho_"));
        assertTrue(screen instanceof MainActivity);
        // The decor view is read directly, the same walk that StartApp.texts does.
        List<String> texts = StartApp.texts(screen.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("ben IssuesEvent ana/lamp"));
    }

    @Test
    public void aLinkOpensItsScreenAndAnotherIsRefused() throws Exception {
        Activity screen = StartApp.run(standIn, "https://github.com/ben");
        assertTrue(screen instanceof UserViewActivity);
        // The user was fetched from the API, so the display name proves the screen got the full
        // user and not only the login.
        User user = screen.getIntent().getParcelableExtra("com.github.melmenix.android.extra.USER");
        assertEquals("Ben Okafor", user.name());

        // The first run's account is still there, so this run goes straight to the link, and the
        // refusal is the latest toast.
        StartApp.run(standIn, "https://example.com/ben");
        assertEquals("https://example.com/ben is not a link that this app opens.",
                ShadowToast.getTextOfLatestToast());
    }
}
