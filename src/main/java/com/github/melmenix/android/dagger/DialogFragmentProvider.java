/*
 * Dagger module that asks dagger-android for one injector subcomponent per dialog fragment below,
 * each keyed by its class, so those dialogs can be injected under whichever component installs
 * this module.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.ui.ConfirmDialogFragment;
import com.github.melmenix.android.ui.SingleChoiceDialogFragment;
import com.github.melmenix.android.ui.issue.LabelsDialogFragment;
import com.github.melmenix.android.ui.issue.MilestoneDialogFragment;
import com.github.melmenix.android.ui.ref.RefDialogFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The dialogs, which any activity may show.
 */
@dagger.Module
interface DialogFragmentProvider {
  /**
   * Each method only declares a binding and is never called; its return type names the fragment to
   * inject.
   */
  @ContributesAndroidInjector
  ConfirmDialogFragment confirmDialogFragment();

  @ContributesAndroidInjector
  SingleChoiceDialogFragment singleChoiceDialogFragment();

  @ContributesAndroidInjector
  LabelsDialogFragment labelsDialogFragment();

  @ContributesAndroidInjector
  MilestoneDialogFragment milestoneDialogFragment();

  @ContributesAndroidInjector
  RefDialogFragment refDialogFragment();
}
