/*
 * Tests writing, editing and deleting comments, and creating and editing issues. Each change is
 * checked three ways: the resulting screen's texts, the request line recorded in standIn.calls(),
 * and the data standIn serves back afterwards. standInIssue and standInComments fetch that data as
 * JSON over HTTP through get and parse it with ServiceGenerator's Moshi, so the assertions see the
 * server's state, not what the app shows. Refused input is checked through StartApp.MESSAGES and
 * by finding no POST or PATCH under repos/.
 */
package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.github.melmenix.android.ui.comment.CreateCommentActivity;
import com.github.melmenix.android.ui.issue.EditCommentActivity;
import com.github.melmenix.android.ui.issue.EditIssueActivity;
import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.Issue;
import com.squareup.moshi.Types;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Comments on an issue written, edited and deleted; an issue created and edited (jobs A5, A6). */
@RunWith(RobolectricTestRunner.class)
public class IssueCommentsTest extends StandInTest {

    /**
     * Issue 1 starts with one comment by ana, "Looking into it.", whose id 5001 appears in the
     * edit and delete paths below.
     */
    private static final String ISSUE_1 = "https://github.com/ana/lamp/issues/1";
    /**
     * Issue 2, with body "A warm, dim setting.", is the target for the title edit and the refused
     * input.
     */
    private static final String ISSUE_2 = "https://github.com/ana/lamp/issues/2";

    @Test
    public void aCommentWrittenOnAnIssueIsSentAndShowsUnderTheFirst() throws Exception {
        Activity issue = StartApp.run(standIn, ISSUE_1, "Comment", "Comment=Fixed in 1.1", "Send");
        assertTrue(issue instanceof IssuesViewActivity);
        List<String> texts = StartApp.texts(issue);
        // indexOf gives -1 for an absent text, so a missing new comment fails the order check. The
        // message prints all texts on failure.
        assertTrue(texts.toString(), texts.indexOf("ana: Fixed in 1.1") > texts.indexOf("ana: Looking into it."));
        assertTrue(standIn.calls().contains("POST repos/ana/lamp/issues/1/comments"));
        // The server holds both comments in posting order, the old one first.
        assertEquals(Arrays.asList("ana: Looking into it.", "ana: Fixed in 1.1"), standInComments(1));
    }

    @Test
    public void anEditedCommentStartsWithItsTextAndIsSavedAndShownInItsPlace() throws Exception {
        // Edit on issue 1 opens the comment editor, which must already hold the comment's current
        // text.
        Activity edit = StartApp.run(standIn, ISSUE_1, "Edit");
        assertTrue(edit instanceof EditCommentActivity);
        assertTrue(StartApp.texts(edit).contains("Looking into it."));

        // The step replaces the editor's text, and Send returns to the issue screen.
        Activity issue = StartApp.tap("Comment=Looking into it: the PWM steps.", "Send");
        assertTrue(StartApp.texts(issue).contains("ana: Looking into it: the PWM steps."));
        // The list compares whole strings, so the old exact entry must be gone even though the new
        // text begins with it.
        assertFalse(StartApp.texts(issue).contains("ana: Looking into it."));
        // An edited comment is addressed by its own id under issues/comments, not by the issue's
        // number.
        assertTrue(standIn.calls().contains("PATCH repos/ana/lamp/issues/comments/5001"));
        assertEquals(Arrays.asList("ana: Looking into it: the PWM steps."), standInComments(1));
    }

    @Test
    public void aCommentIsDeletedOnlyAfterTheConfirmsOk() throws Exception {
        // Cancel in the confirm dialog must leave the comment both on screen and on the server.
        Activity issue = StartApp.run(standIn, ISSUE_1, "Delete", "Cancel");
        assertTrue(StartApp.texts(issue).contains("ana: Looking into it."));
        assertEquals(1, standInComments(1).size());

        // Delete is tapped again on the same screen; only OK sends the DELETE.
        StartApp.tap("Delete", "OK");
        assertFalse(StartApp.texts(issue).contains("ana: Looking into it."));
        assertTrue(standIn.calls().contains("DELETE repos/ana/lamp/issues/comments/5001"));
        assertEquals(0, standInComments(1).size());
    }

