/*
 * Registers CommitViewActivity's injector: its subcomponent builder goes into the activity
 * injector factory map under that class, and the subcomponent adds CommitViewFragmentProvider.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.commit.CommitViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_CommitViewActivity.CommitViewActivitySubcomponent.class)
public abstract class ActivityBuilder_CommitViewActivity {
  /**
   * The private constructor keeps the module from being instantiated or subclassed; Dagger reads
   * only its annotations and abstract methods.
   */
  private ActivityBuilder_CommitViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CommitViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(CommitViewActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules =
          {
              CommitViewFragmentProvider.class
          })
  public interface CommitViewActivitySubcomponent
      extends AndroidInjector<CommitViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommitViewActivity> {}
  }
}
