/*
 * Asks dagger.android to contribute a subcomponent and injector factory for
 * CommitCompareListFragment.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.commit.CommitCompareListFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
interface CommitCompareViewFragmentProvider {
  @ContributesAndroidInjector
  CommitCompareListFragment commitCompareListFragment();
}
