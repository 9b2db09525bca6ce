/*
 * Sets up a CommitViewActivity's injected fields using three Dagger providers passed to the
 * constructor or to the static create factory. Nothing is fetched until injectMembers runs; it
 * then calls get() on each provider once and hands the values on. The two fragment injectors are
 * stored through DaggerAppCompatActivity's own helper methods, since those fields live in that
 * base class, and the AvatarLoader goes to the activity's avatars field.
 */
package com.github.melmenix.android.ui.commit;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CommitViewActivity_MembersInjector implements MembersInjector<CommitViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public CommitViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<CommitViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    return new CommitViewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(CommitViewActivity instance) {
    // The base-class fields are set before avatars, and each provider is asked for a value every
    // time an activity is injected.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectAvatars(instance, avatarsProvider.get());
  }

  /**
   * Static and independent of the stored providers, so it can set avatars alone; the direct
   * assignment needs avatars to be non-private and visible in this package.
   */
  public static void injectAvatars(CommitViewActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }
}
