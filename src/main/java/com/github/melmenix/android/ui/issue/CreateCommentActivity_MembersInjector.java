/*
 * Injects a CreateCommentActivity in the issue package from three providers held since
 * construction. injectMembers passes the support and framework fragment-injector dispatchers to
 * DaggerAppCompatActivity's injector helpers, then sets avatars through the static helper of the
 * CreateCommentActivity injector in the comment package. No field belongs to this class alone, so
 * it owns no static helper of its own.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CreateCommentActivity_MembersInjector
    implements MembersInjector<CreateCommentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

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
    return new CreateCommentActivity_MembersInjector(supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, avatarsProvider);
  }

  /**
   * Fetches one value from each provider per call, base-class fragment injectors first, then the
   * avatars loader.
   */
  @Override
  public void injectMembers(CreateCommentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The fully qualified name is required because this class has the same simple name as the
    // comment-package injector it calls; an import would clash with it.
    com.github.melmenix.android.ui.comment.CreateCommentActivity_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
