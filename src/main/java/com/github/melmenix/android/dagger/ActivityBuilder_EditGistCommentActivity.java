/*
 * Registers the injector of the gist package's EditCommentActivity, selected by the import, whose
 * subcomponent installs CreateCommentFragmentProvider, the same fragment module as the
 * comment-creating activities.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.gist.EditCommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_EditGistCommentActivity.EditCommentActivitySubcomponent.class)
public abstract class ActivityBuilder_EditGistCommentActivity {
  /**
   * Never instantiated: Dagger uses only the binding and the subcomponent declared here.
   */
  private ActivityBuilder_EditGistCommentActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(EditCommentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(EditCommentActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules =
          {
              CreateCommentFragmentProvider.class
          })
  public interface EditCommentActivitySubcomponent
      extends AndroidInjector<EditCommentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditCommentActivity> {}
  }
}
