/*
 * Binds the builder of a LoginWebViewActivity subcomponent as that activity's injector factory in
 * the multibound map keyed by activity class.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.accounts.LoginWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_LoginWebViewActivity.LoginWebViewActivitySubcomponent.class)
public abstract class ActivityBuilder_LoginWebViewActivity {
  /**
   * Private so the module, which holds only abstract bindings, is not created.
   */
  private ActivityBuilder_LoginWebViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginWebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(LoginWebViewActivitySubcomponent.Builder builder);

  /**
   * Without its own modules, the subcomponent resolves the activity's injected members only from
   * bindings its parent makes available.
   */
  @Subcomponent
  public interface LoginWebViewActivitySubcomponent
      extends AndroidInjector<LoginWebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginWebViewActivity> {}
  }
}
