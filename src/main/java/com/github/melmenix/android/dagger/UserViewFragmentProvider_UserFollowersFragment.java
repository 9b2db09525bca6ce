/*
 * Lets dagger-android inject UserFollowersFragment by putting its subcomponent's builder into the
 * fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.user.UserFollowersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        UserViewFragmentProvider_UserFollowersFragment.UserFollowersFragmentSubcomponent.class)
public abstract class UserViewFragmentProvider_UserFollowersFragment {
  /**
   * Never instantiated; only abstract bindings live here.
   */
  private UserViewFragmentProvider_UserFollowersFragment() {}

  /**
   * The builder is the factory, so no provider method is needed; another entry under this key is a
   * Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(UserFollowersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(UserFollowersFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserFollowersFragmentSubcomponent
      extends AndroidInjector<UserFollowersFragment> {
    /**
     * create(fragment) seeds the instance, then builds the injecting subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserFollowersFragment> {}
  }
}
