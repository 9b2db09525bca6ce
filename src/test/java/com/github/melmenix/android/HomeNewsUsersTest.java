/*
 * Robolectric tests for the home menu, the news feed, a user's followers and avatar loading, all
 * run against the server at standIn.url(). Native graphics mode makes the bitmaps carry real
 * pixels. Screens are reached with StartApp.run and StartApp.tap and checked through the fragment
 * in android.R.id.content, intent extras, the texts shown and the recorded calls. Avatars are
 * compared by the pixel at (20, 20), against either the image the server sends for a path or the
 * app's placeholder drawable. avatarOfRow and its recursive find locate the image of a list row by
 * that row's text.
 */
package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.melmenix.android.ui.gist.GistsPagerFragment;
import com.github.melmenix.android.ui.gist.GistsViewActivity;
import com.github.melmenix.android.ui.issue.FiltersViewActivity;
import com.github.melmenix.android.ui.issue.IssueDashboardPagerFragment;
import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.github.melmenix.android.ui.notification.NotificationActivity;
import com.github.melmenix.android.ui.repo.RepositoryViewActivity;
import com.github.melmenix.android.ui.search.SearchActivity;
import com.github.melmenix.android.ui.user.UserReceivedNewsFragment;
import com.github.melmenix.android.ui.user.UserViewActivity;
import com.github.melmenix.android.util.AvatarLoader;
import com.github.melmenix.android.util.GravatarUtils;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/** The home screen's menu, the news, a user's screen and the avatars (jobs A2, A3, A9, A11). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeNewsUsersTest extends StandInTest {

    /**
     * The prefix of the intent extra keys; appending ISSUE, GIST, REPOSITORY or USER reads the
     * item a screen was opened for.
     */
    private static final String EXTRA = "com.github.melmenix.android.extra.";

    @Test
    public void everyHomeMenuItemReachesItsScreen() throws Exception {
        // News is reached from another section by tapping Gists, then News. The first three items
        // stay on the home activity and swap its fragment, while the last three open activities of
        // their own.
        assertHomeShows(UserReceivedNewsFragment.class, StartApp.run(standIn, null, "Gists", "News"));
        assertHomeShows(IssueDashboardPagerFragment.class, StartApp.run(standIn, null, "Issues"));
        assertHomeShows(GistsPagerFragment.class, StartApp.run(standIn, null, "Gists"));
        assertTrue(StartApp.run(standIn, null, "Notifications") instanceof NotificationActivity);
        assertTrue(StartApp.run(standIn, null, "Search") instanceof SearchActivity);
        assertTrue(StartApp.run(standIn, null, "Filters") instanceof FiltersViewActivity);
    }

    @Test
    public void newsListsTheEventsWithAvatarsAndOpensWhatATapNames() throws Exception {
        // Each news row joins the actor's login, the event type and the repository; the gist event
        // has no repository part.
        Activity home = StartApp.run(standIn, null);
        List<String> rows = Arrays.asList("ben IssueCommentEvent ben/kettle", "finn IssuesEvent ben/kettle",
                "dara PushEvent solar-co/panels", "ben IssuesEvent ana/lamp", "ben WatchEvent ana/lamp",
                "cleo GistEvent");
        // containsAll ignores order and any other texts, and the message prints everything shown
        // if a row is missing.
        assertTrue(StartApp.texts(home).toString(), StartApp.texts(home).containsAll(rows));
        assertAvatar("avatars/u/1002", avatarOfRow(home, "ben IssuesEvent ana/lamp"));
        assertAvatar("avatars/u/1004", avatarOfRow(home, "dara PushEvent solar-co/panels"));

        // Tapping an issue event opens a screen whose ISSUE extra holds the issue, identified here
        // by its title.
        Issue issue = StartApp.tap("ben IssuesEvent ana/lamp").getIntent().getParcelableExtra(EXTRA + "ISSUE");
        assertEquals("Flickers at low brightness", issue.title());
        // Each remaining event type is checked in a new run from home that taps just that row.
        Activity commented = StartApp.run(standIn, null, "ben IssueCommentEvent ben/kettle");
        assertTrue(commented instanceof IssuesViewActivity);
        assertEquals("Whistle too loud", commented.getIntent().<Issue>getParcelableExtra(EXTRA + "ISSUE").title());
        Activity gist = StartApp.run(standIn, null, "cleo GistEvent");
        assertTrue(gist instanceof GistsViewActivity);
        assertEquals("aa11bb22", gist.getIntent().<Gist>getParcelableExtra(EXTRA + "GIST").id());
        // A push event opens the repository, identified by the description carried in its extra.
        Activity repository = StartApp.run(standIn, null, "dara PushEvent solar-co/panels");
        assertTrue(repository instanceof RepositoryViewActivity);
        assertEquals("Panel tilt control",
                repository.getIntent().<Repository>getParcelableExtra(EXTRA + "REPOSITORY").description());
    }

    @Test
    public void aUsersFollowersAreListedAPageAtATimeAndOpenTheirUser() throws Exception {
        // Lists every follower across the pages fetched, then checks which page requests were
        // made.
        Activity ana = StartApp.run(standIn, "https://github.com/ana", "Followers");
        assertTrue(StartApp.texts(ana).containsAll(Arrays.asList("ben", "cleo", "emil", "finn")));
        // Three followers a page: the second page has no next, so no third is asked for.
        assertTrue(standIn.calls().contains("GET users/ana/followers?page=2"));
        // If a third page was requested, the message prints the recorded calls.
        assertFalse(standIn.calls().toString(), standIn.calls().contains("GET users/ana/followers?page=3"));

        // A follower row opens that user's screen, with the USER extra set to the tapped login.
        Activity ben = StartApp.tap("ben");
        assertTrue(ben instanceof UserViewActivity);
        assertEquals("ben", ben.getIntent().<User>getParcelableExtra(EXTRA + "USER").login());
    }

    @Test
    public void avatarsComeFromTheAvatarUrlOrTheEmailsGravatarElseThePlaceholderStays() throws Exception {
        // A user with an avatar URL gets the image served at that path.
        assertAvatar("avatars/u/1001", StartApp.run(standIn, "https://github.com/ana").findViewById(R.id.avatar));
        // cleo has no avatar URL; her profile gives her email, a list of users doesn't.
        Activity cleo = StartApp.run(standIn, "https://github.com/cleo");
        // The Gravatar path is built from the hash that GravatarUtils gives for the email, the
        // same hashing the app uses.
        assertAvatar("avatar/" + GravatarUtils.getHash("cleo@example.com"), cleo.findViewById(R.id.avatar));
        Activity following = StartApp.run(standIn, "https://github.com/ana", "Following");
        // In the Following list the same user has neither an avatar URL nor an email, so the
        // placeholder must stay.
        assertPlaceholder(avatarOfRow(following, "cleo"));
    }

    @Test
    public void aViewBoundToAnotherUserMeanwhileKeepsThatUsersAvatar() throws Exception {
        // Binds one view first to a user with an avatar, then to one with only a login. Once
        // StartApp.settle lets pending work finish, the view must show the placeholder, so a late
        // image for the first user must not land on it.
        Activity ana = StartApp.run(standIn, "https://github.com/ana");
        User withAvatar = ana.getIntent().getParcelableExtra(EXTRA + "USER");
        // Parsed from JSON holding only a login, so every other field is absent.
        User withNeither = ServiceGenerator.moshi().adapter(User.class).fromJson("{\"login\":\"gus\"}");
        ImageView view = new ImageView(ana);
        AvatarLoader avatars = new AvatarLoader();
        avatars.bind(view, withAvatar);
        avatars.bind(view, withNeither);
        StartApp.settle();
        assertPlaceholder(view);
    }

    /**
     * Reads the fragment in the activity's content container; the cast requires a
     * FragmentActivity.
     */
    private static void assertHomeShows(Class<?> fragment, Activity home) {
        assertTrue(fragment.isInstance(((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(android.R.id.content)));
    }

    /**
     * Searches the whole window from its decor view, so the row can sit in any fragment or nested
     * layout.
     */
    private static ImageView avatarOfRow(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth-first. In a ListView it checks the rows now laid out by their R.id.text; if
     * none match, or the view is not a ListView, it recurses into the children and returns the
     * first hit, or null.
     */
    private static ImageView find(View view, String text) {
        if (view instanceof ListView) {
            for (int i = 0; i < ((ListView) view).getChildCount(); i++) {
                View row = ((ListView) view).getChildAt(i);
                // Each row must have an R.id.text TextView; otherwise findViewById gives null and
                // getText throws.
                if (text.equals(((TextView) row.findViewById(R.id.text)).getText().toString())) {
                    return row.findViewById(R.id.avatar);
                }
            }
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // A null here makes a later avatar assertion fail when centre reads the view.
        return null;
    }

    /** The view shows the stand-in's avatar at that path. */
    private void assertAvatar(String path, ImageView view) throws Exception {
        // Decodes the served image and compares its pixel at (20, 20) with the view's.
        try (InputStream png = new URL(standIn.url() + path).openStream()) {
            assertEquals(BitmapFactory.decodeStream(png).getPixel(20, 20), centre(view));
        }
    }

    /**
     * Compares against the placeholder decoded from R.drawable.avatar_placeholder through the
     * view's resources.
     */
    private static void assertPlaceholder(ImageView view) {
        assertEquals(BitmapFactory.decodeResource(view.getResources(), R.drawable.avatar_placeholder)
                .getPixel(20, 20), centre(view));
    }

    /**
     * Requires a BitmapDrawable at least 21 pixels on each side; any other drawable makes the cast
     * throw, and a smaller bitmap makes getPixel throw.
     */
    private static int centre(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(20, 20);
    }
}
