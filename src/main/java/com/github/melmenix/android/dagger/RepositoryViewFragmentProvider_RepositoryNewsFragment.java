/*
 * Lets dagger-android inject RepositoryNewsFragment by putting its subcomponent's builder into the
 * fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.repo.RepositoryNewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        RepositoryViewFragmentProvider_RepositoryNewsFragment.RepositoryNewsFragmentSubcomponent.class)
public abstract class RepositoryViewFragmentProvider_RepositoryNewsFragment {
  /**
   * Never instantiated; only abstract bindings live here.
   */
  private RepositoryViewFragmentProvider_RepositoryNewsFragment() {}

  /**
   * The builder itself is the factory, so no provider method is needed; a duplicate class key is a
   * Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(RepositoryNewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(RepositoryNewsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RepositoryNewsFragmentSubcomponent
      extends AndroidInjector<RepositoryNewsFragment> {
    /**
     * create(fragment) seeds the instance, then builds the injecting subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RepositoryNewsFragment> {}
  }
}
