/*
 * Registers a dagger-android injector for CommitDiffListFragment: its subcomponent's builder goes
 * into the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.commit.CommitDiffListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        CommitViewFragmentProvider_CommitDiffListFragment.CommitDiffListFragmentSubcomponent.class)
public abstract class CommitViewFragmentProvider_CommitDiffListFragment {
  private CommitViewFragmentProvider_CommitDiffListFragment() {}

  /**
   * The builder itself is the factory; another entry under the same class key is a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(CommitDiffListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(CommitDiffListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CommitDiffListFragmentSubcomponent
      extends AndroidInjector<CommitDiffListFragment> {
    /**
     * Through AndroidInjector.Builder, create(fragment) seeds that fragment and builds the
     * subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommitDiffListFragment> {}
  }
}
