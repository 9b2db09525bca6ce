/*
 * Gives CommitCompareListFragment its own subcomponent and binds that subcomponent's builder into
 * the map of fragment injector factories, keyed by the fragment class. dagger.android can then
 * build the subcomponent and inject the fragment.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.commit.CommitCompareListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        CommitCompareViewFragmentProvider_CommitCompareListFragment.CommitCompareListFragmentSubcomponent.class)
public abstract class CommitCompareViewFragmentProvider_CommitCompareListFragment {
  private CommitCompareViewFragmentProvider_CommitCompareListFragment() {}

  /**
   * The key and value types target androidx fragments, keeping this entry in the support-fragment
   * factory map rather than the framework one.
   */
  @Binds
  @IntoMap
  @FragmentKey(CommitCompareListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(CommitCompareListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CommitCompareListFragmentSubcomponent
      extends AndroidInjector<CommitCompareListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommitCompareListFragment> {}
  }
}
