/*
 * Lets dagger.android inject LoginActivity by binding a builder for a subcomponent dedicated to it
 * into the factory map under LoginActivity.class.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.accounts.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_LoginActivity {
  private ActivityBuilder_LoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so this subcomponent injects only from bindings it inherits from its
   * parent.
   */
  @Subcomponent
  public interface LoginActivitySubcomponent
      extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
