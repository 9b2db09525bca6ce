/*
 * Registers a dagger-android injector for DashboardIssueFragment: its subcomponent's builder goes
 * into the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.issue.DashboardIssueFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_DashboardIssueFragment.DashboardIssueFragmentSubcomponent.class)
public abstract class MainFragmentProvider_DashboardIssueFragment {
  /**
   * Never instantiated; only abstract bindings live here.
   */
  private MainFragmentProvider_DashboardIssueFragment() {}

  /**
   * The builder itself is the factory; another entry under the same key is a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(DashboardIssueFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(DashboardIssueFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DashboardIssueFragmentSubcomponent
      extends AndroidInjector<DashboardIssueFragment> {
    /**
     * create(fragment) seeds the instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardIssueFragment> {}
  }
}
