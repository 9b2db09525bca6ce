/*
 * Registers an injector for UriLauncherActivity by binding its subcomponent builder into the
 * activity injector factory map under that class key.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.user.UriLauncherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_UriLauncherActivity.UriLauncherActivitySubcomponent.class)
public abstract class ActivityBuilder_UriLauncherActivity {
  private ActivityBuilder_UriLauncherActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UriLauncherActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(UriLauncherActivitySubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so it can satisfy the activity's injected members only from
   * bindings inherited from its parent.
   */
  @Subcomponent
  public interface UriLauncherActivitySubcomponent
      extends AndroidInjector<UriLauncherActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UriLauncherActivity> {}
  }
}
