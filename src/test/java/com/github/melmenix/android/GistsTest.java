/*
 * Robolectric tests that drive the app's gist screens against the HTTP server at standIn.url().
 * They cover listing starred and public gists, opening a gist and one of its files, writing and
 * editing comments, and creating a gist. StartApp.run starts the app, optionally on a URL, and the
 * strings after it name what to tap or, written as Label=text, what to type; StartApp.tap
 * continues from the current screen. Assertions read the texts shown, the requests recorded in
 * standIn.calls() and, for a created gist, the gist as the server returns it.
 */
package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.melmenix.android.ui.gist.CreateGistActivity;
import com.github.melmenix.android.ui.gist.GistFilesViewActivity;
import com.github.melmenix.android.ui.gist.GistsViewActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Gist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The starred and public gists, a gist and its files, and a new gist (job A8). */
@RunWith(RobolectricTestRunner.class)
public class GistsTest extends StandInTest {

    /**
     * The intent extra key under which the gist screen receives its Gist; the create test reads
     * the new id from it.
     */
    private static final String GIST = "com.github.melmenix.android.extra.GIST";

    /**
     * The default Gists tab lists one gist, and Public lists two with the newer first, so the
     * list's order is checked and not only its membership.
     */
    @Test
    public void starredListsTheUsersStarredGistAndPublicThePublicOnesNewestFirstWithAvatars() throws Exception {
        Activity home = StartApp.run(standIn, null, "Gists");
        assertEquals(Arrays.asList("Tea ratios"), texts(tab(home)));

        home = StartApp.tap("Public");
        assertEquals(Arrays.asList("Lamp pinout", "Tea ratios"), texts(tab(home)));
        // findViewById returns the first match, so this compares the pixel at (20, 20) of the top
        // row's avatar with the image served at that path.
        try (InputStream png = new URL(standIn.url() + "avatars/u/1001").openStream()) {
            ImageView ana = tab(home).getView().findViewById(R.id.avatar);
            assertEquals(BitmapFactory.decodeStream(png).getPixel(20, 20),
                    ((BitmapDrawable) ana.getDrawable()).getBitmap().getPixel(20, 20));
        }
    }

    /**
     * subList(0, 5) checks the top of the screen in order: owner, description, file name, then the
     * one comment and its Edit action.
     */
    @Test
    public void aListedGistShowsItsOwnerDescriptionFilesAndCommentsAndAFileItsContent() throws Exception {
        // A list gives the gists' files without their content: the gist's screen refreshes it.
        Activity gist = StartApp.run(standIn, null, "Gists", "Tea ratios");
        assertTrue(gist instanceof GistsViewActivity);
        assertEquals(Arrays.asList("cleo", "Tea ratios", "tea.md", "ana: Thanks!", "Edit"),
                StartApp.texts(gist).subList(0, 5));

        // Tapping a file name opens the file screen, whose texts are exactly the file's content
        // and its name.
        Activity file = StartApp.tap("tea.md");
        assertTrue(file instanceof GistFilesViewActivity);
        assertEquals(Arrays.asList("Green: 2 g per 100 ml at 80 C.", "tea.md"), StartApp.texts(file));
    }

    @Test
    public void aCommentWrittenOnAGistAndOneEditedShowUnderIt() throws Exception {
        // Starts from a gist URL rather than the menu, writes one comment, then edits the existing
        // one; from index 3 on, the edited comment keeps its place above the new one.
        StartApp.run(standIn, "https://gist.github.com/cleo/aa11bb22", "Comment", "Comment=Oolong too?", "Send");
        Activity gist = StartApp.tap("Edit", "Comment=Thanks a lot!", "Send");
        assertTrue(gist instanceof GistsViewActivity);
        assertEquals(Arrays.asList("ana: Thanks a lot!", "Edit", "ana: Oolong too?", "Edit"),
                StartApp.texts(gist).subList(3, 7));
        // containsAll ignores order and any other calls, so this checks only that the POST and the
        // PATCH for comment id 6001 were made.
        assertTrue(standIn.calls().containsAll(Arrays.asList("POST gists/aa11bb22/comments",
                "PATCH gists/aa11bb22/comments/6001")));
    }

    @Test
    public void aNewGistIsCreatedInTheStandInAndShown() throws Exception {
        // Fills in the description, makes the gist public and adds one file, then checks both the
        // screen shown after Create and the gist the server now stores.
        Activity gist = StartApp.run(standIn, null, "Gists", "New gist", "Description=Kettle notes", "Public",
                "File name=kettle.md", "Content=Boil at 100 C.", "Create");
        assertTrue(gist instanceof GistsViewActivity);
        assertEquals(Arrays.asList("ana", "Kettle notes", "kettle.md"), StartApp.texts(gist).subList(0, 3));

        // The id comes from the Gist extra of the screen that opened, so this reads back the gist
        // this run created.
        Gist created = standInGist(gist.getIntent().<Gist>getParcelableExtra(GIST).id());
        assertEquals("ana", created.owner().login());
        assertEquals("Kettle notes", created.description());
        assertTrue(created.isPublic());
        assertEquals("Boil at 100 C.", created.files().get("kettle.md").content());
    }

    @Test
    public void anEmptyContentIsRefusedWithoutARequestAndAGistWithoutDescriptionIsListedByItsFile() throws Exception {
        // A file name without content: Create must show the message and stay on
        // CreateGistActivity.
        Activity screen = StartApp.run(standIn, null, "Gists", "New gist", "Public", "File name=kettle.md", "Create");
        assertTrue(screen instanceof CreateGistActivity);
        assertEquals(Arrays.asList("A gist needs a file name and content."), StartApp.MESSAGES);
        // The assertion message prints the recorded calls if a POST was sent anyway.
        assertFalse(standIn.calls().toString(), standIn.calls().contains("POST gists"));

        // Adding content on the same screen and tapping Create again posts the gist. The public
        // list then shows it first, by its file name, since it has no description.
        StartApp.tap("Content=Boil at 100 C.", "Create");
        assertTrue(standIn.calls().contains("POST gists"));
        Activity home = StartApp.run(standIn, null, "Gists", "Public");
        assertEquals("kettle.md", texts(tab(home)).get(0));
    }

    /** The gists' tab that shows. */
    private static Fragment tab(Activity home) {
        // instantiateItem returns the fragment already attached at the current position, so this
        // gets the tab on screen rather than a new one.
        ViewPager pager = home.findViewById(R.id.pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static List<String> texts(Fragment tab) {
        // Collects the texts under the tab's root view into a fresh list.
        return StartApp.texts(tab.getView(), new ArrayList<>());
    }

    /** The gist as the stand-in holds it. */
    private Gist standInGist(String id) throws Exception {
        // Fetches gists/{id} straight from the server and parses it with the app's own Moshi, so
        // the assertions see what the server stored, not what the app displays.
        try (InputStream json = new URL(standIn.url() + "gists/" + id).openStream()) {
            return ServiceGenerator.moshi().adapter(Gist.class)
                    .fromJson(new String(json.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
