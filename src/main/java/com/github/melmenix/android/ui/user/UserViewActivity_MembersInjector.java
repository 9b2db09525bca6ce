/*
 * Sets the injected members of a UserViewActivity: the support and framework fragment injectors
 * expected by the Dagger AppCompat activity base, and an avatar loader. Unlike the fragment
 * injectors in this package, the avatar setter is defined here as a public static method, and
 * injectMembers calls it after the two base setters.
 */
package com.github.melmenix.android.ui.user;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserViewActivity_MembersInjector implements MembersInjector<UserViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * android.app.Fragment is the framework class, distinct from the androidx Fragment imported
   * above, so the two injectors come from separate providers.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public UserViewActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<UserViewActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<AvatarLoader> avatarsProvider) {
    return new UserViewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(UserViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Each provider's get() is called once per injection, in the order support, framework,
    // avatars.
    injectAvatars(instance, avatarsProvider.get());
  }

  /**
   * Assigns the field directly, so avatars must be visible from this package; a null loader is
   * stored as given.
   */
  public static void injectAvatars(UserViewActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }
}
