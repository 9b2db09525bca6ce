/*
 * Supplies a commit-package CreateCommentActivity with its dependencies. The constructor keeps
 * three providers. Each injectMembers call takes one value from each provider and passes it to a
 * static setter: the two fragment dispatchers go through the DaggerAppCompatActivity helpers, and
 * the avatar loader goes through the ui.comment package's injector.
 */
package com.github.melmenix.android.ui.commit;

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
    // Same result as the public constructor, but the return type is only the MembersInjector
    // interface, so callers are not tied to this class.
    return new CreateCommentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(CreateCommentActivity instance) {
    // get() runs anew on every injectMembers call. Whether two activities end up sharing one
    // dispatcher therefore depends on how the provider is bound. No provider is null-checked, so a
    // null one fails here with a NullPointerException.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // No local setter exists for the avatar loader; the ui.comment injector's static injectAvatars
    // writes it. Changing that helper changes this activity as well.
    com.github.melmenix.android.ui.comment.CreateCommentActivity_MembersInjector.injectAvatars(instance, avatarsProvider.get());
  }
}
