/*
 * Registers a dagger-android injector for RepositoryReadmeFragment: its subcomponent's builder
 * goes into the fragment injector-factory map, keyed by that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.repo.RepositoryReadmeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        RepositoryViewFragmentProvider_RepositoryReadmeFragment.RepositoryReadmeFragmentSubcomponent.class)
public abstract class RepositoryViewFragmentProvider_RepositoryReadmeFragment {
  /**
   * Private and empty, since the class carries only abstract bindings.
   */
  private RepositoryViewFragmentProvider_RepositoryReadmeFragment() {}

  /**
   * The builder is the factory; lookup uses the fragment's exact runtime class, so a subclass
   * would not match.
   */
  @Binds
  @IntoMap
  @FragmentKey(RepositoryReadmeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(RepositoryReadmeFragmentSubcomponent.Builder builder);

  /**
   * A child of the installing component, so it sees that component's bindings.
   */
  @Subcomponent
  public interface RepositoryReadmeFragmentSubcomponent
      extends AndroidInjector<RepositoryReadmeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RepositoryReadmeFragment> {}
  }
}
