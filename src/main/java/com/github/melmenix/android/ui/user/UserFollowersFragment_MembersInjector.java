/*
 * Sets the injected members of a UserFollowersFragment from two providers: the child fragment
 * injector used by the Dagger support fragment base, and the avatar loader. Each provider's get()
 * is called once per injectMembers call, so whether an instance is shared depends on how that
 * provider was bound.
 */
package com.github.melmenix.android.ui.user;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserFollowersFragment_MembersInjector implements MembersInjector<UserFollowersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public UserFollowersFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<UserFollowersFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    return new UserFollowersFragment_MembersInjector(childFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(UserFollowersFragment instance) {
    // The base-class member is set first, then avatars, which is written through
    // PagedUserFragment_MembersInjector rather than by this class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    PagedUserFragment_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
