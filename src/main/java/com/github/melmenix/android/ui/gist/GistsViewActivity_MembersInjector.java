/*
 * Fills the injectable fields of a GistsViewActivity from four providers held since construction.
 * injectMembers hands the two fragment-injector dispatchers to the DaggerAppCompatActivity base
 * through that class's static helpers, then writes a GistStore and an AvatarLoader into the
 * activity's own store and avatars fields. Nothing is fetched in create or the constructor; each
 * injectMembers call invokes get() once per provider, so the activity receives whatever instances
 * the providers hand out at that moment.
 */
package com.github.melmenix.android.ui.gist;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.core.gist.GistStore;
import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GistsViewActivity_MembersInjector
    implements MembersInjector<GistsViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<GistStore> storeProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public GistsViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GistStore> storeProvider, Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.storeProvider = storeProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<GistsViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GistStore> storeProvider, Provider<AvatarLoader> avatarsProvider) {
    return new GistsViewActivity_MembersInjector(supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, storeProvider, avatarsProvider);
  }

  /**
   * Base-class fields are set first, support injector then framework injector, and only after them
   * the activity's own store and avatars.
   */
  @Override
  public void injectMembers(GistsViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Unlike the base fields, store and avatars are set through this class's own static helpers
    // rather than another injector's.
    injectStore(instance, storeProvider.get());
    injectAvatars(instance, avatarsProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; a plain assignment
   * with no null check, so a null store is stored as given.
   */
  public static void injectStore(GistsViewActivity instance, GistStore store) {
    instance.store = store;
  }

  /**
   * Same as injectStore: writes avatars directly, which requires the field to be non-private and
   * reachable from this package.
   */
  public static void injectAvatars(GistsViewActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }
}
