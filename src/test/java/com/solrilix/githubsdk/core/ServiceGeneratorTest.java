/*
 * Drives the SDK's real Retrofit client against GitHubStandIn, a local HTTP server started on a
 * free port before each test and stopped after it. setUp first points ServiceGenerator at that
 * server through a system property. It then stores an account in Robolectric's AccountManager
 * whose password is the token, and only after both steps creates the service. The tests check that
 * the client calls as that account, that following and followers come back in pages with next,
 * previous, first and last numbers, and that an unknown user ends as a 404 response.
 */
package com.solrilix.githubsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.users.UserFollowerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import standin.GitHubStandIn;

/** The real client against the GitHub API stand-in, signed in as the seed's "ana". */
@RunWith(RobolectricTestRunner.class)
public class ServiceGeneratorTest {

    /** The signed-in user: shows which token the client sends. */
    interface SignedIn {
        @GET("user")
        Single<User> get();
    }

    private GitHubStandIn standIn;
    private Context context;
    private UserFollowerService service;

    @Before
    public void setUp() throws Exception {
        standIn = GitHubStandIn.start(0);
        // Must be set before any createService call, and every one here comes after it. The URL
        // ends in a slash, as Retrofit base URLs need.
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, standIn.url());
        context = RuntimeEnvironment.getApplication();
        // The password serves as the OAuth token; the first test passes only if the seed maps
        // ana-token to ana.
        AccountManager.get(context).addAccountExplicitly(
                new Account("ana", ServiceGenerator.ACCOUNT_TYPE), "ana-token", null);
        service = ServiceGenerator.createService(context, UserFollowerService.class);
    }

    @After
    public void tearDown() {
        standIn.stop();
        // Cleared so a later test does not reach this stopped server's port.
        System.clearProperty(ServiceGenerator.BASE_URL_PROPERTY);
    }

    @Test
    public void pagesFollowingAndFollowersWithTheAccountsToken() {
        SignedIn signedIn = ServiceGenerator.createService(context, SignedIn.class);
        // The server answers GET user only for a known token, and 401 otherwise, so this shows the
        // account's token was sent.
        assertEquals("ana", signedIn.get().blockingGet().login());

        Page<User> page = service.getFollowing("ana", 1).blockingGet().body();
        // Four followed users at three a page: last = (4 + 3 - 1) / 3 = 2, so page 1 has next and
        // last 2, and page 2 has prev 1 and no next.
        assertEquals(Arrays.asList("ben", "cleo", "dara"), logins(page));
        assertEquals(Integer.valueOf(2), page.next());
        assertEquals(Integer.valueOf(2), page.last());
        page = service.getFollowing("ana", 2).blockingGet().body();
        assertEquals(Arrays.asList("emil"), logins(page));
        assertNull(page.next());
        assertEquals(Integer.valueOf(1), page.prev());

        page = service.getFollowers("ana", 1).blockingGet().body();
        assertEquals(Arrays.asList("ben", "cleo", "emil"), logins(page));
        assertEquals(Integer.valueOf(2), page.last());
        page = service.getFollowers("ana", 2).blockingGet().body();
        assertEquals(Arrays.asList("finn"), logins(page));
        assertEquals(Integer.valueOf(1), page.first());
    }

    @Test
    public void unknownUserIsNotFound() {
        // The service returns a Response, so a 404 arrives as an unsuccessful value instead of an
        // error from blockingGet. The server answers 404 for any users/ path of an unknown login.
        Response<Page<User>> response = service.getFollowing("nobody", 1).blockingGet();
        assertFalse(response.isSuccessful());
        assertEquals(404, response.code());
    }

    private static List<String> logins(Page<User> page) {
        return page.items().stream().map(User::login).collect(Collectors.toList());
    }
}
