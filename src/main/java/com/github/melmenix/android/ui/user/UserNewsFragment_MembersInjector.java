/*
 * Sets the injected members of a UserNewsFragment: the child fragment injector for the Dagger
 * support fragment base, and an avatar loader. Both values are pulled from their providers on each
 * injectMembers call and handed to static setters in other injectors, so this class keeps no state
 * beyond the two providers.
 */
package com.github.melmenix.android.ui.user;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.NewsFragment_MembersInjector;
import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserNewsFragment_MembersInjector implements MembersInjector<UserNewsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public UserNewsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<UserNewsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    return new UserNewsFragment_MembersInjector(childFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(UserNewsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Avatars go through NewsFragment_MembersInjector, not the paged-user injector used by the
    // follower fragments.
    NewsFragment_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
