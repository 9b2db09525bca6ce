/*
 * Fills the injectable fields of an IssueBrowseActivity. The inherited fragment dispatchers are
 * delegated to DaggerAppCompatActivity's injector, and the activity's avatars field receives an
 * AvatarLoader from its own provider.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IssueBrowseActivity_MembersInjector implements MembersInjector<IssueBrowseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This holds framework android.app fragments, as opposed to the androidx Fragment imported above
   * and used in the previous field.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public IssueBrowseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<IssueBrowseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    return new IssueBrowseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  /**
   * The order runs from the support dispatcher to the framework dispatcher, then avatars. Each
   * provider is queried exactly once per call, so a provider that creates a new object yields a
   * fresh AvatarLoader for each activity injected.
   */
  @Override
  public void injectMembers(IssueBrowseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectAvatars(instance, avatarsProvider.get());
  }

  /**
   * Assigns directly to the avatars field, which therefore must not be private. It can be called
   * on its own to set only this field.
   */
  public static void injectAvatars(IssueBrowseActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }
}
