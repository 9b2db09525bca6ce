/*
 * Tests the issue dashboard's tabs, the issue screen's label, assignee and milestone dialogs, and
 * the two dialog fragments on their own. Tab tests read the rows of the page the ViewPager shows
 * through rowsOfTab. Edit tests check the screen texts and then the issue as standIn serves it.
 * One test starts a second GitHubStandIn from an edited copy of the seed file and points
 * ServiceGenerator at it through a system property, so the label save is rejected. The nested
 * Listener activity collects DialogResultListener callbacks as strings for the dialog test.
 */
package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.melmenix.android.ui.ConfirmDialogFragment;
import com.github.melmenix.android.ui.DialogResultListener;
import com.github.melmenix.android.ui.SingleChoiceDialogFragment;
import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import standin.GitHubStandIn;

/** The issue dashboard, the issue screen and its edits, and the dialogs (jobs A4, A5, A16). */
@RunWith(RobolectricTestRunner.class)
public class IssuesTest extends StandInTest {

    /**
     * Issue 1 has label bug, milestone v1.0 and assignee ana, as the first test's texts show.
     */
    private static final String ISSUE_1 = "https://github.com/ana/lamp/issues/1";
    /**
     * Issue 2 starts with only the label idea, so ticking bug yields "bug, idea".
     */
    private static final String ISSUE_2 = "https://github.com/ana/lamp/issues/2";

    @Test
    public void theAssignedTabListsTheIssuesAssignedToTheUserAndATapOpensOne() throws Exception {
        // A null link starts the app on the dashboard, then opens the Issues tabs and the Assigned
        // page.
        Activity home = StartApp.run(standIn, null, "Issues", "Assigned");
        // Each row reads "owner/repo #number title".
        assertEquals(Arrays.asList("ana/lamp #1 Flickers at low brightness"), rowsOfTab(home));

        Activity issue = StartApp.tap("ana/lamp #1 Flickers at low brightness");
        assertTrue(issue instanceof IssuesViewActivity);
        // Each expected text stands for one part of the issue screen: author, title, state, body,
        // labels, milestone, assignee and the first comment.
        assertTrue(StartApp.texts(issue).toString(), StartApp.texts(issue).containsAll(Arrays.asList(
                "ben", "Flickers at low brightness", "Open", "Below 10% the lamp flickers.", "Labels: bug",
                "Milestone: v1.0", "Assignee: ana", "ana: Looking into it.")));
    }

    @Test
    public void labelsAndAssigneeEditedThroughTheDialogsAreSavedAndShown() throws Exception {
        // Labels needs OK to save the ticked bug, while picking ana in the Assignee dialog saves
        // with no further button.
        Activity issue = StartApp.run(standIn, ISSUE_2, "Labels", "bug", "OK", "Assignee", "ana");
        assertTrue(StartApp.texts(issue).toString(),
                StartApp.texts(issue).containsAll(Arrays.asList("Labels: bug, idea", "Assignee: ana")));
        Issue saved = standInIssue(2);
        assertEquals(Arrays.asList("bug", "idea"), names(saved.labels()));
        assertEquals("ana", saved.assignee().login());
    }

    @Test
    public void dialogsReportThePickOrTheCancelToTheListenerWithTheirRequestCodes() throws Exception {
        // The run has no link and no steps; it only starts the app before the dialogs are shown on
        // their own activity.
        StartApp.run(standIn, null);
        // setup() brings the Listener activity through creation so it can host dialog fragments.
        Listener listener = Robolectric.buildActivity(Listener.class).setup().get();
        // Each dialog gets its own request code, 1 to 4, so the results list shows which dialog
        // reported what.
        ConfirmDialogFragment.show(listener, 1, "Delete", "Delete the comment?");
        // settle is called before each tap so that the dialog just shown can be found.
        StartApp.settle();
        StartApp.tap("OK");
        ConfirmDialogFragment.show(listener, 2, "Delete", "Delete the comment?");
        StartApp.settle();
        StartApp.tap("Cancel");
        // The list starts with index 0, ana, checked, so tapping ben is a real change of choice.
        SingleChoiceDialogFragment.show(listener, 3, "Assignee", new String[] {"ana", "ben"}, 0);
        StartApp.settle();
        StartApp.tap("ben");
        SingleChoiceDialogFragment.show(listener, 4, "Assignee", new String[] {"ana", "ben"}, 0);
        StartApp.settle();
        StartApp.tap("Cancel");
        // Example: dialog 3 with OK and choice ben becomes "3 OK ben". The canceled single choice,
        // dialog 4, carries no choice.
        assertEquals(Arrays.asList("1 OK", "2 canceled", "3 OK ben", "4 canceled"), listener.results);
    }

    @Test
    public void noMilestoneClearsTheIssuesMilestone() throws Exception {
        // Picking none in the Milestone dialog saves at once and shows "Milestone: none".
        Activity issue = StartApp.run(standIn, ISSUE_1, "Milestone", "none");
        assertTrue(StartApp.texts(issue).contains("Milestone: none"));
        assertNull(standInIssue(1).milestone());
        // Clearing the milestone must leave the issue's labels untouched.
        assertEquals("bug", standInIssue(1).labels().get(0).name());
    }

