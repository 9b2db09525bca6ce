package com.github.melmenix.android.sync;

import android.content.SyncResult;

import javax.inject.Inject;

/**
 * Creates the sync campaigns that the account's sync adapter runs.
 */
public class SyncCampaignFactory {

    @Inject
    public SyncCampaignFactory() {
    }

    /**
     * A campaign that counts its failures in the sync's result; Dagger injects it before it runs.
     */
    public SyncCampaign create(SyncResult result) {
        return new SyncCampaign(result);
    }
}
