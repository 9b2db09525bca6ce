/*
 * Lets dagger-android inject IssueTasksFragment by putting its subcomponent's builder into the
 * fragment injector-factory map, keyed by that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.issue.IssueTasksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        IssuesViewFragmentProvider_IssueTasksFragment.IssueTasksFragmentSubcomponent.class)
public abstract class IssuesViewFragmentProvider_IssueTasksFragment {
  private IssuesViewFragmentProvider_IssueTasksFragment() {}

  /**
   * The builder is the factory; lookup uses the fragment's exact class, so a subclass would not
   * match.
   */
  @Binds
  @IntoMap
  @FragmentKey(IssueTasksFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(IssueTasksFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface IssueTasksFragmentSubcomponent
      extends AndroidInjector<IssueTasksFragment> {
    /**
     * create(fragment) seeds the instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IssueTasksFragment> {}
  }
}
