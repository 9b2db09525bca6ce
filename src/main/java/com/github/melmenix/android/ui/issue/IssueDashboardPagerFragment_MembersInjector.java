/*
 * Injects an IssueDashboardPagerFragment by handing it a child fragment dispatcher obtained from a
 * provider. The work is delegated to DaggerFragment's injector, which sets the inherited field.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IssueDashboardPagerFragment_MembersInjector implements MembersInjector<IssueDashboardPagerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public IssueDashboardPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<IssueDashboardPagerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new IssueDashboardPagerFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * get is called on every injection. No fields of IssueDashboardPagerFragment itself are injected
   * here.
   */
  @Override
  public void injectMembers(IssueDashboardPagerFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
