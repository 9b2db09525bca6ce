/*
 * Binds a SearchActivity subcomponent's builder into the class-keyed map of activity injector
 * factories, so injecting the activity goes through that subcomponent.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.search.SearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_SearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBuilder_SearchActivity {
  private ActivityBuilder_SearchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

  /**
   * SearchActivityFragmentProvider is a module of this subcomponent, so its bindings apply only to
   * SearchActivity's graph and below.
   */
  @Subcomponent(
      modules =
          {
              SearchActivityFragmentProvider.class
          })
  public interface SearchActivitySubcomponent
      extends AndroidInjector<SearchActivity> {
    // The builder takes the activity instance before the subcomponent is built.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
