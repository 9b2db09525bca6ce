package com.github.melmenix.android.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import javax.inject.Inject;

import dagger.MembersInjector;
import dagger.android.DaggerService;

/**
 * Android syncs the app's GitHub accounts through this sync adapter: each sync runs a campaign
 * that stores the account's organizations and their repositories in the database.
 */
public class SyncAdapterService extends DaggerService {

    /** The authority that the account's sync is for (its provider is {@link SyncProvider}). */
    public static final String AUTHORITY = "com.github.melmenix.android.sync";

    @Inject
    SyncCampaignFactory campaigns;

    @Inject
    MembersInjector<SyncCampaign> campaignInjector;

    private SyncAdapter adapter;

    @Override
    public IBinder onBind(Intent intent) {
        if (adapter == null) {
            adapter = new SyncAdapter(this, campaigns, campaignInjector);
        }
        return adapter.getSyncAdapterBinder();
    }

    private static class SyncAdapter extends AbstractThreadedSyncAdapter {

        private final SyncCampaignFactory campaigns;
        private final MembersInjector<SyncCampaign> campaignInjector;

        SyncAdapter(Context context, SyncCampaignFactory campaigns,
                MembersInjector<SyncCampaign> campaignInjector) {
            super(context, true);
            this.campaigns = campaigns;
            this.campaignInjector = campaignInjector;
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                ContentProviderClient provider, SyncResult syncResult) {
            SyncCampaign campaign = campaigns.create(syncResult);
            campaignInjector.injectMembers(campaign);
            campaign.run();
        }
    }
}
