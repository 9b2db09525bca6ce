/*
 * Registers a dagger-android injector for UserReceivedNewsFragment: its subcomponent's builder is
 * entered in the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.user.UserReceivedNewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_UserReceivedNewsFragment.UserReceivedNewsFragmentSubcomponent.class)
public abstract class MainFragmentProvider_UserReceivedNewsFragment {
  /**
   * Private and empty: the module holds only abstract bindings and is never created.
   */
  private MainFragmentProvider_UserReceivedNewsFragment() {}

  /**
   * The builder is the factory; another binding under the same key is a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(UserReceivedNewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(UserReceivedNewsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserReceivedNewsFragmentSubcomponent
      extends AndroidInjector<UserReceivedNewsFragment> {
    /**
     * create(fragment) seeds the instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserReceivedNewsFragment> {}
  }
}
