/*
 * Registers CommitCompareViewActivity's injector with Dagger. The subcomponent's builder is bound
 * into the map of activity injector factories under the activity's class, and the subcomponent
 * installs CommitCompareViewFragmentProvider for the fragments the activity hosts.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.commit.CommitCompareViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_CommitCompareViewActivity.CommitCompareViewActivitySubcomponent.class)
public abstract class ActivityBuilder_CommitCompareViewActivity {
  private ActivityBuilder_CommitCompareViewActivity() {}

  /**
   * Injecting an activity of this class looks up this entry, builds a new subcomponent seeded with
   * that activity, and injects it.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommitCompareViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(CommitCompareViewActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules =
          {
              CommitCompareViewFragmentProvider.class
          })
  public interface CommitCompareViewActivitySubcomponent
      extends AndroidInjector<CommitCompareViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommitCompareViewActivity> {}
  }
}