    @Test
    public void aRefusedEditLeavesTheIssueAsItWasAndShowsAMessage() throws Exception {
        // Signed in with the seed's token, which both stand-ins know.
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(
                new Account("ana", ServiceGenerator.ACCOUNT_TYPE), "ana-token", null);
        // bug is ticked but OK is not yet tapped, so the save happens only after the second server
        // is in place.
        Activity issue = StartApp.run(standIn, ISSUE_2, "Labels", "bug");
        // Meanwhile the label bug is deleted: the save reaches a GitHub without it.
        String seed = new String(Files.readAllBytes(Paths.get(GitHubStandIn.SEED)), StandardCharsets.UTF_8);
        // The exact text of the bug label, with its trailing ", ", so removing it leaves a valid
        // JSON list.
        String bug = "{\"id\": 8001, \"name\": \"bug\", \"color\": \"d73a4a\"}, ";
        // Guards the replace below: if the seed's text changed, replace would quietly remove
        // nothing and the save would succeed.
        assertTrue(seed.contains(bug));
        Path withoutBug = Files.createTempFile("seed", ".json");
        Files.write(withoutBug, seed.replace(bug, "").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the second server take any free port; its url() gives the address it
        // actually uses.
        GitHubStandIn later = GitHubStandIn.start(0, withoutBug);
        try {
            // Setting the base URL before OK sends the label save to the server that no longer
            // knows bug.
            System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, later.url());
            StartApp.tap("OK");
            assertTrue(later.calls().contains("PATCH repos/ana/lamp/issues/2"));
        } finally {
            // The second server is stopped and the temporary seed deleted even when an assertion
            // fails.
            later.stop();
            Files.delete(withoutBug);
        }
        // After the rejection the screen keeps the labels the issue had, without the ticked bug.
        assertTrue(StartApp.texts(issue).contains("Labels: idea"));
        assertEquals(1, StartApp.MESSAGES.size());
        // The single message carries the HTTP status 422 of the rejected save.
        assertTrue(StartApp.MESSAGES.get(0).startsWith("Loading failed: 422"));
    }

    @Test
    public void theWatchedTabListsEveryIssueTheUserTakesPartInAndMentionedThoseNamingThem() throws Exception {
        // Watched lists issues of several repositories, not only ana's own.
        Activity home = StartApp.run(standIn, null, "Issues", "Watched");
        // Newest updated first; the fourth is on the second page.
        assertEquals(Arrays.asList("solar-co/panels #2 Log the tilt each hour",
                "solar-co/panels #1 Angle reads high in winter", "ben/kettle #2 Descale reminder",
                "ana/lamp #1 Flickers at low brightness"), rowsOfTab(home));
        // Switching tab leaves home as the same activity, so rowsOfTab now reads the Mentioned
        // page.
        StartApp.tap("Mentioned");
        // @ana in a comment and in a body; @anabel is someone else.
        assertEquals(Arrays.asList("solar-co/panels #1 Angle reads high in winter",
                "ben/kettle #2 Descale reminder"), rowsOfTab(home));
    }

    /** The texts of the dashboard's tab that shows. */
    private static List<String> rowsOfTab(Activity home) {
        // The pager is looked up on the dashboard by its id, R.id.pager.
        ViewPager pager = home.findViewById(R.id.pager);
        // Asks the adapter for the item at the current page, which is the tab the user sees.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // StartApp.texts collects the texts of the fragment's view into the fresh list it is
        // given.
        return StartApp.texts(tab.getView(), new ArrayList<>());
    }

    /** The issue of ana/lamp as the stand-in holds it. */
    private Issue standInIssue(int number) throws Exception {
        // Fetches the issue's JSON from standIn with no Authorization header and closes the stream
        // after parsing.
        try (InputStream json = new URL(standIn.url() + "repos/ana/lamp/issues/" + number).openStream()) {
            return ServiceGenerator.moshi().adapter(Issue.class)
                    .fromJson(new String(json.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Keeps the labels' order, so the assertion above also checks the order the server holds.
     */
    private static List<String> names(List<Label> labels) {
        List<String> names = new ArrayList<>();
        for (Label label : labels) {
            names.add(label.name());
        }
        return names;
    }

    /** A screen that notes the results that the dialogs report to it. */
    public static class Listener extends AppCompatActivity implements DialogResultListener,
            HasSupportFragmentInjector {

        /**
         * Results are appended in the order the dialogs report them; the test reads this list
         * directly.
         */
        final List<String> results = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The app's theme is set before super.onCreate so the activity is created with it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onDialogResult(int requestCode, int resultCode, Bundle arguments) {
            // Only request code 3 appends the picked choice; the canceled code 4 adds nothing
            // after " canceled".
            results.add(requestCode + (resultCode == Activity.RESULT_OK ? " OK" : " canceled")
                    + (requestCode == 3 ? " " + SingleChoiceDialogFragment.getChoice(arguments) : ""));
        }

        /** The dialogs inject nothing that they report with. */
        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            // The injector takes each fragment and does nothing with it.
            return fragment -> {
            };
        }
    }
}
