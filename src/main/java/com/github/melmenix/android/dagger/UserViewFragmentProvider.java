/*
 * Dagger module that contributes injector subcomponents for UserNewsFragment,
 * UserFollowersFragment and UserFollowingFragment, so dagger-android can inject each one by its
 * class.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.user.UserFollowersFragment;
import com.github.melmenix.android.ui.user.UserFollowingFragment;
import com.github.melmenix.android.ui.user.UserNewsFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The tabs of a user's screen.
 */
@dagger.Module
interface UserViewFragmentProvider {
  @ContributesAndroidInjector
  UserNewsFragment userNewsFragment();

  @ContributesAndroidInjector
  UserFollowersFragment userFollowersFragment();

  @ContributesAndroidInjector
  UserFollowingFragment userFollowingFragment();
}
