/*
 * Sets the single inherited child fragment injector on a RepositoryReadmeFragment, reading its
 * provider once for every injectMembers call and forwarding the value to
 * DaggerFragment_MembersInjector. The constructor and create only store the provider, and nothing
 * is fetched until injection.
 */
package com.github.melmenix.android.ui.repo;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RepositoryReadmeFragment_MembersInjector implements MembersInjector<RepositoryReadmeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public RepositoryReadmeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<RepositoryReadmeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new RepositoryReadmeFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RepositoryReadmeFragment instance) {
    // A new get() on each call means each fragment instance may receive a distinct injector unless
    // the provider is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
