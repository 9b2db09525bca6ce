/*
 * Checks the account sync that StartApp runs after signing in. It stores the user's organizations
 * and repositories so the home screen's Repositories tab lists them without calling the API, and a
 * second sync replaces what was stored. A failing organization is counted as one I/O exception
 * while the other pages are still fetched. With no sync run, the list fetches and stores the
 * repositories itself. restart swaps the test's GitHubStandIn for one seeded from an edited copy
 * of the seed file, so each scenario changes only the text it needs.
 */
package com.github.melmenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.os.Bundle;

import com.github.melmenix.android.sync.SyncAdapterService;
import com.github.melmenix.android.ui.repo.RepositoryViewActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import standin.GitHubStandIn;

/** The account's sync of organizations and repositories, and the home screen's list (job A15). */
@RunWith(RobolectricTestRunner.class)
public class SyncRepositoriesTest extends StandInTest {

    /**
     * Expected list rows: full name, newline, description; StartApp.tap matches a row by the first
     * of these lines.
     */
    private static final String LAMP = "ana/lamp\nA desk lamp's firmware";
    private static final String PANELS = "solar-co/panels\nPanel tilt control";

    @Test
    public void theSyncStoresTheOrganizationsRepositoriesWhichHomeListsAndASecondSyncReplaces() throws Exception {
        StartApp.run(standIn, null);
        // The first sync finished with no I/O exceptions; get(0) requires that sign-in requested
        // at least one sync.
        assertEquals(0, StartApp.SYNCS.get(0).stats.numIoExceptions);
        // The call count after the sync is the baseline that shows the tab reads from storage.
        int synced = standIn.calls().size();
        Activity home = StartApp.tap("Repositories");
        assertEquals(Arrays.asList(LAMP, PANELS), StartApp.texts(home).subList(0, 2));
        // Read from the database: the list asked the API for nothing.
        assertEquals(synced, standIn.calls().size());
        Activity panels = StartApp.tap("solar-co/panels");
        assertTrue(panels instanceof RepositoryViewActivity);
        assertEquals("solar-co/panels",
                panels.getIntent().<Repository>getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY").fullName());

        // ana leaves solar-co and makes lamp anew (a new stand-in, which knows ana by the seed's
        // token); then a sync from Android's settings.
        restart("\"solar-co\": [\"ana\", ", "\"solar-co\": [",
                "\"id\": 3001,", "\"id\": 3011,", "A desk lamp's firmware", "Lamp firmware");
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        // The account stored by the first run is reused; its password is set to the token the new
        // seed accepts before syncing.
        Account ana = accounts.getAccountsByType(ServiceGenerator.ACCOUNT_TYPE)[0];
        accounts.setPassword(ana, "ana-token");
        Bundle manual = new Bundle();
        manual.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        // The manual request is only recorded here; StartApp.run then performs it in its sync
        // step.
        ContentResolver.requestSync(ana, SyncAdapterService.AUTHORITY, manual);
        // With an account present, run opens the launcher without signing in, runs the pending
        // sync, then taps Repositories.
        List<String> texts = StartApp.texts(StartApp.run(standIn, null, "Repositories"));
        assertTrue(texts.toString(), texts.contains("ana/lamp\nLamp firmware"));
        // Neither old row is left: the lamp row now has the new description, and panels went with
        // the organization membership.
        assertFalse(texts.toString(), texts.contains(LAMP) || texts.contains(PANELS));
    }

    @Test
    public void aFailingOrganizationIsCountedAndTheUsersAndOtherOrganizationsEveryPageIsStored() throws Exception {
        // One item a page; wind-co, listed before solar-co, refuses the token; ana also owns notes.
        restart("\"per_page\": 3", "\"per_page\": 1",
                "\"members\": {", "\"members\": {\"wind-co\": [\"ana\"], ",
                "\"users\": [", "\"users\": [{\"login\": \"wind-co\", \"id\": 2002, \"type\": \"Organization\","
                        + " \"saml_enforced\": true, \"created_at\": \"2018-06-01T00:00:00Z\"},",
                "\"owner\": \"finn\", \"name\": \"notes\"", "\"owner\": \"ana\", \"name\": \"notes\"");
        StartApp.run(standIn, null);
        // Exactly one I/O exception, for the organization that refuses the token; the rest of the
        // sync still ran.
        assertEquals(1, StartApp.SYNCS.get(0).stats.numIoExceptions);
        List<String> calls = standIn.calls();
        // With one item a page, the user's organizations and repositories each need a second page,
        // and the refused organization's repositories are still requested.
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList("GET user/orgs?page=2",
                "GET orgs/wind-co/repos?page=1", "GET user/repos?page=2", "GET orgs/solar-co/repos?page=1")));
        List<String> texts = StartApp.texts(StartApp.tap("Repositories"));
        // The user's new repository appears between lamp and panels in the stored list.
        assertEquals(Arrays.asList(LAMP, "ana/notes\nNotes", PANELS), texts.subList(0, 3));
    }

    @Test
    public void withNothingStoredTheListRequestsAndStoresThem() throws Exception {
        // Adding the account directly skips sign-in, so no sync is requested, which the empty
        // SYNCS then confirms.
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(
                new Account("ana", ServiceGenerator.ACCOUNT_TYPE), "ana-token", null);
        Activity home = StartApp.run(standIn, null, "Repositories");
        assertTrue(StartApp.SYNCS.isEmpty());
        assertEquals(Arrays.asList(LAMP, PANELS), StartApp.texts(home).subList(0, 2));
        // Stored: shown again, the list asks the API for nothing.
        int stored = standIn.calls().size();
        StartApp.tap("Repositories");
        // The second tap adds no API calls: the list comes from what the first load stored.
        assertEquals(stored, standIn.calls().size());
    }

    /**
     * Starts a new stand-in in place of this test's, seeded from the seed with each text replaced
     * by the one after it.
     */
    private void restart(String... replacements) throws Exception {
        // The seed is read as UTF-8 text, so replacements work on its raw JSON.
        String seed = new String(Files.readAllBytes(Paths.get(GitHubStandIn.SEED)), StandardCharsets.UTF_8);
        // Arguments come in pairs, the text to find followed by its replacement.
        for (int i = 0; i < replacements.length; i += 2) {
            // Each text must occur in the seed, so a seed that no longer contains it fails here
            // instead of leaving the scenario unchanged.
            assertTrue(replacements[i], seed.contains(replacements[i]));
            // String.replace changes every occurrence, not only the first.
            seed = seed.replace(replacements[i], replacements[i + 1]);
        }
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.getBytes(StandardCharsets.UTF_8));
        standIn.stop();
        standIn = GitHubStandIn.start(0, file);
    }
}
