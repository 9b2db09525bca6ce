package com.github.melmenix.android.sync;

import com.github.melmenix.android.persistence.DatabaseCache;
import com.github.melmenix.android.persistence.OrganizationRepositoriesFactory;
import com.github.melmenix.android.persistence.Organizations;

import javax.inject.Inject;

/**
 * A sync of the account's organizations and their repositories into the database.
 */
public class SyncCampaign {

    @Inject
    DatabaseCache cache;

    @Inject
    OrganizationRepositoriesFactory repos;

    @Inject
    Organizations persistedOrgs;
}
