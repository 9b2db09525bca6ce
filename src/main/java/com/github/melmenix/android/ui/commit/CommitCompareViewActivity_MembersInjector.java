/*
 * Supplies the dependencies of a CommitCompareViewActivity from three Dagger providers kept in
 * final fields. Either create or the constructor captures the providers, and injectMembers later
 * pulls one value from each per call. The support and framework fragment injectors are set through
 * DaggerAppCompatActivity's static helpers, which own those base-class fields, while the
 * AvatarLoader is written by injectAvatars in this class.
 */
package com.github.melmenix.android.ui.commit;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CommitCompareViewActivity_MembersInjector implements MembersInjector<CommitCompareViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public CommitCompareViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<CommitCompareViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    return new CommitCompareViewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(CommitCompareViewActivity instance) {
    // Superclass injectors are assigned first, then the activity's own field; each get() happens
    // at injection time, not when the injector is built.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectAvatars(instance, avatarsProvider.get());
  }

  /**
   * Writes the field straight into the activity, so avatars has to remain a non-private field
   * visible in this package; usable on its own without an injector instance.
   */
  public static void injectAvatars(CommitCompareViewActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }
}
