/*
 * Asks dagger.android, through its single abstract method, to contribute a subcomponent and
 * injector for CommitDiffListFragment.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.commit.CommitDiffListFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
interface CommitViewFragmentProvider {
  @ContributesAndroidInjector
  CommitDiffListFragment commitDiffListFragment();
}
