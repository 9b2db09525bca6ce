/*
 * Routes injection of RepositoryViewActivity through a subcomponent of its own. That
 * subcomponent's builder is bound into the activity injector factory map under
 * RepositoryViewActivity.class.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.repo.RepositoryViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_RepositoryViewActivity.RepositoryViewActivitySubcomponent.class)
public abstract class ActivityBuilder_RepositoryViewActivity {
  private ActivityBuilder_RepositoryViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RepositoryViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(RepositoryViewActivitySubcomponent.Builder builder);

  /**
   * RepositoryViewFragmentProvider is installed only in this subcomponent.
   */
  @Subcomponent(
      modules =
          {
              RepositoryViewFragmentProvider.class
          })
  public interface RepositoryViewActivitySubcomponent
      extends AndroidInjector<RepositoryViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RepositoryViewActivity> {}
  }
}
