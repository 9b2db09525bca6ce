/*
 * Makes UserNewsFragment injectable through dagger-android by entering its subcomponent's builder
 * in the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.user.UserNewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        UserViewFragmentProvider_UserNewsFragment.UserNewsFragmentSubcomponent.class)
public abstract class UserViewFragmentProvider_UserNewsFragment {
  private UserViewFragmentProvider_UserNewsFragment() {}

  /**
   * The builder itself is the factory; a second binding under this class key is a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(UserNewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(UserNewsFragmentSubcomponent.Builder builder);

  /**
   * A child of the installing component, so it sees that component's bindings.
   */
  @Subcomponent
  public interface UserNewsFragmentSubcomponent
      extends AndroidInjector<UserNewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserNewsFragment> {}
  }
}
