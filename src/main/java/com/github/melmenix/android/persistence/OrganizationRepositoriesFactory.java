/*
 * Builds OrganizationRepositories for one organization User, passing that user, a Context fetched
 * from its provider on each create call, and the account provider itself, which stays unresolved.
 * The constructor and create both reject nulls through checkNotNull.
 */
package com.github.melmenix.android.persistence;

import android.accounts.Account;
import android.content.Context;

import com.solrilix.githubsdk.model.User;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates [OrganizationRepositories] instances 
 */
public final class OrganizationRepositoriesFactory {
  private final Provider<Context> contextProvider;
  private final Provider<Account> accountProviderProvider;

  @Inject
  public OrganizationRepositoriesFactory(
      Provider<Context> contextProvider, Provider<Account> accountProviderProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.accountProviderProvider = checkNotNull(accountProviderProvider, 2);
  }

  /**
   * Creates [OrganizationRepositories] instances 
   */
  public OrganizationRepositories create(User org) {
    return new OrganizationRepositories(
        checkNotNull(org, 1),
        checkNotNull(contextProvider.get(), 2),
        accountProviderProvider);
  }

  /**
   * Returns the reference unchanged so it can wrap an argument inline; on null it throws with the
   * argument position, so a null org in create reports index 1.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
