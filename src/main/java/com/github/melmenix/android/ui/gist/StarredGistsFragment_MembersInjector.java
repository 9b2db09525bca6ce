/*
 * Injects a StarredGistsFragment: the providers passed to create are only stored, and
 * injectMembers pulls one value from each. The child-fragment injector is set via DaggerFragment's
 * helper, while avatars and store are written by GistsFragment_MembersInjector's static helpers,
 * not by this class.
 */
package com.github.melmenix.android.ui.gist;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.core.gist.GistStore;
import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StarredGistsFragment_MembersInjector
    implements MembersInjector<StarredGistsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  private final Provider<GistStore> storeProvider;

  public StarredGistsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider, Provider<GistStore> storeProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<StarredGistsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider, Provider<GistStore> storeProvider) {
    return new StarredGistsFragment_MembersInjector(childFragmentInjectorProvider, 
        avatarsProvider, storeProvider);
  }

  @Override
  public void injectMembers(StarredGistsFragment instance) {
    // The DaggerFragment field is filled before avatars and store; each get() happens here, once
    // per injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Delegates to the same GistsFragment helpers used for the public-gists fragment, so both
    // fragments share the avatars and store fields those helpers set.
    GistsFragment_MembersInjector.injectAvatars(instance, avatarsProvider.get());
    GistsFragment_MembersInjector.injectStore(instance, storeProvider.get());
  }
}
