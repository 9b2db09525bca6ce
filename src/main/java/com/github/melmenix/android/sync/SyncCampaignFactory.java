package com.github.melmenix.android.sync;

import javax.inject.Inject;

/**
 * Creates the sync campaigns that the account's sync adapter runs.
 */
public class SyncCampaignFactory {

    @Inject
    public SyncCampaignFactory() {
    }
}
