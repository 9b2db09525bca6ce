/*
 * Supplies MainActivity's injector by declaring a subcomponent for the activity. Its builder is
 * entered in the activity injector factory map under MainActivity.class.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_MainActivity {
  private ActivityBuilder_MainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * MainFragmentProvider is installed in this subcomponent, so what it binds is available while
   * injecting MainActivity and within components beneath it.
   */
  @Subcomponent(
      modules =
          {
              MainFragmentProvider.class
          })
  public interface MainActivitySubcomponent
      extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
