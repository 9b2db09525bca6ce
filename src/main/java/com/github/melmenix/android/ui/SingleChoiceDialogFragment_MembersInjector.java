/*
 * Injects a SingleChoiceDialogFragment by passing a DispatchingAndroidInjector for child fragments
 * to the injector generated for DaggerAppCompatDialogFragment. The provider is kept from
 * construction and resolved anew on each injectMembers call, so its scoping decides whether
 * separate dialog instances receive the same child injector.
 */
package com.github.melmenix.android.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SingleChoiceDialogFragment_MembersInjector implements MembersInjector<SingleChoiceDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SingleChoiceDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SingleChoiceDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SingleChoiceDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SingleChoiceDialogFragment instance) {
    // This is the only member set here, so injecting before the dialog's child fragments are
    // attached lets them find their injector.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
