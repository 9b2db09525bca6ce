/*
 * Fills the Dagger-injected fields of an IssueSearchActivity from three providers. The constructor
 * or create() stores the providers. injectMembers then asks each one for a value in a fixed order.
 * The two fragment injectors are set through the DaggerAppCompatActivity injector helpers, and the
 * avatar loader is set by injectAvatars.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IssueSearchActivity_MembersInjector implements MembersInjector<IssueSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  public IssueSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
  }

  public static MembersInjector<IssueSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider) {
    return new IssueSearchActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider);
  }

  @Override
  public void injectMembers(IssueSearchActivity instance) {
    // The inherited fragment injectors are set before the activity's own avatars field, as the
    // base class declares them. Each get() is called at injection time, not at construction time.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectAvatars(instance, avatarsProvider.get());
  }

  /**
   * Static so that it can be called without an injector instance; it needs avatars to be visible
   * from this package.
   */
  public static void injectAvatars(IssueSearchActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }
}
