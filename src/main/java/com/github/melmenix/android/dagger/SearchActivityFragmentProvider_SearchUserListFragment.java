/*
 * Registers a dagger-android injector for SearchUserListFragment: its subcomponent's builder is
 * entered in the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.search.SearchUserListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SearchActivityFragmentProvider_SearchUserListFragment.SearchUserListFragmentSubcomponent.class)
public abstract class SearchActivityFragmentProvider_SearchUserListFragment {
  /**
   * Private and empty: the class carries only abstract bindings.
   */
  private SearchActivityFragmentProvider_SearchUserListFragment() {}

  /**
   * The builder itself is the factory; dispatch matches the exact runtime class against this key.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchUserListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(SearchUserListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SearchUserListFragmentSubcomponent
      extends AndroidInjector<SearchUserListFragment> {
    /**
     * create(fragment) seeds the instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchUserListFragment> {}
  }
}
