/*
 * Injects a GistsPagerFragment with a child fragment dispatcher and a GistStore. injectMembers
 * first sets the dispatcher through the DaggerFragment static helper. It then sets the store
 * through this class's own injectStore.
 */
package com.github.melmenix.android.ui.gist;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.core.gist.GistStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GistsPagerFragment_MembersInjector implements MembersInjector<GistsPagerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GistStore> storeProvider;

  public GistsPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GistStore> storeProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<GistsPagerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GistStore> storeProvider) {
    return new GistsPagerFragment_MembersInjector(childFragmentInjectorProvider, storeProvider);
  }

  @Override
  public void injectMembers(GistsPagerFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // A new get() is made on each call, so the store is whatever the provider yields at this
    // moment.
    injectStore(instance, storeProvider.get());
  }

  /**
   * Being public and static, this setter can be called without an injector instance. It writes the
   * field directly, so store must stay visible from this package, and a null store is written as
   * is.
   */
  public static void injectStore(GistsPagerFragment instance, GistStore store) {
    instance.store = store;
  }
}