    @Test
    public void anIssueCreatedInTheRepositoryIsSentAndOpened() throws Exception {
        // The new issue is created from the repository's issue list and saved with a title and a
        // description.
        Activity issue = StartApp.run(standIn, "https://github.com/ana/lamp", "Issues", "New issue",
                "Title=Add a dimmer knob", "Description=A knob beside the switch.", "Save");
        assertTrue(issue instanceof IssuesViewActivity);
        assertTrue(StartApp.texts(issue).containsAll(Arrays.asList("#3 Add a dimmer knob", "ana",
                "A knob beside the switch.")));
        assertTrue(standIn.calls().contains("POST repos/ana/lamp/issues"));
        // The new issue takes number 3 after the existing #1 and #2. Its author is the signed-in
        // user, ana.
        Issue created = standInIssue(3);
        assertEquals("Add a dimmer knob", created.title());
        assertEquals("ana", created.user().login());
    }

    @Test
    public void anIssuesEditedTitleIsSavedAndShown() throws Exception {
        // Only the title is edited; the body check below shows that the rest of the issue is kept.
        Activity issue = StartApp.run(standIn, ISSUE_2, "Edit", "Title=Add a night light", "Save");
        assertTrue(issue instanceof IssuesViewActivity);
        assertTrue(StartApp.texts(issue).containsAll(Arrays.asList("#2 Add a night light", "A warm, dim setting.")));
        assertEquals("Add a night light", standInIssue(2).title());
        assertEquals("A warm, dim setting.", standInIssue(2).body());
    }

    @Test
    public void anEmptyCommentOrTitleIsRefusedWithAMessageAndNothingIsSent() throws Exception {
        // Send with an empty comment stays on CreateCommentActivity instead of returning to the
        // issue.
        Activity comment = StartApp.run(standIn, ISSUE_2, "Comment", "Send");
        assertTrue(comment instanceof CreateCommentActivity);
        assertEquals(Arrays.asList("Write the comment first."), StartApp.MESSAGES);

        // A title of a single space is refused the same way as an empty one.
        Activity edit = StartApp.run(standIn, ISSUE_2, "Edit", "Title= ", "Save");
        assertTrue(edit instanceof EditIssueActivity);
        assertEquals(Arrays.asList("The issue needs a title."), StartApp.MESSAGES);
        // No call anywhere in the run may create or change anything; the failure message names the
        // offending call.
        for (String call : standIn.calls()) {
            assertFalse(call, call.startsWith("POST repos/") || call.startsWith("PATCH repos/"));
        }
    }

    /** The issue of ana/lamp as the stand-in holds it. */
    private Issue standInIssue(int number) throws Exception {
        // Reads issue number from ana/lamp and parses the JSON into an Issue.
        return ServiceGenerator.moshi().adapter(Issue.class).fromJson(get("repos/ana/lamp/issues/" + number));
    }

    /** The comments of ana/lamp's issue as the stand-in holds them: "author: body". */
    private List<String> standInComments(int number) throws Exception {
        // Types.newParameterizedType builds the List<GitHubComment> type, so Moshi parses the JSON
        // array element by element.
        List<GitHubComment> comments = ServiceGenerator.moshi().<List<GitHubComment>>adapter(
                Types.newParameterizedType(List.class, GitHubComment.class))
                .fromJson(get("repos/ana/lamp/issues/" + number + "/comments"));
        List<String> texts = new ArrayList<>();
        for (GitHubComment comment : comments) {
            // Same "login: body" form as the issue screen's comment rows, so the two lists compare
            // directly.
            texts.add(comment.user().login() + ": " + comment.body());
        }
        return texts;
    }

    /**
     * Reads the whole body at standIn.url() + path as UTF-8, sending no Authorization header; the
     * stream is closed even on failure.
     */
    private String get(String path) throws Exception {
        try (InputStream json = new URL(standIn.url() + path).openStream()) {
            return new String(json.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
