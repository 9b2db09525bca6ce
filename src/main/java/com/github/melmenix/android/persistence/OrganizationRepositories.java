/*
 * Caches an organization's repositories in the repos table, one row for each repository with its
 * id, the organization's id, its name and its JSON. request gets every page through
 * DatabaseCache.pages, using the signed-in user's own listing when the organization's login equals
 * the account's name. store deletes the organization's old rows and writes the new ones, and
 * loadItems reads them back ordered by name. DatabaseCache.requestAndStore calls request first and
 * then runs store inside one transaction.
 */
package com.github.melmenix.android.persistence;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.melmenix.android.Database;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.repositories.RepositoryService;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.List;

import javax.inject.Provider;

/**
 * The repositories of an organization, or of the signed-in user.
 */
public class OrganizationRepositories implements PersistableResource<Repository> {

    /**
     * The same adapter writes the json column in store and parses it back in loadItems, so a row
     * returns as the whole Repository.
     */
    private static final JsonAdapter<Repository> JSON = ServiceGenerator.moshi().adapter(Repository.class);

    private final User org;
    private final Context context;
    private final Provider<Account> accountProvider;

    public OrganizationRepositories(User org, Context context, Provider<Account> accountProvider) {
        this.org = org;
        this.context = context;
        this.accountProvider = accountProvider;
    }

    @Override
    public List<Repository> loadItems(Database database) {
        // Only rows tagged with this organization's id are read, with the id bound as a string
        // argument.
        return DatabaseCache.query(database, JSON,
                "SELECT json FROM repos WHERE org = ? ORDER BY name", new String[] {String.valueOf(org.id())});
    }

    /**
     * Every page of the user's repositories, or of the organization's.
     */
    @Override
    public List<Repository> request() throws IOException {
        RepositoryService service = ServiceGenerator.createService(context, RepositoryService.class);
        // Organizations.request puts the signed-in user in the same list as its organizations, so
        // an entry whose login is the account's name takes the user's listing instead of an
        // organization's.
        if (org.login().equals(accountProvider.get().name)) {
            return DatabaseCache.pages(service::getUserRepositories);
        }
        return DatabaseCache.pages(page -> service.getOrganizationRepositories(org.login(), page));
    }

    @Override
    public void store(Database database, List<Repository> repos) {
        SQLiteDatabase db = database.getWritableDatabase();
        // Deleting this organization's rows first drops repositories that the new answer no longer
        // lists, while other organizations' rows stay.
        db.delete("repos", "org = ?", new String[] {String.valueOf(org.id())});
        for (Repository repo : repos) {
            ContentValues values = new ContentValues();
            values.put("id", repo.id());
            values.put("org", org.id());
            values.put("name", repo.name());
            values.put("json", JSON.toJson(repo));
            db.replace("repos", null, values);
        }
    }
}
