/*
 * Maps FiltersViewActivity's class to the builder of a subcomponent made for it. When the activity
 * asks to be injected, dagger.android finds that builder, creates the subcomponent and fills the
 * activity's injected members.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.FiltersViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_FiltersViewActivity.FiltersViewActivitySubcomponent.class)
public abstract class ActivityBuilder_FiltersViewActivity {
  private ActivityBuilder_FiltersViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FiltersViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(FiltersViewActivitySubcomponent.Builder builder);

  /**
   * FiltersViewFragmentProvider lives in this subcomponent, so what it binds is reachable only
   * beneath FiltersViewActivity.
   */
  @Subcomponent(
      modules =
          {
              FiltersViewFragmentProvider.class
          })
  public interface FiltersViewActivitySubcomponent
      extends AndroidInjector<FiltersViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FiltersViewActivity> {}
  }
}
