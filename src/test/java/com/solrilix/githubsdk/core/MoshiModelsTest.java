/*
 * Round-trips GitHub API JSON through a Moshi built from the library's adapter factory and
 * FormattedTimeAdapter. read decodes a model class, and tree decodes JSON into plain maps so that
 * written JSON is compared by content, not by key order. The tests cover users, issues with nested
 * labels and milestones, generic pages, events whose payload class follows the event type, dates
 * with offsets, unknown keys and nulls.
 */
package com.solrilix.githubsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solrilix.githubsdk.model.GitHubEvent;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.IssueState;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.model.UserType;
import com.solrilix.githubsdk.model.payload.IssuesPayload;
import com.solrilix.githubsdk.model.payload.WatchPayload;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.junit.Test;

import java.util.Date;
import java.util.Map;

/** Reads GitHub API JSON through the library's Moshi and writes it back. */
public class MoshiModelsTest {

    /**
     * Moshi tries added adapters in the order they were added, before its built-in ones.
     */
    static final Moshi MOSHI = new Moshi.Builder()
            .add(MyAdapterFactory.create())
            .add(new FormattedTimeAdapter())
            .build();

    /**
     * ISSUE and the event JSON embed this user, so nested users go through the same adapter.
     */
    static final String USER = "{\"login\":\"octocat\",\"id\":1,\"type\":\"User\","
            + "\"avatar_url\":\"https://example.com/a.png\",\"site_admin\":false,"
            + "\"created_at\":\"2011-01-25T18:44:36Z\"}";

    /**
     * closed_at is an explicit null, so the date adapter has to read a null.
     */
    static final String ISSUE = "{\"number\":1347,\"title\":\"Found a bug\",\"state\":\"open\","
            + "\"user\":" + USER + ",\"labels\":[{\"name\":\"bug\",\"color\":\"f29513\"}],"
            + "\"milestone\":{\"number\":1,\"title\":\"v1.0\",\"state\":\"open\","
            + "\"due_on\":\"2012-10-09T23:39:01Z\"},"
            + "\"created_at\":\"2011-04-22T13:33:48Z\",\"closed_at\":null}";

