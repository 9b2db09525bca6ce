/*
 * Registers a dagger-android injector for UserFollowingFragment: its subcomponent's builder is
 * entered in the fragment injector-factory map, keyed by that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.user.UserFollowingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        UserViewFragmentProvider_UserFollowingFragment.UserFollowingFragmentSubcomponent.class)
public abstract class UserViewFragmentProvider_UserFollowingFragment {
  /**
   * Private and empty, since the module carries only abstract bindings.
   */
  private UserViewFragmentProvider_UserFollowingFragment() {}

  /**
   * Binds the builder as the factory; lookup uses the exact runtime class, so a subclass would not
   * match.
   */
  @Binds
  @IntoMap
  @FragmentKey(UserFollowingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(UserFollowingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserFollowingFragmentSubcomponent
      extends AndroidInjector<UserFollowingFragment> {
    /**
     * create(fragment) seeds the instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserFollowingFragment> {}
  }
}
