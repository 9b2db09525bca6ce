/*
 * Fills the cache, repos and persistedOrgs fields of an already constructed SyncCampaign from
 * three providers kept since construction. injectMembers resolves each provider once per call, in
 * the order cache, repos, persistedOrgs, and passes each value to its matching static setter. The
 * setters are public, so a component can assign an already resolved value without going through a
 * provider.
 */
package com.github.melmenix.android.sync;

import com.github.melmenix.android.persistence.DatabaseCache;
import com.github.melmenix.android.persistence.OrganizationRepositoriesFactory;
import com.github.melmenix.android.persistence.Organizations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncCampaign_MembersInjector implements MembersInjector<SyncCampaign> {
  private final Provider<DatabaseCache> cacheProvider;
  private final Provider<OrganizationRepositoriesFactory> reposProvider;
  private final Provider<Organizations> persistedOrgsProvider;

  public SyncCampaign_MembersInjector(
      Provider<DatabaseCache> cacheProvider,
      Provider<OrganizationRepositoriesFactory> reposProvider,
      Provider<Organizations> persistedOrgsProvider) {
    this.cacheProvider = cacheProvider;
    this.reposProvider = reposProvider;
    this.persistedOrgsProvider = persistedOrgsProvider;
  }

  public static MembersInjector<SyncCampaign> create(
      Provider<DatabaseCache> cacheProvider,
      Provider<OrganizationRepositoriesFactory> reposProvider,
      Provider<Organizations> persistedOrgsProvider) {
    return new SyncCampaign_MembersInjector(cacheProvider, reposProvider, persistedOrgsProvider);
  }

  @Override
  public void injectMembers(SyncCampaign instance) {
    injectCache(instance, cacheProvider.get());
    injectRepos(instance, reposProvider.get());
    injectPersistedOrgs(instance, persistedOrgsProvider.get());
  }

  /**
   * Writes the field directly, so SyncCampaign must expose it to this package; any earlier value
   * is overwritten and a null is stored as given.
   */
  public static void injectCache(SyncCampaign instance, DatabaseCache cache) {
    instance.cache = cache;
  }

  public static void injectRepos(SyncCampaign instance, OrganizationRepositoriesFactory repos) {
    instance.repos = repos;
  }

  public static void injectPersistedOrgs(SyncCampaign instance, Organizations persistedOrgs) {
    instance.persistedOrgs = persistedOrgs;
  }
}
