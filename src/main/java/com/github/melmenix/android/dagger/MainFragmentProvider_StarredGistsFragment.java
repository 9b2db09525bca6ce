/*
 * Makes StarredGistsFragment injectable through dagger-android by entering its subcomponent's
 * builder in the fragment injector-factory map, keyed by that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.gist.StarredGistsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_StarredGistsFragment.StarredGistsFragmentSubcomponent.class)
public abstract class MainFragmentProvider_StarredGistsFragment {
  private MainFragmentProvider_StarredGistsFragment() {}

  /**
   * Binds the builder as the factory; dispatch matches the fragment's exact runtime class against
   * this key.
   */
  @Binds
  @IntoMap
  @FragmentKey(StarredGistsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(StarredGistsFragmentSubcomponent.Builder builder);

  /**
   * A child of the installing component, so it sees that component's bindings.
   */
  @Subcomponent
  public interface StarredGistsFragmentSubcomponent
      extends AndroidInjector<StarredGistsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StarredGistsFragment> {}
  }
}
