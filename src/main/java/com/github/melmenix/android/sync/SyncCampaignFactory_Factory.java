/*
 * Dagger factory for SyncCampaignFactory, which needs no dependencies, so get and both static
 * methods simply construct a new one on each call.
 */
package com.github.melmenix.android.sync;

import dagger.internal.Factory;

public final class SyncCampaignFactory_Factory implements Factory<SyncCampaignFactory> {
  /**
   * One stateless instance is shared by every caller of create.
   */
  private static final SyncCampaignFactory_Factory INSTANCE = new SyncCampaignFactory_Factory();

  @Override
  public SyncCampaignFactory get() {
    return provideInstance();
  }

  public static SyncCampaignFactory provideInstance() {
    return new SyncCampaignFactory();
  }

  public static SyncCampaignFactory_Factory create() {
    return INSTANCE;
  }

  public static SyncCampaignFactory newSyncCampaignFactory() {
    return new SyncCampaignFactory();
  }
}
