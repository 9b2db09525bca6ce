/*
 * Fills in an EditCommentActivity with the same three values that the comment-creating activities
 * receive. Those are a support fragment dispatcher, a framework fragment dispatcher and an avatar
 * loader, each kept as a provider. injectMembers reads every provider once per call and hands the
 * value to a static setter from another injector instead of writing fields itself.
 */
package com.github.melmenix.android.ui.gist;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditCommentActivity_MembersInjector implements MembersInjector<EditCommentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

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
    return new EditCommentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(EditCommentActivity instance) {
    // These two dispatcher setters come from the DaggerAppCompatActivity injector, so the fields
    // they fill are managed there.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Even though this is the edit activity, the avatar loader is set through
    // CreateCommentActivity's injectAvatars helper from the ui.comment package. That helper must
    // therefore accept an EditCommentActivity instance.
    com.github.melmenix.android.ui.comment.CreateCommentActivity_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
