/*
 * Dagger module that asks dagger-android for an injector subcomponent for RawCommentFragment, so
 * that fragment can receive its dependencies.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.comment.RawCommentFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The fragments of the comment screens.
 */
@dagger.Module
interface CreateCommentFragmentProvider {
  @ContributesAndroidInjector
  RawCommentFragment rawCommentFragment();
}
