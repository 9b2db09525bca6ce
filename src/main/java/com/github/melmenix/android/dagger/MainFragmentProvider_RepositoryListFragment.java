/*
 * Registers a dagger-android injector for RepositoryListFragment: its subcomponent's builder goes
 * into the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.repo.RepositoryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_RepositoryListFragment.RepositoryListFragmentSubcomponent.class)
public abstract class MainFragmentProvider_RepositoryListFragment {
  /**
   * Never instantiated; the class only carries abstract bindings.
   */
  private MainFragmentProvider_RepositoryListFragment() {}

  /**
   * The builder itself is the factory; a second entry under this class key is a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(RepositoryListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(RepositoryListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RepositoryListFragmentSubcomponent
      extends AndroidInjector<RepositoryListFragment> {
    /**
     * create(fragment) seeds the instance, then builds the injecting subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RepositoryListFragment> {}
  }
}
