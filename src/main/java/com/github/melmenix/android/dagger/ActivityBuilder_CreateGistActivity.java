/*
 * Registers CreateGistActivity's injector by binding its subcomponent builder into the activity
 * injector factory map under that class.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.gist.CreateGistActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_CreateGistActivity.CreateGistActivitySubcomponent.class)
public abstract class ActivityBuilder_CreateGistActivity {
  private ActivityBuilder_CreateGistActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CreateGistActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(CreateGistActivitySubcomponent.Builder builder);

  /**
   * The subcomponent has no modules, so it injects only the activity's own members, from the
   * bindings it inherits.
   */
  @Subcomponent
  public interface CreateGistActivitySubcomponent
      extends AndroidInjector<CreateGistActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateGistActivity> {}
  }
}
