/*
 * Gives UserViewActivity a subcomponent of its own and enters that subcomponent's builder into the
 * activity injector factory map, keyed by UserViewActivity.class.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.user.UserViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_UserViewActivity.UserViewActivitySubcomponent.class)
public abstract class ActivityBuilder_UserViewActivity {
  private ActivityBuilder_UserViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UserViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(UserViewActivitySubcomponent.Builder builder);

  /**
   * UserViewFragmentProvider is installed here, so its bindings are visible only to this
   * subcomponent and anything nested under it.
   */
  @Subcomponent(
      modules =
          {
              UserViewFragmentProvider.class
          })
  public interface UserViewActivitySubcomponent
      extends AndroidInjector<UserViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserViewActivity> {}
  }
}
