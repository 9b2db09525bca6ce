/*
 * Sets the injected members of a UserFollowingFragment from two providers: the child fragment
 * injector for the Dagger support fragment base, and the avatar loader. create and the constructor
 * build the same object, but create returns it typed as the MembersInjector interface.
 */
package com.github.melmenix.android.ui.user;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserFollowingFragment_MembersInjector implements MembersInjector<UserFollowingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public UserFollowingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<UserFollowingFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    return new UserFollowingFragment_MembersInjector(childFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(UserFollowingFragment instance) {
    // Each call asks both providers anew, and avatars is set through
    // PagedUserFragment_MembersInjector, which holds the setter for that field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    PagedUserFragment_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
