/*
 * Dagger module that contributes a dagger-android injector subcomponent for each of the seven
 * fragments below, so each can be injected under whichever component installs this module.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.gist.GistsPagerFragment;
import com.github.melmenix.android.ui.gist.PublicGistsFragment;
import com.github.melmenix.android.ui.gist.StarredGistsFragment;
import com.github.melmenix.android.ui.issue.DashboardIssueFragment;
import com.github.melmenix.android.ui.issue.IssueDashboardPagerFragment;
import com.github.melmenix.android.ui.repo.RepositoryListFragment;
import com.github.melmenix.android.ui.user.UserReceivedNewsFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The fragments of the home screen: news, the repositories, the issue dashboard and the gists.
 */
@dagger.Module
interface MainFragmentProvider {
  /**
   * Each method is only a declaration that Dagger reads; its return type is the map key, so
   * listing a fragment class twice would give a duplicate key and a Dagger error.
   */
  @ContributesAndroidInjector
  UserReceivedNewsFragment userReceivedNewsFragment();

  @ContributesAndroidInjector
  RepositoryListFragment repositoryListFragment();

  /**
   * The pager and the issue list fragment are separate entries, because each class needs its own
   * injector.
   */
  @ContributesAndroidInjector
  IssueDashboardPagerFragment issueDashboardPagerFragment();

  @ContributesAndroidInjector
  DashboardIssueFragment dashboardIssueFragment();

  @ContributesAndroidInjector
  GistsPagerFragment gistsPagerFragment();

  @ContributesAndroidInjector
  StarredGistsFragment starredGistsFragment();

  @ContributesAndroidInjector
  PublicGistsFragment publicGistsFragment();
}
