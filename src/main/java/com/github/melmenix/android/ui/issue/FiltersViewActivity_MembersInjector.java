/*
 * Fills the injectable fields of a FiltersViewActivity from three providers. The first two
 * providers supply the support-library and framework fragment dispatchers handled by
 * DaggerAppCompatActivity's injector. The third supplies the AccountDataManager assigned to the
 * activity's cache field.
 */
package com.github.melmenix.android.ui.issue;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.persistence.AccountDataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FiltersViewActivity_MembersInjector
    implements MembersInjector<FiltersViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The fully qualified android.app.Fragment is needed because the short name Fragment already
   * refers to the androidx class imported above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AccountDataManager> cacheProvider;

  public FiltersViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountDataManager> cacheProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the interface type so callers need
   * not reference this class.
   */
  public static MembersInjector<FiltersViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountDataManager> cacheProvider) {
    return new FiltersViewActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, cacheProvider);
  }

  /**
   * Each provider's get is called once per injection, so whether instances are shared depends on
   * how each provider was bound. Superclass fields are set before this class's own field.
   */
  @Override
  public void injectMembers(FiltersViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Writes the field directly, so cache must be visible within this package. Being static, it can
   * also set the field on an instance without constructing an injector.
   */
  public static void injectCache(FiltersViewActivity instance, AccountDataManager cache) {
    instance.cache = cache;
  }
}
