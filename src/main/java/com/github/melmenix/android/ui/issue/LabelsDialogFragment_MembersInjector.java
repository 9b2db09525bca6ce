/*
 * Injects a LabelsDialogFragment by setting only the child-fragment injector that its
 * DaggerAppCompatDialogFragment base class declares. The single provider is held from construction
 * or create() until injectMembers, which calls get() once per injected fragment instance.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class LabelsDialogFragment_MembersInjector implements MembersInjector<LabelsDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public LabelsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<LabelsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new LabelsDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LabelsDialogFragment instance) {
    // This is the only member set here, so the dialog itself declares no further injected fields
    // to fill.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
