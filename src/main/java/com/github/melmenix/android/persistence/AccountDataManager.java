package com.github.melmenix.android.persistence;

import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the signed-in account's cached data: its organizations, repositories and issue filters.
 */
public class AccountDataManager {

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
}
