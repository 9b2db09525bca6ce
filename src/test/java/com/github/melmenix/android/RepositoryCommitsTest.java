package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.melmenix.android.ui.commit.CommitViewActivity;
import com.github.melmenix.android.ui.issue.IssueBrowseActivity;
import com.github.melmenix.android.ui.user.UserViewActivity;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A repository's screen, its contributors, a commit, and comparing two refs (jobs A10, A7). */
@RunWith(RobolectricTestRunner.class)
public class RepositoryCommitsTest extends StandInTest {

    /**
     * Prefix of the intent extra keys; the tests append REPOSITORY or USER to it to read the
     * Parcelable a tap handed to the next screen.
     */
    private static final String EXTRA = "com.github.melmenix.android.extra.";
    /**
     * Expected text of one file row: the file name and its status, then the hunk header and its
     * added lines, joined by newlines in a single text.
     */
    private static final String DIMMER_ADDED = "src/dimmer.c added\n@@ -0,0 +1,3 @@\n"
            + "+void dimmer_wait(void) {\n+    delay_us(50);\n+}";
    /**
     * A modified file's row keeps the context lines' leading spaces, and only the inserted line
     * carries a plus.
     */
    private static final String PWM_MODIFIED = "pwm.c modified\n@@ -5,2 +5,3 @@\n"
            + "         pwm_set(duty);\n+        dimmer_wait();\n }";

    @Test
    public void aRepositoryShowsItsDescriptionAndReadmeAndOpensItsIssues() throws Exception {
        // The link plus a Readme tap lands on that tab; containsAll leaves both the order and any
        // other texts free.
        List<String> texts = StartApp.texts(StartApp.run(standIn, "https://github.com/ana/lamp", "Readme"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("ana/lamp", "A desk lamp's firmware",
                "# lamp\n\nFirmware for a desk lamp: PWM dimming, with a night mode.")));

        Activity issues = StartApp.tap("Issues");
        // The Issues tap must open the issue browser, with the same repository parceled under the
        // REPOSITORY extra.
        assertTrue(issues instanceof IssueBrowseActivity);
        assertEquals("ana/lamp", issues.getIntent().<Repository>getParcelableExtra(EXTRA + "REPOSITORY").fullName());
    }

    @Test
    public void aRepositoryWithoutAReadmeSaysSo() throws Exception {
        List<String> texts = StartApp.texts(StartApp.run(standIn, "https://github.com/ben/kettle", "Readme"));
        assertTrue(texts.toString(), texts.contains("This repository has no readme."));
        // An empty MESSAGES list shows that no toast appeared while the screen loaded its missing
        // readme.
        assertEquals("[]", StartApp.MESSAGES.toString());
    }

    @Test
    public void contributorsAreListedMostFirstWithTheirCountsAndOpenTheirUser() throws Exception {
        List<String> texts = StartApp.texts(StartApp.run(standIn, "https://github.com/ana/lamp", "Contributors"));
        // The first two texts are the contributor rows, highest count first, worded by count: 2
        // gives "contributions" and 1 gives "contribution".
        assertEquals(Arrays.asList("ben (2 contributions)", "ana (1 contribution)"), texts.subList(0, 2));

        // StartApp.tap matches the row's whole first line, so the count has to be part of the
        // step.
        Activity ben = StartApp.tap("ben (2 contributions)");
        assertTrue(ben instanceof UserViewActivity);
        assertEquals("ben", ben.getIntent().<User>getParcelableExtra(EXTRA + "USER").login());
    }

    @Test
    public void aCommitListsItsFilesInTheComparatorsOrderWithTheirPatchesThenItsComments() throws Exception {
        // The seed gives pwm.c first; by the name after the folder, dimmer.c comes first.
        Activity commit = StartApp.run(standIn, "https://github.com/ana/lamp/commit/2a10bc5a");
        // The first two texts are the author and the full message, with a blank line between
        // subject and body.
        assertEquals(Arrays.asList("ben", "Dim below 10% without flicker\n\nEach duty step waits for the dimmer."),
                StartApp.texts(commit).subList(0, 2));
        // Both file rows come before the single comment row, and the comment row reads "login:
        // body".
        assertEquals(Arrays.asList(DIMMER_ADDED, PWM_MODIFIED, "ana: No flicker at 5% now."), rows(commit));
    }

    @Test
    public void aCommentPostedOnACommitShowsUnderIt() throws Exception {
        StartApp.run(standIn, "https://github.com/ana/lamp/commit/2a10bc5a");
        // Taps Comment, types into the field whose hint is Comment, then taps Send; StartApp
        // settles after each step, so the screen on top is the commit view again.
        Activity commit = StartApp.tap("Comment", "Comment=Even at 1%.", "Send");
        assertTrue(commit instanceof CommitViewActivity);
        // Rows 0 and 1 are the two file rows, so from index 2 on only comments remain: the seeded
        // one, then the new one.
        assertEquals(Arrays.asList("ana: No flicker at 5% now.", "ana: Even at 1%."),
                rows(commit).subList(2, rows(commit).size()));
        // The link carried only a short SHA, and \\w+ requires more characters after it, so the
        // POST must use the commit's longer SHA.
        assertTrue(standIn.calls().toString(), standIn.calls().stream()
                .anyMatch(call -> call.matches("POST repos/ana/lamp/commits/2a10bc5a\\w+/comments")));
    }

    @Test
    public void comparingListsTheCommitsBetweenTwoRefsAndTheirFilesAndEqualRefsNone() throws Exception {
        Activity compare = StartApp.run(standIn, "https://github.com/ana/lamp", "Compare");
        // Both refs start at main, and the texts end with the repository name: equal refs list no
        // commits or files.
        assertEquals(Arrays.asList("Base: main", "Head: main", "ana/lamp"), StartApp.texts(compare));

        // The second step picks v0.1 from whatever the Base tap shows; the head stays at main.
        compare = StartApp.tap("Base: main", "v0.1");
        assertEquals(Arrays.asList("Base: v0.1", "Head: main"), StartApp.texts(compare).subList(0, 2));
        List<String> rows = rows(compare);
        // The commits between the refs come first, each as its short SHA and subject.
        assertEquals(Arrays.asList("2a10bc5 Dim below 10% without flicker", "1c8ea67 Add a night mode"),
                rows.subList(0, 2));
        assertTrue(rows.get(2), rows.get(2).startsWith(DIMMER_ADDED + "\n@@ -1,3 +1,4 @@\n+int night;"));
        // Only pwm.c follows, with the same text as its row in the single commit, so the range
        // shows two file rows.
        assertEquals(Arrays.asList(PWM_MODIFIED), rows.subList(3, rows.size()));

        // Opening the older commit from the range shows dimmer.c as modified, not added.
        Activity commit = StartApp.tap("1c8ea67 Add a night mode");
        assertTrue(commit instanceof CommitViewActivity);
        assertTrue(rows(commit).toString(), rows(commit).get(0).startsWith("src/dimmer.c modified"));
    }

    /** The texts of every row of the screen's list, those scrolled out of sight too. */
    private static List<String> rows(Activity screen) {
        // Takes the first ListView found under the window's decor view.
        ListView list = list(screen.getWindow().getDecorView());
        List<String> texts = new ArrayList<>();
        // getView is called with a null convertView for every adapter position, so rows scrolled
        // out of sight are built and read too; each row's texts are appended in position order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            StartApp.texts(list.getAdapter().getView(i, null, list), texts);
        }
        return texts;
    }

    private static ListView list(View view) {
        // Searches the children depth first before testing the view itself, and returns null when
        // there is no ListView below or at this view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }
}
