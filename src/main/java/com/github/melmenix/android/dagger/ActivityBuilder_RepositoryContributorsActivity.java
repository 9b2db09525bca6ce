/*
 * Declares the subcomponent that injects RepositoryContributorsActivity and binds its builder as
 * the injector factory stored under that activity's class in the multibound map. Injecting the
 * activity looks up this entry, builds the subcomponent and lets it fill the activity's injected
 * members.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.repo.RepositoryContributorsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_RepositoryContributorsActivity.RepositoryContributorsActivitySubcomponent.class)
public abstract class ActivityBuilder_RepositoryContributorsActivity {
  private ActivityBuilder_RepositoryContributorsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RepositoryContributorsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(RepositoryContributorsActivitySubcomponent.Builder builder);

  /**
   * RepositoryContributorsFragmentProvider's bindings are confined to this subcomponent.
   */
  @Subcomponent(
      modules =
          {
              RepositoryContributorsFragmentProvider.class
          })
  public interface RepositoryContributorsActivitySubcomponent
      extends AndroidInjector<RepositoryContributorsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RepositoryContributorsActivity> {}
  }
}
