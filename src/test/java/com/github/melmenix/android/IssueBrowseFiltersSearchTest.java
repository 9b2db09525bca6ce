/*
 * Drives a repository's issue screens through StartApp, which runs a starting link and a series of
 * steps and returns the activity now showing. Each test then checks the screen's texts and the
 * request lines recorded by standIn.calls(). The filter tests expect the issues request to carry
 * the chosen state, label, milestone or assignee. The saved-filter test reads the filter back
 * through a separately built AccountDataManager. The search test polls recentQueries, which asks
 * the suggestions provider named in the search screen's searchable metadata for its rows, until
 * the saved query appears.
 */
package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;

import com.github.melmenix.android.core.issue.IssueFilter;
import com.github.melmenix.android.persistence.AccountDataManager;
import com.github.melmenix.android.persistence.AccountDataManager_MembersInjector;
import com.github.melmenix.android.persistence.DatabaseCache;
import com.github.melmenix.android.ui.issue.FiltersViewActivity;
import com.github.melmenix.android.ui.issue.IssueSearchActivity;
import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.solrilix.githubsdk.model.Issue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/** A repository's issues: the browse, the saved filters, and the search (job A6). */
@RunWith(RobolectricTestRunner.class)
public class IssueBrowseFiltersSearchTest extends StandInTest {

    /**
     * Prefix of the intent extra keys; EXTRA + "ISSUE" reads the Issue handed to the opened
     * screen.
     */
    private static final String EXTRA = "com.github.melmenix.android.extra.";
    /**
     * Starting link for the ana/lamp repository.
     */
    private static final String LAMP = "https://github.com/ana/lamp";

    @Test
    public void theBrowseListsTheOpenIssuesThenOnlyThoseWithTheFiltersLabelAndOpensOne() throws Exception {
        Activity browse = StartApp.run(standIn, LAMP, "Issues");
        // The open issues come highest number first, and the repository's name is the last text on
        // the screen.
        assertEquals(List.of("#2 Add a night mode", "#1 Flickers at low brightness", "ana/lamp"), StartApp.texts(browse));

        // "Label: none" is the filter form's current value. Picking bug and saving reloads the
        // same screen.
        StartApp.tap("Filter", "Label: none", "bug", "Save");
        assertEquals(List.of("#1 Flickers at low brightness", "ana/lamp"), StartApp.texts(browse));
        // The line is compared as a whole string, so the order of the query parameters matters
        // too.
        assertTrue(standIn.calls().contains("GET repos/ana/lamp/issues?state=open&labels=bug&page=1"));

        Activity issue = StartApp.tap("#1 Flickers at low brightness");
        assertTrue(issue instanceof IssuesViewActivity);
        assertTrue(StartApp.texts(issue).contains("Below 10% the lamp flickers."));
    }

    @Test
    public void aSavedFilterIsInTheDatabaseShowsInFiltersAndOpensTheBrowseWithIt() throws Exception {
        // The whole flow, from opening the issues to saving a milestone and assignee filter,
        // happens in one run.
        StartApp.run(standIn, LAMP, "Issues", "Filter", "Milestone: none", "v1.0", "Assignee: none", "ana", "Save");
        // Another account data manager, over another database helper, reads it back.
        AccountDataManager fresh = new AccountDataManager();
        // Injecting through the generated members injector gives the new manager its DatabaseCache
        // without building a component.
        AccountDataManager_MembersInjector.injectDbCache(fresh, new DatabaseCache(RuntimeEnvironment.getApplication()));
        List<IssueFilter> saved = fresh.getIssueFilters();
        assertEquals(1, saved.size());
        // Joining the three fields into one string checks the repository, milestone and assignee
        // in a single comparison.
        assertEquals("ana/lamp v1.0 ana", saved.get(0).repository.fullName() + " " + saved.get(0).milestone.title()
                + " " + saved.get(0).assignee.login());

        // A null link starts the app with no target before the Filters step.
        Activity filters = StartApp.run(standIn, null, "Filters");
        assertTrue(filters instanceof FiltersViewActivity);
        // The row shows the repository, a newline, then a summary. State: Open appears although
        // only milestone and assignee were chosen, so open is the filter's default.
        assertTrue(StartApp.texts(filters).contains("ana/lamp\nState: Open, Milestone: v1.0, Assignee: ana"));
        Activity browse = StartApp.tap("ana/lamp");
        // The milestone is sent by its number, 1, not its title v1.0, as the request counted below
        // shows.
        assertEquals(List.of("#1 Flickers at low brightness", "ana/lamp"), StartApp.texts(browse));
        // Once after the save, once from the filters.
        assertEquals(2, standIn.calls().stream()
                .filter("GET repos/ana/lamp/issues?state=open&milestone=1&assignee=ana&page=1"::equals).count());
    }

