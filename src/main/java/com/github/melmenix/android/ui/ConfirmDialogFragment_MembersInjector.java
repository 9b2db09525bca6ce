/*
 * Injects a ConfirmDialogFragment by delegating to the injector generated for
 * DaggerAppCompatDialogFragment, so the only thing set is the child fragment injector. The
 * DispatchingAndroidInjector is taken from the provider on each injectMembers call, not at
 * construction, so the provider's scoping decides whether fragments share one injector.
 */
package com.github.melmenix.android.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ConfirmDialogFragment_MembersInjector implements MembersInjector<ConfirmDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ConfirmDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ConfirmDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ConfirmDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ConfirmDialogFragment instance) {
    // The injector is typed for Fragment children, so fragments nested in this dialog can be
    // injected through it.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
