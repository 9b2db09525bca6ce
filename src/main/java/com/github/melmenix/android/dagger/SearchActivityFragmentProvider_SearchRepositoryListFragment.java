/*
 * Makes SearchRepositoryListFragment injectable through dagger-android by entering its
 * subcomponent's builder in the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.search.SearchRepositoryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SearchActivityFragmentProvider_SearchRepositoryListFragment.SearchRepositoryListFragmentSubcomponent.class)
public abstract class SearchActivityFragmentProvider_SearchRepositoryListFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private SearchActivityFragmentProvider_SearchRepositoryListFragment() {}

  /**
   * Binds the builder as the factory; a second entry under this class key would be a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchRepositoryListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(SearchRepositoryListFragmentSubcomponent.Builder builder);

  /**
   * A child of the installing component, so it sees that component's bindings.
   */
  @Subcomponent
  public interface SearchRepositoryListFragmentSubcomponent
      extends AndroidInjector<SearchRepositoryListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchRepositoryListFragment> {}
  }
}
