/*
 * Injects a RawCommentFragment by handing it the child fragment injector from a single Dagger
 * provider. The provider is stored at construction, and each injectMembers call fetches a value
 * and passes it to DaggerFragment's injector helper.
 */
package com.github.melmenix.android.ui.comment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RawCommentFragment_MembersInjector implements MembersInjector<RawCommentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public RawCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<RawCommentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new RawCommentFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RawCommentFragment instance) {
    // The field set here belongs to DaggerFragment, so this class declares no setter of its own.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
