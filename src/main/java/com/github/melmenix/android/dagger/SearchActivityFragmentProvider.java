/*
 * Dagger module that contributes injector subcomponents for SearchRepositoryListFragment and
 * SearchUserListFragment, so dagger-android can inject each by its class.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.search.SearchRepositoryListFragment;
import com.github.melmenix.android.ui.search.SearchUserListFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The fragments that its activity hosts.
 */
@dagger.Module
interface SearchActivityFragmentProvider {
  @ContributesAndroidInjector
  SearchRepositoryListFragment searchRepositoryListFragment();

  @ContributesAndroidInjector
  SearchUserListFragment searchUserListFragment();
}
