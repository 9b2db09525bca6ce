/*
 * Sets the injected members of a UserReceivedNewsFragment in the same way as for UserNewsFragment:
 * first the child fragment injector for the Dagger support fragment base, then the avatar loader.
 * The providers given to the constructor or to create are stored unchanged and read only inside
 * injectMembers.
 */
package com.github.melmenix.android.ui.user;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.NewsFragment_MembersInjector;
import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserReceivedNewsFragment_MembersInjector implements MembersInjector<UserReceivedNewsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public UserReceivedNewsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<UserReceivedNewsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    return new UserReceivedNewsFragment_MembersInjector(childFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(UserReceivedNewsFragment instance) {
    // The base member is set first, then avatars via NewsFragment_MembersInjector; the two setters
    // write separate fields, so neither depends on the other's value.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    NewsFragment_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
