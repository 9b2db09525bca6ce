/*
 * Injects a MilestoneDialogFragment by setting only the child-fragment injector declared by its
 * DaggerAppCompatDialogFragment base class. The constructor or create() keeps the one provider,
 * and injectMembers calls get() on it once for each fragment instance being injected.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class MilestoneDialogFragment_MembersInjector implements MembersInjector<MilestoneDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public MilestoneDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<MilestoneDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new MilestoneDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MilestoneDialogFragment instance) {
    // The child-fragment injector is delegated to the base-class helper. This dialog receives no
    // other injected member.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
