/*
 * Populates a RepositoryContributorsActivity with three dependencies taken from providers held
 * since construction. The support and framework fragment injectors go through
 * DaggerAppCompatActivity_MembersInjector into fields of the activity's base class. An
 * AvatarLoader is written straight into the activity's avatars field. Each injectMembers call asks
 * every provider for a fresh value and fills the base-class fields before the subclass field.
 */
package com.github.melmenix.android.ui.repo;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RepositoryContributorsActivity_MembersInjector implements MembersInjector<RepositoryContributorsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public RepositoryContributorsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<RepositoryContributorsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    return new RepositoryContributorsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(RepositoryContributorsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // injectAvatars assigns the avatars field directly, so that field must stay visible from this
    // package for the assignment to compile.
    injectAvatars(instance, avatarsProvider.get());
  }

  /**
   * Public and static so an injector for a subclass can call it instead of repeating the
   * assignment, the way RepositoryNewsFragment's injector calls
   * NewsFragment_MembersInjector.injectAvatars.
   */
  public static void injectAvatars(RepositoryContributorsActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }
}
