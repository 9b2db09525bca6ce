/*
 * Connects IssueBrowseActivity to dagger.android by declaring a subcomponent for it. That
 * subcomponent's builder goes into the activity injector factory map, keyed by
 * IssueBrowseActivity.class.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.IssueBrowseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_IssueBrowseActivity.IssueBrowseActivitySubcomponent.class)
public abstract class ActivityBuilder_IssueBrowseActivity {
  private ActivityBuilder_IssueBrowseActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(IssueBrowseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(IssueBrowseActivitySubcomponent.Builder builder);

  /**
   * IssueBrowseFragmentProvider's bindings are added to this subcomponent rather than to the
   * parent, so they are available only here and below.
   */
  @Subcomponent(
      modules =
          {
              IssueBrowseFragmentProvider.class
          })
  public interface IssueBrowseActivitySubcomponent
      extends AndroidInjector<IssueBrowseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IssueBrowseActivity> {}
  }
}