    static <T> T read(Class<T> type, String json) throws Exception {
        return MOSHI.adapter(type).fromJson(json);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> tree(String json) throws Exception {
        // With Object.class, Moshi builds maps, lists, strings, doubles and booleans, so equal
        // trees mean equal content whatever the key order.
        return (Map<String, Object>) MOSHI.adapter(Object.class).fromJson(json);
    }

    @Test
    public void readsModelsAndWritesThemBack() throws Exception {
        User user = read(User.class, USER);
        assertEquals("octocat", user.login());
        assertEquals(UserType.USER, user.type());
        assertEquals("https://example.com/a.png", user.avatarUrl());
        // Writing the user back must give the same tree: every key that was read is written, and
        // none is added.
        assertEquals(tree(USER), tree(MOSHI.adapter(User.class).toJson(user)));

        Issue issue = read(Issue.class, ISSUE);
        assertEquals(Integer.valueOf(1347), issue.number());
        assertEquals(IssueState.OPEN, issue.state());
        assertEquals("octocat", issue.user().login());
        assertEquals("bug", issue.labels().get(0).name());
        assertEquals("v1.0", issue.milestone().title());
        // The milestone's due_on, read into epoch milliseconds.
        assertEquals(new Date(1349825941000L), issue.milestone().dueOn());
        // The issue is compared as a model, because the null closed_at is left out when written
        // and the trees would differ.
        assertEquals(issue, read(Issue.class, MOSHI.adapter(Issue.class).toJson(issue)));

        // Page is generic, so its adapter is looked up by the parameterized type Page of Issue.
        JsonAdapter<Page<Issue>> pages = MOSHI.adapter(Types.newParameterizedType(Page.class, Issue.class));
        Page<Issue> page = pages.fromJson("{\"next\":3,\"last\":5,\"prev\":1,\"items\":[" + ISSUE + "]}");
        assertEquals(Integer.valueOf(3), page.next());
        // first is missing from the JSON and reads as null.
        assertNull(page.first());
        assertEquals(issue, page.items().get(0));
        assertEquals(page, pages.fromJson(pages.toJson(page)));

        String event = "{\"id\":\"2\",\"type\":\"IssuesEvent\",\"public\":true,\"actor\":" + USER + ","
                + "\"repo\":{\"id\":3,\"name\":\"octocat/Hello-World\"},"
                + "\"payload\":{\"action\":\"opened\",\"issue\":" + ISSUE + "},"
                + "\"created_at\":\"2011-09-06T17:26:27Z\"}";
        GitHubEvent read = read(GitHubEvent.class, event);
        assertEquals(GitHubEventType.IssuesEvent, read.type());
        assertEquals("octocat/Hello-World", read.repo().repoWithUserName());
        // For an IssuesEvent the payload decodes as IssuesPayload, and the action "opened" maps to
        // OPENED.
        IssuesPayload payload = (IssuesPayload) read.payload();
        assertEquals(IssuesPayload.Action.OPENED, payload.action());
        assertEquals(issue, payload.issue());
        assertEquals(read, read(GitHubEvent.class, MOSHI.adapter(GitHubEvent.class).toJson(read)));
    }

    @Test
    public void datesReadAnyOffsetAndWriteUtc() throws Exception {
        // The adapter is called directly on strings, without Moshi.
        FormattedTimeAdapter adapter = new FormattedTimeAdapter();
        Date date = adapter.fromJson("2011-01-26T19:01:12Z");
        assertEquals(1296068472000L, date.getTime());
        // The same instant with a +01:00 offset gives an equal Date: 20:01 at +01:00 is 19:01 UTC.
        assertEquals(date, adapter.fromJson("2011-01-26T20:01:12+01:00"));
        // Writing gives UTC with a Z suffix, whatever offset was read.
        assertEquals("2011-01-26T19:01:12Z", adapter.toJson(date));
        assertNull(adapter.fromJson(null));
        // Both null and the empty string read as null instead of failing.
        assertNull(adapter.fromJson(""));
    }

    @Test
    public void payloadClassFollowsTheEventType() throws Exception {
        GitHubEvent event = read(GitHubEvent.class,
                "{\"type\":\"WatchEvent\",\"payload\":{\"action\":\"started\"}}");
        // The payload class is chosen by the event's type, and the payload reports that type
        // itself.
        WatchPayload payload = (WatchPayload) event.payload();
        assertEquals(GitHubEventType.WatchEvent, payload.type());
        assertEquals("started", payload.action());

        // The event's type wins over a type the payload carries, and no payload stays null.
        assertTrue(read(GitHubEvent.class, "{\"type\":\"WatchEvent\",\"payload\":"
                + "{\"type\":\"IssuesEvent\",\"action\":\"started\"}}").payload() instanceof WatchPayload);
        assertNull(read(GitHubEvent.class, "{\"type\":\"WatchEvent\"}").payload());
        // Without an event type, even a present payload reads as null.
        assertNull(read(GitHubEvent.class, "{\"payload\":{\"action\":\"started\"}}").payload());
    }

    @Test
    public void unknownKeysAreSkippedAndNullsLeftOut() throws Exception {
        // plan and node_id are not fields of the model and are skipped; name is an explicit null.
        User user = read(User.class, "{\"login\":\"octocat\",\"plan\":{\"name\":\"free\"},"
                + "\"node_id\":\"MDQ6\",\"name\":null}");
        assertEquals("octocat", user.login());
        assertNull(user.name());
        assertNull(user.createdAt());
        Map<String, Object> written = tree(MOSHI.adapter(User.class).toJson(user));
        // Only login is written: the explicit null name and the unset date are both left out.
        assertEquals(1, written.size());
        assertFalse(written.containsKey("name"));
        // A JSON null document reads as a null User.
        assertNull(MOSHI.adapter(User.class).fromJson("null"));
    }
}
