/*
 * Sets a PublicGistsFragment's injectable fields from three providers held since construction. The
 * child-fragment injector goes through DaggerFragment's injector helper, while the AvatarLoader
 * and GistStore go through GistsFragment_MembersInjector's static helpers, so the fields written
 * are the ones those helpers target. Each injectMembers call fetches every provider once.
 */
package com.github.melmenix.android.ui.gist;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.core.gist.GistStore;
import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PublicGistsFragment_MembersInjector
    implements MembersInjector<PublicGistsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  private final Provider<GistStore> storeProvider;

  public PublicGistsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider, Provider<GistStore> storeProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<PublicGistsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider, Provider<GistStore> storeProvider) {
    return new PublicGistsFragment_MembersInjector(childFragmentInjectorProvider, 
        avatarsProvider, storeProvider);
  }

  @Override
  public void injectMembers(PublicGistsFragment instance) {
    // Order is base DaggerFragment field first, then avatars, then store; no value depends on
    // another.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Reuses the GistsFragment helper, so this instance must be assignable to whatever type that
    // helper accepts.
    GistsFragment_MembersInjector.injectAvatars(instance, avatarsProvider.get());
    GistsFragment_MembersInjector.injectStore(instance, storeProvider.get());
  }
}