    @Test
    public void closedIssuesAreListedOnlyWithTheStateClosed() throws Exception {
        Activity browse = StartApp.run(standIn, "https://github.com/ben/kettle", "Issues");
        // With the default open state, the kettle's closed issue #3 is absent.
        assertEquals(List.of("#2 Descale reminder", "#1 Whistle too loud", "ben/kettle"), StartApp.texts(browse));
        StartApp.tap("Filter", "State: Open", "Closed", "Save");
        // Switching to Closed leaves only #3, so the open issues are dropped, not merged in.
        assertEquals(List.of("#3 Lid sticks", "ben/kettle"), StartApp.texts(browse));
    }

    @Test
    public void aSearchFindsAnIssueByAWordOfItsBodyAndSavesTheQueryUntilTheHistoryIsCleared() throws Exception {
        // The second Search submits an empty field, which must send no search request.
        Activity search = StartApp.run(standIn, LAMP, "Issues", "Search", "Search");
        assertTrue(search instanceof IssueSearchActivity);
        assertFalse(standIn.calls().toString(), standIn.calls().toString().contains("search/issues"));

        // The step "Search issues=warm" puts warm into the field with that hint before Search is
        // tapped.
        StartApp.tap("Search issues=warm", "Search");
        // The query adds the repository qualifier, URL-encoded: the space becomes %20, the colon
        // %3A and the slash %2F.
        assertTrue(standIn.calls().contains("GET search/issues?q=warm%20repo%3Aana%2Flamp"));
        assertEquals(List.of("warm", "Search", "#2 Add a night mode", "ana/lamp"), StartApp.texts(search));
        // The provider saves a query on a thread of its own.
        for (int tries = 0; tries < 100 && recentQueries(search).isEmpty(); tries++) {
            // 100 tries of 20 ms each bound the wait to about two seconds before the assertion
            // below reports the failure.
            Thread.sleep(20);
        }
        assertEquals(List.of("warm"), recentQueries(search));

        // After clearing, the provider returns no rows at all.
        StartApp.tap("Clear history");
        assertEquals(List.of(), recentQueries(search));
        Activity issue = StartApp.tap("#2 Add a night mode");
        // The opened screen receives the issue as a parcelable extra, read back here by its
        // number.
        assertEquals(2, (int) issue.getIntent().<Issue>getParcelableExtra(EXTRA + "ISSUE").number());
    }

    /**
     * The recent queries that the search field suggests, from the authority that the screen's
     * searchable configuration names.
     */
    private static List<String> recentQueries(Activity search) throws Exception {
        // The authority is read from the manifest's metadata rather than written into the test, so
        // both always name the same provider.
        PackageManager packages = search.getPackageManager();
        XmlResourceParser searchable = packages.getActivityInfo(new ComponentName(search, IssueSearchActivity.class),
                PackageManager.GET_META_DATA).loadXmlMetaData(packages, "android.app.searchable");
        // Skips to the first start tag, the root element that holds the searchable attributes; the
        // loop body is empty.
        while (searchable.next() != XmlPullParser.START_TAG) {
        }
        // The attribute lives in the Android resource namespace, so it is looked up with that
        // namespace URI.
        String authority = searchable.getAttributeValue("http://schemas.android.com/apk/res/android",
                "searchSuggestAuthority");
        List<String> queries = new ArrayList<>();
        // The cursor is closed by try-with-resources. The single selection argument is the typed
        // text, here empty.
        try (Cursor cursor = search.getContentResolver().query(Uri.parse("content://" + authority
                + "/search_suggest_query"), null, " ?", new String[] {""}, null)) {
            while (cursor.moveToNext()) {
                // suggest_text_1 is the column that holds each suggestion's text;
                // getColumnIndexOrThrow fails loudly if the provider lacks it.
                queries.add(cursor.getString(cursor.getColumnIndexOrThrow("suggest_text_1")));
            }
        }
        return queries;
    }
}
