/*
 * Injects an EditCommentActivity from three providers captured by the constructor or create. Each
 * injectMembers call takes one value per provider: the support and framework fragment-injector
 * dispatchers go to the DaggerAppCompatActivity base through its injector's static helpers, and
 * the AvatarLoader is written through the comment-package CreateCommentActivity injector's avatars
 * helper. This activity thus has no injected field set by a helper of its own class.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditCommentActivity_MembersInjector
    implements MembersInjector<EditCommentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public EditCommentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<EditCommentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    return new EditCommentActivity_MembersInjector(supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, avatarsProvider);
  }

  /**
   * Base-class dispatchers are set before avatars; each provider is asked for a value here and not
   * earlier.
   */
  @Override
  public void injectMembers(EditCommentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Fully qualified because the same simple name exists in this package; the comment-package
    // helper must accept an EditCommentActivity for this call to compile.
    com.github.melmenix.android.ui.comment.CreateCommentActivity_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
