/*
 * Caches the signed-in user and the organizations it belongs to in the orgs table, each row
 * holding the id, the login and the JSON. request asks for the authenticated user with the
 * account's token, then for every page of its organizations, and returns the user first. store
 * empties the table and writes that list, and loadItems reads it back ordered by login.
 * SyncCampaign takes the stored list and requests each entry's repositories.
 */
package com.github.melmenix.android.persistence;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.melmenix.android.Database;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.organizations.OrganizationService;
import com.solrilix.githubsdk.service.users.UserService;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The signed-in user and the organizations it belongs to.
 */
public class Organizations implements PersistableResource<User> {

    private static final JsonAdapter<User> JSON = ServiceGenerator.moshi().adapter(User.class);

    private final Context context;
    private final Provider<Account> accountProvider;

    @Inject
    public Organizations(Context context, Provider<Account> accountProvider) {
        this.context = context;
        this.accountProvider = accountProvider;
    }

    @Override
    public List<User> loadItems(Database database) {
        return DatabaseCache.query(database, JSON, "SELECT json FROM orgs ORDER BY login", null);
    }

    @Override
    public List<User> request() throws IOException {
        // The token is the account's password in AccountManager.
        String token = AccountManager.get(context).getPassword(accountProvider.get());
        List<User> orgs = new ArrayList<>();
        // DatabaseCache.body throws IOException for a failed user request, so no organization page
        // is requested after it.
        orgs.add(DatabaseCache.body(ServiceGenerator.createService(context, UserService.class)
                .getAuthenticatedUser("token " + token)));
        orgs.addAll(DatabaseCache.pages(ServiceGenerator.createService(context, OrganizationService.class)
                ::getMyOrganizations));
        return orgs;
    }

    @Override
    public void store(Database database, List<User> orgs) {
        SQLiteDatabase db = database.getWritableDatabase();
        // The whole table is cleared with no filter, so afterwards it holds exactly the last list
        // stored.
        db.delete("orgs", null, null);
        for (User org : orgs) {
            ContentValues values = new ContentValues();
            values.put("id", org.id());
            values.put("login", org.login());
            values.put("json", JSON.toJson(org));
            db.replace("orgs", null, values);
        }
    }
}
