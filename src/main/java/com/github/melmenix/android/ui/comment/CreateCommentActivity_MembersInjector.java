/*
 * Fills the injectable fields of a CreateCommentActivity from three Dagger providers. The
 * providers are stored once, through the constructor or the static create factory. Each
 * injectMembers call then asks every provider for a value with get() and writes it into the
 * activity. The two fragment injectors go through DaggerAppCompatActivity's injector helpers,
 * which set fields the base class declares, and only avatars is set here directly.
 */
package com.github.melmenix.android.ui.comment;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CreateCommentActivity_MembersInjector implements MembersInjector<CreateCommentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public CreateCommentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<CreateCommentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    return new CreateCommentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(CreateCommentActivity instance) {
    // Base-class fields are filled before the subclass field; whether each get() returns a shared
    // or a new object depends on the provider's scope.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectAvatars(instance, avatarsProvider.get());
  }

  /**
   * Static so a caller can set avatars without building an injector; it assigns the field
   * directly, so avatars must stay non-private and reachable from this package.
   */
  public static void injectAvatars(CreateCommentActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }
}
