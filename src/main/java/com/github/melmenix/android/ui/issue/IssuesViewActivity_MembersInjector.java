/*
 * Fills the Dagger-injected fields of an IssuesViewActivity from four providers: two fragment
 * injectors, an avatar loader and an issue store. The constructor or create() keeps the providers,
 * and injectMembers calls get() on each one exactly once per injected activity. The fragment
 * injectors go through the DaggerAppCompatActivity helpers. The avatar loader and the store are
 * assigned by the static injectAvatars and injectStore methods, which write the activity's
 * package-visible fields.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.core.issue.IssueStore;
import com.github.melmenix.android.util.AvatarLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IssuesViewActivity_MembersInjector implements MembersInjector<IssuesViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AvatarLoader> avatarsProvider;

  private final Provider<IssueStore> storeProvider;

  public IssuesViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider, Provider<IssueStore> storeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.avatarsProvider = avatarsProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<IssuesViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarLoader> avatarsProvider, Provider<IssueStore> storeProvider) {
    return new IssuesViewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, avatarsProvider, storeProvider);
  }

  @Override
  public void injectMembers(IssuesViewActivity instance) {
    // The base-class fragment injectors are set first, then avatars, then store. Each value is
    // fetched only when an activity is injected, so providers are not called when the injector is
    // built.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectAvatars(instance, avatarsProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectAvatars(IssuesViewActivity instance, AvatarLoader avatars) {
    instance.avatars = avatars;
  }

  /**
   * Assigns the field directly with no null check, so a null store passes through unchanged.
   */
  public static void injectStore(IssuesViewActivity instance, IssueStore store) {
    instance.store = store;
  }
}
