/*
 * Binds a per-activity subcomponent builder into the class-keyed map of activity injector
 * factories. GistsViewActivity is then injected by a subcomponent that also carries
 * GistsViewFragmentProvider.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.gist.GistsViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_GistsViewActivity.GistsViewActivitySubcomponent.class)
public abstract class ActivityBuilder_GistsViewActivity {
  private ActivityBuilder_GistsViewActivity() {}

  /**
   * The wildcard return type lets this builder share one map with other activities' factories.
   */
  @Binds
  @IntoMap
  @ActivityKey(GistsViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(GistsViewActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules =
          {
              GistsViewFragmentProvider.class
          })
  public interface GistsViewActivitySubcomponent
      extends AndroidInjector<GistsViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GistsViewActivity> {}
  }
}
