package com.github.melmenix.android.sync;

import android.content.SyncResult;

import com.github.melmenix.android.persistence.DatabaseCache;
import com.github.melmenix.android.persistence.OrganizationRepositoriesFactory;
import com.github.melmenix.android.persistence.Organizations;
import com.solrilix.githubsdk.model.User;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * A sync of the account's organizations and their repositories into the database.
 */
public class SyncCampaign implements Runnable {

    @Inject
    DatabaseCache cache;

    @Inject
    OrganizationRepositoriesFactory repos;

    @Inject
    Organizations persistedOrgs;

    private final SyncResult result;

    public SyncCampaign(SyncResult result) {
        this.result = result;
    }

    /**
     * Requests and stores the user and its organizations, then each one's repositories; a request
     * that fails is counted in the sync's result, and the others go on.
     */
    @Override
    public void run() {
        List<User> orgs;
        try {
            orgs = cache.requestAndStore(persistedOrgs);
        } catch (IOException e) {
            result.stats.numIoExceptions++;
            return;
        }
        for (User org : orgs) {
            try {
                cache.requestAndStore(repos.create(org));
            } catch (IOException e) {
                result.stats.numIoExceptions++;
            }
        }
    }
}
