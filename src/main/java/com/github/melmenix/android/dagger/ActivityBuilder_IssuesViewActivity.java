/*
 * Registers IssuesViewActivity in the map of activity injector factories, keyed by its class, with
 * a subcomponent builder as the factory. Building that subcomponent injects the activity's
 * members.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.IssuesViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_IssuesViewActivity.IssuesViewActivitySubcomponent.class)
public abstract class ActivityBuilder_IssuesViewActivity {
  private ActivityBuilder_IssuesViewActivity() {}

  /**
   * Aliases the builder to the factory type without a provider method; Dagger supplies the
   * implementation.
   */
  @Binds
  @IntoMap
  @ActivityKey(IssuesViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(IssuesViewActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules =
          {
              IssuesViewFragmentProvider.class
          })
  public interface IssuesViewActivitySubcomponent
      extends AndroidInjector<IssuesViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IssuesViewActivity> {}
  }
}
