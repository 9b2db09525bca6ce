/*
 * Registers a dagger-android injector for IssueDashboardPagerFragment: its subcomponent's builder
 * is entered in the fragment injector-factory map, keyed by that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.issue.IssueDashboardPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_IssueDashboardPagerFragment.IssueDashboardPagerFragmentSubcomponent.class)
public abstract class MainFragmentProvider_IssueDashboardPagerFragment {
  /**
   * Private and empty, because the module holds only abstract bindings.
   */
  private MainFragmentProvider_IssueDashboardPagerFragment() {}

  /**
   * Binds the builder as the factory, so no provider method is needed; a duplicate key would be a
   * Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(IssueDashboardPagerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(IssueDashboardPagerFragmentSubcomponent.Builder builder);

  /**
   * A child of the installing component, so it sees that component's bindings.
   */
  @Subcomponent
  public interface IssueDashboardPagerFragmentSubcomponent
      extends AndroidInjector<IssueDashboardPagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IssueDashboardPagerFragment> {}
  }
}
