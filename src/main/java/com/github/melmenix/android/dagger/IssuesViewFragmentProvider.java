/*
 * Dagger module that contributes an injector subcomponent for IssueTasksFragment, so
 * dagger-android can inject it.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.issue.IssueTasksFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The fragments that its activity hosts.
 */
@dagger.Module
interface IssuesViewFragmentProvider {
  @ContributesAndroidInjector
  IssueTasksFragment issueTasksFragment();
}
