package com.github.melmenix.android.persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.github.melmenix.android.core.issue.IssueFilter;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the signed-in account's cached data: its organizations, repositories and issue filters.
 */
public class AccountDataManager {

    private static final JsonAdapter<IssueFilter> FILTER_JSON = ServiceGenerator.moshi().adapter(IssueFilter.class);

    @Inject
    DatabaseCache dbCache;

    @Inject
    OrganizationRepositoriesFactory repos;

    @Inject
    Organizations persistedOrgs;

    @Inject
    public AccountDataManager() {
    }

    /**
     * The repositories of the signed-in user and of its organizations, as the sync stored them;
     * with nothing stored yet, they are requested and stored first.
     */
    public List<Repository> getRepos() throws IOException {
        List<User> orgs = dbCache.load(persistedOrgs);
        boolean stored = !orgs.isEmpty();
        if (!stored) {
            orgs = dbCache.requestAndStore(persistedOrgs);
        }
        List<Repository> all = new ArrayList<>();
        for (User org : orgs) {
            OrganizationRepositories orgRepos = repos.create(org);
            all.addAll(stored ? dbCache.load(orgRepos) : dbCache.requestAndStore(orgRepos));
        }
        return all;
    }

    /**
     * The saved issue filters, in the order saved.
     */
    public List<IssueFilter> getIssueFilters() {
        return DatabaseCache.query(dbCache.database, FILTER_JSON, "SELECT json FROM filters ORDER BY id", null);
    }

    /**
     * Saves the issue filter; one that is saved already is kept once.
     */
    public void addIssueFilter(IssueFilter filter) {
        ContentValues values = new ContentValues();
        values.put("json", FILTER_JSON.toJson(filter));
        dbCache.database.getWritableDatabase().insertWithOnConflict("filters", null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
    }
}
