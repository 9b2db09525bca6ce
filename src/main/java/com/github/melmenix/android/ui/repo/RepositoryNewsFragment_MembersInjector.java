/*
 * Injects a RepositoryNewsFragment by delegating to the static setters of its ancestors'
 * injectors. The child fragment injector goes through DaggerFragment_MembersInjector, and the
 * AvatarLoader goes through NewsFragment_MembersInjector. Both providers are read once per
 * injectMembers call, and this class writes no field of its own.
 */
package com.github.melmenix.android.ui.repo;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.NewsFragment_MembersInjector;
import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RepositoryNewsFragment_MembersInjector implements MembersInjector<RepositoryNewsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public RepositoryNewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<RepositoryNewsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    return new RepositoryNewsFragment_MembersInjector(childFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(RepositoryNewsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The avatar loader is set through NewsFragment_MembersInjector's setter, so any change to how
    // NewsFragment receives its avatars also changes this fragment.
    NewsFragment_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
