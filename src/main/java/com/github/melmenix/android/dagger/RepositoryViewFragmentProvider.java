/*
 * Dagger module that contributes injector subcomponents for RepositoryNewsFragment and
 * RepositoryReadmeFragment, so dagger-android can inject each one by its class.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.repo.RepositoryNewsFragment;
import com.github.melmenix.android.ui.repo.RepositoryReadmeFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The tabs of a repository's screen.
 */
@dagger.Module
interface RepositoryViewFragmentProvider {
  @ContributesAndroidInjector
  RepositoryNewsFragment repositoryNewsFragment();

  @ContributesAndroidInjector
  RepositoryReadmeFragment repositoryReadmeFragment();
}
