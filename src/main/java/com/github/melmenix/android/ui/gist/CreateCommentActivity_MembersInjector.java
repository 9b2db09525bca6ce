/*
 * Sets the dependencies of the gist-package CreateCommentActivity. Three providers are held from
 * construction. On each injectMembers call, one value is drawn from each in turn: the support and
 * framework fragment dispatchers are written through the DaggerAppCompatActivity static helpers,
 * then the avatar loader through ui.comment's injector. Nothing is cached between calls.
 */
package com.github.melmenix.android.ui.gist;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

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
    // A static factory around the constructor. It gives exactly the same object as calling new
    // directly.
    return new CreateCommentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(CreateCommentActivity instance) {
    // Each get() here is a fresh request to the provider, so the activity receives whatever that
    // binding returns at this moment.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The avatar loader is written by the ui.comment injector's static injectAvatars, not by a
    // setter in this class. Because of that, this activity's avatar field follows that helper's
    // rules.
    com.github.melmenix.android.ui.comment.CreateCommentActivity_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
