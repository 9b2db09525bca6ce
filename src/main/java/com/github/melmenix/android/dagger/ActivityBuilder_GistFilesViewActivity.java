/*
 * Provides the injector path for GistFilesViewActivity. The abstract module binds the subcomponent
 * builder below as the factory stored under that activity's class in the multibound factory map.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.gist.GistFilesViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_GistFilesViewActivity.GistFilesViewActivitySubcomponent.class)
public abstract class ActivityBuilder_GistFilesViewActivity {
  private ActivityBuilder_GistFilesViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(GistFilesViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(GistFilesViewActivitySubcomponent.Builder builder);

  /**
   * Installing GistFilesViewFragmentProvider here confines its bindings to this subcomponent,
   * making them visible to the activity's injection and to components nested beneath it.
   */
  @Subcomponent(
      modules =
          {
              GistFilesViewFragmentProvider.class
          })
  public interface GistFilesViewActivitySubcomponent
      extends AndroidInjector<GistFilesViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GistFilesViewActivity> {}
  }
}
