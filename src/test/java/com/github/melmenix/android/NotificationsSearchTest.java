/*
 * Tests the notifications screen and the repository and user search. Each test compares screen
 * texts and the request lines standIn recorded. For notifications it also checks the unread
 * threads standIn reports afterwards, which unread fetches with ana's token, pulling each thread
 * id from the JSON with a regular expression. The search tests check that a query goes to both the
 * repositories and users searches, that a blank query sends nothing, and that a query with no hits
 * raises one toast per tab.
 */
package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.github.melmenix.android.ui.repo.RepositoryViewActivity;
import com.github.melmenix.android.ui.user.UserViewActivity;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The notifications and the search of repositories and users (jobs A12, A13). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsSearchTest extends StandInTest {

    /**
     * Prefix of the intent extra keys for the Issue, Repository and User handed to the opened
     * screens.
     */
    private static final String EXTRA = "com.github.melmenix.android.extra.";

    @Test
    public void notificationsAreListedByRepositoryOpenTheirIssueAndAreMarkedRead() throws Exception {
        Activity notifications = StartApp.run(standIn, null, "Notifications");
        // Threads are grouped under their repository, each group with a Read all button and each
        // thread with its reason in parentheses and a Read button. "GitHub" stays as the last
        // text.
        assertEquals(List.of("ben/kettle", "Read all", "Whistle too loud (subscribed)", "Read",
                "ana/lamp", "Read all", "Flickers at low brightness (mention)", "Read", "GitHub"),
                StartApp.texts(notifications));
        // Tapping a thread opens its issue, passed as a parcelable extra with the thread's title.
        Activity issue = StartApp.tap("Flickers at low brightness (mention)");
        assertTrue(issue instanceof IssuesViewActivity);
        assertEquals("Flickers at low brightness", issue.getIntent().<Issue>getParcelableExtra(EXTRA + "ISSUE").title());

        // The first Read is ben/kettle's thread: the other stays unread.
        notifications = StartApp.run(standIn, null, "Notifications", "Read");
        // ben/kettle's thread has id 7002, so reading it leaves ana/lamp's 7001 unread.
        assertTrue(standIn.calls().contains("PATCH notifications/threads/7002"));
        assertEquals(List.of("7001"), unread());
        assertEquals(List.of("ana/lamp", "Read all", "Flickers at low brightness (mention)", "Read", "GitHub"),
                StartApp.texts(notifications));

        // The remaining group's Read all marks its repository's threads with a PUT under that
        // repository.
        StartApp.tap("Read all");
        assertTrue(standIn.calls().contains("PUT repos/ana/lamp/notifications"));
        assertEquals(List.of(), unread());
        // With nothing unread, no group is left, only the last text.
        assertEquals(List.of("GitHub"), StartApp.texts(notifications));
    }

    @Test
    public void markingAllReadWithNoRepositoryMarksEveryThread() throws Exception {
        // Mark all read is not tied to any group and sends one PUT for every thread.
        Activity notifications = StartApp.run(standIn, null, "Notifications", "Mark all read");
        assertTrue(standIn.calls().contains("PUT notifications"));
        assertEquals(List.of(), unread());
        assertEquals(List.of("GitHub"), StartApp.texts(notifications));
    }

    @Test
    public void aSearchListsTheMatchingRepositoriesAndUsersAndATapOpensOne() throws Exception {
        // The typed query, with its capital A unchanged, is sent to both searches.
        Activity search = StartApp.run(standIn, null, "Search", "Search GitHub=Ana", "Search");
        assertTrue(standIn.calls().containsAll(List.of("GET search/repositories?q=Ana", "GET search/users?q=Ana")));
        assertTrue(StartApp.texts(search).toString(),
                StartApp.texts(search).containsAll(List.of("ana/lamp A desk lamp's firmware", "ana")));
        Activity repository = StartApp.tap("ana/lamp A desk lamp's firmware");
        assertTrue(repository instanceof RepositoryViewActivity);
        // The repository screen receives the Repository as a parcelable extra named REPOSITORY.
        assertEquals("ana/lamp", repository.getIntent().<Repository>getParcelableExtra(EXTRA + "REPOSITORY").fullName());

        // A fresh run is used to open the Users tab and tap the user ana.
        Activity user = StartApp.run(standIn, null, "Search", "Search GitHub=Ana", "Search", "Users", "ana");
        assertTrue(user instanceof UserViewActivity);
        assertEquals("ana", user.getIntent().<User>getParcelableExtra(EXTRA + "USER").login());
    }

    @Test
    public void anEmptyQuerySendsNothingAndAQueryThatFindsNothingSaysSo() throws Exception {
        // A query of two spaces counts as empty, so neither search is called.
        StartApp.run(standIn, null, "Search", "Search GitHub=  ", "Search");
        assertFalse(standIn.calls().toString(), standIn.calls().stream().anyMatch(call -> call.contains("search/")));

        // The zzz search runs right after a lamp search, so its empty answer must also clear the
        // lamp results.
        Activity search = StartApp.tap("Search GitHub=lamp", "Search", "Search GitHub=zzz", "Search");
        assertFalse(StartApp.texts(search).contains("ana/lamp A desk lamp's firmware"));
        // Both tabs say so, at once.
        assertTrue(ShadowToast.showedToast("No repositories match zzz."));
        assertTrue(ShadowToast.showedToast("No users match zzz."));
    }

    /** The ids of ana's unread threads, as the stand-in answers them. */
    private List<String> unread() throws Exception {
        URLConnection connection = new URL(standIn.url() + "notifications").openConnection();
        // The token header is needed because the notifications returned are those of the signed-in
        // user.
        connection.setRequestProperty("Authorization", "token ana-token");
        try (InputStream in = connection.getInputStream()) {
            // Matches only quoted word values directly after "id": in compact JSON; numeric ids
            // are not matched.
            Matcher id = Pattern.compile("\"id\":\"(\\w+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> ids = new ArrayList<>();
            while (id.find()) {
                ids.add(id.group(1));
            }
            return ids;
        }
    }
}
